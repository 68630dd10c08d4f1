/*
 * Picks what a tutorial warning shows, with one enum constant per kind of tutorial. Each constant
 * implements the same five methods: an id, an article id, an article URL, an article text and a
 * visibility for the warning container. Callers choose a constant and then ask it for each value,
 * passing league and configuration data that some constants ignore. STATISTIC_TUTORIAL reads from
 * the tutorial that matches the league. MC_TUTORIAL reads from server configuration and the
 * caller's message. NONE returns null, empty strings and GONE.
 */
package gr.valdelor.sportsbook.viewModels

import android.view.View

import common.helpers.LocalConfiguration
import common.models.ServerConfigurationIf

import gr.valdelor.sportsbook.models.Tutorial

enum class TutorialEnum {
    STATISTIC_TUTORIAL {
        override fun getArticleId(
            leagueId: String,
            tutorials: List<Tutorial>,
            serverConfigurationIf: ServerConfigurationIf,
        ): Int? {
            // When no tutorial matches leagueId, the safe call yields null rather than throwing.
            return tutorials.firstOfLeagueIdOrNull(leagueId)?.articleId
        }

        override fun getArticleUrl(
            leagueId: String,
            tutorials: List<Tutorial>,
            localConfiguration: LocalConfiguration,
        ): String {
            // The URL comes only from local configuration, so leagueId and tutorials have no
            // effect here. A null articleUrl becomes an empty string.
            return localConfiguration.articleUrl.orEmpty()
        }

        override fun getArticleText(
            leagueId: String,
            tutorials: List<Tutorial>,
            message: String,
        ): String {
            // Falls back to an empty string when no tutorial matches or the title is null.
            return tutorials.firstOfLeagueIdOrNull(leagueId)?.title.orEmpty()
        }

        override fun getWarningContainer(): Int {
            return View.VISIBLE
        }

        override fun getId(leagueId: String, tutorials: List<Tutorial>): String {
            return tutorials.firstOfLeagueIdOrNull(leagueId)?.id.orEmpty()
        }
    },
    MC_TUTORIAL {

        override fun getArticleId(
            leagueId: String,
            tutorials: List<Tutorial>,
            serverConfigurationIf: ServerConfigurationIf,
        ): Int {
            // The same server-configured article id is used for every league, and the tutorial
            // list is ignored.
            return serverConfigurationIf.matchComboConfiguration.matchComboArticleId
        }

        override fun getArticleUrl(
            leagueId: String,
            tutorials: List<Tutorial>,
            localConfiguration: LocalConfiguration,
        ): String {
            return localConfiguration.articleUrl.orEmpty()
        }

        override fun getArticleText(
            leagueId: String,
            tutorials: List<Tutorial>,
            message: String,
        ): String {
            // Returns the caller's message unchanged instead of a tutorial title.
            return message
        }

        override fun getWarningContainer(): Int {
            return View.VISIBLE
        }

        // This kind has no per-league tutorial, so its id is always empty.
        override fun getId(leagueId: String, tutorials: List<Tutorial>): String {
            return ""
        }
    },
    NONE {
        override fun getArticleId(
            leagueId: String,
            tutorials: List<Tutorial>,
            serverConfigurationIf: ServerConfigurationIf,
        ): Int? {
            return null
        }

        override fun getArticleUrl(
            leagueId: String,
            tutorials: List<Tutorial>,
            localConfiguration: LocalConfiguration,
        ): String {
            return ""
        }

        override fun getArticleText(
            leagueId: String,
            tutorials: List<Tutorial>,
            message: String,
        ): String {
            return ""
        }

        // The warning is hidden only for NONE; both tutorial kinds return VISIBLE.
        override fun getWarningContainer(): Int {
            return View.GONE
        }

        override fun getId(leagueId: String, tutorials: List<Tutorial>): String {
            return ""
        }
    };

    /**
     * Returns an empty string, not null, when there is no id.
     */
    abstract fun getId(leagueId: String, tutorials: List<Tutorial>): String

    /**
     * May return null, which NONE always does and STATISTIC_TUTORIAL does when no tutorial
     * matches.
     */
    abstract fun getArticleId(
        leagueId: String,
        tutorials: List<Tutorial>,
        serverConfigurationIf: ServerConfigurationIf,
    ): Int?

    abstract fun getArticleUrl(
        leagueId: String,
        tutorials: List<Tutorial>,
        localConfiguration: LocalConfiguration,
    ): String

    /**
     * The message argument is used only by MC_TUTORIAL.
     */
    abstract fun getArticleText(
        leagueId: String,
        tutorials: List<Tutorial>,
        message: String,
    ): String

    /**
     * Returns an android.view.View visibility constant, meant for setVisibility on the warning
     * container.
     */
    abstract fun getWarningContainer(): Int
}
