/*
 * Shows one available mission as an offer card and reports taps upward: bind renders the card with
 * the shared image helper and wires a click that calls the supplied callback with the mission's
 * id.
 */
package gr.valdelor.sportsbook.viewholders.missions.list

import androidx.recyclerview.widget.RecyclerView

import common.helpers.extensions.setSafeOnClickListener
import common.image_processing.ImageUtilsIf

import gr.valdelor.sportsbook.databinding.ItemMissionsAvailableBinding
import gr.valdelor.sportsbook.models.missions.ui.MissionListItem

class AvailableMissionViewHolderV2(
    private val binding: ItemMissionsAvailableBinding,
    private val imageUtils: ImageUtilsIf,
    private val onMissionClicked: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root){
    fun bind(model: MissionListItem.AvailableMissionModel){
        with(binding) {
            offerCardView.bind(model.offerCardModel, imageUtils)
            // The listener is set again on every bind, so a recycled row reports the id of the
            // model it shows now, not one it showed earlier.
            offerCardView.setSafeOnClickListener { onMissionClicked(model.id) }
        }
    }
}
