/*
 * Turns a live stat into a LivePitchUIState by delegating to WebViewPitchHelper; null event or
 * sport ids are passed on as empty strings.
 */
package gr.valdelor.sportsbook.live.event.pitches

import common.constants.OpenClassTesting
import gr.valdelor.sportsbook.models.StatDto
import javax.inject.Inject

@OpenClassTesting
class LivePitchHelper @Inject constructor(private val webViewPitchHelper: WebViewPitchHelper) {

    // Picks the pitch source by the stat's numeric provider id; unknown providers hide the pitch.
    fun getPitch(stat: StatDto, eventId: String? = null, sportId: String? = null, isCompact: Boolean = false): LivePitchUIState = when (stat.provider) {
        1,
        3,
        5,
        6 -> webViewPitchHelper.getPitch(stat, sportId.orEmpty(), isCompact = isCompact)
        4 -> webViewPitchHelper.getPitchWithHtml(stat, sportId.orEmpty(), isCompact = isCompact)
        // Provider 7 builds the pitch from the event id alone, ignoring the stat and sport id.
        7 -> webViewPitchHelper.getPitch(eventId.orEmpty(), isCompact)
        else -> LivePitchUIState.Hide
    }
}
