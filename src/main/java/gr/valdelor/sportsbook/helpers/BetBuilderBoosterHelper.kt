/*
 * Works out bet builder booster results for a betslip leg and for placed bets. It builds a
 * BetBuilderBoosterDto from the mapper's bet, the first bet builder config and the stake decimals,
 * then passes it to the JavaScript calculation engine. The two betslip entry points reuse the
 * cached result while the bet is unchanged and the last calculation succeeded. They report through
 * a callback on the main dispatcher, whose boolean is true only for a fresh calculation. Amount
 * results are also stored as the selected result that the receipt overload returns. Results for
 * placed bets are memoized by bet id.
 */
package gr.valdelor.sportsbook.helpers

import androidx.compose.runtime.internal.StabilityInferred
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.LocalConfigurationExtensions.getFirstBetBuilderConfig
import common.helpers.coroutines.DispatcherProvider
import gr.valdelor.sportsbook.helpers.CustomCalculationJavascript.JsEngineUsers
import gr.valdelor.sportsbook.models.BetsDto
import gr.valdelor.sportsbook.models.betslip.BetslipReceiptDto
import gr.valdelor.sportsbook.models.betslipBonus.BetBuilderBoosterResult
import gr.valdelor.sportsbook.models.betslipBonus.betbuilderbooster.BetBuilderBoosterConfigDto
import gr.valdelor.sportsbook.models.betslipBonus.betbuilderbooster.BetBuilderBoosterDto
import gr.valdelor.sportsbook.viewModels.BetslipLegViewModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A singleton, so the cache fields and the per-bet map are shared by every caller that injects it.
 */
@Singleton
class BetBuilderBoosterHelper @Inject constructor(
    private val customCalculationJavascript: CustomCalculationJavascript,
    private val dispatcherProvider: DispatcherProvider,
    private val betBuilderBoosterMapper: BetBuilderBoosterMapper,
    private val localConfiguration: LocalConfiguration
) {

    companion object {
        /**
         * Used when the server configuration has no betslip configuration to supply a maximum
         * stake decimals value.
         */
        private const val DEFAULT_STAKE_DECIMALS = 2
    }

    /**
     * The last DTO whose calculation succeeded. hasNotChanged compares new bets against its bet.
     */
    private var currentBetBuilderBoosterDto: BetBuilderBoosterDto? = null
    /**
     * The result paired with currentBetBuilderBoosterDto, handed back on a cache hit with the
     * boolean false.
     */
    private var currentBetBuilderBoosterResult: BetBuilderBoosterResult? = null
    /**
     * Written only by amountCalculationSuccess, and left in place by resetState(false).
     */
    private var currentSelectedBetBuilderBoosterResult: BetBuilderBoosterResult? = null
    /**
     * Memo for placed bets keyed by bet id. Ids whose calculation gave null are stored too, and
     * because lookups use containsKey they are not recalculated.
     */
    private val betBuilderBoosterResultMap = mutableMapOf<String, BetBuilderBoosterResult?>()


    /**
     * Launched betslip work runs on one thread, so those coroutines never touch the cache fields
     * in parallel. SupervisorJob keeps one failed launch from cancelling the others.
     */
    private val customCoroutineScope: CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatcherProvider.defaultDispatcherSingleThread())

    /**
     * Set to false when a calculation yields null. That forces a recalculation on the next call
     * even if the bet is the same.
     */
    private var noCalculationError = true

    private fun getBetBuilderBoosterConfig(): BetBuilderBoosterConfigDto? {
        return localConfiguration.getFirstBetBuilderConfig()
    }

    fun isBetBuilderBoosterEnabled(): Boolean {
        return getBetBuilderBoosterConfig() != null
    }

    private fun getStakeDecimals(): Int {
        val betslipConfiguration = localConfiguration.getServerConfiguration().betslipConfiguration
        return betslipConfiguration?.getMaximumStakeDecimals() ?: DEFAULT_STAKE_DECIMALS
    }

    private fun cacheBetBuilderBooster(betBuilderBoosterDto: BetBuilderBoosterDto?, resultModel: BetBuilderBoosterResult?) {
        this.currentBetBuilderBoosterDto = betBuilderBoosterDto
        this.currentBetBuilderBoosterResult = resultModel
    }

    /**
     * Compares only the bet property, so a change in config or stake decimals alone still counts
     * as unchanged.
     */
    private fun BetBuilderBoosterDto.hasNotChanged(): Boolean {
        return this.bet == this@BetBuilderBoosterHelper.currentBetBuilderBoosterDto?.bet
    }

    /**
     * Any result other than Success becomes null, which the callers treat as a failed calculation.
     */
    private fun <T>CustomCalculationJavascript.CalculationResult<out T>.toBetBuilderBoosterResult(): T? {
        return (this as? CustomCalculationJavascript.CalculationResult.Success)?.data
    }

    /**
     * Caches the eligibility result but leaves currentSelectedBetBuilderBoosterResult untouched.
     */
    private suspend fun eligibleCalculationSuccess(result: BetBuilderBoosterResult?, betBuilderBoosterDto: BetBuilderBoosterDto, callback: (BetBuilderBoosterResult?, Boolean) -> Unit) {
        cacheBetBuilderBooster(betBuilderBoosterDto, result)
        withContext(dispatcherProvider.mainDispatcher) { callback(result, true) }
    }

    /**
     * Passing false clears the cache but keeps the selected result for the receipt.
     */
    fun resetState(clearSelected: Boolean = true) {
        cacheBetBuilderBooster(null, null)
        if (clearSelected) {
            currentSelectedBetBuilderBoosterResult = null
        }
    }

    /**
     * Calculates the amount directly with no eligibility check. If the mapper returns null, the
     * callback gets (null, false). If the calculation fails, no callback fires at all.
     */
    fun getBetBuilderBoosterAmountWhenAvailable(betslipLegViewModel: BetslipLegViewModel?, callback: (BetBuilderBoosterResult?, Boolean) -> Unit) {
        customCoroutineScope.launch {
            betBuilderBoosterMapper
                .toBetBuilderBoosterBet(betslipLegViewModel)
                .let {
                    if (it == null) {
                        withContext(dispatcherProvider.mainDispatcher) { callback(null, false) }
                        return@launch
                    }
                    BetBuilderBoosterDto(it, getBetBuilderBoosterConfig(), getStakeDecimals())
                }
                .let { betBuilderBoosterDto ->
                    // unchanged bet with no previous error: return the cached result
                    if (betBuilderBoosterDto.hasNotChanged() && noCalculationError) {
                        withContext(dispatcherProvider.mainDispatcher) { callback(currentBetBuilderBoosterResult, false) }
                        return@launch
                    }
                    // Registers the betslip engine user before each fresh calculation, and
                    // cleanUp(BET_BUILDER_BOOSTER_BETSLIP) later removes it.
                    customCalculationJavascript.addJsEngineUser(JsEngineUsers.BET_BUILDER_BOOSTER_BETSLIP)
                    customCalculationJavascript.calculateBetBuilderBoosterAsync(betBuilderBoosterDto)
                        .toBetBuilderBoosterResult()
                        .let {
                            // On failure the cache keeps its old values, but the flag now blocks
                            // the cache-hit branch.
                            noCalculationError = it != null
                            if (noCalculationError) {
                                amountCalculationSuccess(it, betBuilderBoosterDto, callback)
                            }
                        }
                }
        }
    }

    /**
     * Checks eligibility first and calculates the amount only when the leg is eligible and
     * selected by the user.
     */
    fun getBetBuilderBoosterWhenAvailable(betslipLegViewModel: BetslipLegViewModel?, callback: (BetBuilderBoosterResult?, Boolean) -> Unit) {
        customCoroutineScope.launch {
            betBuilderBoosterMapper
                .toBetBuilderBoosterBet(betslipLegViewModel)
                .let {
                    if (it == null) {
                        withContext(dispatcherProvider.mainDispatcher) { callback(null, false) }
                        return@launch
                    }
                    BetBuilderBoosterDto(it, getBetBuilderBoosterConfig(), getStakeDecimals())
                }
                .let { betBuilderBoosterDto ->
                    if (betBuilderBoosterDto.hasNotChanged() && noCalculationError) {
                        withContext(dispatcherProvider.mainDispatcher) { callback(currentBetBuilderBoosterResult, false) }
                        return@launch
                    }
                    if (!betBuilderBoosterDto.hasNotChanged() || !noCalculationError) {
                        customCalculationJavascript.addJsEngineUser(JsEngineUsers.BET_BUILDER_BOOSTER_BETSLIP)
                        customCalculationJavascript.getBetBuilderBoosterEligibility(betBuilderBoosterDto)
                            .toBetBuilderBoosterResult()
                            .let { result->
                                val isEligible = result?.isEligible == true
                                // Selection comes from the leg view model, so an eligible but
                                // unselected leg is reported without an amount.
                                val isSelected = betslipLegViewModel?.isBetBuilderBoosterSelected() == true
                                // isEligible == true and isSelected == true -->
                                // calculate the betBuilderBooster amount
                                if(isEligible && isSelected){
                                    customCalculationJavascript.calculateBetBuilderBoosterAsync(betBuilderBoosterDto)
                                        .toBetBuilderBoosterResult()
                                        .let {
                                            noCalculationError = it != null
                                            if (noCalculationError) {
                                                amountCalculationSuccess(it, betBuilderBoosterDto, callback)
                                            }
                                        }
                                }
                                // isEligible == false, or isEligible == true and isSelected == false:
                                // the callback returns the result with its isEligible state
                                else if (result != null){
                                    // Eligibility results, including isEligible false, count as
                                    // success and are cached, so the same bet is not rechecked.
                                    noCalculationError = true
                                    eligibleCalculationSuccess(result, betBuilderBoosterDto, callback)
                                }
                                else {
                                    // A null eligibility result sends no callback and marks the
                                    // error, so the next call recalculates.
                                    noCalculationError = false
                                }
                            }
                    }
                }
        }
    }

    /**
     * Forces isEligible to true, since amounts are only calculated for bets treated as eligible.
     * The result goes into both the cache and the selected slot.
     */
    private suspend fun amountCalculationSuccess(result: BetBuilderBoosterResult?, betBuilderBoosterDto: BetBuilderBoosterDto, callback: (BetBuilderBoosterResult?, Boolean) -> Unit) {
        val resultIsEligible = result?.copy(isEligible = true)
        cacheBetBuilderBooster(betBuilderBoosterDto, resultIsEligible)
        currentSelectedBetBuilderBoosterResult = resultIsEligible
        withContext(dispatcherProvider.mainDispatcher) { callback(resultIsEligible, true) }
    }

    /**
     * The receipt argument is not read. The result is whatever the last successful amount
     * calculation selected, or null after resetState().
     */
    fun getBetBuilderBooster(receiptDto: BetslipReceiptDto): BetBuilderBoosterResult? {
        return currentSelectedBetBuilderBoosterResult
    }

    /**
     * Example: for bets A and B where A is already memoized, A's stored value is reused and only B
     * is calculated. Both are then merged into the memo.
     */
    suspend fun getBetBuilderBooster(betDto: BetsDto?): Map<String, BetBuilderBoosterResult?> {
        val map = betsToBetBuilderBoosterMap(betDto)
        val resultMap = mutableMapOf<String, BetBuilderBoosterResult?>()
        // Registers the my-bets engine user, which is separate from the betslip user so each can
        // be cleaned up on its own.
        customCalculationJavascript.addJsEngineUser(JsEngineUsers.BET_BUILDER_BOOSTER_MYBETS)
        for (x in map) {
            if (!betBuilderBoosterResultMap.containsKey(x.key)) {
                val jsEngineResult = customCalculationJavascript.calculateBetBuilderBoosterAsync(x.value)
                val betBuilderBooster = jsEngineResult.toBetBuilderBoosterResult()
                resultMap[x.key] = betBuilderBooster
            } else {
                resultMap[x.key] = betBuilderBoosterResultMap[x.key]
            }
        }

        betBuilderBoosterResultMap.putAll(resultMap)
        return resultMap
    }

    /**
     * Builds DTOs on the default dispatcher. Null input gives an empty map, bets the mapper can't
     * convert are skipped, and a repeated betId keeps the last DTO.
     */
    private suspend fun betsToBetBuilderBoosterMap(betsDto: BetsDto?): Map<String, BetBuilderBoosterDto> {
        return withContext(dispatcherProvider.defaultDispatcher) {

            if (betsDto == null) {
                return@withContext mutableMapOf()
            }

            val betBuilderBoosterMap = mutableMapOf<String, BetBuilderBoosterDto>()
            betsDto.bets
                .filterNotNull()
                .forEach { betDto ->
                    betBuilderBoosterMapper
                        .toBetBuilderBoosterBet(betDto)
                        ?.let { betBuilderBoosterDto ->
                            betBuilderBoosterMap[betDto.betId] = BetBuilderBoosterDto(betBuilderBoosterDto, getBetBuilderBoosterConfig(), getStakeDecimals())
                        }
                }

            return@withContext betBuilderBoosterMap
        }
    }

    // Removes the given JS engine user and cleans up the JS calculation engine
    fun cleanUp(activeUser: JsEngineUsers) {
        // The user is removed at once, while the engine cleanup below runs later on the
        // single-thread dispatcher.
        customCalculationJavascript.removeJsEngineUser(activeUser)

        H.Log("BB booster cleanup ${activeUser.name}")
        customCoroutineScope.launch(dispatcherProvider.defaultDispatcherSingleThread()) {
            customCalculationJavascript.cleanUp()
        }
    }
}
