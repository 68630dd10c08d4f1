/*
 * Binds one collapsible group header in the player stats list. It sets the title, picks the arrow
 * image from the model's expanded flag and passes row taps to an optional callback, which does the
 * actual expand or collapse.
 */
package gr.valdelor.sportsbook.viewholders.sportsstats.playerStats

import androidx.recyclerview.widget.RecyclerView
import common.helpers.CommonUtils
import common.helpers.extensions.show
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.RowPlayerStatsGroupHeaderBinding
import gr.valdelor.sportsbook.sealedClasses.AdapterViewPart

class PlayerStatsGroupHeaderRowViewHolder(
    private val binding: RowPlayerStatsGroupHeaderBinding,
    private val expandCollapseClickCallback: ((position: Int) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(model: AdapterViewPart.PlayerStatsGroupHeader){
        binding.ivExpandArrow.show()
        binding.tvHeaderTitle.text = model.title

        // Expanded shows toggle_icon_white; collapsed shows the reverse icon.
        val rotationImage = if (model.expanded ) R.drawable.toggle_icon_white else R.drawable.toggle_icon_white_reverse
        binding.ivExpandArrow.setImageDrawable(CommonUtils.getDrawable(rotationImage))

        binding.root.setOnClickListener {
            expandCollapseClickCallback?.invoke(bindingAdapterPosition)
        }
    }
}
