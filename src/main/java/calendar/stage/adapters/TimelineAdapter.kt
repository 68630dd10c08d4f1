/*
 * Feeds a RecyclerView with a mixed list of timeline items and previous/next navigation buttons,
 * each wrapped in a TimelineAdapterViewPart that carries its model and view type. setupItems
 * replaces the whole list, redraws it, then reports the active item's position through
 * scrollToActive. getItemViewType hands each part's type to onCreateViewHolder, which builds the
 * matching holder, and onBindViewHolder casts the model to what that holder expects. Clicks go
 * back to the owner through loadNewStage and openOffersDrawer.
 */
package calendar.stage.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import calendar.stage.enums.TimelineItemStatus
import calendar.stage.models.CalendarTimelineNavigation
import calendar.stage.models.TimelineItem
import calendar.stage.viewholders.TimelineItemViewHolder
import calendar.stage.viewholders.TimelineNavigationButtonViewHolder
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.CalendarTimelineNavigationButtonLayoutBinding
import gr.valdelor.sportsbook.databinding.TimelineItemLayoutBinding

class TimelineAdapter(
    private val imageUtils: ImageUtilsIf,
    private val scrollToActive: (Int) -> Unit,
    private val loadNewStage: (stageType: String) -> Unit,
    private val openOffersDrawer: (stageIndex: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter: setupItems copies the parts in, so later changes to the caller's list
     * do not reach it.
     */
    private val timelineItemList: MutableList<TimelineAdapterViewPart<*>> = mutableListOf()
    private val INVALID_POSITION = -1

    @SuppressLint("NotifyDataSetChanged")
    fun setupItems(newList: List<TimelineAdapterViewPart<*>>) {
        timelineItemList.clear()
        timelineItemList.addAll(newList)
        notifyDataSetChanged()
        checkForScrollingToActiveItem()
    }

    private fun checkForScrollingToActiveItem() {
        val activePosition = findActivePositionIfExists()
        // scrollToActive is called even when no item is CURRENT, in which case it receives -1, so
        // the callback has to handle that value.
        scrollToActive(activePosition)
    }

    // Returns the position of the last timeline item whose status is CURRENT, or INVALID_POSITION
    private fun findActivePositionIfExists(): Int {
        var activePosition = INVALID_POSITION
        // The viewType check guards the cast, because TIMELINE_ITEM_TYPE is paired with a
        // TimelineItem model in TimelineItemAdapterPart. For [Previous, PAST item, CURRENT item,
        // Next] the result is 2.
        timelineItemList.forEachIndexed { index, viewPart ->
            if (viewPart.viewType == TimelineAdapterViewPart.TIMELINE_ITEM_TYPE &&
                (viewPart.model as TimelineItem).status == TimelineItemStatus.CURRENT
            ) {
                activePosition = index
            }
        }
        return activePosition
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both button types inflate the same layout and differ only in the holder subclass. An
        // unknown view type throws, so any new part type needs a branch here.
        return when (viewType) {
            TimelineAdapterViewPart.NAVIGATION_BUTTON_TYPE_PREVIOUS -> {
                val binding = CalendarTimelineNavigationButtonLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TimelineNavigationButtonViewHolder.PreviousButton(binding, loadNewStage)
            }
            TimelineAdapterViewPart.NAVIGATION_BUTTON_TYPE_NEXT -> {
                val binding = CalendarTimelineNavigationButtonLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TimelineNavigationButtonViewHolder.NextButton(binding, loadNewStage)
            }
            TimelineAdapterViewPart.TIMELINE_ITEM_TYPE -> {
                val binding = TimelineItemLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TimelineItemViewHolder(binding, imageUtils, openOffersDrawer)
            }
            else -> throw RuntimeException("Unhandled case in onCreateViewHolder")
        }
    }

    /**
     * Each cast assumes the holder was built for this position's view type, which holds because
     * getItemViewType and onCreateViewHolder switch on the same constants.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        when (holder) {
            is TimelineNavigationButtonViewHolder.PreviousButton -> {
                holder.bind(timelineItemList[position].model as CalendarTimelineNavigation)
            }
            is TimelineNavigationButtonViewHolder.NextButton -> {
                holder.bind(timelineItemList[position].model as CalendarTimelineNavigation)
            }
            is TimelineItemViewHolder -> {
                holder.bind(timelineItemList[position].model as TimelineItem)
            }
            else -> {
                /* no-op */
            }
        }

    override fun getItemCount(): Int {
        return timelineItemList.size
    }

    override fun getItemViewType(position: Int): Int {
        return timelineItemList[position].viewType
    }
}
