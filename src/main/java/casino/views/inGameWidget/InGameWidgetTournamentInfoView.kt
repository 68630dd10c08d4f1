/*
 * Fills a tournament info row with the type icon and name from CasinoUctHelper and, when a minimum
 * bet is given, its formatted amount.
 */
package casino.views.inGameWidget

import android.view.View
import casino.helpers.CasinoUctHelper
import common.helpers.ConfigurableCurrencyFormatter
import gr.valdelor.sportsbook.databinding.EntryPointTournamentInfoBinding

class InGameWidgetTournamentInfoView(
    val binding: EntryPointTournamentInfoBinding
) {
    fun handleTournamentInfo(tournamentType: Int,
                             tournamentTypeNameVal: String,
                             minBet: Float = -1F,
                             playerCount: Int = 0) {

        binding.tournamentTypeImage.setImageDrawable(CasinoUctHelper.getTournamentIcon(tournamentType))
        binding.tournamentTypeValue.text = CasinoUctHelper.getTournamentName(tournamentType, tournamentTypeNameVal)

        // The default minBet of -1 means no minimum and hides the container; any value of 0 or
        // more is shown, e.g. 0 appears as a formatted zero amount.
        if (minBet < 0f) {
            binding.tournamentMinBetContainer.visibility = View.GONE
        } else {
            binding.tournamentMinBetContainer.visibility = View.VISIBLE
            binding.tournamentMinBetValue.text = ConfigurableCurrencyFormatter.getFormattedAmount(minBet, true)
        }

    }
}
