/*
 * Renders one match type filter tab. A click passes the holder's adapter position to a callback.
 * Binding marks the root selected for the current tab, sets the name, and applies the text colors
 * and background taken from the theme.
 */
package gr.valdelor.sportsbook.viewholders

import android.text.SpannableString

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import gr.valdelor.sportsbook.databinding.CustomTabMatchTypeLeagueBinding
import gr.valdelor.sportsbook.helpers.SportsbookThemeHelper
import gr.valdelor.sportsbook.viewModels.MatchTypeFilterItemUIModel

class LeagueMatchTypeFilterViewHolder(
    private val binding: CustomTabMatchTypeLeagueBinding,
    onClickListener: (position: Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener {
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION)
                onClickListener.invoke(position)
        }
    }

    fun bindValues(matchTypeFilterItemUIModel: MatchTypeFilterItemUIModel?) {
        // A null model leaves the row showing whatever it was last bound with.
        matchTypeFilterItemUIModel ?: return

        val tabText = SpannableString(matchTypeFilterItemUIModel.tabName)
        with(binding) {
            // Selecting the root also selects its children, so the color state list set below can
            // pick its selected color for the current tab.
            root.isSelected = matchTypeFilterItemUIModel.currentTab
            tvTabName.text = tabText
            tvTabName.setTextColor(
                ContextCompat.getColorStateList(
                    this.root.context,
                    with(SportsbookThemeHelper) { matchTypeFilterItemUIModel.theme.getLeagueThemingMatchTypeText() }
                )
            )
            tvTabName.setBackgroundResource(
                with(SportsbookThemeHelper) { matchTypeFilterItemUIModel.theme.getLeagueThemingMatchTypeBackground() }
            )
        }
    }
}
