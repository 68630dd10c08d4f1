/*
 * Shorter name for a Response typed with LiveOdds and a nullable String.
 */
package ag.obraria.virtualstadium.datasdk.network.models

internal typealias LiveOddsResponse = Response<LiveOdds, String?>
