/*
 * Resolves a playable stream for a sportsbook event into a LiveStreamViewModel and delivers it
 * through success or failure callbacks. resolveStreamUrlForEvent first checks that the event is in
 * the stream list held by LiveDataHelper. It then fetches the mobile stream record, optionally
 * after looking up the client IP through a provider-specific IP handler taken from the server
 * configuration. The record's provider number selects how the result is built: a prefixed webview
 * or video-id string, the record's own source URL, or a second request whose body is parsed for a
 * URL. Every failure path sets a numeric code on the shared ErrorEventHelper before the failure
 * callback runs.
 */
package gr.valdelor.sportsbook.controllers;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import common.controllers.CommonBaseServiceControllerIf;
import common.helpers.ErrorEventHelper;
import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.helpers.RunnableWithObject;
import common.helpers.XmlParserHelper;
import common.helpers.XmlParserHelperIf;
import common.helpers.serializers.SerializerHelper;
import common.models.BaseResponse;
import common.models.OptaPerformStreamInfoDto;
import common.models.StreamHandlerConfigurationDto;

import gr.valdelor.sportsbook.controllers.factories.ServiceControllerFactoryIf;
import gr.valdelor.sportsbook.controllers.factories.StringServiceControllerFactoryIf;
import gr.valdelor.sportsbook.models.LiveStreamDto;
import gr.valdelor.sportsbook.models.StreamDto;
import gr.valdelor.sportsbook.signalR.LiveDataHelper;
import gr.valdelor.sportsbook.viewModels.LiveStreamViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StreamController<T> implements StreamControllerIf<T> {

    /**
     * Tag searched for in the IP handler's response, used only for providers 6 and 9.
     */
    private final static String TAG_CLIENT_IP = "clientip";

    private final CommonBaseServiceControllerIf<T> mCommonBaseServiceController;
    private final ServiceControllerFactoryIf serviceControllerFactory;
    private final StringServiceControllerFactoryIf stringServiceControllerFactory;
    private final XmlParserHelperIf xmlParserHelper;
    /**
     * Collects the error code, custom values, server data and network data for a resolution; every
     * step writes to it and nothing here resets it.
     */
    private final ErrorEventHelper errorEventHelper;
    /**
     * Read only for stream quality preferences; the other configuration lookups go through
     * LocalConfiguration.getInstance().
     */
    private final LocalConfiguration configuration;

    public StreamController(CommonBaseServiceControllerIf<T> commonBaseServiceController, ServiceControllerFactoryIf serviceControllerFactory, StringServiceControllerFactoryIf stringServiceControllerFactory, XmlParserHelperIf xmlParserHelper, ErrorEventHelper errorEventHelper, LocalConfiguration configuration) {
        this.mCommonBaseServiceController = commonBaseServiceController;
        this.serviceControllerFactory = serviceControllerFactory;
        this.stringServiceControllerFactory = stringServiceControllerFactory;
        this.xmlParserHelper = xmlParserHelper;
        // Installs the shared serializer on the base service controller once, at construction.
        this.mCommonBaseServiceController.setSerializeHelper(SerializerHelper.getInstance());
        this.errorEventHelper = errorEventHelper;
        this.configuration = configuration;
    }

    /**
     * GETs api/stream/getstream/<fixtureId> relative to the record's source URL, sending the app
     * base URL as Referer. When the record carries a token it also sends a Bearer Authorization
     * header. The raw body goes to success; on a network error code 3001 and the Volley error are
     * recorded before the error is forwarded.
     */
    private void fetchLiveStreamUrl(final LiveStreamDto liveStreamDto, final RunnableWithObject<String> success, final RunnableWithObject<VolleyError> failure) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Referer", LocalConfiguration.getInstance().getBaseURL());
        if(H.hasString(liveStreamDto.getToken()))
            headers.put("Authorization", String.format("Bearer %s", liveStreamDto.getToken()));
        stringServiceControllerFactory.getController().executeJsonRequest(liveStreamDto.getSourceUrl(), Request.Method.GET, "api/stream/getstream" + "/" + liveStreamDto.getFixtureId(), headers, true, success, new RunnableWithObject<VolleyError>() {

            @Override
            public void run(VolleyError volleyError) {
                errorEventHelper.setErrorCode(3001);
                errorEventHelper.setNetworkErrorData(volleyError);
                failure.run(volleyError);
            }
        }, null);
    }

    /**
     * Takes the IP handler URL of the first stream config whose provider equals providerId, GETs
     * it and hands the client IP to success. Failure runs without an error object; the codes are
     * 2003 for no handler, 4002 for a missing tag, 2005 for an empty body and 2004 for a network
     * error.
     */
    private void whatIsMyIp(final int providerId, final RunnableWithObject<String> success, final Runnable failure) {

        String url = null;

        final List<StreamHandlerConfigurationDto> configList = LocalConfiguration.getInstance().getServerConfiguration().getStreamsConfigs();
        if (H.hasObjects(configList)) {
            for(StreamHandlerConfigurationDto dto : configList) {
                if (dto.getProvider() == providerId) {
                    url = dto.getIphandler();
                    break;
                }
            }
        }

        // Covers both no matching config and a matching config with an empty handler URL.
        if (!H.hasString(url)) {
            errorEventHelper.setErrorCode(2003);
            failure.run();
            return;
        }

        // Recorded before the request so the handler URL is part of the error data if the call
        // fails.
        errorEventHelper.setCustomValue("sourceUrl", url);
        stringServiceControllerFactory.getController().executeJsonRequest(url, Request.Method.GET, null, null, false, new RunnableWithObject<String>() {
            @Override
            public void run(String s) {
                if (H.hasString(s)) {
                    errorEventHelper.setCustomValue("response", s);
                    // Only the text of the first clientip match is passed on for these providers;
                    // every other provider receives the whole response body.
                    if (providerId == 6 || providerId == 9) {
                        List<XmlParserHelper.SearchResult> result = xmlParserHelper.searchTextForTag(s, TAG_CLIENT_IP, true);
                        if(!result.isEmpty()) {
                            XmlParserHelper.SearchResult clientip = result.get(0);
                            s = clientip.getResult();
                            success.run(s);
                        } else {
                            // clientip not found
                            errorEventHelper.setErrorCode(4002);
                            failure.run();
                        }
                    } else {
                        success.run(s);
                    }
                } else {
                    errorEventHelper.setErrorCode(2005);
                    H.handleEx(new Exception("Empty Xml Error"));
                    failure.run();
                }
            }
        }, new RunnableWithObject<VolleyError>() {
            @Override
            public void run(VolleyError volleyError) {
                errorEventHelper.setErrorCode(2004);
                errorEventHelper.setNetworkErrorData(volleyError);
                failure.run();
            }
        }, null);
    }

    /**
     * When shouldAppendIp is true, the IP is first looked up for providerId and requestIp is
     * ignored; otherwise requestIp is sent as given. The fetched record is then turned into a view
     * model by its provider number.
     */
    @Override
    public void resolveStreamUrlForEvent(final String eventId, final String requestIp, final int providerId, final boolean shouldAppendIp, @NonNull final RunnableWithObject<LiveStreamViewModel> success, @NonNull final RunnableWithObject<VolleyError> failure) {

        // An event missing from the live stream list fails with code -2, and no request is made.
        if (isStreamAvailableForEvent(eventId) == null) {
            errorEventHelper.setErrorCode(-2);
            failure.run();
            return;
        }

        final RunnableWithObject<BaseResponse<LiveStreamDto>> suc = new RunnableWithObject<BaseResponse<LiveStreamDto>>() {
            @Override
            public void run(final BaseResponse<LiveStreamDto> liveStreamDtoBaseResponse) {
                errorEventHelper.setServerData(liveStreamDtoBaseResponse.getData());
                // When the record's needsV4 flag is set, the IP is looked up for the record's own
                // provider and the whole resolution runs again with that IP and shouldAppendIp
                // false.
                if (liveStreamDtoBaseResponse.getData().needsV4()) {
                    whatIsMyIp(liveStreamDtoBaseResponse.getData().getStreamProvider(), new RunnableWithObject<String>() {
                        @Override
                        public void run(String ip) {
                            resolveStreamUrlForEvent(eventId, ip, liveStreamDtoBaseResponse.getData().getStreamProvider(), false, success, failure);
                        }
                    }, failure);
                } else {
                    // The WEBVIEW::: and YOUTUBE::: prefixes mark the kind of string handed to
                    // LiveStreamViewModel; a null string is passed where the record's source URL
                    // is used as is.
                    switch (liveStreamDtoBaseResponse.getData().getStreamProvider()) {
                        case 10:
                        case 11:
                        case 16: {
                            LiveStreamViewModel liveStreamViewModel = new LiveStreamViewModel(liveStreamDtoBaseResponse.getData(), String.format("WEBVIEW:::%s", liveStreamDtoBaseResponse.getData().getSourceUrl()));
                            success.run(liveStreamViewModel);
                            break;
                        }
                        case 14: {
                            boolean supportsNative = liveStreamDtoBaseResponse.getData().getSupportsNativePlayer();
                            String sourceStreamUrl = liveStreamDtoBaseResponse.getData().getSourceUrl();
                            String fixtureId = liveStreamDtoBaseResponse.getData().getFixtureId();
                            // The native player is preferred when the record supports it and has a
                            // source URL. Otherwise the player page URL is built on the app base
                            // URL: fixture "123" gives "WEBVIEW:::" + base +
                            // "v3/api/streamplayer/getBetGeniusStreamPlayer?id=123&audio=true&controls=true&bufferLength=4&allowFullScreen=false".
                            if (supportsNative && H.hasString(sourceStreamUrl)) {
                                LiveStreamViewModel liveStreamViewModel = new LiveStreamViewModel(liveStreamDtoBaseResponse.getData(), null);
                                success.run(liveStreamViewModel);
                            } else if(H.hasString(fixtureId)) {
                                LiveStreamViewModel liveStreamViewModel = new LiveStreamViewModel(liveStreamDtoBaseResponse.getData(), String.format("WEBVIEW:::%s%s%s%s", LocalConfiguration.getInstance().getBaseURL(), "v3/api/streamplayer/getBetGeniusStreamPlayer?id=", fixtureId, "&audio=true&controls=true&bufferLength=4&allowFullScreen=false"));
                                success.run(liveStreamViewModel);
                            } else {
                                // Code 4001 is set when neither the native route nor a fixture id
                                // is available.
                                errorEventHelper.setErrorCode(4001);
                                failure.run();
                            }
                            break;
                        }
                        case 15:
                        case 6:
                        case 9: {
                            // These providers need only a non-empty source URL; otherwise code
                            // 1003 is set.
                            if (H.hasString(liveStreamDtoBaseResponse.getData().getSourceUrl())) {
                                LiveStreamViewModel liveStreamViewModel = new LiveStreamViewModel(liveStreamDtoBaseResponse.getData(), null);
                                success.run(liveStreamViewModel);
                            } else {
                                errorEventHelper.setErrorCode(1003);
                                failure.run();
                            }
                            break;
                        }
                        case 7: {
                            String sourceUrl = liveStreamDtoBaseResponse.getData().getSourceUrl();
                            if(H.hasString(sourceUrl)) {
                                // Only the v query parameter is kept: a source URL whose query is
                                // v=abc gives "YOUTUBE:::abc". A missing source URL sets 4003 and
                                // a missing parameter sets 4004.
                                Uri uri = Uri.parse(sourceUrl);
                                String param = uri.getQueryParameter("v");
                                if (H.hasString(param)) {
                                    LiveStreamViewModel liveStreamViewModel = new LiveStreamViewModel(liveStreamDtoBaseResponse.getData(), String.format("YOUTUBE:::%s", param));
                                    success.run(liveStreamViewModel);
                                } else {
                                    errorEventHelper.setErrorCode(4004);
                                    failure.run();
                                }
                            } else {
                                errorEventHelper.setErrorCode(4003);
                                failure.run();
                            }
                            break;
                        }
                        // Remaining providers need a second request to obtain the actual stream
                        // URL.
                        default:
                            resolveStreamWithInfo(liveStreamDtoBaseResponse.getData(), success, failure);
                    }
                }
            }
        };

        final RunnableWithObject<VolleyError> fail = new RunnableWithObject<VolleyError>() {
            @Override
            public void run(VolleyError volleyError) {
                // Code 1013 means the IP was looked up in this call, and 1012 means requestIp was
                // used. The message is logged only after failure has run.
                errorEventHelper.setErrorCode(shouldAppendIp ? 1013 : 1012);
                errorEventHelper.setNetworkErrorData(volleyError);
                H.handleEx(new Exception("Fetch Mobile Stream Url Error"));
                failure.run(volleyError);
                H.Log(volleyError.getMessage());
            }
        };


        // If the IP lookup fails, fail is skipped, so the lookup's own code stays set instead of
        // 1012 or 1013.
        if (shouldAppendIp) {
            whatIsMyIp(providerId, new RunnableWithObject<String>() {
                @Override
                public void run(String ip) {
                    serviceControllerFactory.<LiveStreamDto>getController().fetchMobileStream(eventId, ip, suc, fail);
                }
            }, failure);
        } else {
            serviceControllerFactory.<LiveStreamDto>getController().fetchMobileStream(eventId, requestIp, suc, fail);
        }

    }

    /**
     * Returns the first stream in LiveDataHelper's list whose sportsbook id equals eventId.
     * Returns null when the list is null, empty or has no match; callers use it only as a presence
     * check.
     */
    private StreamDto isStreamAvailableForEvent(String eventId) {
        StreamDto wantedStream = null;
        if (LiveDataHelper.getInstance().getStreams() != null && !LiveDataHelper.getInstance().getStreams().isEmpty())
            for (StreamDto stream : LiveDataHelper.getInstance().getStreams()) {
                if (stream.getSportsBookId().equals(eventId)) {
                    wantedStream = stream;
                    break;
                }
            }
        return wantedStream;
    }

    /**
     * Fetches stream info and picks the URL by provider: 5 reads hlsUrl from a JSON object, and 13
     * parses the structured stream info. Any other provider leaves the URL null and fails with
     * 3003; an empty body fails with 3002. A network error is reported as an exception and
     * forwarded with the Volley error.
     */
    private void resolveStreamWithInfo(final LiveStreamDto liveStream, @NonNull final RunnableWithObject<LiveStreamViewModel> success, @NonNull final RunnableWithObject<VolleyError> failure) {
        fetchLiveStreamUrl(liveStream, new RunnableWithObject<String>() {

            @Override
            public void run(String response) {
                if(H.hasString(response)) {
                    errorEventHelper.setCustomValue("response", response);
                    String streamUrl = null;
                    switch (liveStream.getStreamProvider()) {
                        case 5:
                            // The body must parse as a JSON object; a missing hlsUrl gives null,
                            // so {"hlsUrl":"x"} yields "x".
                            streamUrl = new JsonParser().parse(response).getAsJsonObject().has("hlsUrl") ? new JsonParser().parse(response).getAsJsonObject().get("hlsUrl").getAsString() : null;
                            break;
                        case 13:
                            // Opta Perform stream info that requires parsing from its dto
                            streamUrl = parseOptaPerform(response);
                            break;
                        default:
                            break;
                    }
                    if(streamUrl != null) {
                        // Overwrites any sourceUrl value recorded earlier by the IP lookup with
                        // the final stream URL.
                        errorEventHelper.setCustomValue("sourceUrl", streamUrl);
                        LiveStreamViewModel liveStreamViewModel = new LiveStreamViewModel(liveStream, streamUrl);
                        success.run(liveStreamViewModel);
                    }
                    if (streamUrl == null) {
                        errorEventHelper.setErrorCode(3003);
                        failure.run();
                    }

                } else {
                    errorEventHelper.setErrorCode(3002);
                    failure.run();
                }
            }
        }, new RunnableWithObject<VolleyError>() {
            @Override
            public void run(VolleyError volleyError) {
                H.handleEx(new Exception("Fetch Live Stream Url Error"));
                failure.run(volleyError);
            }
        });
    }

    /**
     * Walks the configured qualities in list order and returns the first launcher URL the info has
     * for one of them. If none match it returns null, with no fallback. Only when there is no
     * server configuration, no quality section or an empty list does it take the first launcher
     * URL. Example: qualities [hd, sd] with only sd present gives the sd URL.
     */
    @Nullable
    private String getOptaPerformStreamUrl(final @NonNull OptaPerformStreamInfoDto info) {
        boolean hasStreamQualityOptions = configuration.getServerConfiguration() != null && configuration.getServerConfiguration().getOptaPerformConfig() != null && H.hasObjects(configuration.getServerConfiguration().getOptaPerformConfig().getSortedStreamQualities());
        if(hasStreamQualityOptions) {
            List<String> wantedQualities =  configuration.getServerConfiguration().getOptaPerformConfig().getSortedStreamQualities();
            String streamUrl = null;
            for(int i = 0; i < wantedQualities.size(); i++) {
                streamUrl = info.getLauncherUrlOrNull(wantedQualities.get(i));
                if (streamUrl != null) {
                    break;
                }
            }
            return streamUrl;
        } else {
            return info.getFirstLauncherUrlOrNull();
        }
    }

    /**
     * Malformed JSON and a null deserialization result both give null, which the caller turns into
     * code 3003.
     */
    @Nullable
    private String parseOptaPerform(@NonNull final String response) {
        Gson gson = new Gson();
        OptaPerformStreamInfoDto optaPerformStreamInfo;

        try {
            optaPerformStreamInfo = gson.fromJson(response, OptaPerformStreamInfoDto.class);
        } catch (JsonParseException e) {
            return null;
        }

        if(optaPerformStreamInfo == null) {
            return null;
        }

        return getOptaPerformStreamUrl(optaPerformStreamInfo);
    }
}
