/*
 * Shows the missions list as a RecyclerView built from a flat list of MissionListItem rows:
 * section headers, available and upcoming missions, and a legal footer for any other view type.
 * Each row's viewType enum drives three steps: getItemViewType turns it into an int,
 * onCreateViewHolder picks the holder from that int, and onBindViewHolder casts holder and item to
 * the matching pair. A single LiveData timer, pushed by onTimerTick, reaches only holders that
 * implement TimeAwareViewHolder while they are attached to the window. New lists go through
 * submitList, and MissionsListDiffCallback decides which rows are inserted, moved or changed.
 */
package gr.valdelor.sportsbook.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import common.dependencyinjection.ViewFactory
import common.helpers.DateFormatHelper
import common.helpers.TimeWrapper
import common.image_processing.ImageUtilsIf
import common.models.FooterDto
import common.operation.footer.FetchFooterDataOperation
import common.viewholders.FooterLegalViewHolder
import gr.valdelor.sportsbook.databinding.ItemMissionsAvailableBinding
import gr.valdelor.sportsbook.databinding.ItemMissionsAvailableHeaderBinding
import gr.valdelor.sportsbook.databinding.ItemMissionsUpcomingBinding
import gr.valdelor.sportsbook.databinding.ItemMissionsUpcomingHeaderBinding
import gr.valdelor.sportsbook.models.missions.ui.MissionListItem
import gr.valdelor.sportsbook.models.missions.ui.MissionListItemViewType
import gr.valdelor.sportsbook.viewholders.missions.list.AvailableMissionHeaderViewHolderV2
import gr.valdelor.sportsbook.viewholders.missions.list.AvailableMissionViewHolderV2
import gr.valdelor.sportsbook.viewholders.missions.list.UpcomingMissionHeaderViewHolderV2
import gr.valdelor.sportsbook.viewholders.missions.list.UpcomingMissionViewHolderV2
import loyalty.common.TimeAwareViewHolder

/**
 * Adapter for Missions List page.
 *
 * Every time new data arrives, reported by [submitList] call,
 * the diff util calculates new and old data and fires item insert/change/move events
 * to the adapter.
 *
 */
class MissionFragmentRecyclerAdapterV2(
    private val imageUtils: ImageUtilsIf,
    private val fetchFooterDataOperation: FetchFooterDataOperation,
    private val viewFactory: ViewFactory,
    private val dateFormatHelper: DateFormatHelper,
    private val timeWrapper: TimeWrapper,
    private val onMissionClicked: (scoreCardId: Int) -> Unit
) : ListAdapter<MissionListItem, RecyclerView.ViewHolder>(MissionsListDiffCallback) {

    /**
     * Shared clock for every attached time-aware holder; it holds no value until onTimerTick first
     * runs.
     */
    private val timer = MutableLiveData<Long?>()

    /**
     * The caller drives the tick rate; each call publishes the current timestamp to all subscribed
     * holders. LiveData.setValue must run on the main thread.
     */
    fun onTimerTick() {
        timer.value = timeWrapper.getCurrentTimestamp()
    }

    /**
     * Subscribes only while the row is attached, so rows scrolled off screen stop getting ticks.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? TimeAwareViewHolder)?.subscribeToTimer(timer)
    }

    /**
     * Undoes the subscription from onViewAttachedToWindow so a recycled holder is not left
     * observing the timer.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? TimeAwareViewHolder)?.unSubscribeFromTimer(timer)
    }

    private var eeepData: FooterDto? = null

    /**
     * The int viewType comes from getItemViewType; any value other than the four mission types
     * falls to the footer branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            MissionListItemViewType.AVAILABLE_MISSIONS_HEADER.value -> AvailableMissionHeaderViewHolderV2(
                ItemMissionsAvailableHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            // The click callback is passed straight through, so the holder reports the score card
            // id to the fragment.
            MissionListItemViewType.AVAILABLE_MISSION.value -> AvailableMissionViewHolderV2(
                binding = ItemMissionsAvailableBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                imageUtils = imageUtils,
                onMissionClicked = onMissionClicked
            )
            MissionListItemViewType.UPCOMING_MISSIONS_HEADER.value -> UpcomingMissionHeaderViewHolderV2(
                ItemMissionsUpcomingHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            // Upcoming rows get dateFormatHelper to format dates; available rows get
            // onMissionClicked instead.
            MissionListItemViewType.UPCOMING_MISSION.value -> UpcomingMissionViewHolderV2(
                binding = ItemMissionsUpcomingBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                imageUtils = imageUtils,
                dateFormatHelper = dateFormatHelper
            )

            else -> FooterLegalViewHolder(
                viewFactory.getLegalView(parent, imageUtils),
                eeepData,
                fetchFooterDataOperation,
                null
            )
        }

    /**
     * Returns the enum's int value, which onCreateViewHolder matches against.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType.value
    }

    /**
     * Reads the item at the holder's absoluteAdapterPosition rather than the position argument,
     * then casts by the item's viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = getItem(holder.absoluteAdapterPosition).run {
        when (viewType) {
            // The holder and item casts rely on onCreateViewHolder having built the holder from
            // the same viewType; a mismatch throws ClassCastException.
            MissionListItemViewType.AVAILABLE_MISSIONS_HEADER -> (holder as AvailableMissionHeaderViewHolderV2).bind(this as MissionListItem.AvailableMissionsHeaderModel)
            MissionListItemViewType.AVAILABLE_MISSION -> (holder as AvailableMissionViewHolderV2).bind(this as MissionListItem.AvailableMissionModel)
            MissionListItemViewType.UPCOMING_MISSIONS_HEADER -> (holder as UpcomingMissionHeaderViewHolderV2).bind(this as MissionListItem.UpcomingMissionsHeaderModel)
            MissionListItemViewType.UPCOMING_MISSION -> (holder as UpcomingMissionViewHolderV2).bind(this as MissionListItem.UpcomingMissionModel)
            else -> (holder as FooterLegalViewHolder).bindLegalViewAndData()
        }
    }

    /**
     * Items are matched per view type, so ids need only be unique within one type.
     */
    object MissionsListDiffCallback : DiffUtil.ItemCallback<MissionListItem>() {

        /**
         * Both must match: a header with id 5 and a mission with id 5 count as different items.
         */
        override fun areItemsTheSame(oldItem: MissionListItem, newItem: MissionListItem): Boolean {
            return (oldItem.viewType == newItem.viewType) && (oldItem.id == newItem.id)
        }

        /**
         * Compares with ==, so any field that equality covers triggers a rebind when it changes.
         */
        override fun areContentsTheSame(oldItem: MissionListItem, newItem: MissionListItem): Boolean {
            return if (oldItem.viewType == newItem.viewType)
                oldItem == newItem
            else false
        }
    }
}
