/*
 * Function object that passes a fetched BetsDto and its string map to the helper's unsettled-bets
 * success handler.
 */
package gr.valdelor.sportsbook.helpers

import gr.valdelor.sportsbook.models.BetsDto

internal class RefreshBetsSuccessCallback(private val helper: BetsHelper) :
    (BetsDto, Map<String, String>) -> Unit {
    override fun invoke(response: BetsDto, map: Map<String, String>) {
        helper.onFetchUnsettledBetsSuccess(response, map)
    }
}
