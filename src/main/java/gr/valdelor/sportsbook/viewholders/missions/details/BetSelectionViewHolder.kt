/*
 * Binds one bet selection row of a mission's details list, copying its title and description and
 * showing the status icon only when the selection's status supplies a drawable.
 */
package gr.valdelor.sportsbook.viewholders.missions.details

import common.helpers.extensions.hide
import common.helpers.extensions.show
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.SbMissionBetSelectionBinding
import gr.valdelor.sportsbook.models.missions.ui.ExpandableBetModel

class BetSelectionViewHolder(private val binding: SbMissionBetSelectionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(model: ExpandableBetModel.SelectionModel) {
        binding.title.text = model.title
        binding.description.text = model.description

        val statusIcon = model.status.statusIconResId

        // A null drawable hides the icon, so a recycled row never keeps an earlier selection's
        // icon.
        if (statusIcon != null) {
            binding.statusIcon.show()
            binding.statusIcon.setImageResource(statusIcon)
        } else {
            binding.statusIcon.hide()
        }
    }
}
