/*
 * Shows a mission's bets as one flat list of header, leg, selection and footer rows. Each row's
 * BetViewType chooses both the view holder to inflate and the model subtype to bind. Header and
 * leg rows get a chevron callback that hands the clicked item and its position to
 * onChevronClicked. Submitted lists, such as those SbMissionBetsExpandHelper builds by inserting
 * or removing child rows, are diffed through BetsDiffCallback.
 */
package gr.valdelor.sportsbook.adapters.missions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.SbMissionBetFooterBinding
import gr.valdelor.sportsbook.databinding.SbMissionBetHeaderBinding
import gr.valdelor.sportsbook.databinding.SbMissionBetLegBinding
import gr.valdelor.sportsbook.databinding.SbMissionBetSelectionBinding
import gr.valdelor.sportsbook.models.missions.ui.BetViewType
import gr.valdelor.sportsbook.models.missions.ui.ExpandableBetModel
import gr.valdelor.sportsbook.viewholders.missions.details.BetFooterViewHolder
import gr.valdelor.sportsbook.viewholders.missions.details.BetHeaderViewHolder
import gr.valdelor.sportsbook.viewholders.missions.details.BetLegViewHolder
import gr.valdelor.sportsbook.viewholders.missions.details.BetSelectionViewHolder

class SbMissionBetsAdapter(
    private val onChevronClicked: (ExpandableBetModel, position: Int) -> Unit,
) : ListAdapter<ExpandableBetModel, RecyclerView.ViewHolder>(BetsDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the BetViewType.value that getItemViewType returned, and any unknown value
        // falls back to a header holder.
        return when (viewType) {
            BetViewType.HEADER.value -> BetHeaderViewHolder(
                SbMissionBetHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            BetViewType.LEG.value -> BetLegViewHolder(
                SbMissionBetLegBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            BetViewType.SELECTION.value -> BetSelectionViewHolder(
                SbMissionBetSelectionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            BetViewType.FOOTER.value -> BetFooterViewHolder(
                SbMissionBetFooterBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            else -> BetHeaderViewHolder(
                SbMissionBetHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is read at the holder's absolute adapter position rather than the position
        // argument. The casts below rely on that item's viewType matching the holder class that
        // was created for it.
        val item = getItem(holder.absoluteAdapterPosition)

        when (item.viewType) {
            BetViewType.HEADER -> (holder as BetHeaderViewHolder).bind(item as ExpandableBetModel.HeaderModel) {
                // Position and item are read again when the chevron is tapped, so the callback
                // gets this row's current index even after rows above it were inserted or removed.
                // For example, a leg bound at 3 that has moved to 5 reports 5.
                val order = getItem(holder.absoluteAdapterPosition)
                onChevronClicked.invoke(order, holder.absoluteAdapterPosition)
            }
            BetViewType.LEG -> (holder as BetLegViewHolder).bind(item as ExpandableBetModel.LegModel) {
                val order = getItem(holder.absoluteAdapterPosition)
                onChevronClicked.invoke(order, holder.absoluteAdapterPosition)
            }
            BetViewType.SELECTION -> (holder as BetSelectionViewHolder).bind(item as ExpandableBetModel.SelectionModel)
            BetViewType.FOOTER -> (holder as BetFooterViewHolder).bind(item as ExpandableBetModel.FooterModel)
            else -> {}
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType.value
    }

    object BetsDiffCallback : DiffUtil.ItemCallback<ExpandableBetModel>() {
        /**
         * Items match by view type alone, so any two headers count as the same item, and rebinding
         * then rests on areContentsTheSame.
         */
        override fun areItemsTheSame(
            oldItem: ExpandableBetModel, newItem: ExpandableBetModel
        ): Boolean {
            return oldItem.viewType == newItem.viewType
        }

        override fun areContentsTheSame(
            oldItem: ExpandableBetModel, newItem: ExpandableBetModel
        ): Boolean {
            // The expand helper sets isExpanded on the very instances the old list also holds,
            // because toMutableList copies references, so equality cannot see that change.
            // Answering false for expandable types makes DiffUtil rebind those rows.
            return if (oldItem.viewType == newItem.viewType && !newItem.viewType.isExpandable) {
                oldItem == newItem
            } else {
                // expandable items are never reported as unchanged
                false
            }
        }
    }
}
