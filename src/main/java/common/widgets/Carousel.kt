/*
 * Shows a list of offers in a horizontally paging ViewPager2 inside a FrameLayout, with
 * neighbouring pages scaled and pulled inward so their edges peek in beside the current one. With
 * three or more offers, the adapter list is padded with the last two offers in front and the first
 * two at the end. When a scroll settles on one of these clones, the pager jumps without animation
 * to the matching real page, so paging appears endless. A Timer advances one page every five
 * seconds on the main thread. The timer stops on lifecycle ON_STOP, on detach and for good after a
 * user drag, until the next setOffers call. Call initialize to set the click listener, then
 * setOffers; the orientation methods do nothing until the adapter exists.
 */
package common.widgets

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import common.adapters.TopUnifiedOffersAdapter
import common.helpers.AppProperties
import common.helpers.H
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import java.util.Timer
import java.util.TimerTask

/**
 * Extends FrameLayout and implements LifecycleEventObserver, so onStateChanged runs only if this
 * view is added to some lifecycle as an observer.
 */
class Carousel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), LifecycleEventObserver {

    private var isPortrait: Boolean
    private val portraitPreviewItemWidth: Int
    private val maxPortraitHeight: Double
    private val minPageScalePortrait: Float
    private val landscapePreviewItemWidth: Int
    private val maxLandScapeHeight: Double
    private val minPageScaleLandscape: Float
    /**
     * Number of real offers; the adapter's item count also includes the four clones when the
     * carousel is on.
     */
    private var topOffersCount: Int = 0
    private var isPaused: Boolean = false
    private var timerIsRunning: Boolean = false
    private var timer: Timer? = null
    /**
     * Adapter index of the last selected page, and the page the timer advances from by one.
     */
    private var viewPagerPosition: Int = 0
    /**
     * Adapter index of the first real offer: 2 when the clones are present, 0 otherwise.
     */
    private var viewPagerStartPosition: Int = 0
    /**
     * Adapter index of the last real offer; -1 when there are no offers.
     */
    private var viewPagerEndPosition: Int = 0
    private var viewPagerHasCarouselFunctionality: Boolean = false
    /**
     * Set by a real user drag. While true, shouldAnimate returns false, so autoplay stays off
     * until setOffers clears it.
     */
    private var animationsCancelledDueToUserInteraction: Boolean = false
    private var listener: OfferActionListener? = null
    private val offers: MutableList<BetAdUnifiedOfferDto> = mutableListOf()

    private lateinit var viewPager: ViewPager2
    private lateinit var offersAdapter: TopUnifiedOffersAdapter

    init {

        isPortrait  = H.isPortrait()

        val screenDimensions: IntArray
        // If the app property has no top activity, the context itself must be an Activity, or this
        // cast throws.
        var topActivity: Activity? = AppProperties.getInstance().topActivity
        if (topActivity == null) {
            topActivity = context as Activity
        }
        screenDimensions = H.getScreenDimensions(topActivity)
        // Taking the min and max gives the short and long screen sides, whatever the orientation
        // at construction, so both orientations' sizes can be computed up front.
        val minValue = screenDimensions[0].coerceAtMost(screenDimensions[1])
        val maxValue = screenDimensions[0].coerceAtLeast(screenDimensions[1])
        if (H.isTablet()) {

            // Example: with a short side of 1600 and an H.getPx(32) value of 64, the container is
            // 1536 / 2.2 ≈ 698 wide, about 393 tall at the 9/16 ratio, and the preview width is
            // 0.6 × 698 ≈ 418.
            val containerWidth = (minValue - H.getPx(32)).toDouble() / 2.2
            val containerHeight = containerWidth * HEIGHT_TO_WIDTH_DIMEN_RATIO

            portraitPreviewItemWidth = (containerWidth * WIDE_VIEW_MODE_PREVIEW_ITEM_PERCENT).toInt()
            maxPortraitHeight = containerHeight

            minPageScalePortrait = WIDE_VIEW_MODE_MIN_PAGE_SCALE
        } else {
            portraitPreviewItemWidth = H.getPx(NARROW_VIEW_MODE_PREVIEW_ITEM_WIDTH_DP)
            // The height follows the width left for the current page. Example: short side 1080,
            // H.getPx(16) of 48 and preview 24 give (1080 − 48 − 48) × 0.5625 = 553.5.
            maxPortraitHeight =
                ((minValue - H.getPx(NARROW_VIEW_MODE_SINGLE_ITEM_MARGIN) - portraitPreviewItemWidth * 2) * HEIGHT_TO_WIDTH_DIMEN_RATIO).toDouble()

            minPageScalePortrait = NARROW_VIEW_MODE_MIN_PAGE_SCALE
        }
        // Landscape sizes always use the wide formula on the long side, on phones as well as
        // tablets.
        val landscapeWidth = (maxValue - H.getPx(32)).toDouble() / 2.2
        maxLandScapeHeight = landscapeWidth * HEIGHT_TO_WIDTH_DIMEN_RATIO

        landscapePreviewItemWidth = (landscapeWidth * WIDE_VIEW_MODE_PREVIEW_ITEM_PERCENT).toInt()
        minPageScaleLandscape = WIDE_VIEW_MODE_MIN_PAGE_SCALE

        // Only the layout is inflated here. viewPager is bound in onFinishInflate, which runs when
        // this view is itself inflated from XML, so any earlier use of the lateinit field throws.
        inflateViews(context)
    }

    /**
     * Builds the adapter list and resets the index bounds. Example with offers A B C D: the list
     * becomes C D A B C D A B, the start is 2 and the end is 5. With A B it stays A B, with a
     * start of 0 and an end of 1.
     */
    private fun setOffersToAdapterAndInitializeOfferVariables(
        offers: MutableList<BetAdUnifiedOfferDto>,
        imageUtils: ImageUtilsIf
    ) {
        topOffersCount = offers.size
        animationsCancelledDueToUserInteraction = false
        val offersToPassToTheViewPager: MutableList<BetAdUnifiedOfferDto> =
            mutableListOf()
        offersToPassToTheViewPager.addAll(offers)
        // Two clones on each side match offscreenPageLimit 2 and the transformer's ±2 range, so
        // both neighbours of any real page always exist.
        if (topOffersCount >= 3) {
            offersToPassToTheViewPager.addAll(
                0,
                offers.takeLast(
                    2
                )
            )
            offersToPassToTheViewPager.addAll(
                offers.take(
                    2
                )
            )
            viewPagerStartPosition = 2
            viewPagerEndPosition = topOffersCount + 1
            viewPagerHasCarouselFunctionality = true
        } else {
            viewPagerStartPosition = 0
            viewPagerEndPosition = topOffersCount - 1
            viewPagerHasCarouselFunctionality = false
        }
        viewPagerPosition = viewPagerStartPosition
        setViewPagerData(offersToPassToTheViewPager, imageUtils)
    }

    fun initialize(imageUtils: ImageUtilsIf, offerActionListener: OfferActionListener?) {
        listener = offerActionListener
        initializeOffersAdapterIfNecessary(imageUtils)
    }

    /**
     * Pauses first so the old timer cannot advance pages while the data is swapped. The offers are
     * copied into the view's own list, and null is treated as empty.
     */
    fun setOffers(offers: MutableList<BetAdUnifiedOfferDto>?, imageUtils: ImageUtilsIf) {
        pauseAnyOngoingAnimations()
        this.offers.clear()
        if (!offers.isNullOrEmpty()) {
            this.offers.addAll(offers)
        }
        animationsCancelledDueToUserInteraction = false
        setOffersToAdapterAndInitializeOfferVariables(
            this.offers,
            imageUtils
        )
        // Input may still be off from initializeOffersAdapterIfNecessary or from a clone jump.
        viewPager.isUserInputEnabled = true
        if (this.offers.isNotEmpty()) {
            // Passed as a manual action without smooth scroll, so the first real page appears
            // without animating. The initialization flag makes selectPage defer its updates and
            // fake drag.
            selectPage(viewPagerStartPosition, true, false, true)
            if (!isPaused && shouldAnimate()) {
                runScheduledTask()
            }
        }
    }

    fun refreshUIOfSpecificOffer(offerId: String, offerData: BetAdUnifiedOfferDto) {
        // Matches by offerId in the real list. An unknown id changes nothing. The real page sits
        // at index plus the start offset.
        val index = offers.indexOfFirst { it.offerId == offerId }
        if (index >= 0) {
            offersAdapter.changeItem(offerData, index + viewPagerStartPosition)
            if (viewPagerHasCarouselFunctionality) {
                // The first two and last two offers also have a cloned copy in the adapter.
                if (index >= topOffersCount - 2) {
                    // Example with 4 offers: index 3 (D) maps to 3 − 2 = 1, its clone in front.
                    // Index 0 (A) maps to 4 + 2 + 0 = 6, its clone at the end.
                    offersAdapter.changeItem(offerData, index - (topOffersCount - 2))
                }
                if (index < 2) {
                    offersAdapter.changeItem(offerData, topOffersCount + viewPagerStartPosition + index)
                }
            }
        }
    }

    private fun inflateViews(context: Context) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(
            R.layout.widget_carousel,
            this,
            true
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        bindViews()
        initializeViewPager()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts autoplay only while the lifecycle is started. resumeAnyOngoingAnimations still
        // checks shouldAnimate.
        if (!isPaused && offers.isNotEmpty()) {
            resumeAnyOngoingAnimations()
        }
    }

    override fun onDetachedFromWindow() {
        // Stops the timer before detaching, so no posted page changes target a detached pager.
        pauseAnyOngoingAnimations()
        super.onDetachedFromWindow()
    }

    private fun bindViews() {
        viewPager =
            findViewById<ViewPager2>(R.id.vp_top_offers)
    }

    private fun initializeViewPager() {
        viewPager.apply {
            // The height is chosen once from the orientation known at construction.
            // reDrawAfterOrientationChange resets it later.
            layoutParams.height =
                (if (isPortrait) maxPortraitHeight else maxLandScapeHeight).toInt()
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Without clones, viewPagerPosition is not updated here. It is only set
                    // through selectPage and reDrawAfterOrientationChange.
                    if (!viewPagerHasCarouselFunctionality) return
                    // First adapter index of the trailing clones, for example 6 for 4 offers.
                    // Landing on a clone blocks input until the scroll settles and the jump is
                    // done.
                    val endPosition =
                        topOffersCount + viewPagerStartPosition
                    if (position >= endPosition) {
                        viewPager.isUserInputEnabled = false
                        return  //the next method should be called by the on scroll state changed listener
                    } else if (position < viewPagerStartPosition) {
                        viewPager.isUserInputEnabled = false
                        return  //the next method should be called by the on scroll state changed listener
                    }
                    this@Carousel.onPageSelected(position)
                }


                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    if (!viewPagerHasCarouselFunctionality) {
                        viewPager.isUserInputEnabled = true
                        return
                    }
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        // Fake drags from fakeDragToEnsureUiIsNotBrokenIfNecessary also report
                        // DRAGGING. They are excluded so they do not turn autoplay off.
                        if (!viewPager.isFakeDragging) {
                            onDisableAnimationsDueToUserManualAction()
                        }
                    }
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        // Example with 4 offers: settling on index 6, the clone of A, jumps to
                        // real A at 2. Settling on index 1, the clone of D, jumps to real D at 5.
                        // Neither jump is animated.
                        if (viewPager.currentItem >= topOffersCount + viewPagerStartPosition) {
                            selectPage(viewPagerStartPosition, true, false, false)
                        } else if (viewPager.currentItem < viewPagerStartPosition) {
                            selectPage(viewPagerEndPosition, true, false, false)
                        }
                        viewPager.isUserInputEnabled = true
                    }
                }
            })

            // Keeps two pages laid out on each side, so the peeking neighbours and the clones
            // beyond them are drawn and transformed.
            offscreenPageLimit = 2
            setPageTransformer(
                CustomPageTransformer(
                    portraitPreviewItemWidth,
                    landscapePreviewItemWidth,
                    H.getPx(NARROW_VIEW_MODE_ITEM_MARGIN_DP),
                    H.getPx(NARROW_VIEW_MODE_SINGLE_ITEM_MARGIN),
                    minPageScalePortrait,
                    minPageScaleLandscape
                ) { if (::offersAdapter.isInitialized) offersAdapter.itemCount else topOffersCount }
            )

            // The insets narrow each page's content so that, once the transformer shifts them, the
            // neighbours peek in.
            addItemDecoration(
                HorizontalMarginItemDecoration(
                    portraitPreviewItemWidth,
                    landscapePreviewItemWidth,
                    H.getPx(NARROW_VIEW_MODE_ITEM_MARGIN_DP),
                    H.getPx(WIDE_VIEW_MODE_ITEM_MARGIN_DP),
                    H.getPx(NARROW_VIEW_MODE_SINGLE_ITEM_MARGIN),
                    H.getPx(WIDE_VIEW_MODE_SINGLE_ITEM_MARGIN)
                )
            )
        }
    }

    private fun onPageSelected(position: Int) {
        if (viewPagerHasCarouselFunctionality) {
            // Example with 4 offers: adapter positions 2 to 5 stay the same, 6 becomes 0 and 7
            // becomes 1.
            var positionAdjustedForCarouselFunctionality =
                position % (topOffersCount + viewPagerStartPosition)
            viewPagerPosition = positionAdjustedForCarouselFunctionality
        } else {
            viewPagerPosition = position
        }
    }

    fun onOrientationChangedToPortrait() {
        // Returns early until an adapter exists, so an orientation change before any data does
        // nothing and isPortrait keeps its old value.
        if (!::offersAdapter.isInitialized) {
            return
        }

        isPortrait = true
        reDrawAfterOrientationChange()
    }

    fun onOrientationChangedToLandscape() {
        if (!::offersAdapter.isInitialized) {
            return
        }

        isPortrait = false
        reDrawAfterOrientationChange()
    }

    private fun reDrawAfterOrientationChange() {
        val currentItem: Int = viewPager.currentItem
        // Detaching and reattaching the adapter makes the pages lay out again with the new height.
        // The decoration and transformer then read the updated isPortrait.
        viewPager.adapter = null
        viewPager.layoutParams.height =
            (if (isPortrait) maxPortraitHeight else maxLandScapeHeight).toInt()
        viewPager.adapter = offersAdapter
        if (offers.isEmpty()) return
        // Restores the saved item without animation. onPageSelected is called directly because
        // setCurrentItem sends no callback when the item is unchanged.
        selectPage(currentItem, false, false, false)
        onPageSelected(currentItem)
        // Restarts the timer, so the next automatic advance waits a full interval after the
        // redraw.
        pauseAnyOngoingAnimations()
        if (!isPaused) {
            resumeAnyOngoingAnimations()
        }
    }

    private fun fakeDragToEnsureUiIsNotBrokenIfNecessary(forceFakeDrag: Boolean = false) {
        // A tiny fake drag makes the page transformer run again on the current pages.
        if (forceFakeDrag || offers.size == 2 || (H.isTablet() || H.isLandscape())) {
            // Posted so it runs after the pending page change and layout. The one-pixel drag moves
            // the page only negligibly.
            viewPager.post {
                try {
                    viewPager.beginFakeDrag(); viewPager.fakeDragBy(-1f); viewPager.endFakeDrag()
                } catch (e: Exception) {
                    H.handleEx(e)
                }
            }
        }
    }

    private fun selectPage(
        selectedPagePosition: Int,
        isManualAction: Boolean = false,
        smoothScroll: Boolean = true,
        inDataInitializationPhase: Boolean = false
    ) {
        // setCurrentItem is skipped for the page already shown, because ViewPager2 would then send
        // no onPageSelected. The else branch updates the position itself.
        if (viewPager.currentItem != selectedPagePosition) {
            // Compares the target with the current item reduced modulo topOffersCount plus the
            // start offset. Without offers this is false.
            val isClonedPageVisible =
                if (topOffersCount > 0) selectedPagePosition == viewPager.currentItem % (topOffersCount + viewPagerStartPosition) else false
            // For manual actions with this match, or with no offers, the page changes instantly
            // regardless of smoothScroll. The timer's calls use the defaults, which scroll
            // smoothly.
            if (isManualAction && (topOffersCount == 0 || isClonedPageVisible)) {
                viewPager.setCurrentItem(selectedPagePosition, false)
            } else {
                viewPager.setCurrentItem(selectedPagePosition, smoothScroll)
                if (inDataInitializationPhase) {
                    fakeDragToEnsureUiIsNotBrokenIfNecessary(false)
                }
            }

        } else {
            if (inDataInitializationPhase) {
                // During data initialization the update is posted, so it runs after the adapter
                // has applied the new list. A forced fake drag then reapplies the transforms.
                viewPager.post {
                    onPageSelected(selectedPagePosition)
                    fakeDragToEnsureUiIsNotBrokenIfNecessary(true)
                }
            } else {
                onPageSelected(selectedPagePosition)
            }
        }
    }

    private fun onDisableAnimationsDueToUserManualAction() {
        cancelScheduledTask()
        animationsCancelledDueToUserInteraction = true
    }

    private fun setViewPagerData(topOffers: MutableList<BetAdUnifiedOfferDto>, imageUtils: ImageUtilsIf) {
        // An empty list hides the pager and leaves the adapter's previous data in place.
        if (topOffers.isEmpty()) {
            viewPager.visibility = View.GONE
        } else {
            viewPager.visibility = View.VISIBLE
            initializeOffersAdapterIfNecessary(imageUtils)
            offersAdapter.setData(topOffers)
        }
    }

    private fun initializeOffersAdapterIfNecessary(imageUtils: ImageUtilsIf) {
        // The adapter is created once, so the imageUtils passed on later calls are not used.
        if (::offersAdapter.isInitialized) {
            return
        }
        viewPager.visibility = View.VISIBLE
        offersAdapter =
            TopUnifiedOffersAdapter(imageUtils,
                object : TopUnifiedOffersAdapter.TopUnifiedOffersAdapterListener {
                    override fun offerClicked(actionDto: UnifiedOfferActionDto, offerId: String) {
                        listener?.handleUnifiedOfferAction(actionDto, offerId)
                    }
                },
                true, true
            ).also {
                viewPager.adapter = it
            }
        viewPager.setCurrentItem(1, false)
        // Input stays off until setOffers turns it back on.
        viewPager.isUserInputEnabled = false
    }

    private fun runScheduledTask() {
        // The flag keeps more than one timer from running. A new Timer is created on each start
        // because a cancelled Timer cannot schedule again.
        if (timerIsRunning) return
        timerIsRunning = true
        timer = Timer().also { timer ->
            timer.scheduleAtFixedRate(
                object : TimerTask() {
                    override fun run() {
                        // TimerTask runs on the timer's own thread, so the page change is posted
                        // to the main looper, where view calls must happen. The first tick comes
                        // after one full interval.
                        Handler(Looper.getMainLooper()).post {
                            if (viewPagerPosition == -1) return@post
                            // Example with 4 offers at position 5: this selects clone 6. The
                            // settle then jumps to 2 and the callback sets the position back to 2.
                            selectPage(viewPagerPosition + 1)
                        }
                    }
                },
                TIME_BETWEEN_PAGE_TRANSITIONS_MS,
                TIME_BETWEEN_PAGE_TRANSITIONS_MS
            )
        }
    }

    /**
     * Cancel any ongoing timer-animations.
     */
    private fun pauseAnyOngoingAnimations() {
        // Stops the timer but not a page change the timer has already posted to the main looper.
        cancelScheduledTask()
    }

    /**
     * Resume timer-animations if not already started.
     */
    private fun resumeAnyOngoingAnimations() {
        if (shouldAnimate()) {
            runScheduledTask()
        }
    }

    /**
     * @return false if animations are cancelled due to user interaction.
     */
    private fun shouldAnimate(): Boolean {
        if (animationsCancelledDueToUserInteraction) return false
        if (!viewPagerHasCarouselFunctionality) return false
        // The carousel flag is set only for three or more offers, so in effect this is true for 3+
        // offers when no drag has cancelled autoplay.
        if (offers.size >= 2) return true
        return false
    }

    private fun cancelScheduledTask() {
        if (!timerIsRunning) return
        timerIsRunning = false
        timer?.cancel()
        // cancel stops further runs. purge drops the cancelled tasks from the timer's queue.
        timer?.purge()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                // isPaused is also read by setOffers, onAttachedToWindow and
                // reDrawAfterOrientationChange, so those never restart autoplay while the
                // lifecycle is stopped.
                isPaused = false
                if (offers.isNotEmpty()) {
                    resumeAnyOngoingAnimations()
                }
            }

            Lifecycle.Event.ON_STOP -> {
                isPaused = true
                if (offers.isNotEmpty()) {
                    pauseAnyOngoingAnimations()
                }
            }

            else -> {}
        }
    }

    /**
     * Sets left and right insets on every page, based on orientation and the adapter's item count,
     * which includes clones.
     */
    inner class HorizontalMarginItemDecoration(
        private val portraitItemPreviewWidth: Int,
        private val landscapeItemPreviewWidth: Int,
        private val portraitItemMargin: Int,
        private val landscapeItemMargin: Int,
        private val singleItemNarrowViewMargin: Int,
        private val singleItemWideViewMargin: Int
    ) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            val itemCount = parent.adapter?.itemCount ?: 0
            if (isPortrait) {
                // With a single page nothing peeks, so only a plain side margin is applied on each
                // side.
                if (itemCount == 1) {
                    outRect.right =
                        if (H.isTablet()) singleItemWideViewMargin else singleItemNarrowViewMargin
                    outRect.left =
                        if (H.isTablet()) singleItemWideViewMargin else singleItemNarrowViewMargin
                } else if (itemCount == 2 && H.isTablet()) {
                    outRect.right = singleItemWideViewMargin
                    outRect.left = singleItemWideViewMargin
                } else {
                    // Each side gets the preview width plus the margin. This room is what the
                    // transformer's inward shift fills with a neighbour's edge.
                    outRect.right = portraitItemPreviewWidth + portraitItemMargin
                    outRect.left = portraitItemPreviewWidth + portraitItemMargin
                }
            } else {
                // In landscape, fewer than three items gets plain wide margins. With clones the
                // count is at least seven, so this case is only reached without the carousel.
                if (itemCount < 3) {
                    outRect.right = singleItemWideViewMargin
                    outRect.left = singleItemWideViewMargin
                } else {
                    outRect.right = landscapeItemPreviewWidth + landscapeItemMargin
                    outRect.left = landscapeItemPreviewWidth + landscapeItemMargin
                }
            }
        }
    }

    /**
     * Shifts and scales each page by its position relative to the current page: 0 is centred and
     * ±1 are the direct neighbours.
     */
    private inner class CustomPageTransformer(
        portraitItemPreviewWidth: Int,
        landscapeItemPreviewWidth: Int,
        portraitItemMargin: Int,
        landscapeItemMargin: Int,
        private val minPageScalePortrait: Float,
        private val minPageScaleLandscape: Float,
        private val getItemCount: () -> Int
    ) : ViewPager2.PageTransformer {

        /**
         * Example: with an inset of preview p + margin m on each side, a neighbour's content
         * starts at W + p + m. Shifting it by 2p + m brings it to W − p, so p pixels peek in and a
         * gap of m is left.
         */
        private val pageTranslationXPortrait: Int =
            portraitItemPreviewWidth * 2 + portraitItemMargin
        private val pageTranslationXLandscape: Int =
            landscapeItemPreviewWidth * 2 + landscapeItemMargin

        override fun transformPage(page: View, position: Float) {
            // Pages more than two places away are left untouched.
            if (Math.abs(position) > 2f) {
                return
            }
            // With zero or one item, any earlier transform is reset so the page shows unscaled and
            // in place.
            if (getItemCount() <= 1) {
                setDefaultValues(page)
                return
            }
            // An item count of exactly 2 only occurs without clones.
            if (getItemCount() == 2 && (H.isLandscape() || H.isTablet())) {
                transformPageSpecial2OffersCase(page, position)
                return
            }
            if (isPortrait) {
                transformPagePortraitMode(page, position)
            } else {
                transformPageLandscapeMode(page, position)
            }
        }

        private fun setDefaultValues(page: View) {
            page.apply {
                scaleX = 1f
                scaleY = 1f
                translationX = 0f
            }
        }

        private fun transformPagePortraitMode(
            page: View, position: Float
        ) {
            if (Math.abs(position) > 2f) {
                return
            }

            val translationX: Int = pageTranslationXPortrait
            val minPageScale: Float = minPageScalePortrait
            page.translationX = -translationX * position
            val scaleFromPosition: Float = getScaleFromPosition(position, minPageScale)
            val currPageWidth: Float = page.width.toFloat()
            val currPageHeight: Float = page.height.toFloat()
            // Example with a minimum scale of 0.9 at position −2: the neighbour at −1 shrinks to
            // 0.9 about its right edge. Its left edge therefore moves right by 0.1 × width, and
            // this page follows by the same amount.
            if (position <= -1f) {
                // Page beyond the left neighbour: close the gap left by the neighbour's scaling.
                page.translationX += getScaleFromPosition(
                    position + 1f, minPageScale
                ).let { otherPageScale ->
                    (1f - otherPageScale) * currPageWidth
                }
            } else if (position >= 1f) {
                // Page beyond the right neighbour: close the gap left by the neighbour's scaling.
                page.translationX -= getScaleFromPosition(
                    position - 1f, minPageScale
                ).let { otherPageScale ->
                    (1f - otherPageScale) * currPageWidth
                }
            }
            page.pivotY = currPageHeight / 2
            page.scaleY = scaleFromPosition
            // Pages to the right scale toward their left edge, and pages to the left toward their
            // right edge. The inner edge facing the centre stays fixed, so the gaps stay equal.
            page.pivotX = if (position > 0f) 0f else currPageWidth
            page.scaleX = scaleFromPosition
        }

        private fun transformPageLandscapeMode(
            page: View, position: Float
        ) {
            if (Math.abs(position) > 2f) {
                return
            }

            val minPageScale: Float = minPageScaleLandscape
            page.translationX = -pageTranslationXLandscape * position
            val scaleFromPosition: Float = getScaleFromPosition(position, minPageScale)
            val currPageWidth: Float = page.width.toFloat()
            val currPageHeight: Float = page.height.toFloat()
            if (position <= -1f) {
                // Page beyond the left neighbour: close the gap left by the neighbour's scaling.
                page.translationX += getScaleFromPosition(
                    position + 1f, minPageScale
                ).let { otherPageScale ->
                    (1f - otherPageScale) * currPageWidth
                }
            } else if (position >= 1f) {
                // Page beyond the right neighbour: close the gap left by the neighbour's scaling.
                page.translationX -= getScaleFromPosition(
                    position - 1f, minPageScale
                ).let { otherPageScale ->
                    (1f - otherPageScale) * currPageWidth
                }
            }
            page.pivotY = currPageHeight / 2
            page.scaleY = scaleFromPosition
            page.pivotX = if (position > 0f) 0f else currPageWidth
            page.scaleX = scaleFromPosition
        }

        /**
         * Special case for only 2 items in view-pager.
         */
        private fun transformPageSpecial2OffersCase(
            page: View, position: Float
        ) {
            if (Math.abs(position) > 2f) {
                return
            }
            page.scaleX = 1f
            page.scaleY = 1f
            page.translationX = 0f

            // Both pages have wide single-item insets s on each side, so the second page's content
            // starts at W + s. Shifting by 2s − m moves it to W − s + m, leaving a gap of m.
            // Example: s = 72 and m = 48 give a shift of 96.
            page.translationX =
                -(H.getPx(WIDE_VIEW_MODE_SINGLE_ITEM_MARGIN) * 2 - H.getPx(
                    WIDE_VIEW_MODE_ITEM_MARGIN_DP
                )) * position
        }

        /**
         * Shrinks linearly with distance and never drops below the minimum. With a minimum of 0.9:
         * position 0 gives 1, 0.5 gives 0.95, and 1 or more gives 0.9.
         */
        private fun getScaleFromPosition(position: Float, minPageScale: Float): Float {
            return Math.max(
                1f - (1f - minPageScale) * Math.abs(position),
                minPageScale
            )
        }
    }

    /**
     * Receives the adapter's offer clicks through the listener set in initialize. While that
     * listener is null, clicks are dropped.
     */
    interface OfferActionListener {
        fun handleUnifiedOfferAction(actionDto: UnifiedOfferActionDto, offerId: String)
    }

    companion object {
        private const val TIME_BETWEEN_PAGE_TRANSITIONS_MS = 5000L
        private const val NARROW_VIEW_MODE_PREVIEW_ITEM_WIDTH_DP = 8
        private const val NARROW_VIEW_MODE_ITEM_MARGIN_DP = 8
        private const val NARROW_VIEW_MODE_MIN_PAGE_SCALE = 0.9f
        private const val WIDE_VIEW_MODE_PREVIEW_ITEM_PERCENT = 0.6
        private const val WIDE_VIEW_MODE_ITEM_MARGIN_DP = 16
        private const val WIDE_VIEW_MODE_MIN_PAGE_SCALE = 0.9f
        /**
         * Page height is 9/16 of the page width.
         */
        private const val HEIGHT_TO_WIDTH_DIMEN_RATIO = 0.5625f

        private const val NARROW_VIEW_MODE_SINGLE_ITEM_MARGIN = 16
        private const val WIDE_VIEW_MODE_SINGLE_ITEM_MARGIN = 24
    }
}
