/*
 * Shows a horizontal carousel of calendar stages in a ViewPager2 that is the binding root, and
 * hides the whole carousel when there are no stages. The pager is configured once at construction.
 * A composite page transformer then reshapes each attached page as it scrolls: position 0 is the
 * centred page and ±1 are its neighbours, and from that value it derives the scale, alpha, bias,
 * size and padding of the page's stage container, key reward icon and title. The adapter is given
 * a callback into scrollToActiveStage, so it chooses when the pager jumps and to which index.
 */
package calendar.event.viewholders

import android.transition.Fade
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import calendar.event.adapters.CarouselViewPagerAdapter
import calendar.event.models.CalendarCarouselStage
import common.helpers.H
import common.helpers.RewardsAndCommsHelper
import common.helpers.SbCasinoUserHelper
import common.helpers.extensions.hide
import common.helpers.extensions.performFakeDragWithAction
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.CalendarCarouselLayoutBinding
import kotlin.math.abs

class CalendarCarouselViewHolder(
    private val binding: CalendarCarouselLayoutBinding,
    imageUtils: ImageUtilsIf,
    sbCasinoUserHelper: SbCasinoUserHelper,
    rewardsAndCommsHelper: RewardsAndCommsHelper,
    openStage: ((position: Int) -> Unit)
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Fade durations in milliseconds for the stage title: the centred page fades in over the
     * regular duration, and every other page changes at once.
     */
    private companion object {
        const val ANIMATION_FADE_INSTANT = 0L
        const val ANIMATION_FADE_REGULAR = 700L
    }

    /**
     * Built in a property initializer, which Kotlin runs before the init block below, so
     * setupPager can attach it as the pager adapter.
     */
    private val carouselAdapter = CarouselViewPagerAdapter(
        imageUtils,
        sbCasinoUserHelper,
        rewardsAndCommsHelper,
        scrollToActiveStage = { activeStagePosition -> scrollToActiveStage(activeStagePosition) },
        openStage = openStage
    )

    init {
        setupPager()
    }

    /**
     * A null or empty list hides the pager and returns before the adapter is touched, so the
     * stages it last held stay in it until a non-empty list arrives.
     */
    fun bindData(carouselStages: List<CalendarCarouselStage>?) {
        if (carouselStages.isNullOrEmpty()) {
            binding.root.hide()
            return
        }

        binding.root.show()
        carouselAdapter.showStages(carouselStages)
    }

    /**
     * Called by the adapter with the index to centre; the change of currentItem runs inside the
     * fake-drag helper rather than being assigned directly.
     */
    private fun scrollToActiveStage(activeStagePosition: Int) {
        // Fake drag first, then jump to the active stage
        binding.root.performFakeDragWithAction(
            pixels = 1f,
            scroll = {
                binding.root.currentItem = activeStagePosition
            }
        )
    }

    /**
     * Clipping is switched off so that neighbouring pages drawn outside the pager's padding stay
     * visible. An offscreen limit of 3 keeps up to three pages on each side attached, so the
     * transformer also shapes them. Child 0 of a ViewPager2 is its internal RecyclerView, whose
     * over-scroll effect is turned off here.
     */
    private fun setupPager() {
        binding.root.apply {
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 3
            getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
            adapter = carouselAdapter
            setPageTransformer(createCalendarEventPageTransformer())
        }
    }

    /**
     * The margin transformer adds 1 px between pages before the custom transformer runs on the
     * same page.
     */
    private fun createCalendarEventPageTransformer(): CompositePageTransformer {
        val transformer = CompositePageTransformer()
        transformer.addTransformer(MarginPageTransformer(1))
        // Both scales shrink with the page's distance from the centre: for example, position 0.5
        // gives scaleY 0.5 and scaleX 0.75, and position 0 gives 1 and 1. The helpers below narrow
        // these values further.
        transformer.addTransformer { page, position ->
            val scaleY = 1 - (abs(position))
            val scaleX = 1 - (abs(position)) / 2
            // The dimension is read on every transform call and serves as the full padding the key
            // reward icon reaches at one page away.
            val iconInitialRadius = H.getDimension(gr.valdelor.sportsbook.R.dimen.generic_margin_12dp)
            animateStageContainer(stageContainer = page.findViewById(R.id.stageContainer),
                scaleY = scaleY,
                scaleX = scaleX,
                position = position)
            animateIconContainer(
                iconContainer = page.findViewById(R.id.keyRewardContainer),
                position = position,
                initialPadding = iconInitialRadius
            )
            animateItemIcon(page.findViewById(R.id.itemIcon), position)
            animateItemTitle(
                page.findViewById(R.id.stageNumberedLabel),
                position
            )
        }
        return transformer
    }

    /**
     * A delayed Fade transition is begun on the title's parent before the visibility changes, so
     * the change is animated. The centred page's title fades in over 700 ms, while the titles of
     * off-centre pages vanish at once and are left INVISIBLE so they keep their space.
     */
    private fun animateItemTitle(itemTitle: View, position: Float) {
        val fadeTransitionItemIcon = Fade()
        fadeTransitionItemIcon.duration = if (position == 0f) ANIMATION_FADE_REGULAR else ANIMATION_FADE_INSTANT
        fadeTransitionItemIcon.addTarget(itemTitle)
        TransitionManager.beginDelayedTransition(
            itemTitle.parent as ViewGroup,
            fadeTransitionItemIcon
        )
        itemTitle.visibility = if (position != 0f) View.INVISIBLE else View.VISIBLE
    }

    private fun animateItemIcon(itemIcon: View, position: Float) {
        // Off-centre icons shrink with distance: position 0.5 scales to 0.75 and position 1 to
        // 0.5. At position 1 the alpha is 1 - 1 + 0.54 = 0.54, so neighbours stay partly visible.
        itemIcon.scaleX = if (position == 0f) 1f else (1 - abs(position) / 2)
        itemIcon.scaleY = if (position == 0f) 1f else (1 - abs(position) / 2)
        itemIcon.alpha = if (position == 0f) 1f else (1 - abs(position) + 0.54f)
    }

    private fun animateIconContainer(iconContainer: View, position: Float, initialPadding: Float) {
        iconContainer.apply {
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                // The bias slides the icon across its container as the page moves: position 0
                // gives 0.5 (centred), 0.5 gives 0.25 and -0.5 gives 0.75, and at or beyond ±1 it
                // is fixed at 0 or 1.
                horizontalBias = when {
                    position >= 1f -> 0f
                    position <= -1f -> 1f
                    (position > 0f && position < 1f) || (position < 0f && position > -1f) -> {
                        (0.5 - position / 2f).toFloat()
                    }
                    else -> 0.5f
                }
                val containerScaleX = if (position == 0f) 1f else (1 - abs(position)/2)
                val circleScaleY = if (position == 0f) 1f else (1 - abs(position)/2)
                // The container is measured with no size limit to get its natural size, which the
                // two scales then shrink; for example, a scale of 0.75 turns 100 px into 75 px.
                // Reassigning layoutParams makes the new size take effect.
                measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                val initialContainerHeight = measuredHeight
                val initialContainerWidth = measuredWidth
                height = (circleScaleY * initialContainerHeight).toInt()
                width = (containerScaleX * initialContainerWidth).toInt()
                layoutParams = this
                // Padding grows with distance from the centre: each side gets half of
                // abs(position) times the initial padding. It is therefore 0 on the centred page
                // and half the dimension at one page away.
                val padding = abs(position) * initialPadding
                setPaddingRelative((padding / 2).toInt(),
                    (abs(position) * initialPadding / 2).toInt(),
                    (abs(position) * initialPadding / 2).toInt(),
                    (abs(position) * initialPadding / 2).toInt()
                )
            }
        }
    }

    /**
     * Between ±1 the scales are mapped into 0.8..1.0. At position 1 the container is 0.8 tall and
     * 0.9 wide with alpha 0.38; at position 0 it is full size and opaque.
     */
    private fun animateStageContainer(stageContainer: View, scaleY: Float, scaleX: Float, position: Float) {
        stageContainer.scaleY = 0.8f + scaleY * 0.2f
        stageContainer.scaleX = 0.8f + scaleX * 0.2f
        stageContainer.alpha = if (position == 0f) 1f else (1 - abs(position) + 0.38f)
    }
}
