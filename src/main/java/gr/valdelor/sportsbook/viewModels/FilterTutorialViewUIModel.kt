/*
 * Holds what a tutorial warning banner shows and applies it to the views in bind. The companion
 * picks which tutorial applies to a league, using the list extension at the bottom to find a
 * tutorial that matches.
 */
package gr.valdelor.sportsbook.viewModels

import android.view.View
import android.widget.TextView

import common.models.ServerConfigurationIf

import gr.valdelor.sportsbook.models.Tutorial

class FilterTutorialViewUIModel {

    var id: String? = null
    var articleId: Int? = null
    var articleUrl: String? = null
    var warningText: String? = null
    /**
     * The banner stays hidden until a caller sets this value.
     */
    var containerVisibility = View.GONE

    fun bind(warningInfoSection: View, warningInfoTitle: TextView) {
        warningInfoSection.visibility = containerVisibility
        warningInfoTitle.text = warningText
    }

    companion object {

        fun getTypeOfTutorial(
            leagueId: String,
            listTutorial: List<Tutorial>,
            isEventMatchComboEnabled: Boolean,
            serverConfigurationIf: ServerConfigurationIf
        ): TutorialEnum {
            // The order of checks matters: a matching statistics tutorial wins over the match
            // combo tutorial. The match combo tutorial also needs a non-null config whose article
            // id is not zero.
            return when {
                listTutorial.isNotEmpty() && containsLeague(leagueId, listTutorial) -> TutorialEnum.STATISTIC_TUTORIAL
                isEventMatchComboEnabled && serverConfigurationIf.matchComboConfiguration.let { it != null && it.matchComboArticleId != 0 } -> TutorialEnum.MC_TUTORIAL
                else -> TutorialEnum.NONE
            }
        }

        private fun containsLeague(leagueId: String, listTutorial: List<Tutorial>): Boolean {
            return listTutorial.firstOfLeagueIdOrNull(leagueId) != null
        }
    }
}

/**
 * Returns the first tutorial whose leagueIds contain leagueId. Failing that, it returns the first
 * tutorial with an empty list, which acts as a catch-all. Tutorials with null ids are skipped. For
 * [A: [], B: ["5"]], "5" gives B and "7" gives A.
 */
fun List<Tutorial>.firstOfLeagueIdOrNull(leagueId: String): Tutorial? {
    var tutorialOfBlankIds: Tutorial? = null

    for (tutorial in this) {
        val ids = tutorial.leagueIds ?: continue
        when {
            leagueId in ids -> return tutorial
            tutorialOfBlankIds == null && ids.isEmpty() -> tutorialOfBlankIds = tutorial
        }
    }

    return tutorialOfBlankIds
}
