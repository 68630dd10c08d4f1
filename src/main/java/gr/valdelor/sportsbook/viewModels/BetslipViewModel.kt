/*
 * Keeps a betslip's view-model layer in step with a BetslipDto: each server bet and leg is wrapped
 * in a view model, indexed by id and part tag, grouped by tab, and used to work out non-combinable
 * state, odds-threshold errors, warnings, the tab to show, and bonus or booster availability. The
 * constructor and refreshData follow the same path: rebuild the bets, reconcile the legs
 * (recursing into inner legs), run refreshMaps, build the tab view models, pick the tab, style
 * each bet for the enabled token, link each leg to its bet, then group bets by tab and sort them.
 * The BetSlip singleton supplies the current tab id, the manual-selection flag and the enabled
 * bonus token. partOdds keeps each leg's last price across refreshes, so price movement can be
 * reported. Live event pushes from LiveDataHelper, while this object is registered, trigger a full
 * refresh.
 */
package gr.valdelor.sportsbook.viewModels

import common.enums.BetslipBonusTokenType
import common.helpers.ConfigurableOddFormatter
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.UserPreferences
import common.models.BaseModelDto
import common.models.ServerConfigurationIf
import common.views.betslip.BetslipView
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.enums.BetOfferTypes
import gr.valdelor.sportsbook.enums.BetslipPromotionTypes
import gr.valdelor.sportsbook.enums.PriceChangeEnum
import gr.valdelor.sportsbook.enums.SuperKombiNonCombinableState
import gr.valdelor.sportsbook.helpers.AccaBonusFormatHelper
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterFormatter
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.BetslipBonusResultString
import gr.valdelor.sportsbook.helpers.dto.BetSlipLegDtoHelper
import gr.valdelor.sportsbook.models.LiveEventInfoDto
import gr.valdelor.sportsbook.models.TaxationDto
import gr.valdelor.sportsbook.models.betslip.BetslipDto
import gr.valdelor.sportsbook.models.betslip.BetslipErrorsDto
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto
import gr.valdelor.sportsbook.models.betslip.OveraskDataDto
import gr.valdelor.sportsbook.models.betslip.PromotionDetails
import gr.valdelor.sportsbook.models.betslipBonus.AccaBonusResultModel
import gr.valdelor.sportsbook.signalR.LiveDataHelper
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Collections

/**
 * Implements the live-events listener, so registerLiveEventsInfoChanged must be called before
 * pushes arrive. mModel is replaced by setModel or refreshData.
 */
class BetslipViewModel(
    private var mModel: BetslipDto,
    var configuration: ServerConfigurationIf?,
    private val betBuilderBoosterFormatter: BetBuilderBoosterFormatter
) : BaseBetslipViewModel(), LiveDataHelper.OnLiveEventsInfoListener {

    companion object {
        /**
         * Appended after every non-empty description in getBetSlipTempError, so the joined main
         * error text ends with one trailing separator.
         */
        private const val BETSLIP_ERROR_SEPARATOR = " "
        /**
         * Used as the required count of non-Cypriot selections when the configuration gives no
         * maxSelections.
         */
        private const val FALLBACK_CYPRUS_MIN_SELECTIONS = 3
    }

    /**
     * Reads the part-tag index filled by refreshMaps; a null key counts as no match.
     */
    val hasMachComboLeg: Boolean get() = this.mSelectionsTagIndex.keys.any { it?.startsWith("MC") ?: false }

    var clickedGroupId: String? = null

    /**
     * Setting this pushes the value to the first bet of tab 2, then to any tab-3 single-line bet
     * whose betType matches that bet's; with no tab-2 bet the lookup key falls back to an empty
     * betType.
     */
    var accaBonusDto: AccaBonusResultModel? = null
        set(value) {
            field = value
            val bet = betsPerTab[2]?.firstOrNull()
            bet?.setAccaBonusResultDto(value)
            setupAccaBonusSystems(mapOf(bet?.model?.betType.orEmpty() to value))
        }

    /**
     * Cleared by the potentialReturns setter; read by isOveraskAvailable.
     */
    var overaskDataDto: OveraskDataDto? = null

    private var lastMatchComboChanged: String? = null

    /**
     * Reset to zero on every refreshData; passed to the tab-2 acca bonus calculation.
     */
    var totalSingleLineReturns = 0f

    var isFake: Boolean = false

    /**
     * Rounds to two decimals with HALF_EVEN, then drops overask data when returns move between two
     * non-zero values or stay at zero. For example, 10.00 to 12.345 gives 12.34, and overask is
     * cleared. A move from 0 to 5.0, or from 5.0 to 0, keeps it. A move from 12.34 to 12.344
     * rounds to the same value and also keeps it.
     */
    var potentialReturns: Double = 0.0
        set(value) {
            val bigDecimal = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_EVEN)
            val roundedValue = bigDecimal.toDouble()
            val isReturnsEqualZero = field == 0.0
            val isRoundedValueEqualZero = roundedValue == 0.0
            val isReturnNumberEqual = field == roundedValue
            if ((!isReturnsEqualZero && !isRoundedValueEqualZero && !isReturnNumberEqual)
                || (isReturnsEqualZero && isRoundedValueEqualZero)
            ) {
                this.overaskDataDto = null
            }
            field = roundedValue
        }
    var isRebet: Boolean = false

    var selectedBetBuilderBoosterId: String? = null

    var hasGhost = false

    /**
     * Keyed by part tag and filled only in refreshMaps. For legs whose inner legs are parsed, only
     * the inner legs are indexed, not the parent. It is cleared at the start of refreshData.
     */
    private val mSelectionsTagIndex: MutableMap<String?, BetslipLegViewModel> = mutableMapOf()
    /**
     * Turns the computed tab id into a position among the tab view models; an unknown id gives
     * index 0.
     */
    val correctTabIndex: Int
        get() = getTabIndexById(getCorrectTabId())
    var mBetslipTabViewModels: List<BetslipTabViewModel> = emptyList()
    var betSlipErrorViewModel: BetSlipErrorViewModel = BetSlipErrorViewModel()
    var betSlipWarningViewModel: BetSlipWarningViewModel = BetSlipWarningViewModel()
    var betSlipNonCombinableState: SuperKombiNonCombinableState.Enum = SuperKombiNonCombinableState.Enum.NO_NCL
    var totalAmount = 0f
    /**
     * Last seen price per legId. It survives refreshData and is emptied only by
     * clearOddsChangesMap, which is what lets getPriceChangeEnum compare with the previous
     * refresh.
     */
    private val partOdds: HashMap<String, Double?> = hashMapOf()
    /**
     * Set only when a leg has non-combinable entries and more than one inner item. While true,
     * multipleOdds cannot show a total.
     */
    private var nonCombinableLegsContained = false
    /**
     * Set for any leg, outer or inner, that lists non-combinable legs; it drives tab selection and
     * warnings.
     */
    var nonCombinableLegsContainedInBetslip = false
    var isWaitingForServerResponse: Boolean = false

    /**
     * Rebuilt on each live push, keyed by eventId. It is read when legs are reconciled, and only
     * if live subscription is enabled.
     */
    val betslipLegsLiveEventInfoMap: MutableMap<String, LiveEventInfoDto?> = mutableMapOf()
    /**
     * Keyed by configured tab id. Rebuilt per configured tab by refreshBetsPerTab; entries for
     * tabs no longer configured are not removed.
     */
    val betsPerTab = mutableMapOf<Int?, List<BetslipBetViewModel>>()

    var liveInfoConfigViewModel: LiveInfoConfigViewModel? = null

    /**
     * Built once from the configuration given at construction; later changes to configuration do
     * not reach it.
     */
    val quickstakesViewModel: BetslipQuickstakesViewModel = BetslipQuickstakesViewModel(configuration?.betslipConfiguration?.twoTilesEnabled == true)

    private val accaBonusFormatHelper = AccaBonusFormatHelper(configuration)

    /**
     * On the first build partOdds is empty, so every leg, inner legs included, gets
     * PriceChangeEnum.SAME, and its price is stored for the next refresh.
     */
    init {
        mSelectionsIndex = HashMap()
        mBetsIndexPerTag = HashMap()
        mBetSlipLegs = ArrayList()
        mBetSlipBets = ArrayList()
        // Bets and legs are only wrapped when H.hasObjects holds for both lists; otherwise only
        // the tab view models and tab choice are set up.
        if (H.hasObjects(mModel.bets) && H.hasObjects(mModel.legs)) {
            val hasBetWithAmount = mBetSlipBets.asSequence()
                .filter { it != null }
                .firstOrNull { it.getModel().betAmount > 0 || it.uiAmount > 0 } != null
            for (betDto in mModel.bets) {
                val betViewModel = BetslipBetViewModel(betDto, configuration)
                refreshBetStateDependingOnToken(betViewModel, hasBetWithAmount)
                mBetSlipBets.add(betViewModel)
                mBetsIndexPerTag[betViewModel.getId()] = betViewModel
            }
            for (legDto in mModel.legs) {
                val legVm =
                    BetslipLegViewModel(
                        legDto,
                        getPriceChangeEnum(legDto),
                        with(BetSlipLegDtoHelper) { legDto.getOfferIcons(null) },
                        configuration?.matchComboConfiguration?.isEditBetBuilderDisabled == true
                    )
                setLegViewModelInnerLegs(legVm)
                mBetSlipLegs.add(legVm)
            }
            // Linking runs after every bet is indexed, because getBetSlipBetFromTag reads
            // mBetsIndexPerTag. The id used depends on the BetSlip tab id at this moment.
            for (legVm in mBetSlipLegs) {
                val betSlipId = with(BetSlipLegDtoHelper) { legVm.getModel().getIdForBets(BetSlip.getInstance().betSlipTabId) }
                legVm.betslipBetViewModel = getBetSlipBetFromTag(betSlipId)
            }
            refreshBetsPerTab()
            // mSortedBets is a separate copy ordered by OddsComparator, while mBetSlipBets keeps
            // insertion order.
            mSortedBets = ArrayList(mBetSlipBets)
            Collections.sort(mSortedBets, BaseBetslipViewModel.OddsComparator())
            refreshMaps()
        }
        // Runs even with an empty model; with at most one leg, getCorrectTabId picks tab 1.
        setBetSlipTabViewModels()
        updateBetSlipTabIdIfNotManuallySelected()
    }

    /**
     * Keeps bets with at most one line, in sorted order; singleLineBet takes the last of them.
     */
    private fun getSingleLineBetList() =
        if (mSortedBets.filter { it.getModel().numOfLines <= 1 }.isEmpty()) arrayListOf<BetslipBetViewModel>() else arrayListOf(
            *mSortedBets.filter { it.getModel().numOfLines <= 1 }.toTypedArray()
        )

    val selectionsIndex: HashMap<String, BetslipLegViewModel>
        get() = mSelectionsIndex

    val betSlipLegs: List<BetslipLegViewModel>
        get() = mBetSlipLegs

    val sortedBets: List<BetslipBetViewModel>
        get() = mSortedBets

    val singleLineBet: BetslipBetViewModel?
        get() = getSingleLineBetList().lastOrNull()

    val isValid: Boolean
        get() = H.hasObjects(mBetSlipBets) && H.hasObjects(mBetSlipLegs)

    /**
     * Throws ClassCastException for any other model type. It only swaps the model: indexes and
     * view models stay as they were until refreshData runs.
     */
    override fun setModel(baseModelDto: BaseModelDto) {
        mModel = baseModelDto as BetslipDto
    }

    /**
     * Counts top-level legs only; inner leg items are not included.
     */
    val legCount: Int
        get() = if (H.hasObjects(getModel().legs)) getModel().legs.size else 0

    /**
     * Looks up the leg tagged by setLastMatchComboChanged and returns the size of its inner
     * legItems, or 0 if the tag is not indexed or the leg has no items.
     */
    val lastMatchComboLegCount: Int
        get() = if (mSelectionsTagIndex.containsKey(lastMatchComboChanged)) {
            val legVm: BetslipLegViewModel? = mSelectionsTagIndex[lastMatchComboChanged]

            if (legVm != null && legVm.model != null && H.hasObjects(legVm.model.legItems))
                legVm.model.legItems.size
            else
                0
        } else {
            0
        }

    val betSlipTabsArguments: BetslipView.BetSlipTabsArguments
        get() = BetslipView.BetSlipTabsArguments(mBetslipTabViewModels, correctTabIndex)

    /**
     * Gives the formatted selectionPrice of the leg tagged by setLastMatchComboChanged when it has
     * inner items; otherwise an empty string.
     */
    val lastMatchComboLegOdds: String
        get() = if (mSelectionsTagIndex.containsKey(lastMatchComboChanged)) {
            val legVm: BetslipLegViewModel? = mSelectionsTagIndex[lastMatchComboChanged]

            if (legVm != null && legVm.model != null && H.hasObjects(legVm.model.legItems)) {
                val legList: ArrayList<BetslipLegDto> = legVm.model.legItems

                if (legList.isNotEmpty()) {
                    ConfigurableOddFormatter.getFormattedOddOrDash(legVm.model.selectionPrice)
                } else {
                    ""
                }
            } else
                ""
        } else {
            ""
        }

    /**
     * Walks single-line bets in sorted order and formats the betOdds of the first one that
     * selectedBetContainsValidTotalOdd accepts; it returns an empty string when none qualifies.
     */
    val multipleOdds: String
        get() {
            val bets = getSingleLineBetList()
            if (!H.hasObjects(bets)) {
                return ""
            }
            for (bet in bets) {
                if (selectedBetContainsValidTotalOdd(bet)) {
                    return ConfigurableOddFormatter.getFormattedOddOrDash(bet!!.model.betOdds)
                }
            }
            return ""
        }

    /**
     * selectedBetBuilderBoosterId is looked up in the part-tag index, so it must hold a part tag.
     */
    val selectedBetBuilderBoosterLeg: BetslipLegViewModel?
        get() = mSelectionsTagIndex[selectedBetBuilderBoosterId]

    val formattedBetBuilderBooster: BetslipBonusResultString?
        get() = selectedBetBuilderBoosterLeg?.let { betBuilderBoosterFormatter.format(it.betBuilderBooster) }

    val betBuilderBoosterIcon: Int?
        get() = selectedBetBuilderBoosterLeg?.betBuilderBooster?.getOfferIcon()

    /**
     * True only if the configuration flag is set and at least one top-level leg has the ZERORAKE
     * offer type with sportId "FOOT".
     */
    val showZeroRakeInfo: Boolean
        get() = (configuration?.betslipConfiguration?.getSuperOddsRestrictionMessageDisplayed() ?: false)
                && getModel().legs.any {
            it.offerTypes.contains(BetOfferTypes.ZERORAKE.value)
                    && it.sportId == "FOOT"
        }

    /**
     * Indexes tab-3 bets with exactly one line by betType; with duplicate betTypes, associateBy
     * keeps the last. Keys with no matching bet are ignored; a null map or missing tab 3 does
     * nothing.
     */
    fun setupAccaBonusSystems(accaBonusMap: Map<String, AccaBonusResultModel?>?) {
        if (accaBonusMap == null) return
        val betMap = betsPerTab[3]
            ?.filter { it.model.numOfLines == 1 }
            ?.associateBy { it.model.betType }
        for (keyValue in accaBonusMap.entries) {
            betMap?.get(keyValue.key)?.setAccaBonusResultDto(keyValue.value)
        }
    }

    /**
     * Tab 2 checks the manual accaBonusDto; tab 3 needs any tab-3 bet whose own result qualifies;
     * other tabs give false. It also requires an acca config and no bonus token in play.
     */
    fun isAccaBonusAvailable(tabId: Int, bonusToken: BonusTokenViewModel?): Boolean {
        val isManualSystemsAccaBonusAvailable = tabId == 2
                && accaBonusFormatHelper.isAccaBonusAvailable(accaBonusDto)
        val isAutogeneratedSystemsAccaBonusAvailable = tabId == 3
                && betsPerTab[3]?.firstOrNull {
            accaBonusFormatHelper.isAccaBonusAvailable(it.accaBonusResultModel)
        } != null

        return configuration?.accaBonusConfig != null
                && (isManualSystemsAccaBonusAvailable || isAutogeneratedSystemsAccaBonusAvailable)
                && bonusToken == null
    }

    /**
     * Only tab 1 can qualify. At least one booster config must exist (an empty list makes
     * firstOrNull null, so the check is false), the selected leg's booster must be eligible and
     * selected, and no bonus token may be present.
     */
    fun isBetBuilderBoosterAvailable(tabId: Int, bonusToken: BonusTokenViewModel?): Boolean {
        val quickBets = tabId == 1
        val firstBonusConfig = configuration?.betBuilderBoosterConfigs?.firstOrNull()

        return firstBonusConfig
            ?.let { selectedBetBuilderBoosterLeg?.betBuilderBooster?.isEligible == true } == true
                && selectedBetBuilderBoosterLeg?.isBetBuilderBoosterSelected == true
                && quickBets
                && bonusToken == null
    }

    /**
     * A null leg, a leg without a linked bet, or a missing promotions list gives false.
     */
    fun isPotentialBetBuilderBoosterLeg(legViewModel: BetslipLegViewModel?): Boolean {
        return legViewModel?.betslipBetViewModel?.model?.availablePromotions?.any { it.promotionType == BetslipPromotionTypes.BET_BUILDER_BOOSTER.value }
            ?: false
    }

    fun registerLiveEventsInfoChanged() {
        LiveDataHelper.getInstance().registerOnLiveEventsInfoListener(this)
    }

    fun unregisterLiveEventsInfoChanged() {
        LiveDataHelper.getInstance().unregisterOnLiveEventsInfoListener(this)
    }

    /**
     * Reconciles by position, not by id. For example, view models [A,B,C] against dtos [A,C] are
     * trimmed to [A,B], and then B's view model is refreshed with C's data. An empty dto list
     * clears the view-model list. Each dto also records a new price in partOdds.
     */
    private fun refreshLegViewModels(legViewModelList: ArrayList<BetslipLegViewModel>,
                                     legDtoList: ArrayList<BetslipLegDto>) {
        if (!H.hasObjects(legDtoList)) {
            legViewModelList.clear()
            return
        }
        // Trimming starts at index size, so only the slots past the new list size are removed.
        if (legViewModelList.size > legDtoList.size) {
            legViewModelList.subList(legDtoList.size, legViewModelList.size).clear()
        }
        for ((i, legDto) in legDtoList.withIndex()) {
            legDto?.let {
                // Live info is looked up by the leg's eventId from the last push, and only when
                // the subscription flag is explicitly true.
                if (liveInfoConfigViewModel?.liveEventsInfoSubscriptionEnabled == true) {
                    val liveEventInfoDto: LiveEventInfoDto? = betslipLegsLiveEventInfoMap[legDto.eventId]
                    with(BetSlipLegDtoHelper) { legDto.getLiveEventInfo(liveEventInfoDto) }
                }
                if (i >= legViewModelList.size) {
                    val newLegVm =
                        BetslipLegViewModel(
                            legDto,
                            getPriceChangeEnum(legDto),
                            with(BetSlipLegDtoHelper) { legDto.getOfferIcons(null) },
                            configuration?.matchComboConfiguration?.isEditBetBuilderDisabled == true
                        )
                    setLegViewModelInnerLegs(newLegVm)
                    legViewModelList.add(newLegVm)
                } else {
                    val prevLegVm = legViewModelList[i]
                    // Reuses the existing view model, so its UI state is kept while price-change
                    // and offer icons are recomputed.
                    prevLegVm.refreshData(legDto, getPriceChangeEnum(legDto), with(BetSlipLegDtoHelper) { legDto.getOfferIcons(null) })
                    setLegViewModelInnerLegs(prevLegVm)
                }
            }
        }
    }

    /**
     * Recurses through refreshLegViewModels, so nested legItems at any depth are reconciled the
     * same way.
     */
    private fun setLegViewModelInnerLegs(legViewModel: BetslipLegViewModel) {
        if (BetslipLegViewModel.shouldParseInnerLegs(legViewModel.model)) {
            refreshLegViewModels(legViewModel.legItems, legViewModel.model.legItems)
        }
    }

    fun resetSelectedBetBuilderBooster() {
        selectedBetBuilderBoosterLeg?.also { it.isBetBuilderBoosterSelected = false }
        selectedBetBuilderBoosterId = null
    }

    /**
     * shouldUpdateUIAmount only reaches bets that already had a view model; new bets are built
     * fresh. The three indexes are cleared first because refreshMaps and the bet loop refill them
     * from scratch.
     */
    fun refreshData(model: BetslipDto, shouldUpdateUIAmount: Boolean = false) {
        this.mModel = model
        totalAmount = 0f
        totalSingleLineReturns = 0f
        betSlipNonCombinableState = SuperKombiNonCombinableState.Enum.NO_NCL
        mBetsIndexPerTag.clear()

        mSelectionsTagIndex.clear()

        mSelectionsIndex.clear()

        // Bet view models whose id is missing from the server payload are dropped. Survivors keep
        // their instance and local UI state, and new bets are appended to the end.
        val serverBetsIdsIndex = model.bets.associateBy { it.id }
        mBetSlipBets = ArrayList(mBetSlipBets.filter { serverBetsIdsIndex.containsKey(it.getModel().id) })
        val localViewModelsIndex = mBetSlipBets.associateBy { it.getModel().id }

        if (H.hasObjects(mModel.bets)) {
            for (betDto in mModel.bets) {
                val betViewModel: BetslipBetViewModel
                if (!localViewModelsIndex.containsKey(betDto.id)) {
                    betViewModel = BetslipBetViewModel(betDto, configuration)
                    mBetSlipBets.add(betViewModel)
                } else {
                    betViewModel = localViewModelsIndex[betDto.id]!!
                    betViewModel.refresh(betDto, shouldUpdateUIAmount)
                }
                mBetsIndexPerTag[betViewModel.getId()] = betViewModel
            }
        }
        refreshLegViewModels(mBetSlipLegs, mModel.legs)

        // Order matters here. refreshMaps sets nonCombinableLegsContainedInBetslip, and
        // getSystemsOrSuperkombi reads the tab view models, both before the tab is chosen.
        // Leg-to-bet linking below then uses the updated tab id.
        refreshMaps()
        setBetSlipTabViewModels()
        updateBetSlipTabIdIfNotManuallySelected()
        checkPartConditionStatus()
        if (H.hasObjects(mBetSlipBets)) {
            val hasBetWithAmount = mBetSlipBets.asSequence()
                .filter { it != null }
                .firstOrNull { it.getModel().betAmount > 0 || it.uiAmount > 0 } != null
            for (betViewModel in mBetSlipBets) {
                refreshBetStateDependingOnToken(betViewModel, hasBetWithAmount)
            }
        }
        for (legVm in mBetSlipLegs) {
            val betSlipId = with(BetSlipLegDtoHelper) { legVm.getModel().getIdForBets(BetSlip.getInstance().betSlipTabId) }

            legVm.betslipBetViewModel = getBetSlipBetFromTag(betSlipId)
        }
        refreshBetsPerTab()
        mSortedBets = ArrayList(mBetSlipBets)
        Collections.sort(mSortedBets, BaseBetslipViewModel.OddsComparator())
    }

    /**
     * Re-runs the full refresh on the current model without touching UI amounts; live pushes use
     * this path.
     */
    fun refreshData() {
        refreshData(mModel,false)
    }

    /**
     * Returns early only when the flag is explicitly false; with no live config it proceeds. The
     * map is always cleared, then refilled only for eventIds of current top-level legs. Refresh
     * and notify run only if at least one leg matched.
     */
    override fun onLiveEventsInfoChanged(liveEventsInfoMap: Map<String, LiveEventInfoDto>) {
        if (liveInfoConfigViewModel?.liveEventsInfoSubscriptionEnabled == false) return
        betslipLegsLiveEventInfoMap.clear()
        val newLegsLiveEventInfo = betSlipLegs
            .asSequence()
            .map { it.model.eventId }
            .filter { liveEventsInfoMap.containsKey(it) }
            .associateWith { liveEventsInfoMap[it] }
        betslipLegsLiveEventInfoMap.putAll(newLegsLiveEventInfo)
        if (newLegsLiveEventInfo.isNotEmpty()) {
            refreshData()
            BetSlip.getInstance().notifyBetslipChanged(false)
        }
    }

    /**
     * Looks at top-level legs only.
     */
    private fun checkPartConditionStatus() {
        hasGhost = mBetSlipLegs.any { it.model.partCondition == PartCondition.GHOST_SELECTION.value }
    }

    /**
     * With no enabled token, the bet gets default styling and editable amounts, and tab-2 bets get
     * the acca result back. A token that does not cover this bet leaves it greyed with inputs
     * disabled. A covering token applies per-type styling, clears the acca result and unselects
     * any bet builder booster. Inputs stay enabled only if no bet has an amount yet, or this bet
     * is already tied to that token id.
     */
    private fun refreshBetStateDependingOnToken(
        betToHandle: BetslipBetViewModel,
        hasBetWithAmount: Boolean
    ) {
        val enabledToken = BetSlip.getInstance().getEnabledBonusToken()
        if (enabledToken == null) {
            betToHandle.amountColorId = R.color.primary_color_states
            betToHandle.amountHolderBackgroundId = R.drawable.bg_betslip_amount
            betToHandle.isHasEnabledAmountInputs = true
            betToHandle.bonusTokenIconId = 0

            if (betToHandle.model.betslipTabId == 2) {
                betToHandle.setAccaBonusResultDto(accaBonusDto)
            }

        } else {
            if (!enabledToken.isBetAvailable(betToHandle.getId())) {
                betToHandle.amountColorId = R.color.primary_color_states
                betToHandle.amountHolderBackgroundId = R.drawable.bg_betslip_amount
                betToHandle.isHasEnabledAmountInputs = false
                betToHandle.bonusTokenIconId = 0
            } else {
                when (enabledToken.type) {
                    BetslipBonusTokenType.FREEBET -> {
                        betToHandle.amountColorId = R.color.hermes
                        betToHandle.amountHolderBackgroundId = R.drawable.bg_betslip_amount_freebet
                        betToHandle.bonusTokenIconId = 0
                    }
                    BetslipBonusTokenType.FULLBET -> {
                        betToHandle.amountColorId = R.color.jupiter
                        betToHandle.amountHolderBackgroundId = R.drawable.bg_betslip_amount_fullbet
                        betToHandle.bonusTokenIconId = 0
                    }
                    BetslipBonusTokenType.RISK_FREE -> {
                        betToHandle.amountColorId = R.color.neptune
                        betToHandle.amountHolderBackgroundId = R.drawable.bg_betslip_amount_risk_free
                        betToHandle.bonusTokenIconId = R.drawable.ic_risk_free_token
                    }
                    else -> {}
                }

                betToHandle.isHasEnabledAmountInputs =
                    !hasBetWithAmount || betToHandle.model.bonusTokenId == enabledToken.id.toString()

                betToHandle.setAccaBonusResultDto(null)

                selectedBetBuilderBoosterLeg?.isBetBuilderBoosterSelected = false
                selectedBetBuilderBoosterId = null
            }
        }
    }

    /**
     * Disables amount input and closes the keyboard on every other bet of the current tab,
     * matching by id; currentBet itself is untouched.
     */
    fun refreshBetStateDependingOnTokenLocally(currentBet: BetslipBetViewModel) {
        val betsPerTab = getBetsForTabId(BetSlip.getInstance().betSlipTabId)
        betsPerTab.filter { it.id != currentBet.id }
            .forEach {
                it.isHasEnabledAmountInputs = false
                it.setHasOpenKeyboard(false)
            }
    }

    fun isOveraskAvailable(): Boolean = overaskDataDto != null && overaskDataDto?.allow == true

    override fun getModel(): BetslipDto = mModel

    override fun getBetSlipBets(): MutableList<BetslipBetViewModel> = mBetSlipBets

    /**
     * mBetsIndexPerTag is keyed by each bet view model's getId(), filled during construction and
     * refreshData.
     */
    fun getBetSlipBetFromTag(tag: String?): BetslipBetViewModel? {
        return mBetsIndexPerTag?.get(tag)
    }

    /**
     * Returns a single entry mapping the booster leg's bet id to a BET_BUILDER_BOOSTER promotion.
     * A null eligibility flag does not block it; only an explicit false does. It returns null if
     * the leg has no linked bet, is unselected, or its bet offers no such promotion.
     */
    val activatedPromotions: Map<String, List<PromotionDetails>>?
        get() {
            if (selectedBetBuilderBoosterLeg != null && isPotentialBetBuilderBoosterLeg(selectedBetBuilderBoosterLeg)) {
                if (selectedBetBuilderBoosterLeg?.betBuilderBooster?.isEligible == false
                    || selectedBetBuilderBoosterLeg?.isBetBuilderBoosterSelected == false
                ) {
                    return null
                }
                val betId = selectedBetBuilderBoosterLeg?.betslipBetViewModel?.model?.id ?: return null
                return mapOf(betId to listOf(PromotionDetails(BetslipPromotionTypes.BET_BUILDER_BOOSTER.value)))
            }
            return null
        }

    fun setLastMatchComboChanged(lastMatchComboChanged: String?) {
        this.lastMatchComboChanged = lastMatchComboChanged
    }

    /**
     * Without a configuration it returns before resetting anything, so earlier flags and error and
     * warning view models stay. For each leg, it indexes the leg or its inner legs, marks
     * non-combinable state, and sets threshold, error and warning state. Parents with parsed inner
     * legs then get an all-non-combinable flag and can raise the betslip-wide state.
     */
    private fun refreshMaps() {
        if (configuration == null) {
            return
        }
        nonCombinableLegsContained = false
        nonCombinableLegsContainedInBetslip = false
        betSlipErrorViewModel = BetSlipErrorViewModel()
        betSlipWarningViewModel = BetSlipWarningViewModel()

        for (leg in mBetSlipLegs) {
            if (BetslipLegViewModel.shouldParseInnerLegs(leg.model)) {
                for (legItem in leg.legItems) {
                    updateSelectionsIndex(legItem)
                }
            } else {
                updateSelectionsIndex(leg)
            }

            if (getNonCombinableStateOfLegAndUpdate(leg))
                nonCombinableLegsContained = true

            leg.isBelowThresholdPart = isBelowThreshold(leg)
            updateErrorStateOfLeg(leg)
            updateLegWarning(leg)

            if (BetslipLegViewModel.shouldParseInnerLegs(leg.model)) {
                var hasCombinableLegs = false

                for (legItem in leg.legItems) {
                    if (getNonCombinableStateOfLegAndUpdate(legItem))
                        nonCombinableLegsContained = true

                    if (!legItem.isNonCombinablePart) {
                        hasCombinableLegs = true
                    }

                    updateNonCombinableLegs(leg, legItem)
                    legItem.isBelowThresholdPart = isBelowThreshold(legItem)
                    updateErrorStateOfLeg(legItem)
                    updateLegWarning(legItem)
                }
                leg.isAllInnerLegsAreNonCombinable = !hasCombinableLegs
                // Once the betslip-wide state has priority 2, no further leg changes it; below
                // that, it only ever moves up.
                if (betSlipNonCombinableState.priority != 2) {
                    updateBetSlipNonCombinableState(leg.nonCombinableState)
                }
            }
        }
    }

    /**
     * Descriptions are joined with the separator into the main text. outOfBound errors also go to
     * the remove-from-slip text, and all others to the disappearing text, with no separator.
     * Outside placement, overask-limit-reached errors are skipped completely. For example, one
     * odds-changed error "Odds changed" at placement gives main text "Odds changed " with
     * priceChangeError true.
     */
    fun getBetSlipTempError(errors: ArrayList<BetslipErrorsDto>, isPlacement: Boolean): BetSlipTempError {
        var desc = StringBuilder()
        var disappearingDesc = StringBuilder()
        var removeFromSlipDesc = StringBuilder()
        var shouldAdjustBetSlip = false
        var priceChangeError = false

        for (error in errors) {
            if (H.hasString(error.errorCode)) {
                if (error.errorCode == BetslipErrorCodes.PLACEMENT_ODDS_CHANGED_ERROR.value) {
                    priceChangeError = true
                } else if (error.errorCode == BetslipErrorCodes.OVERASK_LIMIT_WITH_DELAY_ERROR.value) {
                    shouldAdjustBetSlip = true
                } else if (!isPlacement && error.errorCode == BetslipErrorCodes.OVERASK_LIMIT_REACHED.value) {
                    continue
                }
            }
            if (H.hasString(error.description) && !"".contains(error.description)) {
                desc.append(error.description)
                desc.append(BETSLIP_ERROR_SEPARATOR)
            }

            if (error.outOfBound == true) {
                removeFromSlipDesc.append(error.description)
            } else {
                disappearingDesc.append(error.description)
            }
        }

        var mainErrorString = desc.toString()
        var hasError = H.hasString(mainErrorString)
        // On placement with no description, a generic message is shown while hasError stays false.
        // The settings hint is appended only to an existing price-change message.
        if (isPlacement) {
            if (!hasError) {
                mainErrorString = H.getString(R.string.betslip___generic_error)
            } else {
                if (priceChangeError && UserPreferences.firstTimeInformAboutBetslipSettings()) {
                    mainErrorString += H.getString(R.string.betslip___inform_user_about_settings)
                }
            }
        }

        return BetSlipTempError(
            mainErrorString,
            hasError,
            priceChangeError,
            shouldAdjustBetSlip,
            disappearingDesc.toString(),
            removeFromSlipDesc.toString()
        )
    }

    /**
     * Results follow the order of tags, then the order of legs. A repeated tag adds its legs
     * again, and only top-level legs are searched.
     */
    fun getParts(tags: List<String>): ArrayList<BetslipLegViewModel> {
        val returnList = ArrayList<BetslipLegViewModel>()
        for (tag in tags) {
            for (leg in mBetSlipLegs) {
                if (leg.model.partTag == tag) {
                    returnList.add(leg)
                }
            }
        }
        return returnList
    }

    /**
     * Any multi-item non-combinable leg makes this false. With fewer than two legs, it is true
     * unless the bet id contains "MC" and its leg has at most one inner item. For example, one MC
     * leg with 3 items gives true, but with 1 item gives false. With two or more legs, it is true
     * unless the id contains "SGL".
     */
    private fun selectedBetContainsValidTotalOdd(bet: BetslipBetViewModel?): Boolean {
        val numberOfLegs = legCount
        val mcLeg: BetslipLegViewModel? = mSelectionsTagIndex[bet!!.model.betPartsTag]
        val hasLegItems = mcLeg != null && mcLeg.model != null
            && H.hasObjects(mcLeg.model.legItems)
            && mcLeg.model.legItems.size > 1
        if (nonCombinableLegsContained)
            return false
        if (numberOfLegs < 2 && (!bet.getId().contains("MC") || hasLegItems))
            return true
        return numberOfLegs >= 2 && !bet.getId().contains("SGL")
    }

    /**
     * Returns a leg only when the model holds exactly one top-level leg.
     */
    private fun getFirstChoiceOrNull(): BetslipLegDto? {
        return if (mModel.legs != null && mModel.legs.size == 1) {
            mModel.legs[0]
        } else null
    }

    val isFirstChoiceLive: Boolean
        get() = getFirstChoiceOrNull()?.isLive ?: false

    val isFirstChoiceMC: Boolean
        get() = getFirstChoiceOrNull()?.legType == 1

    /**
     * Tab 2 uses the shared acca result with totalSingleLineReturns. Tab 3 pairs each one-line
     * system bet's result with its winnings, betReturns minus uiAmount; for example, 25.0 returns
     * on a 10 stake gives 15f. A missing tab-3 entry passes null, and other tabs return null.
     */
    fun calculateAccaBonus(tabId: Int): BetslipBonusResultString? {
        when (tabId) {
            2 -> {
                return accaBonusFormatHelper.calculateAccaBonus(accaBonusDto, totalSingleLineReturns)
            }
            3 -> {
                val systemBets = betsPerTab[3]
                val betsWithAccaBonus = if (systemBets != null) {
                    val bets = systemBets.filter { it.getModel().numOfLines == 1 }
                    ArrayList(bets.map { Pair(it.accaBonusResultModel, (it.betReturns - it.uiAmount).toFloat()) })
                } else {
                    null
                }
                return accaBonusFormatHelper.calculateAccaBonus(betsWithAccaBonus)
            }
            else -> {
                return null
            }
        }
    }

    /**
     * Groups by the constructor's configuration, whereas tab view models come from
     * LocalConfiguration. For the stake total, 2.0 on one line plus 0.5 on ten lines gives 7.0. If
     * the current tab has no entry, totalAmount keeps its value.
     */
    private fun refreshBetsPerTab() {
        configuration?.betslipConfiguration?.getBetslipTabs()?.forEach { betslipTab ->
            val betsPerBetslipTabId = ArrayList(
                mBetSlipBets.filter {
                    it.model.betslipTabId == betslipTab.id
                }
            )
            betsPerTab[betslipTab.id] = betsPerBetslipTabId
        }

        // total amount staked on the bets of the current tab
        betsPerTab[BetSlip.getInstance().betSlipTabId]
            ?.map { (it.model.betAmount * it.model.numOfLines).toFloat() }
            ?.sum()
            ?.let { totalAmount = it }
    }

    /**
     * A tab with no entry yields an empty list rather than null.
     */
    fun getBetsForTabId(tabId: Int?): List<BetslipBetViewModel> = betsPerTab[tabId].orEmpty()

    /**
     * After this, the next refresh reports SAME for every leg, since no earlier prices remain.
     */
    fun clearOddsChangesMap() {
        partOdds.clear()
    }

    /**
     * Later legs with the same legId or partTag overwrite earlier ones in both indexes.
     */
    private fun updateSelectionsIndex(legViewModel: BetslipLegViewModel) {
        mSelectionsIndex[legViewModel.model.legId] = legViewModel
        mSelectionsTagIndex[legViewModel.model.partTag] = legViewModel
    }

    /**
     * Any leg with non-combinable entries is marked and sets the betslip flag. It returns true
     * only if that leg also has more than one inner item, so a 1-item leg gets marked but returns
     * false.
     */
    private fun getNonCombinableStateOfLegAndUpdate(leg: BetslipLegViewModel): Boolean {
        if (H.hasObjects(leg.model.nonCombinableLegs)) {
            leg.setNonCombinableLeg(true)
            nonCombinableLegsContainedInBetslip = true
            if (H.hasObjects(leg.model.legItems) && leg.model.legItems.size > 1)
                return true
        }
        return false
    }

    private fun updateNonCombinableLegs(
        leg: BetslipLegViewModel,
        innerLeg: BetslipLegViewModel
    ) {
        // Copies an inner leg's non-combinable list up to its parent, so the parent holds the
        // union.
        if (innerLeg.isNonCombinablePart) {
            leg.addToNonCombinables(innerLeg.model.nonCombinableLegs)
        }
    }

    /**
     * Does nothing without a threshold. The error flag is only ever set here, never cleared. The
     * error banner is overwritten by each leg processed.
     */
    private fun updateErrorStateOfLeg(leg: BetslipLegViewModel) {
        val threshold = configuration?.thresholdOdd ?: return

        if (!leg.hasErrorRelated()) {
            leg.setHasErrorRelated(leg.model.selectionPrice < threshold)
        }

        betSlipErrorViewModel.isVisible = leg.isBelowThresholdPart
        betSlipErrorViewModel.text = BetSlipLegDtoHelper.getErrorText(leg.isBelowThresholdPart, configuration)
    }

    /**
     * Each leg with a note overwrites the previous message and condition, so the last such leg in
     * refreshMaps order is shown.
     */
    private fun updateLegWarning(leg: BetslipLegViewModel) {
        val partNote: String? = with(BetSlipLegDtoHelper) { leg.model.getBetSlipPartNote(configuration) }
        if (partNote != null) {
            betSlipWarningViewModel.betSlipPartConditionMsg = partNote
            betSlipWarningViewModel.partCondition = leg.model?.partCondition
        }
    }

    /**
     * Strictly below: with a threshold of 1.20, a price of 1.20 is not flagged.
     */
    private fun isBelowThreshold(leg: BetslipLegViewModel): Boolean {
        val threshold = configuration?.thresholdOdd ?: return false
        return leg.model.selectionPrice < threshold
    }

    /**
     * A null tab id never matches; it returns null, as does a missing tax list.
     */
    fun getBetslipTaxationForTabId(tabId: Int?): TaxationDto? {
        val taxData = getModel().taxData
        return taxData?.firstOrNull { tabId != null && it.tabId == tabId }
    }

    /**
     * Only raises the state, so a lower-priority leg never overrides a higher one already
     * recorded.
     */
    private fun updateBetSlipNonCombinableState(legNotCombinableState: SuperKombiNonCombinableState.Enum) {
        if (betSlipNonCombinableState.priority < legNotCombinableState.priority)
            betSlipNonCombinableState = legNotCombinableState
    }

    /**
     * Stores the new price before comparing. For example, old 1.80 and new 2.10 gives UP, and an
     * unchanged 2.10 on the next refresh gives SAME. A first sighting gives SAME.
     */
    private fun getPriceChangeEnum(leg: BetslipLegDto?): PriceChangeEnum {
        if (leg == null) return PriceChangeEnum.SAME

        val currentLegPrice = leg.selectionPrice
        val oldLegPrice: Double? = partOdds[leg.legId]

        partOdds[leg.legId] = currentLegPrice

        if (oldLegPrice == null) return PriceChangeEnum.SAME

        return if (oldLegPrice > currentLegPrice)
            PriceChangeEnum.DOWN
        else if (currentLegPrice > oldLegPrice)
            PriceChangeEnum.UP
        else
            PriceChangeEnum.SAME
    }

    /**
     * Index is the tab's position in the configured list, which getTabIndexById and
     * correctTabIndex rely on.
     */
    private fun setBetSlipTabViewModels() {
        mBetslipTabViewModels = LocalConfiguration.getInstance().serverConfiguration
            ?.betslipConfiguration?.getBetslipTabs()?.mapIndexed { index, betslipTabDto ->
                BetslipTabViewModel(betslipTabDto, index)
            } ?: emptyList()
    }

    /**
     * Leaves a manual choice alone. Moving into or out of tab 4 with a different id goes through
     * setBetSlipTabIdAndRefresh; every other case just assigns the id.
     */
    private fun updateBetSlipTabIdIfNotManuallySelected() {
        if (BetSlip.getInstance().isBetslipTabIdManuallySelected) return

        val tabIdFromToken = BetSlip.getInstance().betSlipTabId
        val correctTabId: Int = getCorrectTabId()

        if ((correctTabId == 4)
            || (tabIdFromToken == 4)
        ) {
            if (tabIdFromToken != correctTabId) {
                BetSlip.getInstance().setBetSlipTabIdAndRefresh(correctTabId)
            } else {
                BetSlip.getInstance().betSlipTabId = correctTabId
            }
        } else {
            BetSlip.getInstance().betSlipTabId = correctTabId
        }
    }

    /**
     * Unknown ids fall back to index 0.
     */
    fun getTabIndexById(tabId: Int): Int =
        mBetslipTabViewModels.firstOrNull { it.id == tabId }?.index ?: 0

    // Tab ids: 1 quickbet, 2 multiples, 3 systems, 4 super kombi
    private fun getCorrectTabId(): Int {

        // Examples: a single leg gives tab 1. Three legs with a non-combinable leg, no ghost and a
        // configured tab 3 give 3. Two legs in that case give 1, and no non-combinable legs gives
        // 2. A manual choice, or a current tab of 4, keeps the current tab.
        if (betSlipLegs.size <= 1) {
            return 1
        }

        if (!BetSlip.getInstance().isBetslipTabIdManuallySelected && BetSlip.getInstance().betSlipTabId != 4) {
            if (nonCombinableLegsContainedInBetslip) {
                if (betSlipLegs.size == 2) {
                    return 1
                }

                if (hasGhost) {
                    return 2
                }

                return getSystemsOrSuperkombi()
            }
        } else {
            return BetSlip.getInstance().betSlipTabId
        }

        return 2
    }

    /**
     * Systems when a tab with id 3 is configured, otherwise super kombi; so
     * setBetSlipTabViewModels must run first.
     */
    private fun getSystemsOrSuperkombi(): Int =
        if (mBetslipTabViewModels.firstOrNull { it.id == 3 } != null) 3 else 4

    /**
     * Recreated on each refreshMaps. It reads outer state live on every call, but takes its
     * configuration values once at creation.
     */
    inner class BetSlipWarningViewModel() {
        private val _betslipWarnings = mutableSetOf<String>()

        private val autoGeneratedSelectionsEnabled = configuration?.betslipConfiguration?.getAutoGeneratedSelectionsConfig()?.enabled ?: false
        private val nonCypriotSelectionsNeeded = configuration?.betslipConfiguration?.getAutoGeneratedSelectionsConfig()?.maxSelections ?: FALLBACK_CYPRUS_MIN_SELECTIONS
        var betSlipPartConditionMsg: String? = null
        var partCondition: Int? = null

        /**
         * Also hidden whenever the betslip contains non-combinable legs.
         */
        val showPartConditionAction get() = autoGeneratedSelectionsEnabled &&
                showPartConditionMessage() && !nonCombinableLegsContainedInBetslip
        /**
         * Never negative: needing 3 with 1 present gives 2, and with 5 present gives 0.
         */
        val missingValidSelections: Int get() {
            val numberOfNonCypriotSelections = numberOfNonCypriotSelections()
            val missing = nonCypriotSelectionsNeeded - numberOfNonCypriotSelections
            return if (missing > 0) missing else 0
        }

        /**
         * Returns the inner mutable set itself; the next call clears and refills that same set.
         */
        fun refreshAndGetBetslipWarnings(): Set<String> {
            refreshBetslipWarnings()
            return _betslipWarnings
        }

        /**
         * The part-condition note is added only while the Cyprus condition is unmet. The
         * non-combinable warning appears outside tab 1: tab 4 uses the current state's message
         * resource if it has one, and other tabs use the generic label.
         */
        private fun refreshBetslipWarnings() {
            _betslipWarnings.clear()
            if (betSlipPartConditionMsg != null && satisfyCyprusPartCondition()) {
                _betslipWarnings.add(betSlipPartConditionMsg!!)
            }

            if (nonCombinableLegsContainedInBetslip && BetSlip.getInstance().betSlipTabId != 1) {
                if (BetSlip.getInstance().betSlipTabId == 4) {
                    betSlipNonCombinableState.warningMessageRes?.let { _betslipWarnings.add(H.getString(it)) }
                } else {
                    _betslipWarnings.add(H.getString(R.string.betslip___label_not_combined))
                }
            }
        }

        fun showPartConditionMessage(): Boolean = partCondition == PartCondition.CYPRUS_CONDITION.value && (isQuickbet() || cyprusMultiples())
        private fun isQuickbet() = BetSlip.getInstance().betSlipTabId == 1 && mBetSlipLegs.size == 1
        private fun cyprusMultiples(): Boolean = BetSlip.getInstance().betSlipTabId == 2 && satisfyCyprusPartCondition()
        /**
         * True while non-Cypriot selections are below the needed count, and either there is no
         * ghost or ghosts are also below it. For example, needing 3 with 2 non-Cypriot legs gives
         * true, so the note shows.
         */
        private fun satisfyCyprusPartCondition(): Boolean = (!hasGhost || numberOfGhostSelections() < nonCypriotSelectionsNeeded) && numberOfNonCypriotSelections() < nonCypriotSelectionsNeeded
        private fun numberOfGhostSelections() = mBetSlipLegs.count { !(it.isNonCombinablePart) && it.model?.partCondition == PartCondition.GHOST_SELECTION.value }
        /**
         * Counts top-level legs that are not non-combinable parts; a null model counts as
         * non-Cypriot, because null differs from the condition value.
         */
        private fun numberOfNonCypriotSelections() = mBetSlipLegs.count { !(it.isNonCombinablePart) && it.model?.partCondition != PartCondition.CYPRUS_CONDITION.value }
    }

}
