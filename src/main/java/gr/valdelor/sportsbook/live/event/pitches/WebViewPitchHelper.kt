/*
 * Decides whether the live event screen shows a web pitch, and what it loads, by returning
 * LivePitchUIState.Show with a WebViewPitch or WebViewWithDataPitch model, or Hide. Stat-based
 * calls either take a ready URL from the stat or ask ServiceUrlHelper to build one against the
 * configured base URL. The in-house call builds its URL from server configuration. The HTML path
 * instead fills placeholders in a bundled HTML asset. Every path gets its width from
 * getPitchWidthInDp and returns Hide as soon as a required value is missing.
 */
package gr.valdelor.sportsbook.live.event.pitches

import common.constants.OpenClassTesting
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.QueryParameter
import common.helpers.ServiceUrlHelper
import common.helpers.SharedPreferencesHelper
import gr.valdelor.sportsbook.models.StatDto
import java.util.Locale
import javax.inject.Inject

/**
 * Holds no mutable state, so each call reads screen size, configuration, preferences and assets
 * afresh.
 */
@OpenClassTesting
class WebViewPitchHelper @Inject constructor(
    private val localConfiguration: LocalConfiguration,
    private val urlHelper: ServiceUrlHelper
) {

    /**
     * Provider codes 1, 3 and 5 share the ready-URL path, 6 builds a server URL, and any other
     * code hides the pitch.
     */
    fun getPitch(stat: StatDto, sportId: String, isCompact: Boolean): LivePitchUIState {
        val widthValueInDp = getPitchWidthInDp(isCompact)
        return when (stat.provider) {
            1,
            3,
            5 ->
                getPitchFromFormattedUrl(stat, widthValueInDp)

            6 ->
                getPerformPitch(stat, widthValueInDp, sportId)

            else ->
                LivePitchUIState.Hide
        }
    }

    /**
     * Only this path reads the onboarding flag from preferences, and it defaults to true while the
     * key is unset.
     */
    fun getPitch(eventId: String, isCompact: Boolean): LivePitchUIState {
        // The let turns a null language into an empty string, so ifEmpty substitutes "en" for both
        // a missing config and a blank value.
        val language =
            localConfiguration.serverConfiguration?.inHouseVisualizationsConfig?.language.let { it ?: "" }.ifEmpty { QUERY_VALUE_FALLBACK_LANGUAGE }
        // A missing theme is sent as an empty query value, not left out.
        val theme = localConfiguration.serverConfiguration?.inHouseVisualizationsConfig?.theme ?: ""
        val width = getPitchWidthInDp(isCompact)
        val webviewUrl = urlHelper.generateUrl(
            localConfiguration.getBaseURL(),
            "gwapi/sbpitches/webview",
            listOf(
                QueryParameter.width(width),
                QueryParameter.matchId(eventId),
                QueryParameter.lang(language),
                QueryParameter.theme(theme),
                QueryParameter.component(QUERY_VALUE_PITCH)
            )
        )
        return LivePitchUIState.Show(
            data = LivePitchUIModel.WebViewPitch(url = webviewUrl, isScrollable = false),
            isOnboardingEnabled = SharedPreferencesHelper.getBoolean(
                INHOUSE_PITCH_SHOW_ONBOARDING_KEY,
                true
            )
        )
    }

    // "FRM1" is Formula 1, "FOOT" is football
    fun getPitchWithHtml(
        stat: StatDto,
        sportId: String,
        isCompact: Boolean
    ): LivePitchUIState {
        // FRM1 fills only the stage id and blanks the match id, while every other sport does the
        // reverse, so at most one id placeholder gets a value.
        val matchId = if (sportId == "FRM1") {
            ""
        } else {
            stat.matchId
        }
        val stageId = if (sportId == "FRM1") {
            stat.stageId
        } else {
            ""
        }

        // This checks the stat's raw ids, not the per-sport choices above, so it hides only when
        // both are empty.
        if (stat.matchId.isEmpty() && stat.stageId.isEmpty()) {
            return LivePitchUIState.Hide
        }
        val cssUrl = stat.cssUrl
        val widgetUrl = stat.widgerUrl
        val bgImgUrl = stat.bgIconUrl

        // All three URLs are required; if any is null or empty the pitch is hidden.
        if (
            cssUrl.isNullOrEmpty()
            || widgetUrl.isNullOrEmpty()
            || bgImgUrl.isNullOrEmpty()
        ) {
            return LivePitchUIState.Hide
        }
        // A missing or empty asset hides the pitch instead of loading an unfilled template.
        val webviewHtmlAsset =
            H.loadStringFromAsset(LMT_FILE_NAME)
        if (webviewHtmlAsset.isNullOrEmpty()) {
            return LivePitchUIState.Hide
        }
        // Each replace swaps every occurrence of its placeholder, and the widget URL placeholder
        // is a literal here, not a companion constant.
        val assetFilledHtml = webviewHtmlAsset
            .replace(CONFIG_CSS_URL, cssUrl)
            .replace(CONFIG_LANGUAGE, Locale.getDefault().language)
            .replace(CONFIG_INVERT_TEAMS, stat.isReversed.toString())
            .replace("__widgeturl__", widgetUrl)
            .replace(CONFIG_MATCH_ID, matchId)
            .replace(CONFIG_STAGE_ID, stageId)
            .replace(
                CONFIG_MOMENTUM,
                if (sportId == "FOOT" && !isCompact) {
                    // Momentum is on only for FOOT when not compact, for example FOOT with
                    // isCompact false gives "compact" and FOOT compact gives "disable".
                    CONFIG_MOMENTUM_COMPACT
                } else {
                    CONFIG_DISABLED
                }
            )
            .replace(
                CONFIG_SCOREBOARD,
                if (sportId == "FRM1") {
                    // The scoreboard is turned on only for FRM1; every other sport gets "disable".
                    CONFIG_SCOREBOARD_COMPACT
                } else {
                    CONFIG_DISABLED
                }
            )
            .replace(
                CONFIG_BANNER_IMAGE,
                if (sportId == "FOOT") {
                    // Only FOOT gets the bundled banner, pitch image and pitch colour; other
                    // sports get empty strings.
                    CONFIG_BANNER_IMAGE_PATH
                } else {
                    ""
                }
            )
            .replace(
                CONFIG_PITCH_BG_IMAGE,
                if (sportId == "FOOT") {
                    CONFIG_PITCH_BG_IMAGE_PATH
                } else {
                    ""
                }
            )
            .replace(
                CONFIG_PITCH_BG_COLOR,
                if (sportId == "FOOT") {
                    CONFIG_PITCH_BG_COLOR_VALUE
                } else {
                    ""
                }
            )
            .replace(
                CONFIG_PITCH_NOISE_DISABLED,
                if (sportId == "FOOT") {
                    // The four disable flags are "true" only for FOOT and "false" for all other
                    // sports.
                    TRUE
                } else {
                    FALSE
                }
            )
            .replace(
                CONFIG_PITCH_STRIPES_DISABLED,
                if (sportId == "FOOT") {
                    TRUE
                } else {
                    FALSE
                }
            )
            .replace(
                CONFIG_PITCH_OVERLAY_DISABLED,
                if (sportId == "FOOT") {
                    TRUE
                } else {
                    FALSE
                }
            )
            .replace(
                CONFIG_PITCH_PITCH_DISABLED,
                if (sportId == "FOOT") {
                    TRUE
                } else {
                    FALSE
                }
            )
        // The filled HTML travels with the widget URL, and onboarding is always off on this path.
        return LivePitchUIState.Show(
            data = LivePitchUIModel.WebViewWithDataPitch(url = widgetUrl, data = assetFilledHtml),
            isOnboardingEnabled = false
        )
    }

    /**
     * Hides the pitch when the stat URL is null or empty; otherwise swaps {WIDTH} for the dp
     * width, so a URL ending "w={WIDTH}" with 360 becomes "w=360".
     */
    private fun getPitchFromFormattedUrl(
        stat: StatDto,
        widthValueInDp: Int
    ): LivePitchUIState {
        return stat.url?.let { url ->
            var statUrl = url

            if (statUrl.isNotEmpty()) {
                if (statUrl.contains(ATTRIBUTE_WIDTH)) {
                    statUrl =
                        statUrl.replace(ATTRIBUTE_WIDTH, widthValueInDp.toString())
                }
                LivePitchUIState.Show(
                    data = LivePitchUIModel.WebViewPitch(url = statUrl, isScrollable = false),
                    isOnboardingEnabled = false
                )
            } else {
                LivePitchUIState.Hide
            }
        } ?: LivePitchUIState.Hide
    }

    /**
     * Asks the server for a player URL built from match id, sport id, width and mini=true, and
     * hides the pitch if the generated URL is empty.
     */
    private fun getPerformPitch(
        stat: StatDto,
        widthValueInDp: Int,
        sportId: String
    ): LivePitchUIState {
        val params = listOf(
            QueryParameter.id(stat.matchId),
            QueryParameter.sportId(sportId),
            QueryParameter(QUERY_PARAM_WIDTH, widthValueInDp.toString()),
            QueryParameter(QUERY_PARAM_MINI, TRUE),
        )
        val performUrl = urlHelper.generateUrl(
            localConfiguration.getBaseURL(),
            "v3/api/live/getperformstatplayer",
            params
        ).takeIf { it.isNotEmpty() }
            ?: return LivePitchUIState.Hide

        // Only V1 stats are scrollable.
        val pitch = LivePitchUIModel.WebViewPitch(
            url = performUrl,
            isScrollable = stat.version == PitchVersion.V1.value
        )
        return LivePitchUIState.Show(
            pitch,
            isOnboardingEnabled = false
        )
    }

    /**
     * Turns the screen width in pixels into dp, then subtracts 32 in compact mode, for example a
     * 392 dp screen gives 360 when compact.
     */
    private fun getPitchWidthInDp(isCompact: Boolean): Int {
        return H.getDp(H.getScreenSize().x).run {
            if (isCompact) {
                this - COMPACT_PADDING_COMPENSATION_DP
            } else {
                this
            }
        }
    }

    /**
     * Each placeholder value must match the text in lmt3.html exactly, or its replace does nothing
     * and the placeholder stays in the page.
     */
    private companion object {
        const val ATTRIBUTE_WIDTH = "{WIDTH}"
        const val COMPACT_PADDING_COMPENSATION_DP = 32
        const val LMT_FILE_NAME = "lmt3.html"
        const val CONFIG_CSS_URL = "__cssurl__"
        const val CONFIG_INVERT_TEAMS = "__invertTeams__"
        const val CONFIG_LANGUAGE = "__language__"
        const val CONFIG_MATCH_ID = "__matchid__"
        const val CONFIG_STAGE_ID = "__stageid__"
        const val CONFIG_MOMENTUM = "__momentum__"
        const val CONFIG_SCOREBOARD = "__scoreboard__"
        const val CONFIG_MOMENTUM_COMPACT = "compact"
        const val CONFIG_SCOREBOARD_COMPACT = "compact"
        const val CONFIG_DISABLED = "disable"
        const val CONFIG_BANNER_IMAGE = "__bannerImage__"
        const val CONFIG_BANNER_IMAGE_PATH = "file:///android_asset/bet_radar_banner.svg"
        const val CONFIG_PITCH_BG_IMAGE = "__pitchBgImage__"
        const val CONFIG_PITCH_BG_IMAGE_PATH = "file:///android_asset/bet_radar_soccer_pitch.svg"
        const val CONFIG_PITCH_BG_COLOR = "__pitchBgColor__"
        const val CONFIG_PITCH_BG_COLOR_VALUE = "#156930"
        const val CONFIG_PITCH_NOISE_DISABLED = "__disablePitchNoise__"
        const val CONFIG_PITCH_STRIPES_DISABLED = "__disablePitchStripes__"
        const val CONFIG_PITCH_OVERLAY_DISABLED = "__disablePitchOverlay__"
        const val CONFIG_PITCH_PITCH_DISABLED = "__disablePitchSpotlights__"
        const val TRUE = "true"
        const val FALSE = "false"
        const val QUERY_VALUE_FALLBACK_LANGUAGE = "en"
        const val QUERY_VALUE_PITCH = "pitch"
        const val QUERY_PARAM_WIDTH = "width"
        const val QUERY_PARAM_MINI = "mini"
        const val INHOUSE_PITCH_SHOW_ONBOARDING_KEY = "inhouse.pitch.onboarding"
    }
}
