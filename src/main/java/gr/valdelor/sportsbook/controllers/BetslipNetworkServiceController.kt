/*
 * Turns each betslip request made with Kotlin lambdas into a call on the controller the factory
 * hands back, passing the request arguments through untouched. Success lambdas are wrapped in
 * RunnableWithObject objects that unwrap BaseResponse and give the caller only its data payload.
 * Error lambdas are wrapped so the controller's error value reaches them as is. In every method
 * the getController type argument is the same type as the payload its onSuccess takes, so the two
 * must be changed together. The factory is the only field and no method keeps state between calls,
 * so this class imposes no order on requests.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.OddsChangeDto

import gr.valdelor.sportsbook.controllers.factories.BetSlipControllerFactoryIf
import gr.valdelor.sportsbook.helpers.OddsChange
import gr.valdelor.sportsbook.helpers.QuickStakeAmounts
import gr.valdelor.sportsbook.interfaces.BetslipNetworkServiceControllerIf
import gr.valdelor.sportsbook.models.BetslipLoggedInDataDto
import gr.valdelor.sportsbook.models.QuickstakeAmountsDto
import gr.valdelor.sportsbook.models.betslip.BetslipBetsharingUrlDto
import gr.valdelor.sportsbook.models.betslip.BetslipBonusTokenDto
import gr.valdelor.sportsbook.models.betslip.BetslipDto
import gr.valdelor.sportsbook.models.betslip.BetslipLimitsDto
import gr.valdelor.sportsbook.models.betslip.BetslipPlaceResponseDto
import gr.valdelor.sportsbook.models.options.BetSlipOptions

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton adapter from Kotlin lambdas to the RunnableWithObject callbacks the betslip controller
 * takes. Each method calls betSlipControllerFactory.getController at call time rather than keeping a
 * reference. Every request therefore goes to whichever controller the factory returns at that
 * moment.
 */
@Singleton
class BetslipNetworkServiceController @Inject constructor (private val betSlipControllerFactory: BetSlipControllerFactoryIf) :
    BetslipNetworkServiceControllerIf {

    /**
     * Declared for a VolleyError lambda, yet it also accepts the (VolleyError?) -> Unit and
     * (Exception) -> Unit lambdas of fetchSharingUrls, fetchBonusTokens, changeGroup,
     * setAcceptOddsUserSetting and changeQuickstakes. This works because Kotlin function types are
     * contravariant in their parameter and VolleyError is a subclass of Exception. The wrapped
     * lambda is always invoked with a VolleyError.
     */
    private fun errorRunnable(onError: (VolleyError) -> Unit) =
        object : RunnableWithObject<VolleyError>() {
            // The error is forwarded unchanged: no mapping, logging or retry happens in this
            // adapter.
            override fun run(error: VolleyError) = onError(error)
        }

    /**
     * Shared by every method whose success payload is BetslipDto. Methods with other payload types
     * build an equivalent anonymous RunnableWithObject inline, because this helper is fixed to
     * BaseResponse<BetslipDto>.
     */
    private fun successRunnableWithBetslipResponse(onSuccess: (BetslipDto) -> Unit) =
        object : RunnableWithObject<BaseResponse<BetslipDto>>() {
            override fun run(response: BaseResponse<BetslipDto>) {
                // Only the data field leaves the envelope; nothing else in the BaseResponse is
                // passed to the caller.
                val data = response.data
                onSuccess(data)
            }
        }

    override fun addToBetslip(
        options: BetSlipOptions,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        // The type argument is BetslipDto to match the BaseResponse<BetslipDto> that
        // successRunnableWithBetslipResponse is built to receive.
        betSlipControllerFactory.getController<BetslipDto>().addToBetslip(
            options,
            successRunnableWithBetslipResponse(onSuccess),
            errorRunnable(onError)
        )
    }

    override fun createMatchComboLeg(
        options: BetSlipOptions,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        // Forwards to the controller method of the same name; it and addToMatchComboLeg differ
        // only in which controller method they reach, not in how callbacks are wrapped.
        betSlipControllerFactory.getController<BetslipDto>().createMatchComboLeg(
            options,
            successRunnableWithBetslipResponse(onSuccess),
            errorRunnable(onError)
        )
    }

    override fun addToMatchComboLeg(
        options: BetSlipOptions,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        betSlipControllerFactory.getController<BetslipDto>().addToMatchComboLeg(
            options,
            successRunnableWithBetslipResponse(onSuccess),
            errorRunnable(onError)
        )
    }

    override fun addBetslipByBetslipId(
        betslipId: String,
        betslipTabId: Int,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        // Despite the add prefix, this forwards to the controller's getBetslipByBetslipId, passing
        // betslipId and then betslipTabId in the order received.
        betSlipControllerFactory.getController<BetslipDto>().getBetslipByBetslipId(
            betslipId,
            betslipTabId,
            successRunnableWithBetslipResponse(onSuccess),
            errorRunnable(onError)
        )
    }

    override fun addBetsToBetslipByIds(
        betslipId: String,
        betsIds: List<String>,
        betslipTabId: Int,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        // Forwards to getBetsToBetslipByIds with betsIds exactly as given; an empty or
        // duplicate-containing list is passed on without any check here.
        betSlipControllerFactory.getController<BetslipDto>().getBetsToBetslipByIds(
            betslipId,
            betsIds,
            betslipTabId,
            successRunnableWithBetslipResponse(onSuccess),
            errorRunnable(onError)
        )
    }

    override fun getValidBetslipPartCondition(
        options: BetSlipOptions,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        betSlipControllerFactory.getController<BetslipDto>().getValidBetslipPartCondition(
            options,
            successRunnableWithBetslipResponse(onSuccess),
            errorRunnable(onError)
        )
    }

    override fun toggleBanker(
        options: BetSlipOptions,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        betSlipControllerFactory.getController<BetslipDto>().toggleBanker(
            options,
            successRunnableWithBetslipResponse(onSuccess),
            errorRunnable(onError)
        )
    }

    override fun toggleFreebet(
        freebetId: String,
        isChecked: Boolean,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        // Unlike most methods here, the request is described by freebetId and isChecked rather
        // than by a BetSlipOptions object.
        betSlipControllerFactory.getController<BetslipDto>().toggleFreebet(
            freebetId,
            isChecked,
            successRunnableWithBetslipResponse(onSuccess),
            errorRunnable(onError)
        )
    }

    override fun toggleVoidNotStartingPlayer(
        options: BetSlipOptions,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        betSlipControllerFactory.getController<BetslipDto>().toggleVoidNotStartingPlayer(
            options,
            successRunnableWithBetslipResponse(onSuccess),
            errorRunnable(onError)
        )
    }

    override fun updateAmount(
        options: BetSlipOptions,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        betSlipControllerFactory.getController<BetslipDto>().updateAmount(
            options,
            successRunnableWithBetslipResponse(onSuccess),
            errorRunnable(onError)
        )
    }

    override fun updateAmounts(
        options: BetSlipOptions,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        betSlipControllerFactory.getController<BetslipDto>().updateAmounts(
            options,
            successRunnableWithBetslipResponse(onSuccess),
            errorRunnable(onError)
        )
    }

    override fun updateBetslip(
        options: BetSlipOptions,
        genslip: String?,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        // genslip may be null and is handed to the controller as is, with no default substituted
        // by this adapter.
        betSlipControllerFactory.getController<BetslipDto>().updateBetslip(
            options,
            genslip,
            successRunnableWithBetslipResponse(onSuccess),
            errorRunnable(onError)
        )
    }

    override fun removeFromBetslip(
        options: BetSlipOptions,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        betSlipControllerFactory.getController<BetslipDto>().removeFromBetslip(
            options,
            successRunnableWithBetslipResponse(onSuccess),
            errorRunnable(onError)
        )
    }

    override fun removeSelectionFromLegFromBetslip(
        options: BetSlipOptions,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        // Same wrapping as removeFromBetslip; only the controller method called differs.
        betSlipControllerFactory.getController<BetslipDto>().removeSelectionFromLegFromBetslip(
            options,
            successRunnableWithBetslipResponse(onSuccess),
            errorRunnable(onError)
        )
    }

    override fun checkIfSpeedBetValid(
        betRefId: String,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        // Takes only betRefId, yet the reply is a full BetslipDto delivered through the shared
        // BetslipDto helper.
        betSlipControllerFactory.getController<BetslipDto>().checkIfSpeedBetValid(
            betRefId,
            successRunnableWithBetslipResponse(onSuccess),
            errorRunnable(onError)
        )
    }

    override fun placeBet(
        options: BetSlipOptions,
        onSuccess: (BetslipPlaceResponseDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        // The controller is requested with BetslipPlaceResponseDto, so the BetslipDto helper
        // cannot be reused and an inline runnable of the same shape is built instead.
        betSlipControllerFactory.getController<BetslipPlaceResponseDto>().placeBet(
            options, object : RunnableWithObject<BaseResponse<BetslipPlaceResponseDto>>() {
                override fun run(response: BaseResponse<BetslipPlaceResponseDto>) {
                    val data = response.data
                    onSuccess(data)
                }
            }, errorRunnable(onError)
        )
    }

    override fun placeSpeedBet(
        options: BetSlipOptions,
        onSuccess: (BetslipPlaceResponseDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        // Same wrapping and payload type as placeBet; only the controller method differs.
        betSlipControllerFactory.getController<BetslipPlaceResponseDto>().placeSpeedBet(
            options, object : RunnableWithObject<BaseResponse<BetslipPlaceResponseDto>>() {
                override fun run(response: BaseResponse<BetslipPlaceResponseDto>) {
                    val data = response.data
                    onSuccess(data)
                }
            }, errorRunnable(onError)
        )
    }

    override fun pollStatusForPendingBet(
        options: BetSlipOptions,
        onSuccess: (BetslipPlaceResponseDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        // Makes one controller call per invocation and runs no polling loop itself, so repeating
        // the request until the bet's status changes is left to the caller.
        betSlipControllerFactory.getController<BetslipPlaceResponseDto>().pollStatusForPendingBet(
            options,
            object : RunnableWithObject<BaseResponse<BetslipPlaceResponseDto>>() {
                override fun run(response: BaseResponse<BetslipPlaceResponseDto>) {
                    val data = response.data
                    onSuccess(data)
                }
            },
            errorRunnable(onError)
        )
    }

    /**
     * Has no onError parameter: null is passed as the error runnable, so this adapter gives
     * callers no failure callback and onSuccess is their only reply.
     */
    override fun fetchLoggedInData(onSuccess: (BetslipLoggedInDataDto) -> Unit) {
        betSlipControllerFactory.getController<BetslipLoggedInDataDto>().fetchLoggedInData(
            object : RunnableWithObject<BaseResponse<BetslipLoggedInDataDto>>() {
                override fun run(response: BaseResponse<BetslipLoggedInDataDto>) {
                    val data = response.data
                    onSuccess(data)
                }
            }, null
        )
    }

    override fun fetchSharingUrls(
        selectionIds: ArrayList<String>,
        onSuccess: (BetslipBetsharingUrlDto) -> Unit,
        onError: (VolleyError?) -> Unit
    ) {
        // Forwards to the controller's fetchBetslipSharingUrls, passing selectionIds as the same
        // ArrayList the caller gave.
        betSlipControllerFactory.getController<BetslipBetsharingUrlDto>().fetchBetslipSharingUrls(
            selectionIds,
            object : RunnableWithObject<BaseResponse<BetslipBetsharingUrlDto>>() {
                override fun run(response: BaseResponse<BetslipBetsharingUrlDto>) {
                    val data = response.data
                    onSuccess(data)
                }
            }, errorRunnable(onError)
        )
    }

    override fun fetchBonusTokens(
        onSuccess: (ArrayList<BetslipBonusTokenDto>) -> Unit,
        onError: (VolleyError?) -> Unit
    ) {
        // The type argument is the whole ArrayList<BetslipBonusTokenDto>, so onSuccess receives
        // the list straight from data without per-item unwrapping.
        betSlipControllerFactory.getController<ArrayList<BetslipBonusTokenDto>>().fetchBonusTokens(
            object : RunnableWithObject<BaseResponse<ArrayList<BetslipBonusTokenDto>>>() {
                override fun run(response: BaseResponse<ArrayList<BetslipBonusTokenDto>>) {
                    val data = response.data
                    onSuccess(data)
                }
            },
            errorRunnable(onError)
        )
    }

    override fun fetchBetslipLimits(
        options: BetSlipOptions?,
        onSuccess: (BetslipLimitsDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        // options is nullable here and is forwarded as null when the caller passes none.
        betSlipControllerFactory.getController<BetslipLimitsDto>().fetchBetslipLimits(
            options, object : RunnableWithObject<BaseResponse<BetslipLimitsDto>>() {
                override fun run(response: BaseResponse<BetslipLimitsDto>) {
                    val data = response.data
                    onSuccess(data)
                }
            }, errorRunnable(onError)
        )
    }

    override fun changeGroup(
        options: BetSlipOptions?,
        onSuccess: (BetslipDto) -> Unit,
        onError: (Exception) -> Unit
    ) {
        // The caller's onError takes any Exception, but errorRunnable narrows it to VolleyError,
        // so only Volley errors reach it through this path.
        betSlipControllerFactory.getController<BetslipDto>().changeGroup(
            options, object : RunnableWithObject<BaseResponse<BetslipDto>>() {
                override fun run(response: BaseResponse<BetslipDto>) {
                    val data = response.data
                    onSuccess(data)
                }
            }, errorRunnable(onError)
        )
    }

    override fun setAcceptOddsUserSetting(
        options: OddsChange,
        onSuccess: (OddsChangeDto) -> Unit,
        onError: (Exception) -> Unit
    ) {
        // The input is an OddsChange rather than BetSlipOptions, and the reply is an
        // OddsChangeDto, so OddsChangeDto is the type argument here.
        betSlipControllerFactory.getController<OddsChangeDto>().setAcceptOddsUserSetting(
            options, object : RunnableWithObject<BaseResponse<OddsChangeDto>>() {
                override fun run(response: BaseResponse<OddsChangeDto>) {
                    val data = response.data
                    onSuccess(data)
                }
            }, errorRunnable(onError)
        )
    }

    override fun changeQuickstakes(
        quickStakeAmounts: QuickStakeAmounts,
        onSuccess: (QuickstakeAmountsDto) -> Unit,
        onError: (Exception) -> Unit
    ) {
        // Forwards to the controller's changeQuickstakeAmounts, and onSuccess receives the
        // QuickstakeAmountsDto taken from data.
        betSlipControllerFactory.getController<QuickstakeAmountsDto>().changeQuickstakeAmounts(
            quickStakeAmounts,
            object : RunnableWithObject<BaseResponse<QuickstakeAmountsDto>>() {
                override fun run(response: BaseResponse<QuickstakeAmountsDto>) {
                    val data = response.data
                    onSuccess(data)
                }
            },
            errorRunnable(onError)
        )
    }

    override fun loadBookCode(
        bookCode: String,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        // bookCode is forwarded as given with no validation in this adapter, and the resulting
        // betslip comes back through the shared BetslipDto helper.
        betSlipControllerFactory.getController<BetslipDto>().loadBookCode(
            bookCode,
            successRunnableWithBetslipResponse(onSuccess),
            errorRunnable(onError)
        )
    }
}
