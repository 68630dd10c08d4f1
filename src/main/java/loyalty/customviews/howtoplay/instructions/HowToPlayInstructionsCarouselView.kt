/*
 * Shows a title, a ViewPager2 of instructions and a row of page indicators, all configured by
 * setup. setup stores the options and listener, builds the adapter, transformer and indicators,
 * and starts the auto-scroll trigger. The trigger is a timed flow, turned into LiveData and
 * observed with the given lifecycle owner, and each emission advances the pager. One page-change
 * callback records the scroll direction, turns auto-scrolling off after a real drag or on the last
 * page, and refreshes the indicators. The page transformer reads that shared direction to decide
 * how each page is animated.
 */
package loyalty.customviews.howtoplay.instructions

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import common.helpers.H
import common.helpers.extensions.fadeInView
import common.helpers.extensions.hide
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.ViewHowToPlayInstructionsCarouselBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loyalty.extensions.setCurrentItemWithAnimation
import loyalty.extensions.setVerticalNestedScrollingEnabled
import kotlin.math.abs

/**
 * Registers its page-change callback only while attached, so pager events reach it only between
 * attach and detach.
 */
class HowToPlayInstructionsCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    private companion object {
        const val VIEW_ENTER_ANIM_DELAY_SHORT = 100L

        const val VIEW_ENTER_ANIM_DURATION_SHORT = 200L

        const val VIEW_ENTER_ANIM_DURATION_LONG = 300L

        const val PAGE_TRANSITION_DURATION = 700L

        const val VIEW_SLIDE_FACTOR_DEFAULT = 1.0f

        const val VIEW_SLIDE_FACTOR_LARGE = 1.5f

        /**
         * Slide factors multiply page width times transformer position: with width 400 and
         * position 0.25, the title moves 400*0.25*1.5=150px and the body 400*0.25*4=400px.
         */
        const val VIEW_SLIDE_FACTOR_XLARGE = 4f
    }

    /**
     * Callback interface
     */
    interface Listener {
        /**
         * Called only when the page is changed via user interactions
         */
        fun onPageChangedByUser() {}
    }

    enum class PagerScrollDirection {
        PREVIOUS,
        NEXT,
        NONE
    }

    private var listener: Listener? = null

    /**
     * Starts with an empty title and no instructions, and setup replaces it; the callback and the
     * trigger flow read this field each time they run, not a copy.
     */
    internal var options = HowToPlayInstructionsCarouselOptions("", emptyList())
    /**
     * Shared by the trigger flow and the page callback, and setup resets it from
     * options.autoScroll.
     */
    internal var autoScrolling = true

    // Use flows/coroutines to trigger carousel auto-scrolling
    private val autoScrollTriggerFlow: Flow<Unit> by lazy {
        // Each collection runs this block again, so it always uses the current options; the first
        // tick comes only after one full offset.
        flow<Unit> {
            delay(options.autoScrollTimeOffsetMs)
            // Checked only after each wait, so clearing the flag takes effect within one offset,
            // and the flow then completes.
            while(autoScrolling) {
                // With no instructions the loop keeps waiting but emits nothing.
                if(options.instructions.isNotEmpty()) {
                    emit(Unit)
                }
                delay(options.autoScrollTimeOffsetMs)
            }
        }
    }

    /**
     * Does nothing if the binding is gone.
     */
    private val autoScrollObserver = Observer<Unit> {
        viewPager?.let { autoScrollToNextPosition(it) }
    }
    /**
     * Kept so a repeated setup can detach the observer from the previous LiveData before making a
     * new one; otherwise two triggers would advance the pager.
     */
    private var autoScrollLiveData: LiveData<Unit>? = null

    private var binding: ViewHowToPlayInstructionsCarouselBinding? = null

    // Dummy default value, calculated later based on last scrolled direction
    private var pagerScrollDirection: PagerScrollDirection = PagerScrollDirection.NONE

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Last selected page, updated at the end of onPageSelected.
        private var currentPosition: Int = 0
        // Snapshot of currentPosition taken only when a drag starts; direction is measured against
        // it.
        private var previousPosition: Int = 0

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // If a user drags the pager, stop the auto scrolling
            if(options.stopAutoScrollAfterUserInteraction && isUserDragging(state)) {
                autoScrolling = false
            }

            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                previousPosition = currentPosition
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Example with previousPosition 2: a reported position of 1 gives PREVIOUS, position 2
            // with offset 0.3 gives NEXT, and position 2 with offset 0 gives NONE.
            pagerScrollDirection = when {
                position < previousPosition -> PagerScrollDirection.PREVIOUS
                position == previousPosition && positionOffset == 0f -> PagerScrollDirection.NONE
                else -> PagerScrollDirection.NEXT
            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The indicators follow every selection, whether it came from a drag or from
            // auto-scroll.
            updatePagerIndicators(pagerIndicatorsContainer, options.styleAttributes, position)

            // Fires whenever auto-scrolling is off at the time of selection, whatever caused the
            // change.
            if(!autoScrolling) {
                listener?.onPageChangedByUser()
            }

            // If we've reached the last item, stop auto scrolling
            if(autoScrolling && isLastPage(position) && options.stopAutoScrollOnLastPage) {
                autoScrolling = false
            }

            currentPosition = position
        }

        private fun isUserDragging(state: Int): Boolean = state == ViewPager2.SCROLL_STATE_DRAGGING && viewPager?.isFakeDragging != true
        // With an empty list the index is -1, so no page matches.
        private fun isLastPage(pos: Int): Boolean = pos == options.instructions.size - 1
    }

    private val tvTitle: TextView? get() = binding?.tvSliderTitle
    private val pagerIndicatorsContainer: LinearLayout? get() = binding?.pagerIndicatorsContainer
    private val viewPager: ViewPager2? get() = binding?.pager

    /**
     * Turning off child clipping lets transformed pages draw outside this view's bounds.
     */
    init {
        orientation = VERTICAL
        this.clipChildren = false

        binding = ViewHowToPlayInstructionsCarouselBinding.inflate(
            LayoutInflater.from(context),
            this
        )

        pagerScrollDirection = PagerScrollDirection.NONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with the unregister in onDetachedFromWindow, so the callback is never added
        // twice.
        viewPager?.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * The options must be stored before the pager and the indicators are built, because the
     * callback and the adapter read them; calling it again rebuilds everything and replaces the
     * trigger observer.
     */
    fun setup(options: HowToPlayInstructionsCarouselOptions, listener: Listener, viewLifecycleOwner: LifecycleOwner, imageUtils: ImageUtilsIf) {
        this.listener = listener

        this.options = options
        this.autoScrolling = options.autoScroll

        handleTitle(options.title, options.styleAttributes)
        initViewPager(options, imageUtils)
        createPagerIndicators(pagerIndicatorsContainer, options.styleAttributes, options.instructions.size)

        initObservers(viewLifecycleOwner)
    }

    private fun initObservers(viewLifecycleOwner: LifecycleOwner) {
        autoScrollLiveData?.removeObserver(autoScrollObserver)
        autoScrollLiveData = autoScrollTriggerFlow.asLiveData().also {
            it.observe(viewLifecycleOwner, autoScrollObserver)
        }
    }

    /**
     * offscreenPageLimit 3 keeps neighbouring pages laid out so the transformer can animate them.
     * Child 0 is ViewPager2's internal RecyclerView, whose overscroll glow is turned off. The list
     * is submitted after the adapter is attached.
     */
    private fun initViewPager(options: HowToPlayInstructionsCarouselOptions, imageUtils: ImageUtilsIf) {
        val adapter = HowToPlayInstructionsAdapter(options, imageUtils)

        viewPager?.let {
            it.clipToPadding = false
            it.clipChildren = false
            it.offscreenPageLimit = 3
            (it.getChildAt(0)).overScrollMode = View.OVER_SCROLL_NEVER
            it.adapter = adapter
            if(options.animateTransitions) {
                it.setPageTransformer(createCalendarInstructionsPageTransformer())
            }
            it.setVerticalNestedScrollingEnabled(options.verticalNestedScrollingEnabled)
        }

        adapter.submitList(options.instructions)
    }

    /**
     * An empty title hides the view, and the colour is then left as it is.
     */
    private fun handleTitle(title: String, styleAttributes: HowToPlayInstructionsCarouselOptions.StyleAttributes) {
        tvTitle?.apply {
            if (title.isEmpty()) hide() else {
                text = title
                setTextColor(H.getColor(styleAttributes.titleTextColor))
            }
        }
    }

    /**
     * Transformer positions are 0 for the centred page and ±1 one page away. Example with width
     * 400 and position 0.5: the page is shifted -200 and shrinks to 0.95, its title moves 300 and
     * its body 800, and all of them are at alpha 0.5.
     */
    private fun createCalendarInstructionsPageTransformer(): ViewPager2.PageTransformer {
        val transformer = CompositePageTransformer()
        transformer.addTransformer { page, position ->
            val titleView = page.findViewById<View>(R.id.tvInstructionTitle)
            animateSlide(titleView, position, VIEW_SLIDE_FACTOR_LARGE)

            val bodyView = page.findViewById<View>(R.id.tvInstructionBody)
            animateSlide(bodyView, position, VIEW_SLIDE_FACTOR_XLARGE)

            animatePopAndFade(page, position, pagerScrollDirection)
        }

        return transformer
    }

    private fun autoScrollToNextPosition(pager: ViewPager2) {
        // Any other adapter type counts as zero items, and nothing scrolls.
        val itemCount = (pager.adapter as? HowToPlayInstructionsAdapter)?.currentList?.size ?: 0

        if(itemCount == 0) {
            return
        }

        // A single item never scrolls.
        if(itemCount > 1) {
            // Plain case wraps around: with 3 items, page 2 goes to page 0. Infinite case: page 2
            // goes on to the extra page 3, which shows item 0 again; from there the pager first
            // jumps, without animation, to page 0 and then goes on to page 1.
            if(options.infiniteScrolling && pager.currentItem == itemCount) pager.setCurrentItem(0, false)
            val nextPosition = if(options.infiniteScrolling && pager.currentItem == itemCount - 1) {
                pager.currentItem + 1
            } else
                (pager.currentItem + 1).mod(itemCount)

            // The pager width and the 700ms duration are handed to the extension that performs the
            // animated move.
            pager.setCurrentItemWithAnimation(nextPosition, PAGE_TRANSITION_DURATION, pager.width)
        }
    }

    private fun animateSlideLazy(view: View, offsetX: Float, pagerScrollDirection: PagerScrollDirection, duration: Long, delay: Long) {
        if(pagerScrollDirection == PagerScrollDirection.NONE) {
            view.translationX = 0.0f
            view.fadeInView(VIEW_ENTER_ANIM_DELAY_SHORT)
            return
        }

        val targetX = when (pagerScrollDirection) {
            PagerScrollDirection.PREVIOUS -> -view.measuredWidth.toFloat()
            PagerScrollDirection.NEXT -> view.measuredWidth.toFloat()
            else -> return
        }

        if(offsetX != 0.0f) view.translationX = targetX
        if(offsetX == 0.0f) slideIn(view, duration, targetX, true, delay)

        view.alpha = if(offsetX == 0.0f) 1f else 0f
    }

    private fun slideIn(view: View, duration: Long, startingX: Float, visible: Boolean, delay: Long) {
        val slide = ObjectAnimator.ofFloat(view,
            "translationX",
            if (visible) startingX else 0f,
            if (visible) 0f else startingX
        )

        slide.duration = duration

        val animation = AnimatorSet()
        animation.play(slide)

        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) { }
            override fun onAnimationRepeat(animation: Animator) { }
            override fun onAnimationEnd(animation: Animator) { if (!visible) view.visibility = View.GONE }
            override fun onAnimationStart(animation: Animator) { if (visible) view.visibility = View.VISIBLE }
        })

        animation.interpolator = DecelerateInterpolator()

        Handler().postDelayed(animation::start, delay)
    }

    /**
     * With direction NONE only the shift is reset, and scale, alpha and visibility keep their last
     * values.
     */
    private fun animatePopAndFade(view: View, position: Float, pagerScrollDirection: PagerScrollDirection) {
        if(pagerScrollDirection == PagerScrollDirection.NONE) {
            view.translationX = 0.0f
            return
        }

        // Cancels the pager's own sideways movement, so pages stay stacked in place and only scale
        // and fade.
        view.translationX = -position * view.width
        // Pages a full page or more away are hidden; at position 0.3 the scale is 0.97.
        if (abs(position) < 1f) {
            view.visibility = View.VISIBLE
            view.scaleX = 1 - abs(position) * 0.1f
            view.scaleY = 1 - abs(position) * 0.1f
        } else view.visibility = View.GONE

        // At position 0.3 alpha is 0.7, and at 1 or beyond it is 0.
        view.alpha = if (position > -1f && position < 1f) {
            if (position == 0f) 1f else 1f - abs(position)
        } else 0f
    }

    private fun animateSlide(view: View, position: Float, slideSpeed: Float) {
        // Moves the child away from the centre in the direction of position, faster than the page
        // itself when the factor is above 1.
        view.translationX = view.width * position * slideSpeed
        view.alpha = 1f - abs(position)
    }

    /**
     * Old indicators are removed first, so repeated setup does not duplicate them. The first
     * indicator starts active. A spacing of 8px gives 4px on each side, so 8px between neighbours.
     * A count of zero leaves the row empty.
     */
    private fun createPagerIndicators(container: ViewGroup?, styleAttributes: HowToPlayInstructionsCarouselOptions.StyleAttributes, itemCount: Int) {
        if(container == null) return

        val indicatorIconSize = H.getDimension(styleAttributes.pageIndicatorSize).toInt()
        val indicatorMarginHorizontal = H.getDimension(styleAttributes.pageIndicatorHorizontalSpace).toInt()

        container.removeAllViews()

        for(index in 0 until itemCount) {
            val view = ImageView(context)

            // LayoutParams here resolves to LinearLayout's nested class, because this view extends
            // LinearLayout.
            val layoutParams = LayoutParams(ViewGroup.LayoutParams(indicatorIconSize, indicatorIconSize)).also {
                it.setMargins(indicatorMarginHorizontal / 2, 0, indicatorMarginHorizontal / 2, 0)
            }

            view.layoutParams = layoutParams
            view.setImageResource(if(index == 0) styleAttributes.pageIndicatorActive else styleAttributes.pageIndicatorDefault)
            container.addView(view)
        }
    }

    /**
     * pos.mod(childCount) maps pages beyond the last indicator back into range: with 3 indicators,
     * page 3 marks indicator 0. With no children the loop body never runs, so the mod by zero is
     * never evaluated.
     */
    private fun updatePagerIndicators(container: ViewGroup?, styleAttributes: HowToPlayInstructionsCarouselOptions.StyleAttributes, pos: Int) {
        if(container == null) return

        val childCount = container.childCount

        container.children.forEachIndexed { index, view ->
            if(view is ImageView) {
                view.setImageResource(if(index == pos.mod(childCount)) styleAttributes.pageIndicatorActive else styleAttributes.pageIndicatorDefault)
            }
        }
    }
}
