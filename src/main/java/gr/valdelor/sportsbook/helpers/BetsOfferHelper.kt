/*
 * Gathers promotion results for a set of bets from an acca bonus helper and a bet builder booster
 * helper, then hands one merged map to the caller on the main dispatcher. Each request runs in a
 * single-threaded background scope and cancels the request before it, so only the latest call is
 * meant to reach its callback.
 */
package gr.valdelor.sportsbook.helpers

import common.helpers.coroutines.DispatcherProvider
import gr.valdelor.sportsbook.models.BetsDto
import gr.valdelor.sportsbook.models.betslipBonus.BetslipBonusType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BetsOfferHelper @Inject constructor(private val dispatcherProvider: DispatcherProvider, private val accaBonusHelper: AccaBonusHelper, private val betBuilderBoosterHelper: BetBuilderBoosterHelper) {
    private var currentJob: Job? = null
    /**
     * SupervisorJob keeps one failed request from cancelling the scope, so later calls can still
     * launch. The dispatcher runs their code on a single thread.
     */
    private val customCoroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.defaultDispatcherSingleThread())


    fun getPromotions(betDto: BetsDto?, callback: (Map<String, BetslipBonusType>) -> Unit) {
        // Cancelling the earlier job keeps a stale result for an older bet list from arriving
        // after a newer call.
        currentJob?.cancel()
        currentJob = customCoroutineScope.launch {
            // A disabled feature yields an empty map and adds nothing to the merge. For example,
            // with acca off and a booster result holding one non-null entry, the callback gets
            // just that entry.
            val accaMap = if (!accaBonusHelper.isAccaBonusCalcEnabled())
                emptyMap()
            else
                accaBonusHelper.getAccaBonusWhenAvailable(betDto)
            val betBuilderMap = if (!betBuilderBoosterHelper.isBetBuilderBoosterEnabled())
                emptyMap()
            else
                betBuilderBoosterHelper.getBetBuilderBooster(betDto)
            // Both cleanups run on every request that reaches this point, whether or not each
            // feature was enabled.
            accaBonusHelper.cleanUp(AccaBonusEngineUsers.MYBETS)
            betBuilderBoosterHelper.cleanUp(CustomCalculationJavascript.JsEngineUsers.BET_BUILDER_BOOSTER_MYBETS)
            withContext(dispatcherProvider.mainDispatcher) {
                // On a duplicate key the bet builder entry replaces the acca one; bets without a
                // bonus result are left out.
                callback((accaMap + betBuilderMap).mapNotNull { (id, bonus) -> bonus?.let { id to it } }.toMap())
            }
        }
    }
}
