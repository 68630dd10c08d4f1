/*
 * Shows a league block's title and, outside the redesigned or enhanced layout, a switch for extra
 * markets. onBind must run before any switch click, since the click handler reads the lateinit
 * model set there.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import common.constants.EnumsCommon
import common.helpers.H
import common.helpers.extensions.hide
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.SportsbookThemeHelper
import gr.valdelor.sportsbook.interfaces.SportsbookThemeInterface
import gr.valdelor.sportsbook.viewModels.LeagueBlockViewModel

class LeagueBlockSimpleTitleViewHolder(
    private val isLeagueRedesignMil3: Boolean,
    view: View,
    val theme: EnumsCommon.Theme,
    private val showMoreMarketsTogglePressedListener: (Int, Boolean) -> Unit
) : RecyclerView.ViewHolder(view), SportsbookThemeInterface by SportsbookThemeHelper(theme) {

    /**
     * Replaced on every onBind, so a recycled holder's click handler acts on the current row's
     * model.
     */
    private lateinit var leagueBlockViewModel: LeagueBlockViewModel

    private val leagueBlockText: TextView = view.findViewById(R.id.tv_league_block)

    private val marketSwitch: SwitchCompat = view.findViewById(R.id.switch_expand_markets)
    private val marketSwitchHolder: ViewGroup = view.findViewById(R.id.ll__expand_markets_holder)
    private val extraMarketsSwitchTitle: TextView = view.findViewById(R.id.tv_extra_markets_title)

    init {
        // A click always flips the model's flag, but the change is reported with the row position
        // only while the block is expanded.
        marketSwitch.setOnClickListener {
            leagueBlockViewModel.isShowExtraMarketsEnabled = !leagueBlockViewModel.isShowExtraMarketsEnabled

            if (leagueBlockViewModel.isExpanded) {
                // bindingAdapterPosition is NO_POSITION (-1) if the holder has lost its adapter
                // position.
                showMoreMarketsTogglePressedListener(bindingAdapterPosition, leagueBlockViewModel.isShowExtraMarketsEnabled)
            }
        }

        // Set once per holder, since the delegated theme is fixed at construction.
        extraMarketsSwitchTitle.setTextColor(H.getColor(getExtraMarketsSwitchTextColorId()))
    }

    fun onBind(data: LeagueBlockViewModel, isEnhanced: Boolean) {
        leagueBlockViewModel = data

        // For example, showTitle true with isRegular false hides the title.
        val showFooter = data.model.showTitle && data.isRegular
        leagueBlockText.visibility = if (showFooter) View.VISIBLE else View.GONE
        leagueBlockText.text = leagueBlockViewModel.model.blockShortName

        // Either flag hides the whole holder and leaves the switch's checked state unsynced.
        if (isLeagueRedesignMil3 || isEnhanced) {
            marketSwitchHolder.hide()
        } else {
            // The extra-markets switch is hidden for layout type 4
            marketSwitchHolder.visibility = if (leagueBlockViewModel.isExpanded && data.isRegular && data.leagueLayoutType != 4) {
                View.VISIBLE
            } else View.GONE

            // Syncing from the model keeps a recycled view from showing the previous row's state.
            marketSwitch.isChecked = leagueBlockViewModel.isShowExtraMarketsEnabled
        }
    }
}
