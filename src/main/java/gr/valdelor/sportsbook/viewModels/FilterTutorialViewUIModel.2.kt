package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.models.Tutorial

/**
 * Exact league match wins; else first tutorial with empty ids; null ids skipped.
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
