/*
 * Drives a RecyclerView loyalty timeline. submitInfo turns a TimelineInfo into view parts through
 * LoyaltyTimelineHelper and submits them, and each part's type picks the binding and view holder
 * that onCreateViewHolder builds. While attached to a RecyclerView, the adapter keeps a scroll
 * listener registered: each scroll re-evaluates the sticky phase banner and reports whether the
 * first item is fully visible, and an idle scroll starts the active milestone's progress
 * animation. One LiveData timestamp, pushed by onTimerTick, reaches time-aware holders only while
 * they are attached to the window. Once setAnimationsComplete(true) is called, neither the
 * auto-scroll nor the progress animation runs again.
 */
package loyalty.ui.timeline

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import common.helpers.TimeWrapper
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.BaseDiffUtilsClass
import gr.valdelor.sportsbook.databinding.ListItemLoyaltyActiveMilestoneBinding
import gr.valdelor.sportsbook.databinding.ListItemLoyaltyActivePhaseHeaderBinding
import gr.valdelor.sportsbook.databinding.ListItemLoyaltyCompletedPhaseHeaderBinding
import gr.valdelor.sportsbook.databinding.ListItemLoyaltyExpiredPhaseHeaderBinding
import gr.valdelor.sportsbook.databinding.ListItemLoyaltyMainHeaderBinding
import gr.valdelor.sportsbook.databinding.ListItemLoyaltyMilestoneBinding
import gr.valdelor.sportsbook.databinding.ListItemLoyaltyPhaseFooterBinding
import gr.valdelor.sportsbook.databinding.ListItemLoyaltyPhaseHeaderBinding
import kotlin.math.min
import loyalty.common.TimeAwareViewHolder
import loyalty.domain.model.LoyaltyStickyPhaseInfo
import loyalty.domain.model.TimelineInfo
import loyalty.ui.timeline.LoyaltyListItemViewType.VIEW_TYPE_MAIN_HEADER
import loyalty.ui.timeline.LoyaltyListItemViewType.VIEW_TYPE_MILESTONE
import loyalty.ui.timeline.LoyaltyListItemViewType.VIEW_TYPE_MILESTONE_ACTIVE
import loyalty.ui.timeline.LoyaltyListItemViewType.VIEW_TYPE_PHASE_FOOTER
import loyalty.ui.timeline.LoyaltyListItemViewType.VIEW_TYPE_PHASE_HEADER
import loyalty.ui.timeline.LoyaltyListItemViewType.VIEW_TYPE_PHASE_HEADER_ACTIVE
import loyalty.ui.timeline.LoyaltyListItemViewType.VIEW_TYPE_PHASE_HEADER_COMPLETED
import loyalty.ui.timeline.LoyaltyListItemViewType.VIEW_TYPE_PHASE_HEADER_EXPIRED
import loyalty.ui.timeline.viewholder.LoyaltyActiveMilestoneViewHolder
import loyalty.ui.timeline.viewholder.LoyaltyActivePhaseHeaderViewHolder
import loyalty.ui.timeline.viewholder.LoyaltyActiveProgressAnimatedBaseHolder
import loyalty.ui.timeline.viewholder.LoyaltyCompletedPhaseHeaderViewHolder
import loyalty.ui.timeline.viewholder.LoyaltyExpiredPhaseHeaderViewHolder
import loyalty.ui.timeline.viewholder.LoyaltyMainHeaderViewHolder
import loyalty.ui.timeline.viewholder.LoyaltyMilestoneViewHolder
import loyalty.ui.timeline.viewholder.LoyaltyPhaseFooterViewHolder
import loyalty.ui.timeline.viewholder.LoyaltyPhaseHeaderViewHolder
import loyalty.ui.timeline.viewholder.LoyaltyViewHolder

/**
 * Same value as RecyclerView.NO_POSITION, which LinearLayoutManager's find methods return when no
 * item qualifies; findActiveMilestonePosition also returns it when no focus-eligible part exists.
 */
private const val INVALID_POSITION = -1

class LoyaltyAdapter(
    private val imageUtils: ImageUtilsIf,
    private val timeWrapper: TimeWrapper,
    private val onSecuredRewardTooltipClick: () -> Unit = { },
    private val scrollToActiveMilestone: (Int) -> Unit = { },
    private val openPhaseDetails: (Int) -> Unit = { },
    private val showStickyPhaseInfo: (Boolean) -> Unit = { },
    private val onScrolledToTop: (Boolean) -> Unit = { },
    private val onAnimationsComplete: (Boolean) -> Unit = { },
) : ListAdapter<LoyaltyAdapterViewPart, LoyaltyViewHolder>(BaseDiffUtilsClass()) {
    // Shared timestamp source, null until the first onTimerTick; attached TimeAwareViewHolder
    // instances observe it, so one tick refreshes every visible time display.
    private val timer = MutableLiveData<Long?>()

    // Refreshed on every submitInfo and read by the scroll listener; null means the sticky banner
    // is always hidden.
    private var stickyInfo: LoyaltyStickyPhaseInfo? = null
    // Holds only the most recently created focus-eligible holder; the idle-scroll animation always
    // targets this instance, not the holder at the scanned position.
    private var animatedViewHolder: LoyaltyActiveProgressAnimatedBaseHolder? = null
    // When true, scrollToActiveMilestoneIfExists jumps to the last item instead of searching for
    // an active milestone.
    private var allMilestonesCompleted: Boolean = false

    // Set only from outside; passed into every bind and checked before any scroll or animation
    // starts.
    private var animationsComplete: Boolean = false

    fun setAnimationsComplete(complete: Boolean) {
        this.animationsComplete = complete
    }

    // Positions outside currentList yield -1 instead of throwing.
    override fun getItemViewType(position: Int): Int = currentList.getOrNull(position)?.type?.viewTypeId ?: -1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LoyaltyViewHolder {
        // Any type not matched below reaches the else branch and throws IllegalStateException.
        val type = LoyaltyListItemViewType.get(viewType)
        val holder = when (type) {
            VIEW_TYPE_MAIN_HEADER -> {
                ListItemLoyaltyMainHeaderBinding.inflate(parent.context.inflater(), parent, false)
                    .let { LoyaltyMainHeaderViewHolder(it, imageUtils) }
            }
            VIEW_TYPE_PHASE_HEADER -> {
                ListItemLoyaltyPhaseHeaderBinding.inflate(parent.context.inflater(), parent, false)
                    .let { LoyaltyPhaseHeaderViewHolder(it, imageUtils) }
            }
            VIEW_TYPE_MILESTONE -> {
                ListItemLoyaltyMilestoneBinding.inflate(parent.context.inflater(), parent, false)
                    .let { LoyaltyMilestoneViewHolder(it) }
            }
            VIEW_TYPE_MILESTONE_ACTIVE -> {
                ListItemLoyaltyActiveMilestoneBinding.inflate(parent.context.inflater(), parent, false)
                    .let { LoyaltyActiveMilestoneViewHolder(it, imageUtils, onSecuredRewardTooltipClick) }
            }
            VIEW_TYPE_PHASE_HEADER_ACTIVE -> {
                ListItemLoyaltyActivePhaseHeaderBinding.inflate(parent.context.inflater(), parent, false)
                    .let { LoyaltyActivePhaseHeaderViewHolder(it, imageUtils, onSecuredRewardTooltipClick) }
            }
            VIEW_TYPE_PHASE_HEADER_COMPLETED -> {
                ListItemLoyaltyCompletedPhaseHeaderBinding.inflate(parent.context.inflater(), parent, false)
                    .let { LoyaltyCompletedPhaseHeaderViewHolder(it, imageUtils, openPhaseDetails) }
            }
            VIEW_TYPE_PHASE_HEADER_EXPIRED -> {
                ListItemLoyaltyExpiredPhaseHeaderBinding.inflate(parent.context.inflater(), parent, false)
                    .let { LoyaltyExpiredPhaseHeaderViewHolder(it, imageUtils) }
            }
            VIEW_TYPE_PHASE_FOOTER -> {
                ListItemLoyaltyPhaseFooterBinding.inflate(parent.context.inflater(), parent, false)
                    .let { LoyaltyPhaseFooterViewHolder(it, imageUtils) }
            }
            else -> throw IllegalStateException("Unknown viewType : $viewType")
        }
        // The safe cast stores null if a focus-eligible holder is not an animated holder, clearing
        // any earlier reference.
        if (type.eligibleForFocus) {
            animatedViewHolder = holder as? LoyaltyActiveProgressAnimatedBaseHolder
        }
        return holder
    }

    override fun onBindViewHolder(
        holder: LoyaltyViewHolder,
        position: Int
    ) {
        // Holders rebound after setAnimationsComplete(true) receive the new flag value.
        holder.bind(currentList[position], animationsComplete)
    }

    override fun onViewAttachedToWindow(holder: LoyaltyViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The branches are exclusive, so a holder that is time-aware never receives setAttached
        // even if it is also an animated holder.
        if (holder is TimeAwareViewHolder) {
            holder.subscribeToTimer(timer)
        } else if (holder is LoyaltyActiveProgressAnimatedBaseHolder) {
            holder.setAttached(true)
        }
    }

    override fun onViewDetachedFromWindow(holder: LoyaltyViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is TimeAwareViewHolder) {
            holder.unSubscribeFromTimer(timer)
        } else if (holder is LoyaltyActiveProgressAnimatedBaseHolder) {
            holder.setAttached(false)
        }
    }

    // Uses LiveData's value setter, so it must be called on the main thread; the caller decides
    // how often it ticks.
    fun onTimerTick() {
        timer.value = timeWrapper.getCurrentTimestamp()
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Waiting for the idle state means visible positions are read from a settled layout.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                animateProgressInActiveMilestone(recyclerView, animationsComplete)
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Re-evaluated on every scroll delta using the stickyInfo from the last submitInfo.
            handleStickyPhaseInfoVisibility(recyclerView, stickyInfo)

            val lm = (recyclerView.layoutManager as? LinearLayoutManager)
            // Without a LinearLayoutManager, lm is null, the comparison is false, and
            // onScrolledToTop receives false.
            val scrolledToTop = lm?.findFirstCompletelyVisibleItemPosition() == 0

            onScrolledToTop(scrolledToTop)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Paired with removal in onDetachedFromRecyclerView, so the listener only receives events
        // while this adapter is attached.
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnScrollListener(scrollListener)
    }

    fun submitInfo(
        timelineInfo: TimelineInfo?,
        scrollToActive: Boolean
    ) {
        // A null timelineInfo clears the sticky info and resets allMilestonesCompleted to false,
        // and createViewParts receives null as well.
        stickyInfo = timelineInfo?.stickyPhaseInfo
        allMilestonesCompleted = timelineInfo?.allMilestonesCompleted ?: false
        LoyaltyTimelineHelper.createViewParts(timelineInfo)
            .let { submitList(it) {
                if (scrollToActive) {
                    scrollToActive()
                }
            } }
    }

    fun scrollToActive() {
        scrollToActiveMilestoneIfExists()
    }

    private fun Context.inflater(): LayoutInflater = LayoutInflater.from(this)

    // Scans fully visible positions for the first focus-eligible item. For example, if positions 3
    // to 6 are fully visible and position 5 is eligible, positions 3 and 4 are skipped, then
    // animatedViewHolder animates and onAnimationsComplete(true) is reported when the animation
    // finishes.
    private fun animateProgressInActiveMilestone(recyclerView: RecyclerView, animationsComplete: Boolean) {
        val lm = (recyclerView.layoutManager as? LinearLayoutManager) ?: return

        val firstCompletelyVisible = lm.findFirstCompletelyVisibleItemPosition()
        val lastCompletelyVisible = lm.findLastCompletelyVisibleItemPosition()

        // This is -1 when no item is fully visible, for example when one item is taller than the
        // viewport; nothing animates then.
        if (firstCompletelyVisible != INVALID_POSITION) {
            for (position in firstCompletelyVisible..lastCompletelyVisible) {
                // Stops the scan if the visible range reaches past currentList, for example right
                // after the list shrank.
                if (position !in 0 until currentList.size) {
                    return
                }
                if (LoyaltyListItemViewType.get(getItemViewType(position)).eligibleForFocus) {
                    // Returning here leaves an already-finished animation untouched.
                    if (animationsComplete) {
                        return
                    }
                    animatedViewHolder?.animateViewHolder {
                        onAnimationsComplete(true)
                    }
                    break
                }
            }
        }
    }

    // Shows the sticky banner unless a header for the active phase is visible with its phase card
    // on screen. For example, if the active header is visible but its card has scrolled off,
    // isPhaseCardOnScreen is false and showStickyPhaseInfo(true) is called.
    private fun handleStickyPhaseInfoVisibility(
        recyclerView: RecyclerView,
        stickyInfo: LoyaltyStickyPhaseInfo?
    ) {
        if (stickyInfo == null) {
            showStickyPhaseInfo(false)
            return
        }
        val activePhaseId = stickyInfo.activePhaseId
        // Without a LinearLayoutManager, the method returns without any callback, so the banner
        // keeps its previous state.
        val lm = (recyclerView.layoutManager as? LinearLayoutManager) ?: return

        val firstPos = lm.findFirstVisibleItemPosition()
        val lastPos = lm.findLastVisibleItemPosition()
        // Uses partly visible positions; positions without a laid-out holder give null, which
        // matches neither check.
        for (position in firstPos..lastPos) {
            val vh = recyclerView.findViewHolderForAdapterPosition(position)
            if (vh is LoyaltyActivePhaseHeaderViewHolder && vh.isForActivePhase(activePhaseId)) {
                showStickyPhaseInfo(!vh.isPhaseCardOnScreen(recyclerView))
                return
            } else if (vh is LoyaltyPhaseHeaderViewHolder && vh.isForActivePhase(activePhaseId)) {
                showStickyPhaseInfo(!vh.isPhaseCardOnScreen(recyclerView))
                return
            }
        }
        // No header of the active phase is visible
        showStickyPhaseInfo(true)
    }

    // Does nothing after setAnimationsComplete(true), so later submits with scrollToActive set no
    // longer scroll.
    private fun scrollToActiveMilestoneIfExists() {
        if (animationsComplete) {
            return
        }
        if (allMilestonesCompleted) {
            // With 12 parts this scrolls to index 11; on an empty list, lastIndex is -1 and that
            // value is passed on.
            scrollToActiveMilestone(currentList.lastIndex)
            onAnimationsComplete(true)
        } else {
            val activePosition = findActiveMilestonePosition()
            if (activePosition != INVALID_POSITION) {
                // min keeps the target at or below the last index of currentList.
                scrollToActiveMilestone(min(activePosition, currentList.size - 1))
            }
        }
    }

    // The earliest focus-eligible part wins if several exist; an empty list returns -1.
    private fun findActiveMilestonePosition(): Int {
        currentList.forEachIndexed { index, viewPart ->
            if (viewPart.type.eligibleForFocus) {
                return index
            }
        }
        return INVALID_POSITION
    }
}
