/*
 * Describes the asynchronous betslip operations: every method returns Unit and answers only
 * through its callbacks. Most calls send a BetSlipOptions and get back an updated BetslipDto.
 * placeBet, placeSpeedBet and pollStatusForPendingBet answer with BetslipPlaceResponseDto, and the
 * remaining calls return limits, sharing links, bonus tokens or stored user settings. The failure
 * type is not uniform. Most calls use VolleyError, fetchSharingUrls and fetchBonusTokens use a
 * nullable VolleyError, and changeGroup, setAcceptOddsUserSetting and changeQuickstakes use a
 * plain Exception. fetchLoggedInData has no error callback at all.
 */
package gr.valdelor.sportsbook.interfaces

import com.android.volley.VolleyError
import common.models.OddsChangeDto
import gr.valdelor.sportsbook.helpers.OddsChange
import gr.valdelor.sportsbook.helpers.QuickStakeAmounts
import gr.valdelor.sportsbook.models.BetslipLoggedInDataDto
import gr.valdelor.sportsbook.models.QuickstakeAmountsDto
import gr.valdelor.sportsbook.models.betslip.BetslipBetsharingUrlDto
import gr.valdelor.sportsbook.models.betslip.BetslipBonusTokenDto
import gr.valdelor.sportsbook.models.betslip.BetslipDto
import gr.valdelor.sportsbook.models.betslip.BetslipLimitsDto
import gr.valdelor.sportsbook.models.betslip.BetslipPlaceResponseDto
import gr.valdelor.sportsbook.models.options.BetSlipOptions

/**
 * The betslip calls of the backend: each reports its parsed answer to onSuccess and a failure to
 * onError.
 */
interface BetslipNetworkServiceControllerIf {

    fun addToBetslip(
        options: BetSlipOptions,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    )

    fun createMatchComboLeg(
        options: BetSlipOptions,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    )

    fun addToMatchComboLeg(
        options: BetSlipOptions,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    )

    /**
     * The betslip is identified by its id and a tab id instead of options; addBetsToBetslipByIds
     * below narrows this to the listed bet ids.
     */
    fun addBetslipByBetslipId(
        betslipId: String,
        betslipTabId: Int,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    )

    fun addBetsToBetslipByIds(
        betslipId: String,
        betsIds: List<String>,
        betslipTabId: Int,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    )

    fun getValidBetslipPartCondition(
        options: BetSlipOptions,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    )

    fun toggleBanker(
        options: BetSlipOptions,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    )

    /**
     * Addressed by freebet id and the new checked state rather than by BetSlipOptions.
     */
    fun toggleFreebet(
        freebetId: String,
        isChecked: Boolean,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    )

    fun toggleVoidNotStartingPlayer(
        options: BetSlipOptions,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    )

    fun updateAmount(
        options: BetSlipOptions,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    )

    fun updateAmounts(
        options: BetSlipOptions,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    )

    /**
     * The only options call with an extra argument, genslip, which may be null.
     */
    fun updateBetslip(
        options: BetSlipOptions,
        genslip: String?,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    )

    fun removeFromBetslip(
        options: BetSlipOptions,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    )

    fun removeSelectionFromLegFromBetslip(
        options: BetSlipOptions,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    )

    /**
     * Checked by betRefId alone, and answered with the betslip type rather than a placement
     * response.
     */
    fun checkIfSpeedBetValid(
        betRefId: String,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    )

    fun placeBet(
        options: BetSlipOptions,
        onSuccess: (BetslipPlaceResponseDto) -> Unit,
        onError: (VolleyError) -> Unit
    )

    fun placeSpeedBet(
        options: BetSlipOptions,
        onSuccess: (BetslipPlaceResponseDto) -> Unit,
        onError: (VolleyError) -> Unit
    )

    /**
     * Answers with the same placement response type as placeBet and placeSpeedBet.
     */
    fun pollStatusForPendingBet(
        options: BetSlipOptions,
        onSuccess: (BetslipPlaceResponseDto) -> Unit,
        onError: (VolleyError) -> Unit
    )

    /**
     * Has no error callback, so a failure never reaches the caller through this interface.
     */
    fun fetchLoggedInData(onSuccess: (BetslipLoggedInDataDto) -> Unit)

    /**
     * onError may receive null here and in fetchBonusTokens, so handlers must not assume an error
     * object.
     */
    fun fetchSharingUrls(
        selectionIds: ArrayList<String>,
        onSuccess: (BetslipBetsharingUrlDto) -> Unit,
        onError: (VolleyError?) -> Unit
    )

    fun fetchBonusTokens(
        onSuccess: (ArrayList<BetslipBonusTokenDto>) -> Unit,
        onError: (VolleyError?) -> Unit
    )

    /**
     * options is nullable here and in changeGroup.
     */
    fun fetchBetslipLimits(
        options: BetSlipOptions?,
        onSuccess: (BetslipLimitsDto) -> Unit,
        onError: (VolleyError) -> Unit
    )

    /**
     * Fails with Exception rather than VolleyError, as the two calls after it also do.
     */
    fun changeGroup(
        options: BetSlipOptions?,
        onSuccess: (BetslipDto) -> Unit,
        onError: (Exception) -> Unit
    )

    fun setAcceptOddsUserSetting(
        options: OddsChange,
        onSuccess: (OddsChangeDto) -> Unit,
        onError: (Exception) -> Unit
    )

    fun changeQuickstakes(
        quickStakeAmounts: QuickStakeAmounts,
        onSuccess: (QuickstakeAmountsDto) -> Unit,
        onError: (Exception) -> Unit
    )

    /**
     * A book code string alone is enough to load a betslip.
     */
    fun loadBookCode(
        bookCode: String,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    )
}
