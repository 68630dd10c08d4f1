/*
 * Declares the asynchronous betslip operations the app can request, from adding, updating and
 * removing selections to placing bets, loading book codes and fetching limits, bonus tokens and
 * sharing links. Every method returns nothing and reports back through two callbacks: onSuccess
 * receives a BaseResponse wrapping the implementer's payload type T, and onError receives a Volley
 * VolleyError. Most operations take a BetSlipOptions object as their request data, while a few
 * take plain ids, strings or small helper types instead. The interface has no fields and fixes no
 * call order, so any sequencing between calls is left to implementations and their callers.
 */
package gr.valdelor.sportsbook.controllers;

import androidx.annotation.NonNull;

import com.android.volley.VolleyError;

import common.helpers.RunnableWithObject;
import common.models.BaseResponse;

import gr.valdelor.sportsbook.helpers.OddsChange;
import gr.valdelor.sportsbook.helpers.QuickStakeAmounts;
import gr.valdelor.sportsbook.models.options.BetSlipOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * T is chosen once per implementation and is the payload type inside every BaseResponse handed to
 * a success callback, so all methods share one response shape.
 */
public interface BetSlipControllerIf<T>
{
    /**
     * Needs no request data beyond the two callbacks, like fetchLoggedInData.
     */
    void fetchBonusTokens( RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError );

    /**
     * Takes a QuickStakeAmounts value directly instead of a BetSlipOptions object.
     */
    void changeQuickstakeAmounts( QuickStakeAmounts quickStakeAmounts, RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError );

    void retainBetslip( BetSlipOptions options,
                        RunnableWithObject<BaseResponse<T>> onSuccess,
                        RunnableWithObject<VolleyError> onError );

    void changeGroup( BetSlipOptions options, RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError );

    /**
     * The selection id is a plain String. Nothing in this contract fixes its format or rejects an
     * empty value.
     */
    void checkIfSpeedBetValid( String selectionsId,
                               RunnableWithObject<BaseResponse<T>> onSuccess,
                               RunnableWithObject<VolleyError> onError );

    /**
     * selectionsIds is typed as ArrayList rather than List, so a caller holding another List
     * implementation must copy it into an ArrayList first.
     */
    void fetchBetslipSharingUrls( ArrayList<String> selectionsIds, RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError );

    void fetchLoggedInData( RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError );

    /**
     * Carries the same betslipId and int betslipTabId pair as getBetslipByBetslipId, plus a list
     * of bet ids.
     */
    void getBetsToBetslipByIds( String betslipId, List<String> betIds, int betslipTabId, RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError );

    void toggleBanker( BetSlipOptions options, RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError );

    void addToBetslip( BetSlipOptions options,
                       RunnableWithObject<BaseResponse<T>> onSuccess,
                       RunnableWithObject<VolleyError> onError );

    /**
     * The etag is a separate argument here, next to the options, rather than one callers can
     * leave out.
     */
    void updateBetslip( BetSlipOptions options,
                        String etag,
                        RunnableWithObject<BaseResponse<T>> onSuccess,
                        RunnableWithObject<VolleyError> onError );

    void removeFromBetslip( BetSlipOptions options,
                            RunnableWithObject<BaseResponse<T>> onSuccess,
                            RunnableWithObject<VolleyError> onError );

    void placeBet( BetSlipOptions options, RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError );

    void placeSpeedBet( BetSlipOptions option, RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError );

    void setAcceptOddsUserSetting( OddsChange oddsChange, RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError );

    void fetchBetslipLimits( BetSlipOptions requestParams,
                             RunnableWithObject<BaseResponse<T>> onSuccess,
                             RunnableWithObject<VolleyError> onError );

    void createMatchComboLeg( BetSlipOptions options,
                              RunnableWithObject<BaseResponse<T>> onSuccess,
                              RunnableWithObject<VolleyError> onError );

    void addToMatchComboLeg( BetSlipOptions options,
                             RunnableWithObject<BaseResponse<T>> onSuccess,
                             RunnableWithObject<VolleyError> onError );

    void loadBookCode( @NonNull String bookCode,
                       RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError );

    void getValidBetslipPartCondition( BetSlipOptions requestParams,
                                       RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError );

    /**
     * updateAmount and updateAmounts have identical parameter lists, so the compiler cannot catch
     * a call to the wrong one.
     */
    void updateAmount( BetSlipOptions options,
                       RunnableWithObject<BaseResponse<T>> onSuccess,
                       RunnableWithObject<VolleyError> onError );

    void updateAmounts( BetSlipOptions options,
                        RunnableWithObject<BaseResponse<T>> onSuccess,
                        RunnableWithObject<VolleyError> onError );

    void toggleVoidNotStartingPlayer( BetSlipOptions options,
                                      RunnableWithObject<BaseResponse<T>> onSuccess,
                                      RunnableWithObject<VolleyError> onError );

    void removeSelectionFromLegFromBetslip( BetSlipOptions options,
                                            RunnableWithObject<BaseResponse<T>> onSuccess,
                                            RunnableWithObject<VolleyError> onError );

    /**
     * Takes the freebet guid and the wanted isUsed state as plain values rather than a
     * BetSlipOptions object.
     */
    void toggleFreebet( String freeBetGuid,
                        boolean isUsed,
                        RunnableWithObject<BaseResponse<T>> onSuccess,
                        RunnableWithObject<VolleyError> onError );

    /**
     * betslipTabId is a plain int, and nothing here rules out zero or negative values.
     */
    void getBetslipByBetslipId( String betslipId,
                                int betslipTabId,
                                RunnableWithObject<BaseResponse<T>> onSuccess,
                                RunnableWithObject<VolleyError> onError );

    /**
     * Takes the same BetSlipOptions type as placeBet and placeSpeedBet.
     */
    void pollStatusForPendingBet( BetSlipOptions options, RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError );
}
