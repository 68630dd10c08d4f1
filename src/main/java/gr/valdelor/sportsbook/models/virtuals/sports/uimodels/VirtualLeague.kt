/*
 * Holds a virtual league's id, name, live flag and last-event flag, with getters that turn null
 * into an empty string or false.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.uimodels

class VirtualLeague(
    private val _leagueId: String? = null,
    private val _leagueName: String? = null,
    private val _isLive: Boolean? = null,
    private val _hasLeagueLastEvent: Boolean? = null
) {

    val leagueId: String get() = _leagueId ?: ""
    val leagueName: String get() = _leagueName ?: ""
    val isLive: Boolean get() = _isLive ?: false
    val hasLeagueLastEvent: Boolean get() = _hasLeagueLastEvent ?: false
}
