/*
 * Declares the request operations of a bonus service controller, covering campaigns, predictions,
 * leaderboards, loyalty, missions, tournaments and calendar events. Nearly every method takes ids
 * or request objects followed by a success callback receiving BaseResponse<T> and an error
 * callback receiving VolleyError, so one implementation fixes a single payload type T for all
 * replies. The exceptions are dismissPrediction, registerSeriNotification and
 * unregisterSeriNotification, which take no callbacks. All methods are void, so the callbacks are
 * the only channel the signatures offer for results, and those three give the caller none.
 */
package common.controllers.bonus;

import casino.viewModels.CasinoGameViewModel;

import com.android.volley.VolleyError;

import common.helpers.RunnableWithObject;
import common.models.BaseResponse;

import gr.valdelor.sportsbook.seri.domain.campaigns.page.PredictionOptions;
import gr.valdelor.sportsbook.seri.domain.leaderboard.SendLeaderboardRequest;
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterPredictions;
import gr.valdelor.sportsbook.seri.domain.past_campaigns.SendPastCampaignsRequest;

/**
 * The final modifiers on parameters below are not part of the method contract and do not bind
 * implementations.
 */
public interface ServiceControllerIf<T> {

    /*************************************
     * BONUS
     ****************************************/

    void dismissPrediction(String predictionClientId);

    void fetchSeriCampaignDetails(String campaignId,
                                  final RunnableWithObject<BaseResponse<T>> successCallback,
                                  final RunnableWithObject<VolleyError> errorCallback);

    /**
     * This method, fetchMasterLeaderboardWinners and fetchSeriChallenges all take the same
     * SendLeaderboardRequest type.
     */
    void fetchSeriLeaderboardUsers(SendLeaderboardRequest leaderboardRequest,
                                   final RunnableWithObject<BaseResponse<T>> successCallback,
                                   final RunnableWithObject<VolleyError> errorCallback);

    void fetchMasterLeaderboardWinners(SendLeaderboardRequest leaderboardRequest,
                                       final RunnableWithObject<BaseResponse<T>> successCallback,
                                       final RunnableWithObject<VolleyError> errorCallback);

    /**
     * Like dismissPrediction, this pair takes no callbacks and returns nothing, so the
     * registration outcome is not observable through this interface.
     */
    void registerSeriNotification();

    void unregisterSeriNotification();

    void fetchSeriChallenges(SendLeaderboardRequest leaderboardRequest,
                             final RunnableWithObject<BaseResponse<T>> successCallback,
                             final RunnableWithObject<VolleyError> errorCallback);

    /**
     * Keyed by a String campaignClientId, unlike fetchStories, which takes the same-named id as an
     * int.
     */
    void fetchSeriProgressPrizesStats(String campaignClientId,
                                      final RunnableWithObject<BaseResponse<T>> successCallback,
                                      final RunnableWithObject<VolleyError> errorCallback);

    void fetchSeriPastPredictions(String campaignClientId,
                                  final RunnableWithObject<BaseResponse<T>> successCallback,
                                  final RunnableWithObject<VolleyError> errorCallback);

    /**
     * campaignClientId is an int here, so a String id used by the other campaign methods needs
     * parsing first, and a non-numeric one cannot be passed.
     */
    void fetchStories(int campaignClientId,
                      final RunnableWithObject<BaseResponse<T>> successCallback,
                      final RunnableWithObject<VolleyError> errorCallback);

    /**
     * Has exactly the same parameter list as addPrediction, differing only in name.
     */
    void removePrediction(
            final String predictionClientId,
            final PredictionOptions options,
            final RunnableWithObject<BaseResponse<T>> successCallback,
            final RunnableWithObject<VolleyError> errorCallback
    );

    void fetchPastCampaigns(SendPastCampaignsRequest sendPastCampaignsRequest,
                            final RunnableWithObject<BaseResponse<T>> successCallback,
                            final RunnableWithObject<VolleyError> errorCallback);
    void optInUnifiedTournament(String tournamentId, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback);

    void fetchLoyaltyCampaign(final String campaignId,
                              final RunnableWithObject<BaseResponse<T>> successCallback,
                              final RunnableWithObject<VolleyError> errorCallback);
    void fetchMasterWinnersPageDetails(final String pageId,
                                       final RunnableWithObject<BaseResponse<T>> successCallback,
                                       final RunnableWithObject<VolleyError> errorCallback);

    void fetchMasterCampaignDetails(final String campaignId,
                                    final RunnableWithObject<BaseResponse<T>> successCallback,
                                    final RunnableWithObject<VolleyError> errorCallback);

    /**
     * Pairs a String campaign id with a MasterPredictions body.
     */
    void submitMasterPredictions(final String masterCampaignId,
                                 final MasterPredictions predictions,
                                 final RunnableWithObject<BaseResponse<T>> successCallback,
                                 final RunnableWithObject<VolleyError> errorCallback);

    void fetchPandoraCampaigns(RunnableWithObject<BaseResponse<T>> successCallback,
                               RunnableWithObject<VolleyError> errorCallback);

    void fetchPandoraTournamentType(String tournamentType, RunnableWithObject<BaseResponse<T>> successCallback,
                                    RunnableWithObject<VolleyError> errorCallback);

    /**
     * Takes no id; the three methods after it are all keyed by the same missionId String.
     */
    void getActiveSbMissions(RunnableWithObject<BaseResponse<T>> successCallback,
                                    RunnableWithObject<VolleyError> errorCallback);

    void getSbMissionDetails(String missionId,
                             RunnableWithObject<BaseResponse<T>> successCallback,
                             RunnableWithObject<VolleyError> errorCallback);

    void optInSbMission(String missionId,
                        RunnableWithObject<BaseResponse<T>> successCallback,
                        RunnableWithObject<VolleyError> errorCallback);

    void getSbMissionProgress(String missionId,
                              RunnableWithObject<BaseResponse<T>> successCallback,
                              RunnableWithObject<VolleyError> errorCallback);

    void fetchCalendarEventPage( String contentId,
                                RunnableWithObject<BaseResponse<T>> successCallback,
                                RunnableWithObject<VolleyError> errorCallback);

    /**
     * Takes eventId before stageId, while updateCalendarStageDetailsExpansionState takes stageId
     * before eventId; both are Strings, so a swapped call still compiles.
     */
    void fetchCalendarStagePage( String eventId,
                                 String stageId,
                                RunnableWithObject<BaseResponse<T>> successCallback,
                                RunnableWithObject<VolleyError> errorCallback);

    void optInCalendarEvent( String eventId,
                             RunnableWithObject<BaseResponse<T>> successCallback,
                             RunnableWithObject<VolleyError> errorCallback);


    /**
     * Takes the whole CasinoGameViewModel rather than a game id, so the implementation picks which
     * of its fields go into the request.
     */
    void getCasinoGameActiveOffersAvailability(CasinoGameViewModel casinoGame,
                                               RunnableWithObject<BaseResponse<T>> successCallback,
                                               RunnableWithObject<VolleyError> errorCallback);

    /**
     * Takes userId before campaignId, the reverse of getLoyaltyWidgetDetails; with both as Strings
     * the compiler will not catch a swap.
     */
    void fetchLoyaltyProgress(String userId,
                              String campaignId,
                              RunnableWithObject<BaseResponse<T>> successCallback,
                              RunnableWithObject<VolleyError> errorCallback);


    /**
     * Reverses fetchCalendarStagePage's order: stageId first, then eventId.
     */
    void updateCalendarStageDetailsExpansionState( String stageId,
                                                  String eventId,
                                                  RunnableWithObject<BaseResponse<T>> successCallback,
                                                  RunnableWithObject<VolleyError> errorCallback);

    /**
     * wantNotification is a boxed Boolean, so the signature accepts null; the interface gives no
     * rule for it.
     */
    void setNotificationPreference( Boolean wantNotification,
                                    String masterCampaignId,
                                   String userId,
                                   RunnableWithObject<BaseResponse<T>> successCallback,
                                   RunnableWithObject<VolleyError> errorCallback);

    void optInToLoyalty( String campaignId,
                         RunnableWithObject<BaseResponse<T>> successCallback,
                         RunnableWithObject<VolleyError> errorCallback);

    void markLoyaltyPopupSeen( String campaignId,
                               RunnableWithObject<BaseResponse<T>> successCallback,
                               RunnableWithObject<VolleyError> errorCallback);


    /**
     * campaignId comes first here and userId second, opposite to fetchLoyaltyProgress.
     */
    void getLoyaltyWidgetDetails( String campaignId,
                               String userId,
                               RunnableWithObject<BaseResponse<T>> successCallback,
                               RunnableWithObject<VolleyError> errorCallback);


    /**
     * This and getInGameWidgetTournamentOfferDetails take the same productId String and callbacks,
     * differing only in which offer they name.
     */
    void getInGameWidgetCasinoMissionOfferDetails( String productId,
                                                  RunnableWithObject<BaseResponse<T>> successCallback,
                                                  RunnableWithObject<VolleyError> errorCallback);

    void getInGameWidgetTournamentOfferDetails( String productId,
                                                   RunnableWithObject<BaseResponse<T>> successCallback,
                                                   RunnableWithObject<VolleyError> errorCallback);

    /**
     * The three casino mission methods share contentId as their only key, as
     * fetchCalendarEventPage does.
     */
    void getCasinoMissionDetails( String contentId,
                                  final RunnableWithObject<BaseResponse<T>> successCallback,
                                  final RunnableWithObject<VolleyError> errorCallback);

    void optinCasinoMission( String contentId,
                             final RunnableWithObject<BaseResponse<T>> successCallback,
                             final RunnableWithObject<VolleyError> errorCallback);

    void getCasinoMissionProgress(String contentId,
                                  final RunnableWithObject<BaseResponse<T>> successCallback,
                                  final RunnableWithObject<VolleyError> errorCallback);


    /**
     * Same parameters as removePrediction; dismissPrediction, by contrast, takes only the id and
     * no callbacks.
     */
    void addPrediction(
            final String predictionClientId,
            final PredictionOptions options,
            final RunnableWithObject<BaseResponse<T>> successCallback,
            final RunnableWithObject<VolleyError> errorCallback
    );
}
