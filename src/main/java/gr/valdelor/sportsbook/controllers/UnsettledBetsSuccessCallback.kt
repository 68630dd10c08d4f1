/*
 * Splits an unsettled-bets response into its data and its headers map and passes both together to
 * the onSuccess lambda supplied at construction.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.BetsDto

class UnsettledBetsSuccessCallback(
    private val onSuccess: (BetsDto, Map<String, String>) -> Unit
) : RunnableWithObject<BaseResponse<BetsDto>>() {

    override fun run(t: BaseResponse<BetsDto>) {
        onSuccess(t.data, t.headers)
    }
}
