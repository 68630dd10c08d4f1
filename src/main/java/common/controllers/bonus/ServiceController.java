/*
 * Builds and dispatches the network requests for bonus features: calendar events and stages,
 * loyalty campaigns, seri, pandora and master campaigns with their predictions and leaderboards,
 * in-game casino widgets, and casino and sportsbook missions. Each method follows the same path.
 * ServiceUrlHelper turns a product type, a path string or list of path segments, and optional
 * query parameters into a URL. A JsonRequest builder then takes the expected response type, HTTP
 * verb, body, auth, retry and validation flags, plus the caller's success and error callbacks. The
 * finished request goes to the injected base controller's executeRequest. The class holds no
 * mutable state beyond its two injected collaborators, so the methods are independent and can be
 * called in any order once the constructor has run.
 */
package common.controllers.bonus;

import calendar.event.network.CalendarEventDto;
import calendar.event.network.CalendarEventOptInDto;
import calendar.stage.network.CalendarStageDto;

import casino.models.CasinoInGameOffersDto;
import casino.models.CasinoTournamentDto;
import casino.models.CasinoTournamentOptInResponseDto;
import casino.models.LoyaltyInGameDto;
import casino.viewModels.CasinoGameViewModel;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import common.controllers.CommonBaseServiceControllerIf;
import common.controllers.JsonRequest;
import common.helpers.ProductType;
import common.helpers.QueryParameter;
import common.helpers.RunnableWithObject;
import common.helpers.ServiceExtraHeaders;
import common.helpers.ServiceUrlHelper;
import common.helpers.UserInstanceHelper;
import common.helpers.serializers.SerializerHelper;
import common.models.BaseResponse;
import common.models.RewardsAndCommsBaseModel;

import gr.valdelor.sportsbook.models.casinoMissions.CasinoMissionDto;
import gr.valdelor.sportsbook.models.casinoMissions.CasinoMissionOptinDto;
import gr.valdelor.sportsbook.models.casinoMissions.CasinoMissionProgressDto;
import gr.valdelor.sportsbook.models.missions.MissionsFragmentDto;
import gr.valdelor.sportsbook.models.missions.dto.details.SbMissionDetailsDto;
import gr.valdelor.sportsbook.models.missions.dto.progress.SbMissionProgressDto;
import gr.valdelor.sportsbook.seri.data.PandoraTournamentsDto;
import gr.valdelor.sportsbook.seri.data.RewardAndCommsResponse;
import gr.valdelor.sportsbook.seri.data.campaigns.list.CampaignDto;
import gr.valdelor.sportsbook.seri.data.campaigns.list.SeriCampaignsDto;
import gr.valdelor.sportsbook.seri.data.campaigns.list.SeriNotificationPreferencesBodyDto;
import gr.valdelor.sportsbook.seri.data.campaigns.page.PandoraTournamentsResponseDto;
import gr.valdelor.sportsbook.seri.data.campaigns.page.SeriCampaignPageDto;
import gr.valdelor.sportsbook.seri.data.challenges.ChallengesDataDto;
import gr.valdelor.sportsbook.seri.data.leaderboard.LeaderboardDataDto;
import gr.valdelor.sportsbook.seri.data.leaderboard.PaginatedPayloadDto;
import gr.valdelor.sportsbook.seri.data.master_v2.MasterDetailsDto;
import gr.valdelor.sportsbook.seri.data.master_v2.winners.MasterUserWinnerDto;
import gr.valdelor.sportsbook.seri.data.master_v2.winners.MasterWinnersPageDetailsDto;
import gr.valdelor.sportsbook.seri.data.progress_prizes.ProgressPrizesDto;
import gr.valdelor.sportsbook.seri.domain.campaigns.page.PredictionOptions;
import gr.valdelor.sportsbook.seri.domain.leaderboard.SendLeaderboardRequest;
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterPredictions;
import gr.valdelor.sportsbook.seri.domain.past_campaigns.SendPastCampaignsRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import loyalty.data.response.LoyaltyCampaignDto;
import loyalty.data.response.LoyaltyOptInDto;
import loyalty.data.response.LoyaltyProgressDto;

import stories.data.response.StoriesDto;

/**
 * The type parameter T is only passed through to the base controller and the callback signatures.
 * The concrete type each call expects is named per method by the class literal or TypeToken given
 * to the request builder, not by T.
 */
public class ServiceController<T> implements ServiceControllerIf<T> {

    /**
     * Every method here builds its URL through this helper, so no host or base address is written
     * into this class.
     */
    private final ServiceUrlHelper mServiceUrlHelper;
    /**
     * This class never sends a request itself. Each method ends by handing its built JsonRequest
     * to this controller's executeRequest.
     */
    private final CommonBaseServiceControllerIf<T> mCommonBaseServiceController;

    /**
     * Both collaborators are injected and stored in final fields. The constructor is the only
     * place the base controller is configured.
     */
    public ServiceController(CommonBaseServiceControllerIf<T> commonBaseServiceController,
                             ServiceUrlHelper serviceUrlHelper) {
        mServiceUrlHelper = serviceUrlHelper;
        mCommonBaseServiceController = commonBaseServiceController;
        // The shared SerializerHelper is installed on the base controller here. This happens
        // before any method of this class can call executeRequest, because none can run until
        // construction finishes.
        mCommonBaseServiceController.setSerializeHelper(SerializerHelper.getInstance());
    }

    /**
     * sectionId is sent as a query parameter, not a path segment. Unlike the other calls here,
     * this request adds the version-6 ResourceVersion extra header. It decodes StoriesDto
     * directly, with no rewards wrapper.
     */
    @Override
    public void fetchStories(int sectionId, RunnableWithObject<BaseResponse<T>>
            successCallback, RunnableWithObject<VolleyError> errorCallback) {

        // This uses the generateUrl overload that takes a single path string and one query
        // parameter. The list-based overload appears wherever ids are spliced into the path.
        String url = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/stories",
                QueryParameter.Companion.sectionId(sectionId));

        // StoriesDto is not generic, so a plain class literal is enough as the response type, with
        // no TypeToken.
        JsonRequest jsonRequest = new JsonRequest.JsonRequestBuilder(url, StoriesDto.class)
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion6())
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(jsonRequest);
    }

    /**
     * Loads one calendar event. eventId becomes the path segment after the calendar prefix. No
     * HTTP method is set, so the builder's default verb applies.
     */
    @Override
    public void fetchCalendarEventPage(
            String eventId,
            RunnableWithObject<BaseResponse<T>> successCallback,
            RunnableWithObject<VolleyError> errorCallback
    ) {
        String url = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK,
                Arrays.asList(
                        "bonus/api/calendar/",
                        eventId)
        );

        // The anonymous TypeToken subclass keeps the full generic type
        // RewardsAndCommsBaseModel<CalendarEventDto> available at runtime, which a class literal
        // cannot do because of erasure. The same idiom recurs throughout the class.
        JsonRequest jsonRequest = new JsonRequest.JsonRequestBuilder(url,
                new TypeToken<RewardsAndCommsBaseModel<CalendarEventDto>>() {
                }.getType())
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(jsonRequest);
    }

    /**
     * Uses the event path with /stage/ and stageId appended. For example, event 12 and stage 3
     * give the segment list bonus/api/calendar/, 12, /stage/, 3. The reply decodes as
     * CalendarStageDto.
     */
    @Override
    public void fetchCalendarStagePage(
            String eventId,
            String stageId,
            RunnableWithObject<BaseResponse<T>> successCallback,
            RunnableWithObject<VolleyError> errorCallback
    ) {
        String url = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK,
                Arrays.asList(
                        "bonus/api/calendar/",
                        eventId,
                        "/stage/",
                        stageId)
        );

        JsonRequest jsonRequest = new JsonRequest.JsonRequestBuilder(url,
                new TypeToken<RewardsAndCommsBaseModel<CalendarStageDto>>() {
                }.getType())
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(jsonRequest);
    }

    /**
     * Opts into a calendar event with a POST that carries no body. The reply decodes as
     * CalendarEventOptInDto.
     */
    @Override
    public void optInCalendarEvent(
            String eventId,
            RunnableWithObject<BaseResponse<T>> successCallback,
            RunnableWithObject<VolleyError> errorCallback
    ) {
        String url = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Collections.singletonList(eventId));
        JsonRequest jsonRequest = new JsonRequest.JsonRequestBuilder(url,
                new TypeToken<RewardsAndCommsBaseModel<CalendarEventOptInDto>>() {
                }.getType())
                .post()
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(jsonRequest);
    }

    /**
     * Records that a stage's details were seen by POSTing, with no body, to the stage path plus
     * /seen. It reuses CalendarEventOptInDto as its response type, so callers get the same model
     * as the event opt-in.
     */
    @Override
    public void updateCalendarStageDetailsExpansionState(
            String eventId,
            String stageId,
            RunnableWithObject<BaseResponse<T>> successCallback,
            RunnableWithObject<VolleyError> errorCallback
    ) {
        String url = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList(
                "bonus/api/calendar/",
                eventId,
                "/stage/",
                stageId,
                "/seen"));
        JsonRequest jsonRequest = new JsonRequest.JsonRequestBuilder(url,
                new TypeToken<RewardsAndCommsBaseModel<CalendarEventOptInDto>>() {
                }.getType())
                .post()
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(jsonRequest);
    }

    /**
     * Sends a bodyless POST to the loyalty opt-in path. loyaltyId sits between the Loyalty prefix
     * and the optin segment, and the reply decodes as LoyaltyOptInDto.
     */
    @Override
    public void optInToLoyalty(String loyaltyId, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String url = mServiceUrlHelper.generateUrl(
                ProductType.SPORTS_BOOK,
                Arrays.asList(
                        "bonus/api/Loyalty/",
                        loyaltyId,
                        "optin"
                )
        );
        JsonRequest jsonRequest = new JsonRequest.JsonRequestBuilder(
                url,
                new TypeToken<RewardsAndCommsBaseModel<LoyaltyOptInDto>>() {
                }.getType()
        )
                .post()
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();
        mCommonBaseServiceController.executeRequest(jsonRequest);
    }

    /**
     * Unlike the calendar fetches, which rely on the builder default, this fetch of one loyalty
     * campaign asks for GET explicitly. It decodes LoyaltyCampaignDto.
     */
    @Override
    public void fetchLoyaltyCampaign(String loyaltyId, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String url = mServiceUrlHelper.generateUrl(
                ProductType.SPORTS_BOOK,
                Arrays.asList(
                        "bonus/api/Loyalty/",
                        loyaltyId
                )
        );

        JsonRequest jsonRequest = new JsonRequest.JsonRequestBuilder(
                url,
                new TypeToken<RewardsAndCommsBaseModel<LoyaltyCampaignDto>>() {
                }.getType()
        )
                .get()
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(jsonRequest);
    }

    /**
     * Both ids travel in the path, in the order loyaltyId, progress, progressId. For loyalty 5 and
     * progress 9 the segments are bonus/api/Loyalty/, 5, progress, 9. The explicit GET decodes
     * LoyaltyProgressDto.
     */
    @Override
    public void fetchLoyaltyProgress(String loyaltyId, String progressId,
                                     RunnableWithObject<BaseResponse<T>> successCallback,
                                     RunnableWithObject<VolleyError> errorCallback
    ) {
        String url = mServiceUrlHelper.generateUrl(
                ProductType.SPORTS_BOOK,
                Arrays.asList(
                        "bonus/api/Loyalty/",
                        loyaltyId,
                        "progress",
                        progressId
                )
        );

        JsonRequest jsonRequest = new JsonRequest.JsonRequestBuilder(
                url,
                new TypeToken<RewardsAndCommsBaseModel<LoyaltyProgressDto>>() {
                }.getType()
        )
                .get()
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(jsonRequest);
    }

    /**
     * Marks the loyalty popup as seen with a bodyless POST. The wrapped payload type is kotlin
     * Unit, so no payload fields are expected back, only the wrapper.
     */
    @Override
    public void markLoyaltyPopupSeen(String loyaltyId, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String url = mServiceUrlHelper.generateUrl(
                ProductType.SPORTS_BOOK,
                Arrays.asList(
                        "bonus/api/Loyalty/",
                        loyaltyId,
                        "popup/seen"
                )
        );
        JsonRequest jsonRequest = new JsonRequest.JsonRequestBuilder(
                url,
                new TypeToken<RewardsAndCommsBaseModel<Unit>>() {
                }.getType()
        )
                .post()
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();
        mCommonBaseServiceController.executeRequest(jsonRequest);
    }
    /**
     * Fetches the pandora campaign list from a fixed path with no ids or query parameters. Like
     * most seri and pandora calls below, it wraps the payload in RewardAndCommsResponse rather
     * than RewardsAndCommsBaseModel.
     */
    @Override
    public void fetchPandoraCampaigns(RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String url = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "bonus/api/pandoratournaments/campaigns");

        // This call turns off only base-response validation, whereas most methods in this class
        // call noResponseValidation instead.
        JsonRequest jsonRequest = new JsonRequest.JsonRequestBuilder(url, new TypeToken<RewardAndCommsResponse<SeriCampaignsDto>>() {
        }.getType())
                .noBaseResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(jsonRequest);
    }

    /**
     * Fetches one seri campaign page by id. Like fetchPandoraCampaigns, it opts out of
     * base-response validation only.
     */
    @Override
    public void fetchSeriCampaignDetails(String campaignId, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String url = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("bonus/api/seri/campaigns/", campaignId));

        JsonRequest jsonRequest = new JsonRequest.JsonRequestBuilder(url, new TypeToken<RewardAndCommsResponse<SeriCampaignPageDto>>() {
        }.getType())
                .noBaseResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(jsonRequest);
    }

    /**
     * Requests the same campaign path and SeriCampaignPageDto type as fetchSeriCampaignDetails.
     * The two differ in the fixed value sent for the seriPastPrediction query parameter and in
     * using noResponseValidation instead of noBaseResponseValidation.
     */
    @Override
    public void fetchSeriPastPredictions(String campaignId, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        // The list overload of generateUrl also accepts a query parameter, so the path segments
        // and the past-prediction flag are combined in one call.
        String url = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK,

                Arrays.asList("bonus/api/seri/campaigns/", campaignId), QueryParameter.Companion.seriPastPrediction("2"));

        JsonRequest jsonRequest = new JsonRequest.JsonRequestBuilder(url, new TypeToken<RewardAndCommsResponse<SeriCampaignPageDto>>() {
        }.getType())
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(jsonRequest);
    }

    /**
     * Adds a prediction by sending the serialized options as the body of a PUT to the campaign's
     * /predictions path. removePrediction sends the same kind of body to the same path with
     * DELETE, so the verb alone tells the server whether to add or remove.
     */
    @Override
    public void addPrediction(String campaignId, PredictionOptions predictionOptions, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String url = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("bonus/api/seri/campaigns/", campaignId, "/predictions"));
        // The shared SerializerHelper encodes the options, the same serializer the constructor
        // installs on the base controller.
        String predictionsString = SerializerHelper.getInstance().serialize(predictionOptions);

        JsonRequest jsonRequest = new JsonRequest.JsonRequestBuilder(url,
                new TypeToken<RewardAndCommsResponse<PandoraTournamentsResponseDto>>() {
                }.getType())
                .put(predictionsString)
                .noBaseResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();
        mCommonBaseServiceController.executeRequest(jsonRequest);
    }

    /**
     * Mirrors addPrediction: the URL, body encoding and response type are identical, but the
     * request is a DELETE carrying the serialized options.
     */
    @Override
    public void removePrediction(String campaignId, PredictionOptions predictionOptions, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String url = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("bonus/api/seri/campaigns/", campaignId, "/predictions"));
        String predictionsString = SerializerHelper.getInstance().serialize(predictionOptions);
        JsonRequest jsonRequest = new JsonRequest.JsonRequestBuilder(url,
                new TypeToken<RewardAndCommsResponse<PandoraTournamentsResponseDto>>() {
                }.getType())
                .delete(predictionsString)
                .noBaseResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();
        mCommonBaseServiceController.executeRequest(jsonRequest);
    }

    /**
     * This POST to /predictions/dismissal attaches no callbacks. Callers receive neither the
     * decoded response nor any VolleyError from this method.
     */
    @Override
    public void dismissPrediction(String campaignId) {
        String url = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("bonus/api/seri/campaigns/", campaignId, "/predictions/dismissal"));
        // A response type is still supplied even though no callback consumes it, because the
        // builder takes the type in its constructor.
        JsonRequest jsonRequest = new JsonRequest.JsonRequestBuilder(url,
                new TypeToken<RewardAndCommsResponse<PandoraTournamentsResponseDto>>() {
                }.getType())
                .noResponseValidation()
                .post()
                .build();
        mCommonBaseServiceController.executeRequest(jsonRequest);
    }

    /**
     * Fetches a paged leaderboard. The campaign id and page number both come from the
     * SendLeaderboardRequest: the id as a path segment and the page through the
     * seriLeaderboardPage query parameter.
     */
    @Override
    public void fetchSeriLeaderboardUsers(SendLeaderboardRequest sendLeaderboardRequest, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        // Each page decodes as PaginatedPayloadDto<LeaderboardDataDto>, so callers fetch further
        // pages by calling again with a different page number on the request object.
        String url = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("bonus/api/seri/campaigns/", sendLeaderboardRequest.getCampaignId(), "/leaderboard/users"), QueryParameter.Companion.seriLeaderboardPage(sendLeaderboardRequest.getPageNumber()));
        JsonRequest jsonRequest = new JsonRequest.JsonRequestBuilder(url,
                new TypeToken<RewardAndCommsResponse<PaginatedPayloadDto<LeaderboardDataDto>>>() {
                }.getType())
                .noBaseResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();
        mCommonBaseServiceController.executeRequest(jsonRequest);
    }

    /**
     * Requests the campaign's /leaderboard path without the /users suffix and without paging. It
     * decodes a single ProgressPrizesDto instead of a page of users.
     */
    @Override
    public void fetchSeriProgressPrizesStats(String campaignId, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {

        String url = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("bonus/api/seri/campaigns/", campaignId, "/leaderboard"));
        JsonRequest jsonRequest = new JsonRequest.JsonRequestBuilder(url,
                new TypeToken<RewardAndCommsResponse<ProgressPrizesDto>>() {
                }.getType())
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();
        mCommonBaseServiceController.executeRequest(jsonRequest);
    }

    /**
     * Sends a bodyless POST with true for the seriNotifications query parameter. No callbacks are
     * attached, so success or failure is not reported to the caller.
     */
    @Override
    public void registerSeriNotification() {
        String url = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "bonus/api/seri/pushnotifications", QueryParameter.Companion.seriNotifications(true));
        JsonRequest jsonRequest = new JsonRequest.JsonRequestBuilder(url,
                new TypeToken<RewardAndCommsResponse<PandoraTournamentsResponseDto>>() {
                }.getType())
                .noResponseValidation()
                .post()
                .build();
        mCommonBaseServiceController.executeRequest(jsonRequest);
    }

    /**
     * Builds the same request as registerSeriNotification, with false instead of true for
     * seriNotifications. It also runs without callbacks.
     */
    @Override
    public void unregisterSeriNotification() {

        String url = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "bonus/api/seri/pushnotifications", QueryParameter.Companion.seriNotifications(false));
        JsonRequest jsonRequest = new JsonRequest.JsonRequestBuilder(url,
                new TypeToken<RewardAndCommsResponse<PandoraTournamentsResponseDto>>() {
                }.getType())
                .noResponseValidation()
                .post()
                .build();
        mCommonBaseServiceController.executeRequest(jsonRequest);
    }

    /**
     * Toggles one preference of one campaign. campaignId and preferenceId are path segments around
     * /push-notifications/, and the new state goes in a PUT body.
     */
    @Override
    public void setNotificationPreference(Boolean enabled, String campaignId, String preferenceId, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String url = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("bonus/api/seri/campaigns/", campaignId, "/push-notifications/", preferenceId));
        // enabled is wrapped in SeriNotificationPreferencesBodyDto and serialized through the
        // shared SerializerHelper, so the server receives a JSON object rather than a bare
        // boolean.
        SeriNotificationPreferencesBodyDto bodyDto = new SeriNotificationPreferencesBodyDto(enabled);
        String body = SerializerHelper.getInstance().serialize(bodyDto);
        // The response type is plain Unit.class with no wrapper model, so no payload is expected
        // back from this PUT.
        JsonRequest jsonRequest = new JsonRequest.JsonRequestBuilder(url,
                Unit.class)
                .put(body)
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();
        mCommonBaseServiceController.executeRequest(jsonRequest);
    }

    /**
     * Uses the same SendLeaderboardRequest and paging scheme as fetchSeriLeaderboardUsers, but
     * targets /leaderboard/challenges. The page goes through the seriChallengesPage parameter,
     * each page decodes as ChallengesDataDto entries, and the call uses noResponseValidation where
     * the users call uses noBaseResponseValidation.
     */
    @Override
    public void fetchSeriChallenges(SendLeaderboardRequest sendLeaderboardRequest, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String url = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("bonus/api/seri/campaigns/", sendLeaderboardRequest.getCampaignId(), "/leaderboard/challenges"), QueryParameter.Companion.seriChallengesPage(sendLeaderboardRequest.getPageNumber()));
        JsonRequest jsonRequest = new JsonRequest.JsonRequestBuilder(url,
                new TypeToken<RewardAndCommsResponse<PaginatedPayloadDto<ChallengesDataDto>>>() {
                }.getType())
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();
        mCommonBaseServiceController.executeRequest(jsonRequest);
    }

    /**
     * Pages past campaigns under the pandoratournaments prefix. Campaign id and page number come
     * from SendPastCampaignsRequest.
     */
    @Override
    public void fetchPastCampaigns(SendPastCampaignsRequest pastCampaignsRequest, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        // The page number goes through the seriChallengesPage query parameter builder, the same
        // one fetchSeriChallenges uses. Each page decodes as PaginatedPayloadDto<CampaignDto>.
        String url = mServiceUrlHelper.generateUrl(
                ProductType.SPORTS_BOOK,
                Arrays.asList("bonus/api/pandoratournaments/campaigns/",
                        pastCampaignsRequest.getCampaignId(),
                        "past"),
                QueryParameter.Companion.seriChallengesPage(pastCampaignsRequest.getPageNumber()));
        JsonRequest jsonRequest = new JsonRequest.JsonRequestBuilder(url,
                new TypeToken<RewardAndCommsResponse<PaginatedPayloadDto<CampaignDto>>>() {
                }.getType())
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();
        mCommonBaseServiceController.executeRequest(jsonRequest);
    }

    /**
     * Loads a master campaign by id as MasterDetailsDto. No verb is set, so the builder's default
     * applies.
     */
    @Override
    public void fetchMasterCampaignDetails(String campaignId, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String url = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("bonus/api/master/campaigns/", campaignId));

        JsonRequest jsonRequest = new JsonRequest.JsonRequestBuilder(url,
                new TypeToken<RewardAndCommsResponse<MasterDetailsDto>>() {
                }.getType())
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(jsonRequest);
    }

    /**
     * POSTs the user's master predictions as a JSON body to the campaign's /predictions path. The
     * reply type is shared with the seri prediction calls.
     */
    @Override
    public void submitMasterPredictions(String campaignid, MasterPredictions masterPredictions, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String url = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("bonus/api/master/campaigns/", campaignid, "/predictions"));
        // A freshly created Gson encodes this body, so it uses Gson's default settings rather than
        // the SerializerHelper used by addPrediction and removePrediction.
        String body = new Gson().toJson(masterPredictions);
        JsonRequest jsonRequest = new JsonRequest.JsonRequestBuilder(url,
                new TypeToken<RewardAndCommsResponse<PandoraTournamentsResponseDto>>() {
                }.getType())
                .post(body)
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();
        mCommonBaseServiceController.executeRequest(jsonRequest);
    }

    /**
     * Fetches the winners page summary for a master campaign from its /winners path, decoded as
     * MasterWinnersPageDetailsDto.
     */
    @Override
    public void fetchMasterWinnersPageDetails(String campaignid, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String url = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("bonus/api/master/campaigns/", campaignid, "/winners"));
        JsonRequest jsonRequest = new JsonRequest.JsonRequestBuilder(url,
                new TypeToken<RewardAndCommsResponse<MasterWinnersPageDetailsDto>>() {
                }.getType())
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();
        mCommonBaseServiceController.executeRequest(jsonRequest);
    }

    /**
     * Fetches the paged list of winning users under /winners/users. The page number from the
     * request object goes through the masterWinnersLeaderboardPage query parameter.
     */
    @Override
    public void fetchMasterLeaderboardWinners(SendLeaderboardRequest sendLeaderboardRequest, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        // Each response is one page of MasterUserWinnerDto entries wrapped in PaginatedPayloadDto.
        String url = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("bonus/api/master/campaigns/", sendLeaderboardRequest.getCampaignId(), "/winners/users"), QueryParameter.Companion.masterWinnersLeaderboardPage(sendLeaderboardRequest.getPageNumber()));
        JsonRequest jsonRequest = new JsonRequest.JsonRequestBuilder(url,
                new TypeToken<RewardAndCommsResponse<PaginatedPayloadDto<MasterUserWinnerDto>>>() {
                }.getType())
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();
        mCommonBaseServiceController.executeRequest(jsonRequest);
    }

    /**
     * Reads a pandora campaign by id as PandoraTournamentsDto. It uses the same prefix as
     * fetchPastCampaigns, but without the past segment or paging.
     */
    @Override
    public void fetchPandoraTournamentType(String campaignId, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String url = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("bonus/api/pandoratournaments/campaigns/", campaignId));
        JsonRequest jsonRequest = new JsonRequest.JsonRequestBuilder(url,
                new TypeToken<RewardAndCommsResponse<PandoraTournamentsDto>>() {
                }.getType())
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();
        mCommonBaseServiceController.executeRequest(jsonRequest);
    }

    /**
     * Fetches an in-game widget tournament. It attaches the current user helper, requests
     * authentication and disables retries, and decodes CasinoTournamentDto directly, with no
     * wrapper model.
     */
    @Override
    public void getInGameWidgetTournamentOfferDetails(String tournamentId, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String url = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("bonus/api/widget/tournaments/", tournamentId));
        JsonRequest jsonRequest = new JsonRequest.JsonRequestBuilder(url, CasinoTournamentDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .requestAuth()
                .noRetryPolicy()
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();
        mCommonBaseServiceController.executeRequest(jsonRequest);
    }

    /**
     * This is the only call in the class aimed at ProductType.CASINO. The tournament id goes in
     * the id query parameter rather than the path. This authenticated POST attaches no user helper
     * and keeps the builder's retry behaviour.
     */
    @Override
    public void optInUnifiedTournament(String tournamentId, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String url = mServiceUrlHelper.generateUrl(ProductType.CASINO, "api/UnifiedCasinoTournaments/OptIn", QueryParameter.Companion.id(tournamentId));
        JsonRequest jsonRequest = new JsonRequest.JsonRequestBuilder(url, CasinoTournamentOptInResponseDto.class)
                .post()
                .requestAuth()
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();
        mCommonBaseServiceController.executeRequest(jsonRequest);
    }

    /**
     * Asks which active offers apply to one casino game. The query always carries the game id and
     * carries the table id only when the game has one.
     */
    @Override
    public void getCasinoGameActiveOffersAvailability(CasinoGameViewModel casinoGameDto, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        // gameId is added first and unconditionally, so every request from this method carries it.
        List<QueryParameter> urlParameters = new ArrayList<>();
        urlParameters.add(QueryParameter.Companion.gameId(casinoGameDto.getId()));
        // A table id of -1 means no table, so the parameter is left out. For example, table 7 adds
        // a tableId parameter with value "7" after gameId, while -1 sends gameId alone.
        if (casinoGameDto.getTableId() != -1) {
            urlParameters.add(QueryParameter.Companion.tableId(String.valueOf(casinoGameDto.getTableId())));
        }
        // This overload of generateUrl takes the whole parameter list, so zero or one optional
        // parameter can follow gameId.
        String url = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "bonus/api/widget/activeOffers", urlParameters);
        // The reply is a bare JSON list, hence TypeToken<List<CasinoInGameOffersDto>> with no
        // wrapper model. The request is authenticated and made without retries.
        JsonRequest jsonRequest = new JsonRequest.JsonRequestBuilder(url,
                new TypeToken<List<CasinoInGameOffersDto>>() {
                }.getType())
                .userHelper(UserInstanceHelper.getUserHelper())
                .requestAuth()
                .noRetryPolicy()
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();
        mCommonBaseServiceController.executeRequest(jsonRequest);
    }

    /**
     * Opts into a casino mission with an authenticated, bodyless POST to the mission's /optin
     * path. Retries are disabled, and the reply decodes as CasinoMissionOptinDto directly.
     */
    @Override
    public void optinCasinoMission(String missionId, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String url = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("bonus/api/casino-missions/"
                , missionId,
                "/optin"));
        JsonRequest jsonRequest = new JsonRequest.JsonRequestBuilder(url, CasinoMissionOptinDto.class)
                .post()
                .userHelper(UserInstanceHelper.getUserHelper())
                .requestAuth()
                .noRetryPolicy()
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();
        mCommonBaseServiceController.executeRequest(jsonRequest);
    }

    /**
     * Loads the widget view of a casino mission as CasinoMissionDto. The same type comes back from
     * getCasinoMissionDetails, whose path differs only by the /details suffix.
     */
    @Override
    public void getInGameWidgetCasinoMissionOfferDetails(String missionId, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String url = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("bonus/api/widget/missions/", missionId));
        JsonRequest jsonRequest = new JsonRequest.JsonRequestBuilder(url, CasinoMissionDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .requestAuth()
                .noRetryPolicy()
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();
        mCommonBaseServiceController.executeRequest(jsonRequest);
    }

    /**
     * Reads the user's progress on a casino mission from the /progress path, with authentication,
     * the user helper and no retries. It decodes CasinoMissionProgressDto.
     */
    @Override
    public void getCasinoMissionProgress(String missionId, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String url = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("bonus/api/widget/missions/", missionId, "/progress"));
        JsonRequest jsonRequest = new JsonRequest.JsonRequestBuilder(url, CasinoMissionProgressDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .requestAuth()
                .noRetryPolicy()
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();
        mCommonBaseServiceController.executeRequest(jsonRequest);
    }

    /**
     * Fetches a mission's full details from the /details path. It uses the same flags and
     * CasinoMissionDto type as the widget offer call.
     */
    @Override
    public void getCasinoMissionDetails(String missionId, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String url = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("bonus/api/widget/missions/", missionId, "/details"));
        JsonRequest jsonRequest = new JsonRequest.JsonRequestBuilder(url, CasinoMissionDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .requestAuth()
                .noRetryPolicy()
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();
        mCommonBaseServiceController.executeRequest(jsonRequest);
    }

    /**
     * Fetches the loyalty widget for one game. loyaltyId and gameId are combined in the path as
     * loyalty, id, /game/, id.
     */
    @Override
    public void getLoyaltyWidgetDetails(String loyaltyId, String gameId, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        // The path places the game after the loyalty id, so the same loyalty campaign can be asked
        // for per game.
        String url = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("bonus/api/widget/loyalty/", loyaltyId, "/game/", gameId));
        // Unlike the other widget calls, this reply is wrapped in RewardsAndCommsBaseModel. The
        // wrapper type is named here through a TypeToken.
        JsonRequest jsonRequest = new JsonRequest.JsonRequestBuilder(url,
                new TypeToken<RewardsAndCommsBaseModel<LoyaltyInGameDto>>() {
                }.getType())
                .userHelper(UserInstanceHelper.getUserHelper())
                .requestAuth()
                .noRetryPolicy()
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();
        mCommonBaseServiceController.executeRequest(jsonRequest);
    }

    /**
     * Opts into a sportsbook mission with an authenticated, bodyless POST without retries. The
     * reply decodes as SbMissionProgressDto, the same type getSbMissionProgress returns.
     */
    @Override
    public void optInSbMission(String missionId, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String url = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("bonus/api/sportsbook-missions/", missionId, "/optin"));
        JsonRequest jsonRequest = new JsonRequest.JsonRequestBuilder(url, new TypeToken<RewardsAndCommsBaseModel<SbMissionProgressDto>>() {
        }.getType())
                .post()
                .userHelper(UserInstanceHelper.getUserHelper())
                .requestAuth()
                .noRetryPolicy()
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();
        mCommonBaseServiceController.executeRequest(jsonRequest);
    }

    /**
     * Fetches a sportsbook mission's details from the bare mission path. It attaches the user
     * helper and disables retries, and the reply is wrapped as SbMissionDetailsDto.
     */
    @Override
    public void getSbMissionDetails(String missionId, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String url = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("bonus/api/sportsbook-missions/", missionId));
        JsonRequest jsonRequest = new JsonRequest.JsonRequestBuilder(url, new TypeToken<RewardsAndCommsBaseModel<SbMissionDetailsDto>>() {
        }.getType())
                .userHelper(UserInstanceHelper.getUserHelper())
                .noRetryPolicy()
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();
        mCommonBaseServiceController.executeRequest(jsonRequest);
    }

    /**
     * Reads mission progress from the /progress-details path, with authentication, the user helper
     * and no retries.
     */
    @Override
    public void getSbMissionProgress(String missionId, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String url = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("bonus/api/sportsbook-missions/", missionId, "/progress-details"));
        JsonRequest jsonRequest = new JsonRequest.JsonRequestBuilder(url, new TypeToken<RewardsAndCommsBaseModel<SbMissionProgressDto>>() {
        }.getType())
                .userHelper(UserInstanceHelper.getUserHelper())
                .requestAuth()
                .noRetryPolicy()
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();
        mCommonBaseServiceController.executeRequest(jsonRequest);
    }

    /**
     * Lists the active sportsbook missions, decoded as MissionsFragmentDto inside
     * RewardsAndCommsBaseModel.
     */
    @Override
    public void getActiveSbMissions(RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String url = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("bonus/api/sportsbook-missions/", "active"));
        // Only the callbacks are set, so the HTTP verb, validation, auth and retry behaviour all
        // come from the builder's defaults.
        JsonRequest jsonRequest = new JsonRequest.JsonRequestBuilder(url, new TypeToken<RewardsAndCommsBaseModel<MissionsFragmentDto>>() {
        }.getType())
                .callbacks(successCallback, errorCallback)
                .build();
        mCommonBaseServiceController.executeRequest(jsonRequest);
    }
}
