// Part of the watch-party servers' stand-in (see WatchPartyStandIn): the organization's settings
// and advertising, each user's client settings, deep links, the partner's events and analytics.
package watchparty

import com.melsator.sdkSettings.client.ClientGrpc
import com.melsator.sdkSettings.client.ClientSettings
import com.melsator.sdkSettings.client.ClientSettingsResponse
import com.melsator.sdkSettings.client.GenerateDeepLinkRequest
import com.melsator.sdkSettings.client.GenerateDeepLinkResponse
import com.melsator.sdkSettings.client.GetOrganizationAdvertisingRequest
import com.melsator.sdkSettings.client.GetOrganizationAdvertisingResponse
import com.melsator.sdkSettings.client.GetOrganizationRequest
import com.melsator.sdkSettings.client.GetOrganizationResponse
import com.melsator.sdkSettings.client.GetRequest as SettingsGetRequest
import com.melsator.sdkSettings.client.GetStreamRequest
import com.melsator.sdkSettings.client.GetStreamResponse
import com.melsator.sdkSettings.client.DeepLink
import com.melsator.sdkSettings.client.Stream
import com.melsator.sdkSettings.common.Advertising
import com.melsator.sdkSettings.common.AdvertisingImage
import com.melsator.sdkSettings.common.AdvertisingOverlaySettings
import com.melsator.sdkSettings.common.AdvertisingPlacement
import com.melsator.sdkSettings.common.AdvertisingSettings
import com.melsator.sdkSettings.common.GetStreamEnabled
import com.melsator.sdkSettings.common.GetStreamOverlaySettings
import com.melsator.sdkSettings.common.GetStreamSettingsClient
import com.melsator.sdkSettings.common.OrganizationSettings
import com.melsator.sdkSettings.common.SdkOverlay
import com.melsator.sdkSettings.common.SdkOverlaySettings
import com.melsator.sdkSettings.common.SdkOverlayType
import com.melsator.sdkSettings.common.TwitterOverlaySettings
import com.melsator.sports.common.EventCommon
import com.melsator.sports.events.DemoListRequest
import com.melsator.sports.events.DemoListResponse
import com.melsator.sports.events.Event
import com.melsator.sports.events.EventsGrpc
import com.melsator.sports.events.GetEventIdRequest
import com.melsator.sports.events.GetEventIdResponse
import com.melsator.sports.events.GetRequest
import com.melsator.sports.events.GetResponse
import com.melsator.sports.events.StatisticsRequest
import com.melsator.sports.events.StatisticsResponse
import com.melsator.analytics.events.EventsGrpc as AnalyticsGrpc
import com.melsator.analytics.events.TrackRequest
import com.melsator.analytics.events.TrackResponse
import io.grpc.Status
import io.grpc.stub.StreamObserver

/**
 * Serves the SDK's organization settings, advertising, client settings, deep links, sport events,
 * statistics and analytics over gRPC, built from the fixed WatchPartyData and the in-memory
 * WatchPartyState, with each handler's reply built inside answer. Client settings and deep links
 * go through requireCaller, so they fail UNAUTHENTICATED unless the call's bearer token maps to a
 * session, while organization, advertising, event and analytics calls need none. Event lookups
 * share eventOf, where an unknown id, or a stream id that is not a number, gives NOT_FOUND. A deep
 * link stores the group id, or the event id when the group id is empty, under a fresh "l" id.
 * Tracking only appends each event's type to analyticsEvents.
 */
internal class ClientService(private val state: WatchPartyState) : ClientGrpc.ClientImplBase() {

    override fun getOrganization(request: GetOrganizationRequest, response: StreamObserver<GetOrganizationResponse>) = answer(response) {
        val overlays = WatchPartyData.overlays.mapIndexed { position, (type, name) ->
            SdkOverlay.newBuilder().setType(type).setPosition(position).setName(name).setSettings(
                SdkOverlaySettings.newBuilder().apply {
                    if (type == SdkOverlayType.SDK_OVERLAY_TYPE_TWITTER) {
                        setTwitter(TwitterOverlaySettings.newBuilder().addAllAccounts(WatchPartyData.tweets.map { it.account }.distinct()))
                    }
                    if (type == SdkOverlayType.SDK_OVERLAY_TYPE_PUBLIC_CHAT) {
                        setPublicChat(GetStreamOverlaySettings.newBuilder().addAllChannels(WatchPartyData.publicChannels.map {
                            GetStreamOverlaySettings.GetStreamChannel.newBuilder().setChannelId(it).build()
                        }))
                    }
                }
            ).build()
        }
        val settings = OrganizationSettings.newBuilder().setName(WatchPartyData.ORGANIZATION).addAllOverlays(overlays)
            .setTinodeHost(WatchPartyStandIn.HOST)
            .setGetstream(GetStreamSettingsClient.newBuilder().setAppId("1").setKey(WatchPartyData.GETSTREAM_KEY).setEnabled(GetStreamEnabled.GETSTREAM_ENABLED_TRUE))
        GetOrganizationResponse.newBuilder().setData(
            GetOrganizationResponse.GetOrganizationResponseData.newBuilder().setId("org-1").setAttributes(settings)
        ).build()
    }

    override fun get(request: SettingsGetRequest, response: StreamObserver<ClientSettingsResponse>) = answer(response) {
        settingsResponse(state.settingsOf(state.requireCaller().id))
    }

    /** Only the fields that the request sets change. */
    override fun update(request: ClientSettings, response: StreamObserver<ClientSettingsResponse>) = answer(response) {
        val userId = state.requireCaller().id
        val merged = state.settingsOf(userId).toBuilder().mergeFrom(request).build()
        state.clientSettings[userId] = merged
        settingsResponse(merged)
    }

    override fun getStream(request: GetStreamRequest, response: StreamObserver<GetStreamResponse>) = answer(response) {
        val event = eventOf(request.id.toLongOrNull())
        GetStreamResponse.newBuilder().setData(
            GetStreamResponse.GetStreamResponseData.newBuilder().setId(request.id).setAttributes(Stream.newBuilder().setName(event.stream))
        ).build()
    }

    /** A link to the group or event of the request, kept so that it can be opened later. */
    override fun generateDeepLink(request: GenerateDeepLinkRequest, response: StreamObserver<GenerateDeepLinkResponse>) = answer(response) {
        state.requireCaller()
        val id = state.newId("l")
        state.deepLinks[id] = request.data.groupId.ifEmpty { request.data.eventId }
        GenerateDeepLinkResponse.newBuilder().setData(
            GenerateDeepLinkResponse.GenerateDeepLinkResponseData.newBuilder()
                .setAttributes(DeepLink.newBuilder().setLinkId(id).setUrl("https://www.vendor.example/l/$id"))
        ).build()
    }

    override fun getOrganizationAdvertising(request: GetOrganizationAdvertisingRequest, response: StreamObserver<GetOrganizationAdvertisingResponse>) = answer(response) {
        val advertising = Advertising.newBuilder().setTemplateId("template-1")
        WatchPartyData.advertising.forEach { entry ->
            val image = AdvertisingImage.newBuilder().setName(entry.name).setFileUrl(entry.file).setPreviewUrl(entry.file)
                .setPlacement(AdvertisingPlacement.ADVERTISING_PLACEMENT_DEFAULT)
            advertising.putOverlaySettings(
                entry.name, AdvertisingOverlaySettings.newBuilder().setOverlayName(entry.name).setOverlayType(entry.overlay).setEnabled(true)
                    .putSettings(entry.type.toString(), AdvertisingSettings.newBuilder().setFrequency(entry.frequency).addImages(image).build()).build()
            )
        }
        GetOrganizationAdvertisingResponse.newBuilder().setData(
            GetOrganizationAdvertisingResponse.GetOrganizationAdvertisingResponseData.newBuilder().setId("adv-1").setType("advertising")
                .setAttributes(advertising)
        ).build()
    }

    private fun settingsResponse(settings: ClientSettings) = ClientSettingsResponse.newBuilder().setData(
        ClientSettingsResponse.ClientSettingsResponseData.newBuilder().setAttributes(settings)
    ).build()
}

internal class SportEventsService : EventsGrpc.EventsImplBase() {

    override fun getEventId(request: GetEventIdRequest, response: StreamObserver<GetEventIdResponse>) = answer(response) {
        val event = WatchPartyData.events.firstOrNull { it.externalId == request.externalId }
            ?: throw Status.NOT_FOUND.withDescription("No event ${request.externalId}").asRuntimeException()
        GetEventIdResponse.newBuilder().setId(event.id).build()
    }

    override fun get(request: GetRequest, response: StreamObserver<GetResponse>) = answer(response) {
        GetResponse.newBuilder().setData(GetResponse.GetResponseData.newBuilder().setAttributes(eventOf(request.id).toProto())).build()
    }

    override fun demoList(request: DemoListRequest, response: StreamObserver<DemoListResponse>) = answer(response) {
        DemoListResponse.newBuilder().addAllData(WatchPartyData.events.map {
            DemoListResponse.DemoListResponseData.newBuilder().setAttributes(it.toProto()).build()
        }).build()
    }

    /** The rows of one statistics tab of the event; none when the event has no such data. */
    override fun statistics(request: StatisticsRequest, response: StreamObserver<StatisticsResponse>) = answer(response) {
        val rows = eventOf(request.eventId).statistics[request.tab].orEmpty()
        StatisticsResponse.newBuilder().addAllRows(rows.map { (label, home, away) ->
            StatisticsResponse.Row.newBuilder().setLabel(label).setHome(home).setAway(away).build()
        }).build()
    }

    private fun WatchPartyData.Event.toProto() = Event.newBuilder().setCommon(
        EventCommon.newBuilder().setId(id).setLeague(league).setType(type).setStatus(status)
            .setHome(EventCommon.Team.newBuilder().setName(home)).setAway(EventCommon.Team.newBuilder().setName(away))
            .setCustomFields(EventCommon.CustomFields.newBuilder().setName("$home - $away").setStream(stream))
    ).build()
}

internal class AnalyticsService(private val state: WatchPartyState) : AnalyticsGrpc.EventsImplBase() {
    override fun track(request: TrackRequest, response: StreamObserver<TrackResponse>) = answer(response) {
        request.eventsList.forEach { state.analyticsEvents += it.type }
        TrackResponse.getDefaultInstance()
    }
}

internal fun eventOf(id: Long?): WatchPartyData.Event = WatchPartyData.events.firstOrNull { it.id == id }
    ?: throw Status.NOT_FOUND.withDescription("No event $id").asRuntimeException()
