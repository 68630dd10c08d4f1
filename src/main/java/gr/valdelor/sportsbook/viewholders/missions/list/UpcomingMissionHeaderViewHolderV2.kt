/*
 * Binds the header row for upcoming missions by setting its title and subtitle, painting a
 * gradient background, and applying the model's top margin and top and bottom padding. The top
 * corner radius is fixed, while the bottom radius, top margin and paddings come from dimension
 * resource ids in the model, so the list can vary how this header joins the rows beneath it.
 */
package gr.valdelor.sportsbook.viewholders.missions.list

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

import common.helpers.H

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.ItemMissionsUpcomingHeaderBinding
import gr.valdelor.sportsbook.models.missions.ui.MissionListItem
import gr.valdelor.sportsbook.ui.extensions.missions.setBackgroundRoundedGradient

class UpcomingMissionHeaderViewHolderV2(
    private val binding: ItemMissionsUpcomingHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(model: MissionListItem.UpcomingMissionsHeaderModel){
        with(binding) {
            title.setText(model.title)
            subtitle.setText(model.subtitle)
            // The top radius is always the extra-large generic radius; only the bottom radius
            // follows the model.
            root.setBackgroundRoundedGradient(
                H.getColor(R.color.blacka80),
                H.getColor(R.color.blacka50),
                H.getDimension(R.dimen.generic_radius_xlarge),
                H.getDimension(model.bgRadiusBottom)
            )
            setMargins(model.marginTop)
            setPaddings(model.paddingTop, model.paddingBottom)
        }
    }

    private fun setMargins(@DimenRes marginTop: Int) {
        binding.root.run {
            // Left and right margins are always the same large generic margin, and the bottom
            // margin is forced to 0 on every bind.
            val marginSide = H.getInt(R.dimen.generic_margin_large)
            (layoutParams as? RecyclerView.LayoutParams)?.let { params ->
                params.setMargins(marginSide, H.getInt(marginTop), marginSide, 0)
                // The params are assigned back so the view picks up the changed margins; if the
                // params are not RecyclerView.LayoutParams, the margins are left as they were.
                layoutParams = params
            }
        }
    }

    /**
     * Top and bottom padding come from the model, while left and right keep their current values.
     */
    private fun setPaddings(@DimenRes paddingTop: Int, @DimenRes paddingBottom: Int) {
        binding.root.setPadding(
            binding.root.paddingLeft,
            H.getInt(paddingTop),
            binding.root.paddingRight,
            H.getInt(paddingBottom)
        )
    }
}
