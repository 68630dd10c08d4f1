/*
 * Binds a set-based live scoreboard, such as tennis, from a BetOfDayViewModel. onBind always
 * writes the team names. It goes on only when live data exists and its evr is a SetsEvrDto. It
 * then binds the server icons, the set scores and the current points. The current-set games row is
 * filled only for TennisEvrDto. Tennis set figures come from BetOfDayHelper.calculateSets over the
 * per-set scores, while other set sports show their sets-won counts directly. Any null score is
 * written as "0".
 */
package gr.valdelor.sportsbook.betofday.scoreboards

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

import com.fullstory.FS

import common.helpers.extensions.hide
import common.helpers.extensions.show

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.betofday.BetOfDayHelper
import gr.valdelor.sportsbook.betofday.LiveScoreboardView
import gr.valdelor.sportsbook.models.events.SetsEvrDto
import gr.valdelor.sportsbook.models.events.TennisEvrDto
import gr.valdelor.sportsbook.viewModels.BetOfDayViewModel

/**
 * Displays Sets (such as Tennis etc) but does its calculations too!
 */
class SetsView(itemView: View) : LiveScoreboardView {

    private val homeTeamText: TextView = itemView.findViewById(R.id.home_team_text)
    private val awayTeamText: TextView = itemView.findViewById(R.id.away_team_text)
    private val homeServerImageView: AppCompatImageView = itemView.findViewById(R.id.iv_server_home)
    private val awayServerImageView: AppCompatImageView = itemView.findViewById(R.id.iv_server_away)

    private val setHomeText: TextView = itemView.findViewById(R.id.tv_home_set_score_text)
    private val setAwayText: TextView = itemView.findViewById(R.id.tv_away_set_score_text)

    private val gameScoreContainer: View = itemView.findViewById(R.id.ll_game_container)
    private val gameHomeText: TextView = itemView.findViewById(R.id.tv_home_game_score_text)
    private val gameAwayText: TextView = itemView.findViewById(R.id.tv_away_game_score_text)

    private val pointsHomeText: TextView = itemView.findViewById(R.id.tv_home_points_text)
    private val pointsAwayText: TextView = itemView.findViewById(R.id.tv_away_points_text)

    override fun onBind(bodModel: BetOfDayViewModel) {
        homeTeamText.text = bodModel.homeTeamName
        awayTeamText.text = bodModel.awayTeamName
        val liveData = bodModel.model.liveData ?: return
        // the evr may belong to a sport without sets, in which case nothing more is bound
        liveData.evr.let {
            if (it !is SetsEvrDto) return
            // Both sides get the same serverIcon drawable. Only their alpha differs, by which team
            // is serving.
            bindServer(homeServerImageView, it.isServerHomeTeam, bodModel.serverIcon)
            bindServer(awayServerImageView, it.isServerAwayTeam, bodModel.serverIcon)
            // This value is computed once, so the set-score branch and the games-row branch always
            // take the same path.
            val isTennis = it is TennisEvrDto
            if (isTennis) {
                // calculateSets returns a pair that is destructured into the home and away strings
                // shown in the set columns.
                val (homeScore: String, awayScore: String) = BetOfDayHelper.calculateSets(
                        it.homeSetsScore,
                        it.awaySetsScore)
                setHomeText.bindScore(homeScore)
                setAwayText.bindScore(awayScore)
            } else {
                // Here the sets-won counts are turned into text, so a count of 2 is shown as "2".
                setHomeText.bindScore(it.homeSetsWon.toString())
                setAwayText.bindScore(it.awaySetsWon.toString())
            }

            // Points come from the same currentScore for every set sport, whether tennis or not.
            pointsHomeText.bindScore(it.currentScore.home)
            pointsAwayText.bindScore(it.currentScore.away)
            if (isTennis) {
                gameScoreContainer.show()
                // The cast matches the isTennis check above. After it, the away line uses the
                // smart-cast value without casting again.
                gameHomeText.bindScore((it as TennisEvrDto).currentSetHomeWonGames)
                gameAwayText.bindScore(it.currentSetAwayWonGames)
            } else
                gameScoreContainer.hide()
        }
    }

    /**
     * Any null score is written as "0", the same rule the one-column view uses.
     */
    private fun TextView.bindScore(score: String?) {
        text = score ?: "0"
    }

    private fun bindServer(view: AppCompatImageView, isServer: Boolean, @DrawableRes drawableId: Int) {
        // The side that is not serving is dimmed to 0.1 alpha rather than hidden, so both icons
        // keep their place. Alpha is set even when the icon is then hidden.
        view.alpha = if (isServer) 1.0f else 0.1f
        // A drawable id of 0 hides the icon and skips setting any image. Any other id shows the
        // view first and then sets the image.
        if (drawableId == 0) {
            view.hide()
        } else {
            view.show()
            view.setImageResourceChecked(drawableId)
        }
    }

    // Sets the image through FullStory so the change is recorded
    private fun AppCompatImageView.setImageResourceChecked(@DrawableRes id: Int) {
        if (this is ImageView) {
            FS.Resources_setImageResource(this, id)
        } else {
            setImageResource(id)
        }
    }
}
