/*
 * Fills a tournament player row by first hiding or showing its motion layout root, then writing
 * rank, score and prize from the item's user status. Missing or out-of-range values fall back to a
 * dash placeholder, and the rank number also picks a badge drawable.
 */
package casino.views.inGameWidget

import android.view.View
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointTournamentItem
import com.facebook.R
import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.motionLayoutSetVisibility
import common.helpers.extensions.show
import gr.valdelor.sportsbook.databinding.EntryPointTournamentPlayerInfoBinding

class InGameWidgetPlayerInfoView(
    val binding: EntryPointTournamentPlayerInfoBinding
) {

    fun handleUserInfo(show: Boolean = true,
                       tournamentItem: GameEntryPointTournamentItem?) {
        if (!show) {
            binding.root.motionLayoutSetVisibility(View.GONE, R.id.start)
        } else {
            // When animateOptin is true the visibility call is skipped and the root keeps its
            // current state, but the fields are still filled.
            if (tournamentItem?.animateOptin != true) {
                binding.root.motionLayoutSetVisibility(View.VISIBLE, R.id.start)
            }
            updateUserInfo(tournamentItem)
        }
    }

    private fun updateUserInfo(tournamentItem: GameEntryPointTournamentItem?) {
        val userInfo = tournamentItem?.casinoTournament?.userStatus
        // Rank text appears only when it is positive, so a missing status or a ranking of 0 gives
        // the dash.
        val position = if (userInfo != null && userInfo.ranking > 0) {
            userInfo.ranking.toString()
        } else {
            H.getString(gr.valdelor.sportsbook.R.string.generic_dash)
        }
        binding.playerPosition.text = position
        // Ranks 1 to 3 get medal backgrounds; anything else, including a missing status mapped to
        // 0, gets the plain background.
        binding.playerPosition.background = H.getDrawable(getRankBackground(userInfo?.ranking ?: 0))

        // A score of 0 is still shown; only a missing status, read as -1, or a negative score
        // gives the dash.
        val points = if ((userInfo?.score ?: -1) >= 0) {
            userInfo?.score.toString()
        } else {
            H.getString(gr.valdelor.sportsbook.R.string.generic_dash)
        }
        binding.playerPoints.text = points

        if (userInfo != null && userInfo.prizeType > 0) {
            binding.playerRewardContainer.root.show()
            binding.noPrizeDash.hide()
            binding.playerPositionImage.show()
            // The non-null assertion holds because userInfo was read through tournamentItem, so
            // reaching here means it is non-null.
            InGameWidgetPrizeView(binding.playerRewardContainer).setPrize(tournamentItem!!.getRewardFromUserInfo(), showTitle = false)
        } else {
            binding.playerRewardContainer.root.hide()
            binding.noPrizeDash.show()
            binding.playerPositionImage.hide()
        }
    }

    private fun getRankBackground(position: Int) = when (position) {
        1 -> gr.valdelor.sportsbook.R.drawable.ic_leaderboard_first
        2 -> gr.valdelor.sportsbook.R.drawable.ic_leaderboard_second
        3 -> gr.valdelor.sportsbook.R.drawable.ic_leaderboard_third
        else -> gr.valdelor.sportsbook.R.drawable.bg_game_entry_point_position
    }


}
