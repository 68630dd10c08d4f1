package gr.valdelor.sportsbook.helpers

import common.constants.OpenClassTesting
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.coroutines.DispatcherProvider
import common.models.AccaBonusConfiguration
import gr.valdelor.sportsbook.models.BetDto
import gr.valdelor.sportsbook.models.BetsDto
import gr.valdelor.sportsbook.models.betslip.BetslipReceiptDto
import gr.valdelor.sportsbook.models.betslipBonus.AccaBonusResultModel
import gr.valdelor.sportsbook.models.betslipBonus.accabonus.AccaBonusBetDto
import gr.valdelor.sportsbook.models.betslipBonus.accabonus.AccaBonusBetLegDto
import gr.valdelor.sportsbook.models.betslipBonus.accabonus.AccaBonusInfoDto
import gr.valdelor.sportsbook.viewModels.BetslipLegViewModel
import gr.valdelor.sportsbook.viewModels.BetslipViewModel
import java.util.Collections
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
@OpenClassTesting
class AccaBonusHelper @Inject constructor(
    internal val customCalculationJavascript: CustomCalculationJavascript,
    internal val dispatcherProvider: DispatcherProvider,
    private val localConfiguration: LocalConfiguration
) {
    /**
     * SupervisorJob keeps one failed calculation from cancelling the scope, so later launches
     * still run. The single-thread dispatcher runs the launched bodies one at a time.
     */
    private val customCoroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.defaultDispatcherSingleThread())
    private val accaBonusConfig: AccaBonusConfiguration?
        get() = localConfiguration.serverConfiguration?.accaBonusConfig

    private var currentJob: Job? = null
    private var currentAccaBonusInfoDto: AccaBonusInfoDto? = null
    private var currentAccaBonusResult: AccaBonusResultModel? = null
    private var currentBetId: String? = null

    internal val currentAccaBonusResultMap = Collections.synchronizedMap(mutableMapOf<String, AccaBonusResultModel?>())

    /**
     * Indicator for the last calculation run. Later will be used to decide whether we will recalculate or not
     */
    private var noCalculationError: Boolean = true


    /**
     * Checks whether the config for the acca bonus calculation is present or not
     * @return whether the acca bonus calculation is enabled or not
     */
    fun isAccaBonusCalcEnabled(): Boolean = localConfiguration.serverConfiguration?.accaBonusConfig != null

    /**
     * Checks if it can find an accaBonusModel. If it does - triggers the calculation and in case of
     * success call the callback with the result. If no accaBonusModel is found, the callback is
     * called with null. On a failed calculation the callback is not triggered
     *
     * @param betslip The BetslipViewModel
     * @param invokeCallback indicates whether we should call the callback with the result even
     * if it is the same with the last calculation
     */
    @JvmOverloads
    fun getAccaBonusWhenAvailable(
        betslip: BetslipViewModel?,
        invokeCallback: Boolean = false,
        callback: ((result: AccaBonusResultModel?) -> Unit)
    ) {
        val accaBonusDto = getAccaBonusInfoDto(betslip)

        if (accaBonusDto == null) {
            currentAccaBonusInfoDto = null
            callback(null)
            return
        }

        // The skip compares only the bet, so a change in accaBonusConfig alone does not trigger a
        // recalculation. A failed last run always forces a new one.
        if (hasNotChanged(accaBonusDto) && noCalculationError) {
            if (invokeCallback) {
                // If the last successful run stored a null result, or none ran, the callback is
                // not called here even when invokeCallback is true.
                currentAccaBonusResult?.let { callback(it) }
            }
            return
        }
        // The engine user registered here is removed only by cleanUp.
        customCalculationJavascript.addJsEngineUser(CustomCalculationJavascript.JsEngineUsers.ACCA_BETSLIP)
        H.Log("Acca bonus betslip")
        calculateAccaBonus(accaBonusDto, callback)
    }

    fun getAccaBonusWithBankerWhenAvailable(
        betslip: BetslipViewModel?,
        callback: ((result: Map<String, AccaBonusResultModel?>?) -> Unit)
    ) {
        val mutableMap = mutableMapOf<String, AccaBonusResultModel?>()

        val accaBonusDtos = getAccaBonusInfoDtoMap(betslip)

        if (accaBonusDtos == null) {
            currentAccaBonusInfoDto = null
            callback(null)
            return
        }

        // Only the previous tracked job is cancelled. This launch is not kept in currentJob, so
        // later calls do not cancel it.
        currentJob?.cancel()
        H.Log("Acca bonus bankers")
        customCoroutineScope.launch {
            // Null DTOs are skipped. Keys whose calculation fails are missing from the map passed
            // to the callback.
            accaBonusDtos.asSequence().filter { it.value != null }
                .forEach {
                    val result = customCalculationJavascript.calculateAccaBonusAsync(it.value!!)
                    if (result is CustomCalculationJavascript.CalculationResult.Success) {
                        mutableMap[it.key] = result.data
                    }
                }
            withContext(dispatcherProvider.mainDispatcher) { callback(mutableMap) }
        }
    }

    /**
     * Retrieve the AccaBonus of the Betslip receipt.
     *
     * AccaBonus is calculated only if the BetslipReceiptDto meets the same conditions a Betslip
     * does. See @link[getAccaBonusInfoDto]
     * If the bet has not changed since the last successful calculation, the last calculated
     * accaBonus is returned.
     */
    fun getAccaBonusReceipt(betslipReceiptDto: BetslipReceiptDto?): AccaBonusResultModel? {
        val currentAccaBonusDto = getAccaBonusInfoDto(betslipReceiptDto)
        if (currentAccaBonusDto == null) {
            currentAccaBonusInfoDto = null
            return null
        }
        // Unlike the betslip path, this also needs a non-null cached result. Otherwise a bet that
        // is unchanged but has no result is calculated again.
        if (hasNotChanged(currentAccaBonusDto) && currentAccaBonusResult != null && noCalculationError) {
            cacheBetAccaBonus(betslipReceiptDto)
            return currentAccaBonusResult
        }
        customCalculationJavascript.addJsEngineUser(CustomCalculationJavascript.JsEngineUsers.ACCA_RECEIPT)
        H.Log("Acca bonus receipt")
        val calculateAccaBonusSync = calculateAccaBonusSync(currentAccaBonusDto)
        cacheBetAccaBonus(betslipReceiptDto)
        return calculateAccaBonusSync
    }

    fun getAccaBonusReceiptWithBanker(receiptList: List<BetslipReceiptDto>): Map<String, AccaBonusResultModel?> {
        val resultMap = mutableMapOf<String, AccaBonusResultModel?>()
        // With duplicate betIds, the last receipt wins.
        val accaBonusDtosMap = receiptList.associate {
            it.betId to getAccaBonusInfoDto(it)
        }
        H.Log("Acca bonus receipt bankers")
        accaBonusDtosMap.entries.asSequence().filter { it.value != null }.forEach {
            // Each sync call overwrites the shared single-bet cache and noCalculationError. After
            // the loop they reflect the last entry. A failed calculation is stored as null, while
            // the async paths leave the key out.
            val calculateAccaBonusSync = calculateAccaBonusSync(it.value!!)
            resultMap[it.key] = calculateAccaBonusSync
            currentAccaBonusResultMap[it.key] = calculateAccaBonusSync
        }
        return resultMap
    }

    fun getAccaBonusWhenAvailable(betDto: BetsDto?, callback: ((result: Map<String, AccaBonusResultModel?>) -> Unit)) {
        customCoroutineScope.launch {
            val accaBonusInfoDtos = mapBetsToAccaBonusInfo(betDto)
            customCalculationJavascript.addJsEngineUser(CustomCalculationJavascript.JsEngineUsers.ACCA_MYBETS)
            calculateAccaBonus(accaBonusInfoDtos, callback)
        }
    }

    suspend fun getAccaBonusWhenAvailable(betDto: BetsDto?): Map<String, AccaBonusResultModel?> {
        val accaBonusInfoDtos = mapBetsToAccaBonusInfo(betDto)
        customCalculationJavascript.addJsEngineUser(CustomCalculationJavascript.JsEngineUsers.ACCA_MYBETS)
        return calculateAccaBonus(accaBonusInfoDtos)
    }

    private fun calculateAccaBonus(
        accaDto: AccaBonusInfoDto,
        callback: ((result: AccaBonusResultModel?) -> Unit)
    ) {
        currentJob?.cancel()
        // Cancelling the previous job keeps a stale result from reaching the callback. withContext
        // throws on entry once the job is cancelled, although the cache may already have been
        // updated.
        currentJob = customCoroutineScope.launch {
            when (val result = customCalculationJavascript.calculateAccaBonusAsync(accaDto)) {
                is CustomCalculationJavascript.CalculationResult.Success -> {
                    noCalculationError = true
                    cacheAccaBonus(accaDto, result.data)
                    withContext(dispatcherProvider.mainDispatcher) { callback(result.data) }
                }
                else -> noCalculationError = false
            }
        }
    }

    private fun calculateAccaBonus(
        accaBonusInfoDtos: Map<String, AccaBonusInfoDto>,
        callback: ((result: Map<String, AccaBonusResultModel?>) -> Unit)
    ) {
        currentJob?.cancel()
        H.Log("Acca bonus My bets")
        currentJob = customCoroutineScope.launch {
            val resultMap = mutableMapOf<String, AccaBonusResultModel?>()
            // A betId already in currentAccaBonusResultMap is reused without recalculating. This
            // class never removes entries, so a cached result stays for the helper's lifetime.
            accaBonusInfoDtos.entries.forEach { dto ->
                if (!currentAccaBonusResultMap.containsKey(dto.key)) {
                    when (val result = customCalculationJavascript.calculateAccaBonusAsync(dto.value)) {
                        is CustomCalculationJavascript.CalculationResult.Success -> resultMap[dto.key] = result.data
                        else -> {} // failed calculations are left out of the result
                    }
                } else {
                    // The cached value may be null, for example from a receipt whose calculation
                    // produced none, and it is passed on as null.
                    resultMap[dto.key] = currentAccaBonusResultMap[dto.key]
                }
            }
            // Failed calculations are absent from resultMap, so those betIds are retried on the
            // next call.
            currentAccaBonusResultMap.putAll(resultMap)
            withContext(dispatcherProvider.mainDispatcher) { callback(resultMap) }
        }
    }

    private suspend fun calculateAccaBonus(
        accaBonusInfoDtos: Map<String, AccaBonusInfoDto>,
    ): Map<String, AccaBonusResultModel?> {
        // This runs in the caller's coroutine, so the cancel stops any launched job, not this
        // call.
        currentJob?.cancel()
        H.Log("Acca bonus My bets")
        val resultMap = mutableMapOf<String, AccaBonusResultModel?>()
            accaBonusInfoDtos.entries.forEach { dto ->
                if (!currentAccaBonusResultMap.containsKey(dto.key)) {
                    when (val result = customCalculationJavascript.calculateAccaBonusAsync(dto.value)) {
                        is CustomCalculationJavascript.CalculationResult.Success -> resultMap[dto.key] = result.data
                        else -> {} // failed calculations are left out of the result
                    }
                } else {
                    resultMap[dto.key] = currentAccaBonusResultMap[dto.key]
                }
            }
            currentAccaBonusResultMap.putAll(resultMap)
        return resultMap
    }

    private fun calculateAccaBonusSync(accaDto: AccaBonusInfoDto): AccaBonusResultModel? =
        when (val result = customCalculationJavascript.calculateAccaBonusSync(accaDto)) {
            is CustomCalculationJavascript.CalculationResult.Success -> {
                noCalculationError = true
                cacheAccaBonus(accaDto, result.data)
                result.data
            }
            else -> {
                noCalculationError = false
                null
            }
        }

    fun cleanUp(activeUser: AccaBonusEngineUsers) {
        // The pending tracked job is cancelled before the engine user is dropped, so it does not
        // call back after cleanup.
        currentJob?.cancel()
        customCalculationJavascript.removeJsEngineUser(activeUser.toJsEngineUser())
        H.Log("Acca bonus cleanup ${activeUser.name}")
        customCoroutineScope.launch(dispatcherProvider.defaultDispatcherSingleThread()) {
            customCalculationJavascript.cleanUp()
        }
    }

    private fun hasNotChanged(accaBonusInfoDto: AccaBonusInfoDto): Boolean =
        accaBonusInfoDto.bet == currentAccaBonusInfoDto?.bet

    /**
     * Creates the ACCA Bonus calculation Dto for the betslip summary
     * It checks for:
     *  Atleast two legs
     *  Bonus is Enabled
     *  Payout is not negative
     *  No banker total bet
     *  No system bet
     *  No live events
     */
    fun getAccaBonusInfoDto(betslipViewModel: BetslipViewModel?): AccaBonusInfoDto? {
        if (betslipViewModel == null)
            return null
        // Zero returns are allowed; only negative values are rejected.
        if (betslipViewModel.betSlipLegs.size < 2 || !isAccaBonusCalcEnabled() || betslipViewModel.totalSingleLineReturns < 0.0 || hasAnyLiveLegs(betslipViewModel.betSlipLegs))
            return null
        else { // check that there is no system or banker total bet
            if (betslipViewModel.betSlipLegs.any { it.model.legType == 1 })
                return null
        }

        // No DTO is built when the tab under key 2 is empty or its first bet has no betType.
        val betType: String = betslipViewModel.betsPerTab[2]?.firstOrNull()?.model?.betType
            ?: return null

        val accaBonusBetLegDtoList: MutableList<AccaBonusBetLegDto> = mutableListOf()
        betslipViewModel.betSlipLegs.forEach {
            accaBonusBetLegDtoList.add(
                with(it.model) {
                    AccaBonusBetLegDto(
                        selectionPrice,
                        ardSportId,
                        leagueId,
                        marketTypeId
                    )
                }
            )
        }
        val accaBonusBetDto = AccaBonusBetDto(betslipViewModel.totalSingleLineReturns, betType, accaBonusBetLegDtoList)

        return AccaBonusInfoDto(
            bet = accaBonusBetDto,
            config = accaBonusConfig
        )
    }

    /**
     * Creates the ACCA Bonus calculation Dto for banker bets in the betslip summary
     * It checks for:
     *  Bonus is Enabled
     *  Payout is not negative
     *  No system bet
     *  No live events
     */
    fun getAccaBonusInfoDtoMap(betslipViewModel: BetslipViewModel?): Map<String, AccaBonusInfoDto?>? {
        if (betslipViewModel == null || !isAccaBonusCalcEnabled() || betslipViewModel.totalSingleLineReturns < 0.0)
            return null

        val map = mutableMapOf<String, AccaBonusInfoDto?>()

        val bankers = betslipViewModel.betsPerTab[3]
        bankers?.filter { it.model.numOfLines == 1 }?.forEach {bankersBetViewModel ->
            val betType: String = bankersBetViewModel.model?.betType ?: ""

            // The predicate does not depend on the leg. For the multiples bet type every leg is
            // included; for any other type only legs marked as banker are.
            val bankerLegs = betslipViewModel.betSlipLegs.filter { isMultiplesBet(betslipViewModel, betType) || it.model.isBanker }
            // A banker bet with any live leg gets no entry. Unlike the non-banker builder, no
            // minimum leg count is checked.
            if (hasAnyLiveLegs(bankerLegs))
                return@forEach

            val accaBonusBetLegDtoList: MutableList<AccaBonusBetLegDto> = mutableListOf()
            bankerLegs.forEach { acc ->
                accaBonusBetLegDtoList.add(
                    with(acc.model) {
                        AccaBonusBetLegDto(
                            selectionPrice,
                            ardSportId,
                            leagueId,
                            marketTypeId
                        )
                    }
                )
            }
            map[betType] = AccaBonusInfoDto(
                bet = AccaBonusBetDto(betslipViewModel.totalSingleLineReturns, betType, accaBonusBetLegDtoList),
                config = accaBonusConfig
            )
        }
        // This can be an empty map rather than null when no banker bet qualifies.
        return map
    }

    // checks whether the bet type matches the multiples bet type
    private fun isMultiplesBet(betslipViewModel: BetslipViewModel, betType: String): Boolean =
        betType == betslipViewModel.betsPerTab[2]?.firstOrNull()?.model?.betType

    private fun checkIfBetslipLegHasLive(betslipLeg: BetslipLegViewModel): Boolean {
        val legItems = betslipLeg.legItems
        // a leg is live if any of its nested leg items is live or the leg itself is live
        return legItems.any { checkIfBetslipLegHasLive(it) } || betslipLeg.model.isLive
    }

    private fun hasAnyLiveLegs(list: List<BetslipLegViewModel>): Boolean =
            list.any { checkIfBetslipLegHasLive(it) }

    /*
         Caches the AccaBonus by storing the AccaBonusDto and the calculated AccaBonusResult models
     */
    private fun cacheAccaBonus(
        accaDto: AccaBonusInfoDto,
        resultModel: AccaBonusResultModel?
    ) {
        currentAccaBonusInfoDto = accaDto
        currentAccaBonusResult = resultModel
    }

    private fun cacheBetAccaBonus(betslipReceiptDto: BetslipReceiptDto?) {
        betslipReceiptDto ?: return
        // Stores whatever result is currently cached, which may be null.
        currentAccaBonusResultMap[betslipReceiptDto.betId] = currentAccaBonusResult
        currentBetId = betslipReceiptDto.betId
    }

    /**
     * Creates the ACCA Bonus calculation Dto using the BetslipReceiptDto
     * Returns null for live or not calculable bets
     */
    fun getAccaBonusInfoDto(betslipReceiptDto: BetslipReceiptDto?): AccaBonusInfoDto? {
        betslipReceiptDto ?: return null

        val partsDto = betslipReceiptDto.parts
        // No minimum leg count or enabled-config check is applied here, so a receipt with one part
        // still yields a DTO.
        if (partsDto.any { it.isLive || it.isInPlay || it.legType == 1 }) return null

        val accaBonusBetLegDtoList = partsDto.map {
            AccaBonusBetLegDto(it.selectionPrice, it.ardSportId, it.leagueId, it.marketTypeId)
        }
        return AccaBonusInfoDto(
            bet = AccaBonusBetDto(betslipReceiptDto.potentialReturns, betslipReceiptDto.betType, accaBonusBetLegDtoList),
            config = accaBonusConfig
        )
    }

    /**
     * Creates the ACCA Bonus calculation Dtos using the BetsDto (User placed bets)
     * Live or not calculable bets are left out
     */
     suspend fun mapBetsToAccaBonusInfo(betsDto: BetsDto?): Map<String, AccaBonusInfoDto> =
        withContext(dispatcherProvider.defaultDispatcher) {
            // A null BetsDto gives an empty map, not null.
            betsDto ?: return@withContext mutableMapOf()
            mutableMapOf<String, AccaBonusInfoDto>()
                .apply {
                    // Null bets are skipped. With duplicate betIds, the later bet replaces the
                    // earlier one.
                    betsDto.bets.filterNotNull().forEach { betDto ->
                        getAccaBonusInfoDto(betDto)?.let {
                            put(betDto.betId, it)
                        }
                    }
                }
        }

    private fun getAccaBonusInfoDto(betDto: BetDto): AccaBonusInfoDto? {
        if (betDto.legs.size < 2) { return null } // at least two legs
        if ((betDto.numOfLines > 1 || betDto.betAmountType != 0)) {return null} // not system_bet
        if (betDto.legs.any { it.comboLegType == 1 }) { return null } // not system legs
        if (betDto.isInPlay) { return null } // no live

        return AccaBonusInfoDto(
            bet = with(betDto) {
                AccaBonusBetDto(
                    winnings = potentialReturns,
                    betType = betType,
                    legItems = legs.flatMap { it.legItems }.map {
                        AccaBonusBetLegDto(
                            it.odds, it.ardSportId, it.leagueId, it.selections.firstOrNull()?.marketTypeId
                        )
                    }
                )
            },
            config = accaBonusConfig,
        )
    }
}
