/*
 * Binds the header row that sits above available missions by setting its title from the model and
 * adjusting its top padding per item.
 */
package gr.valdelor.sportsbook.viewholders.missions.list

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

import common.helpers.H

import gr.valdelor.sportsbook.databinding.ItemMissionsAvailableHeaderBinding
import gr.valdelor.sportsbook.models.missions.ui.MissionListItem

class AvailableMissionHeaderViewHolderV2(
    private val binding: ItemMissionsAvailableHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(model: MissionListItem.AvailableMissionsHeaderModel){
        with(binding) {
            title.setText(model.title)
            setPaddings(model.paddingTop)
        }
    }

    /**
     * Only the top padding changes, taken from the dimension resource id in the model through
     * H.getInt; the other three sides keep their current values, so padding set in the layout
     * survives each rebind.
     */
    private fun setPaddings(@DimenRes paddingTop: Int) {
        binding.root.setPadding(
            binding.root.paddingLeft,
            H.getInt(paddingTop),
            binding.root.paddingRight,
            binding.root.paddingBottom
        )
    }
}
