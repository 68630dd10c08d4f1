/*
 * Sends every sportsbook bet-slip operation (adding, changing, validating, placing and sharing
 * bets, plus account settings) to the server as a JSON request. Each public method follows the
 * same steps: it builds a SPORTS_BOOK URL through mServiceUrlHelper, serializes its options into a
 * body if it has one, and configures a JsonRequest with the verb, the DTO type to parse, headers
 * and the caller's callbacks. It then hands the request to the injected service controller.
 * Results and failures reach the caller only through those callbacks, typed by T.
 */
package gr.valdelor.sportsbook.controllers;

import androidx.annotation.NonNull;

import com.android.volley.VolleyError;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import common.controllers.CommonBaseServiceControllerIf;
import common.controllers.JsonRequest;
import common.helpers.ExtraHeader;
import common.helpers.H;
import common.helpers.ProductType;
import common.helpers.QueryParameter;
import common.helpers.RunnableWithObject;
import common.helpers.ServiceExtraHeaders;
import common.helpers.ServiceUrlHelper;
import common.helpers.TimeWrapper;
import common.helpers.UserInstanceHelper;
import common.helpers.serializers.SerializerHelper;
import common.models.BaseResponse;
import common.models.OddsChangeDto;
import common.models.options.OddsChangeOptions;

import gr.valdelor.sportsbook.helpers.OddsChange;
import gr.valdelor.sportsbook.helpers.QuickStakeAmounts;
import gr.valdelor.sportsbook.models.BetslipLoggedInDataDto;
import gr.valdelor.sportsbook.models.QuickstakeAmountsDto;
import gr.valdelor.sportsbook.models.betslip.BetslipBetsharingUrlDto;
import gr.valdelor.sportsbook.models.betslip.BetslipBonusTokenDto;
import gr.valdelor.sportsbook.models.betslip.BetslipDto;
import gr.valdelor.sportsbook.models.betslip.BetslipLimitsDto;
import gr.valdelor.sportsbook.models.betslip.BetslipPlaceResponseDto;
import gr.valdelor.sportsbook.models.options.BetSlipOptions;
import gr.valdelor.sportsbook.models.options.QuickstakeChangeOptions;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds no bet-slip state of its own; each call is independent and shares only the injected
 * controller, URL helper, clock and the version header below.
 */
public class BetSlipController<T> implements BetSlipControllerIf<T> {

    private final CommonBaseServiceControllerIf<T> mCommonBaseServiceController;
    private final ServiceUrlHelper mServiceUrlHelper;
    /**
     * The only source of the timestamp query parameter, read once per request while its URL is
     * built.
     */
    private final TimeWrapper timeWrapper;

    /**
     * One header instance is reused by most requests here. Some calls leave it out: changeGroup,
     * toggleBanker, getValidBetslipPartCondition, toggleVoidNotStartingPlayer and
     * fetchBetslipLimits. fetchLoggedInData and changeQuickstakeAmounts send getVersion1()
     * instead.
     */
    private final ExtraHeader betslipVersion = ServiceExtraHeaders.ResourceVersion.getVersion5();

    /**
     * The injected controller is reconfigured here rather than by the caller. Every request this
     * instance later executes therefore runs with single-threading enabled and the
     * SerializerHelper singleton installed.
     */
    public BetSlipController(CommonBaseServiceControllerIf<T> controller, ServiceUrlHelper serviceUrlHelper, TimeWrapper timeWrapper) {
        this.mServiceUrlHelper = serviceUrlHelper;
        this.mCommonBaseServiceController = controller;
        this.timeWrapper = timeWrapper;
        mCommonBaseServiceController.setSingleThreaded(true);
        mCommonBaseServiceController.setSerializeHelper(SerializerHelper.getInstance());
    }

    /**
     * Appends, never replaces; the value is taken from timeWrapper at the moment the URL is built,
     * so two calls at different times produce different URLs.
     */
    private void addTimeStampQueryParameter(List<QueryParameter> queryParameters) {
        long ts = timeWrapper.getCurrentTimestamp();
        queryParameters.add(QueryParameter.Companion.timeStamp(ts));
    }

    /**
     * The username parameter is skipped whenever H.hasString rejects the current user's name. The
     * request is then sent without it rather than failing.
     */
    private void addUserNameQueryParameter(List<QueryParameter> queryParameters) {
        String userName = UserInstanceHelper.getUserHelper().getUser().getUserName();
        if (H.hasString(userName)) {
            queryParameters.add(QueryParameter.Companion.username(userName));
        }
    }

    /**
     * Returns a new list on every call, so callers may add to it freely. Order is fixed: timestamp
     * first, then the optional username. For example, addUsername=true with a named user gives
     * [timeStamp, username].
     */
    private List<QueryParameter> createQueryParametersForTimeStampAndUsername(boolean addUsername) {
        ArrayList<QueryParameter> queryParameters = new ArrayList<>();
        addTimeStampQueryParameter(queryParameters);
        if (addUsername) addUserNameQueryParameter(queryParameters);
        return queryParameters;
    }

    /**
     * PUT to the base betslipcombo path with the serialized options; the reply is parsed as a
     * BetslipDto. checkIfSpeedBetValid hits the same path and verb but builds its own body.
     */
    @Override
    public void addToBetslip(BetSlipOptions params, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String betslipUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "v3/api/betslipcombo", createQueryParametersForTimeStampAndUsername(false));
        String payload = SerializerHelper.getInstance().serialize(params);

        JsonRequest<T> request = new JsonRequest.JsonRequestBuilder<T>(betslipUrl, BetslipDto.class)
                .put(payload)
                .extraHeader(betslipVersion)
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Unlike the other leg edits this is a POST and carries no resource-version header.
     */
    @Override
    public void changeGroup(BetSlipOptions params, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String betslipUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "v3/api/betslipcombo/superkombi/changegroup", createQueryParametersForTimeStampAndUsername(false));
        String payload = SerializerHelper.getInstance().serialize(params);

        JsonRequest<T> request = new JsonRequest.JsonRequestBuilder<T>(betslipUrl, BetslipDto.class)
                .post(payload)
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Same shape as addToBetslip, differing only in the path suffix.
     */
    @Override
    public void createMatchComboLeg(BetSlipOptions params, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String betslipUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "v3/api/betslipcombo/addmatchcomboleg", createQueryParametersForTimeStampAndUsername(false));
        String payload = SerializerHelper.getInstance().serialize(params);

        JsonRequest<T> request = new JsonRequest.JsonRequestBuilder<T>(betslipUrl, BetslipDto.class)
                .put(payload)
                .extraHeader(betslipVersion)
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Adds a selection to an existing match-combo leg. The request matches createMatchComboLeg
     * except for the endpoint.
     */
    @Override
    public void addToMatchComboLeg(BetSlipOptions params, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String betslipUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "v3/api/betslipcombo/addmatchcomboselection", createQueryParametersForTimeStampAndUsername(false));
        String payload = SerializerHelper.getInstance().serialize(params);

        JsonRequest<T> request = new JsonRequest.JsonRequestBuilder<T>(betslipUrl, BetslipDto.class)
                .put(payload)
                .extraHeader(betslipVersion)
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * A plain GET with no timestamp and no version header. The id and tab are the only query
     * parameters.
     */
    @Override
    public void getBetslipByBetslipId(String betslipId, int betslipTabId, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String betslipUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "v3/api/betslipcombo/getBetslipById",
                QueryParameter.Companion.betsSlipId(betslipId), QueryParameter.Companion.betSlipTabId(betslipTabId));

        JsonRequest<T> request = new JsonRequest.JsonRequestBuilder<T>(betslipUrl, BetslipDto.class)
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Shares its endpoint with getBetslipByBetslipId but repeats a betIds parameter once per id,
     * in list order, before the slip id and tab. For example, ["7","9"] yields betIds=7, betIds=9,
     * betsSlipId, betSlipTabId. An empty list leaves just the last two. The version header is
     * added only on this variant.
     */
    @Override
    public void getBetsToBetslipByIds(String betslipId, List<String> betIds, int betslipTabId, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        List<QueryParameter> queryParameters = new ArrayList<>();
        for (String betId : betIds) {
            queryParameters.add(QueryParameter.Companion.betIds(betId));
        }

        queryParameters.add(QueryParameter.Companion.betsSlipId(betslipId));
        queryParameters.add(QueryParameter.Companion.betSlipTabId(betslipTabId));

        String betslipUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "v3/api/betslipcombo/getBetslipById", queryParameters);

        JsonRequest<T> request = new JsonRequest.JsonRequestBuilder<T>(betslipUrl, BetslipDto.class)
                .extraHeader(betslipVersion)
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    @Override
    public void getValidBetslipPartCondition(BetSlipOptions params, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        // The options are POSTed and the reply is parsed as a full BetslipDto, the same type the
        // editing calls return.
        String betslipUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "v3/api/betslipcombo/getvalidbetslip", createQueryParametersForTimeStampAndUsername(false));
        String payload = SerializerHelper.getInstance().serialize(params);

        JsonRequest<T> request = new JsonRequest.JsonRequestBuilder<T>(betslipUrl, BetslipDto.class)
                .post(payload)
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * PATCH to the generic updateleg endpoint; the options object decides what changes, the method
     * name does not restrict it.
     */
    @Override
    public void toggleBanker(BetSlipOptions params, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String betslipUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "v3/api/betslipcombo/updateleg", createQueryParametersForTimeStampAndUsername(false));
        String payload = SerializerHelper.getInstance().serialize(params);

        JsonRequest<T> request = new JsonRequest.JsonRequestBuilder<T>(betslipUrl, BetslipDto.class)
                .patch(payload)
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Builds its own options holding only the token id and checked flag. Any other BetSlipOptions
     * fields are left at their defaults. The endpoint is under api/betslip rather than
     * v3/api/betslipcombo.
     */
    @Override
    public void toggleFreebet(String tokenId, boolean checked, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String betslipUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/betslip/updatebonus", createQueryParametersForTimeStampAndUsername(false));

        BetSlipOptions params = new BetSlipOptions();
        params.setFreebetId(tokenId);
        params.setChecked(checked);

        String payload = SerializerHelper.getInstance().serialize(params);

        JsonRequest<T> request = new JsonRequest.JsonRequestBuilder<T>(betslipUrl, BetslipDto.class)
                .post(payload)
                .extraHeader(betslipVersion)
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    @Override
    public void toggleVoidNotStartingPlayer(BetSlipOptions params, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        // Uses the gwapi prefix instead of v3/api, and sends no version header.
        String betslipUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "gwapi/betslipcombo/leg/void-check", createQueryParametersForTimeStampAndUsername(false));
        String payload = SerializerHelper.getInstance().serialize(params);

        JsonRequest<T> request = new JsonRequest.JsonRequestBuilder<T>(betslipUrl, BetslipDto.class)
                .patch(payload)
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Identical in URL, verb, headers and response type to updateAmounts. Callers choosing between
     * them get the same request.
     */
    @Override
    public void updateAmount(BetSlipOptions params, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String betslipUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "v3/api/betslipcombo/updatebets", createQueryParametersForTimeStampAndUsername(false));
        String payload = SerializerHelper.getInstance().serialize(params);

        JsonRequest<T> request = new JsonRequest.JsonRequestBuilder<T>(betslipUrl, BetslipDto.class)
                .patch(payload)
                .extraHeader(betslipVersion)
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Same request as updateAmount; the options content alone distinguishes single from multiple
     * stake updates.
     */
    @Override
    public void updateAmounts(BetSlipOptions params, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String betslipUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "v3/api/betslipcombo/updatebets", createQueryParametersForTimeStampAndUsername(false));
        String payload = SerializerHelper.getInstance().serialize(params);

        JsonRequest<T> request = new JsonRequest.JsonRequestBuilder<T>(betslipUrl, BetslipDto.class)
                .patch(payload)
                .extraHeader(betslipVersion)
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * The etag is sent in X-If-None-Match. A null etag is replaced by the literal "genslip.null"
     * so the header is always present. An empty string is passed through unchanged because only
     * null is checked.
     */
    @Override
    public void updateBetslip(BetSlipOptions params, String etag, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String betslipUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "v3/api/betslipcombo", createQueryParametersForTimeStampAndUsername(false));
        String payload = SerializerHelper.getInstance().serialize(params);

        String notMatchEtag =  etag == null ? "genslip.null" : etag;
        // The two extraHeader calls add separate headers, so the version header and the etag
        // header are both sent.
        JsonRequest<T> request = new JsonRequest.JsonRequestBuilder<T>(betslipUrl, BetslipDto.class)
                .post(payload)
                .extraHeader(betslipVersion)
                .extraHeader(new ExtraHeader("X-If-None-Match", notMatchEtag))
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * One of only two calls that add the username parameter. It requires authentication and is
     * built with noRetryPolicy(). The reply is parsed as BetslipPlaceResponseDto rather than a
     * BetslipDto.
     */
    @Override
    public void placeBet(BetSlipOptions params, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String betslipUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "v3/api/betslipcombo/placebet", createQueryParametersForTimeStampAndUsername(true));
        String payload = SerializerHelper.getInstance().serialize(params);

        JsonRequest<T> request = new JsonRequest.JsonRequestBuilder<T>(betslipUrl, BetslipPlaceResponseDto.class)
                .post(payload)
                .extraHeader(betslipVersion)
                .requestAuth()
                .noRetryPolicy()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Same request setup as placeBet, including username, auth and noRetryPolicy; only the
     * endpoint differs.
     */
    @Override
    public void placeSpeedBet(BetSlipOptions params, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String betslipUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "v3/api/betslipcombo/speedbet", createQueryParametersForTimeStampAndUsername(true));
        String payload = SerializerHelper.getInstance().serialize(params);

        JsonRequest<T> request = new JsonRequest.JsonRequestBuilder<T>(betslipUrl, BetslipPlaceResponseDto.class)
                .post(payload)
                .extraHeader(betslipVersion)
                .requestAuth()
                .noRetryPolicy()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Parses the same placement response type as placeBet. Unlike placeBet it neither requests
     * auth nor adds the username or noRetryPolicy.
     */
    @Override
    public void pollStatusForPendingBet(BetSlipOptions params, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String betslipUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "v3/api/betslipcombo/pollstatus", createQueryParametersForTimeStampAndUsername(false));
        String payload = SerializerHelper.getInstance().serialize(params);

        JsonRequest<T> request = new JsonRequest.JsonRequestBuilder<T>(betslipUrl, BetslipPlaceResponseDto.class)
                .post(payload)
                .extraHeader(betslipVersion)
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * The options travel as the body of a DELETE, not as query parameters, so the builder must
     * support a DELETE payload.
     */
    @Override
    public void removeFromBetslip(BetSlipOptions params, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String betslipUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "v3/api/betslipcombo/removeleg", createQueryParametersForTimeStampAndUsername(false));
        String payload = SerializerHelper.getInstance().serialize(params);

        JsonRequest<T> request = new JsonRequest.JsonRequestBuilder<T>(betslipUrl, BetslipDto.class)
                .delete(payload)
                .extraHeader(betslipVersion)
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Mirrors removeFromBetslip for a single selection inside a match-combo leg.
     */
    @Override
    public void removeSelectionFromLegFromBetslip(BetSlipOptions params, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String betslipUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "v3/api/betslipcombo/removematchcomboselection", createQueryParametersForTimeStampAndUsername(false));
        String payload = SerializerHelper.getInstance().serialize(params);

        JsonRequest<T> request = new JsonRequest.JsonRequestBuilder<T>(betslipUrl, BetslipDto.class)
                .delete(payload)
                .extraHeader(betslipVersion)
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * No query parameters at all, not even the timestamp. It is authenticated and sends resource
     * version 1 instead of betslipVersion.
     */
    @Override
    public void fetchLoggedInData(RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String betslipUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/betslip/loggedindata");

        JsonRequest<T> request = new JsonRequest.JsonRequestBuilder<T>(betslipUrl, BetslipLoggedInDataDto.class)
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion1())
                .requestAuth()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * A TypeToken subclass is needed because a class literal cannot express
     * ArrayList<BetslipBonusTokenDto> once generics are erased. The anonymous subclass keeps the
     * element type for parsing. This is the only call here that passes a Type instead of a Class.
     */
    @Override
    public void fetchBonusTokens(RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String betslipUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/betslip/availablebonustokens");
        Type type = new TypeToken<ArrayList<BetslipBonusTokenDto>>() {
        }.getType();

        JsonRequest<T> request = new JsonRequest.JsonRequestBuilder<T>(betslipUrl, type)
                .requestAuth()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * POST with authentication; the reply is parsed as BetslipLimitsDto and no version header is
     * sent.
     */
    @Override
    public void fetchBetslipLimits(BetSlipOptions params, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String betslipUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "v3/api/betslipcombo/limits", createQueryParametersForTimeStampAndUsername(false));
        String payload = SerializerHelper.getInstance().serialize(params);

        JsonRequest<T> request = new JsonRequest.JsonRequestBuilder<T>(betslipUrl, BetslipLimitsDto.class)
                .post(payload)
                .requestAuth()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Uses the older api/betslip path but still sends betslipVersion and expects a BetslipDto
     * back.
     */
    @Override
    public void retainBetslip(BetSlipOptions params, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String betslipUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/betslip/retain", createQueryParametersForTimeStampAndUsername(false));
        String payload = SerializerHelper.getInstance().serialize(params);

        JsonRequest<T> request = new JsonRequest.JsonRequestBuilder<T>(betslipUrl, BetslipDto.class)
                .post(payload)
                .extraHeader(betslipVersion)
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * All ids are packed into one comma-separated selectionIds parameter rather than repeated
     * parameters. For example, ["11","42"] becomes "11,42". A null element would appear as the
     * text "null" because String.join converts it that way.
     */
    @Override
    public void fetchBetslipSharingUrls(ArrayList<String> selectionsIds, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String selectionIdCSV = String.join(",", selectionsIds);
        String betslipUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/betslip/betsharingurls", QueryParameter.Companion.selectionIds(selectionIdCSV));

        JsonRequest<T> request = new JsonRequest.JsonRequestBuilder<T>(betslipUrl, BetslipBetsharingUrlDto.class)
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Wraps the single id in a one-element list and marks the options as a speed bet. The request
     * is a PUT to the base betslipcombo path with no timestamp, username or version header.
     */
    @Override
    public void checkIfSpeedBetValid(String selectionsId, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        ArrayList<String> selectionIds = new ArrayList<>();
        selectionIds.add(selectionsId);
        BetSlipOptions params = new BetSlipOptions();
        String betslipUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "v3/api/betslipcombo");
        params.setSelectionIds(selectionIds);
        params.setSpeedBet(Boolean.TRUE);

        String payload = new GsonBuilder().disableHtmlEscaping().create().toJson(params);

        JsonRequest<T> request = new JsonRequest.JsonRequestBuilder<T>(betslipUrl, BetslipDto.class)
                .put(payload)
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * The chosen OddsChange value is wrapped in its own options type and POSTed with auth. The
     * reply is parsed as the shared OddsChangeDto.
     */
    @Override
    public void setAcceptOddsUserSetting(OddsChange settingsId, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String betslipUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "v3/api/betslipcombo/submitacceptodds");
        OddsChangeOptions params = new OddsChangeOptions();
        params.setAcceptOddChangesStr(settingsId);

        // Default Gson keeps HTML escaping on, unlike checkIfSpeedBetValid, and bypasses
        // SerializerHelper.
        String payload = new GsonBuilder().create().toJson(params);

        JsonRequest<T> request = new JsonRequest.JsonRequestBuilder<T>(betslipUrl, OddsChangeDto.class)
                .post(payload)
                .requestAuth()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Like setAcceptOddsUserSetting, this builds its own options object and serializes it with
     * default Gson. It also sends resource version 1, and the reply is parsed as
     * QuickstakeAmountsDto.
     */
    @Override
    public void changeQuickstakeAmounts(QuickStakeAmounts amounts, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String betslipUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "v3/api/betslipcombo/submitquickstakes");
        QuickstakeChangeOptions params = new QuickstakeChangeOptions();
        params.setQuickstakeAmounts(amounts);

        String payload = new GsonBuilder().create().toJson(params);

        JsonRequest<T> request = new JsonRequest.JsonRequestBuilder<T>(betslipUrl, QuickstakeAmountsDto.class)
                .post(payload)
                .requestAuth()
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion1())
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * The book code becomes a path segment after gwapi/betsharecode rather than a query parameter.
     * For example, code "AB12" yields a path ending gwapi/betsharecode/AB12. The request is an
     * explicit GET built with noRetryPolicy().
     */
    @Override
    public void loadBookCode(@NonNull String bookCode, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String betslipUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("gwapi/betsharecode", bookCode));

        JsonRequest<T> request = new JsonRequest.JsonRequestBuilder<T>(betslipUrl, BetslipDto.class)
                .get()
                .noRetryPolicy()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }
}
