/*
 * Fills a football live scoreboard row from a BetOfDayViewModel. onBind writes the team names and
 * then, only when the live data's evr is a FootballInterfaceEvr, shows each side's red cards and
 * the score block. bindScore asks SportsHelper for the current period and picks which score
 * containers are shown. populateScore writes one home/away pair and marks it selected when it
 * belongs to the latest stage of the match.
 */
package gr.valdelor.sportsbook.betofday.scoreboards

import android.view.View
import android.widget.TextView
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.betofday.LiveScoreboardView
import gr.valdelor.sportsbook.helpers.SportsHelper
import gr.valdelor.sportsbook.interfaces.FootballInterfaceEvr
import gr.valdelor.sportsbook.models.HomeAwayDto
import gr.valdelor.sportsbook.viewModels.BetOfDayViewModel

class FootballView(itemView: View) : LiveScoreboardView {

    private val homeTeamText: TextView = itemView.findViewById(R.id.home_team_text)
    private val awayTeamText: TextView = itemView.findViewById(R.id.away_team_text)
    private val homeRedCardText: TextView = itemView.findViewById(R.id.home_red_card_text)
    private val awayRedCardText: TextView = itemView.findViewById(R.id.away_red_card_text)
    private val regularScoreTitle: View = itemView.findViewById(R.id.regular_score_title)
    private val regularScoreHomeText: TextView = itemView.findViewById(R.id.regular_home_score_text)
    private val regularScoreAwayText: TextView = itemView.findViewById(R.id.regular_away_score_text)
    private val extraScoreContainer: View = itemView.findViewById(R.id.extra_score_container)
    private val extraScoreHomeText: TextView = itemView.findViewById(R.id.extra_home_score_text)
    private val extraScoreAwayText: TextView = itemView.findViewById(R.id.extra_away_score_text)
    private val penaltiesScoreContainer: View = itemView.findViewById(R.id.penalties_score_container)
    private val penaltiesScoreHomeText: TextView = itemView.findViewById(R.id.penalties_home_score_text)
    private val penaltiesScoreAwayText: TextView = itemView.findViewById(R.id.penalties_away_score_text)

    override fun onBind(bodModel: BetOfDayViewModel) {
        homeTeamText.text = bodModel.homeTeamName
        awayTeamText.text = bodModel.awayTeamName

        val liveData = bodModel.model.liveData
        // Team names are set before this cast so they show even without football live data; on
        // early return the red card and score views keep whatever an earlier bind left in them.
        val footBallModel = liveData?.evr as? FootballInterfaceEvr ?: return

        val redCards = footBallModel.redCards
        bindRedCards(homeRedCardText, redCards?.home)
        bindRedCards(awayRedCardText, redCards?.away)
        bindScore(footBallModel)
    }

    /**
     * Null or "0" hides the view; "1" shows it with empty text, and any other count shows that
     * count, so "2" shows "2".
     */
    private fun bindRedCards(view: TextView, cards: String?) {
        if (cards != null && cards != "0") {
            val redCardText = if (cards == "1") "" else cards
            view.text = redCardText
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * Missing home or away values show as "0"; isVisible only sets the selected state of both
     * texts.
     */
    private fun populateScore(score: HomeAwayDto, text1: TextView, text2: TextView, isVisible: Boolean) {
        text1.text = score.home ?: "0"
        text1.isSelected = isVisible
        text2.text = score.away ?: "0"
        text2.isSelected = isVisible
    }

    private fun bindScore(footballModel: FootballInterfaceEvr) {
        // Periods other than 0, 1 and 2 change nothing, leaving the views as they were last bound.
        when(SportsHelper.getInstance().getFootballCurrentPeriod(footballModel)) {
            // Period 0 hides the title and both extra containers and shows the goals as selected;
            // null goals leave the regular texts unchanged.
            0 -> {
                regularScoreTitle.visibility = View.INVISIBLE
                footballModel.goals?.let {
                    populateScore(it, regularScoreHomeText, regularScoreAwayText, true)
                }
                extraScoreContainer.visibility = View.GONE
                penaltiesScoreContainer.visibility = View.GONE
            }
            // Period 1 shows the standard score unselected under the title and the extra score as
            // the selected pair.
            1 -> {
                regularScoreTitle.visibility = View.VISIBLE
                populateScore(footballModel.standardScore, regularScoreHomeText, regularScoreAwayText, false)
                extraScoreContainer.visibility = View.VISIBLE
                populateScore(footballModel.extraScore, extraScoreHomeText, extraScoreAwayText, true)
                penaltiesScoreContainer.visibility = View.GONE
            }
            2 -> {
                regularScoreTitle.visibility = View.VISIBLE
                populateScore(footballModel.standardScore, regularScoreHomeText, regularScoreAwayText, false)
                // The container is hidden first so it stays hidden unless showExtraTime is set, in
                // which case the extra score shows unselected; the shootout score is then the
                // selected pair.
                extraScoreContainer.visibility = View.GONE
                if (footballModel.showExtraTime) {
                    extraScoreContainer.visibility = View.VISIBLE
                    populateScore(footballModel.extraScore, extraScoreHomeText, extraScoreAwayText, false)
                }
                penaltiesScoreContainer.visibility = View.VISIBLE
                populateScore(footballModel.shootoutGoals, penaltiesScoreHomeText, penaltiesScoreAwayText, true)
            }
        }
    }
}
