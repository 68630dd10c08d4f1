/*
 * Every trigger method only picks an event type and names its arguments as attributes, and the
 * private send does all the work. send builds the event on the caller's thread, stamped with the
 * current time, then launches one track request per event on a scope backed by the I/O dispatcher,
 * so the trigger returns before any network work starts. Attribute names such as kind, topicId and
 * category are shared across event types, and every value reaches the service as text.
 */
package io.melsator.sdk.repository.analytics

import com.melsator.analytics.events.Event
import com.melsator.analytics.events.EventsGrpc
import com.melsator.analytics.events.TrackRequest
import io.melsator.common.data.grpc.GrpcService
import io.melsator.common.data.grpc.unaryRpc
import io.melsator.common.dispatcher.SLRCoroutineDispatcherProvider
import io.melsator.common.dispatcher.provideCoroutineScope
import io.melsator.common.utils.SLRLog
import io.melsator.sdk.model.analytics.AnalyticsEventType
import io.melsator.sdk.model.analytics.CommonCategory
import io.melsator.sdk.model.analytics.CommonKind
import io.melsator.sdk.model.analytics.InteractionActionType
import io.melsator.sdk.model.analytics.InvitationCategory
import io.melsator.sdk.model.analytics.InvitationFrom
import io.melsator.sdk.model.analytics.NotificationKind
import io.melsator.sdk.model.analytics.NotificationType
import io.melsator.sdk.model.analytics.PermissionType
import io.melsator.sdk.model.analytics.PollSource
import io.melsator.sdk.model.analytics.TopicSubType
import io.melsator.sdk.model.analytics.TopicType
import io.melsator.sdk.model.analytics.WaveCategory
import kotlinx.coroutines.launch

/**
 * Sends each event to the analytics service as it is triggered, without waiting for it; a failed
 * send is logged and the event dropped. Null fields are left out.
 */
internal class AnalyticsRepoImpl(
    private val grpcService: GrpcService,
    dispatcherProvider: SLRCoroutineDispatcherProvider,
) : AnalyticsRepo {
    /**
     * Every send launches here, so requests leave the caller's thread; nothing in this class waits
     * on or cancels these jobs.
     */
    private val coroutineScope = provideCoroutineScope(dispatcherProvider.io, "AnalyticsRepoImpl")

    override fun triggerAuthenticationEvent(kind: CommonKind) =
        send(AnalyticsEventType.AUTHENTICATION, "kind" to kind)

    /**
     * Init and tap share the event type and kind; only the action attribute, INIT or TAPPED, tells
     * them apart.
     */
    override fun triggerLaunchButtonInitEvent() =
        send(AnalyticsEventType.LAUNCH_BUTTON, "kind" to CommonKind.LAUNCH_BUTTON, "action" to "INIT")

    override fun triggerLaunchButtonTappedEvent() =
        send(AnalyticsEventType.LAUNCH_BUTTON, "kind" to CommonKind.LAUNCH_BUTTON, "action" to "TAPPED")

    /**
     * Carries the same attributes as triggerCallEvent, and only the event type differs; a null
     * participantsCount or category is simply absent.
     */
    override fun triggerConversationEvent(
        topicId: String,
        topicType: TopicType,
        kind: CommonKind,
        participantsCount: Int?,
        category: CommonCategory?
    ) = send(
        AnalyticsEventType.CONVERSATION,
        "topicId" to topicId,
        "topicType" to topicType,
        "kind" to kind,
        "participantsCount" to participantsCount,
        "category" to category
    )

    override fun triggerPermissionEvent(permission: PermissionType, kind: CommonKind) =
        send(AnalyticsEventType.PERMISSION, "permission" to permission, "kind" to kind)

    /**
     * Every argument may be null; with all of them null the heartbeat carries only its type and
     * timestamp.
     */
    override fun triggerSessionHeartbeat(
        topicId: String?,
        topicType: TopicType?,
        category: CommonCategory?,
        overlaySessionId: String?,
        participantsCount: Int?
    ) = send(
        AnalyticsEventType.SESSION_HEARTBEAT,
        "topicId" to topicId,
        "topicType" to topicType,
        "category" to category,
        "overlaySessionId" to overlaySessionId,
        "participantsCount" to participantsCount
    )

    override fun triggerInteractionEvent(
        actionType: InteractionActionType,
        category: CommonCategory?,
        topicId: String?,
        topicType: TopicType?,
        parentTopicId: String?,
        parentTopicType: TopicType?
    ) = send(
        AnalyticsEventType.INTERACTION,
        "actionType" to actionType,
        "category" to category,
        "topicId" to topicId,
        "topicType" to topicType,
        "parentTopicId" to parentTopicId,
        "parentTopicType" to parentTopicType
    )

    /**
     * The notification's own kind goes under notificationKind, so kind keeps holding a CommonKind
     * as in the other events.
     */
    override fun triggerNotificationEvent(
        type: NotificationType,
        kind: NotificationKind,
        commonKind: CommonKind,
        category: CommonCategory?,
        topicId: String?,
        topicType: TopicType?
    ) = send(
        AnalyticsEventType.NOTIFICATION,
        "type" to type,
        "notificationKind" to kind,
        "kind" to commonKind,
        "category" to category,
        "topicId" to topicId,
        "topicType" to topicType
    )

    override fun triggerCallEvent(
        topicId: String,
        topicType: TopicType,
        kind: CommonKind,
        participantsCount: Int?,
        category: CommonCategory?
    ) = send(
        AnalyticsEventType.CALL,
        "topicId" to topicId,
        "topicType" to topicType,
        "kind" to kind,
        "participantsCount" to participantsCount,
        "category" to category
    )

    override fun triggerWaveEvent(kind: CommonKind, eventId: String, category: WaveCategory?) =
        send(AnalyticsEventType.WAVE, "kind" to kind, "eventId" to eventId, "category" to category)

    /**
     * eventId is a Long here and is sent through toString, so 42 arrives as the text 42.
     */
    override fun triggerPollEvent(
        topicId: String,
        topicType: TopicType,
        commonKind: CommonKind,
        eventId: Long?,
        category: CommonCategory?,
        pollSource: PollSource?,
        topicSubType: TopicSubType?
    ) = send(
        AnalyticsEventType.POLL,
        "topicId" to topicId,
        "topicType" to topicType,
        "kind" to commonKind,
        "eventId" to eventId,
        "category" to category,
        "pollSource" to pollSource,
        "topicSubType" to topicSubType
    )

    override fun triggerInvitationEvent(
        kind: CommonKind,
        linkId: String?,
        eventId: String?,
        category: InvitationCategory?,
        from: InvitationFrom?
    ) = send(
        AnalyticsEventType.INVITATION,
        "kind" to kind,
        "linkId" to linkId,
        "eventId" to eventId,
        "category" to category,
        "from" to from
    )

    private fun send(type: AnalyticsEventType, vararg fields: Pair<String, Any?>) {
        // Built before the launch, so the timestamp records when the trigger was called, not when
        // the request went out.
        val event = Event.newBuilder()
            .setType(type.name)
            .setTimestamp(System.currentTimeMillis())
            .apply {
                // Pairs are written in argument order. Enums are sent by their declared name, so
                // CommonKind.LAUNCH_BUTTON becomes LAUNCH_BUTTON even if the enum overrides
                // toString; everything else, such as an Int participantsCount of 3, goes through
                // toString and becomes 3.
                fields.forEach { (name, value) ->
                    when (value) {
                        // A null value adds no attribute at all, rather than an empty one.
                        null -> Unit
                        is Enum<*> -> putAttributes(name, value.name)
                        else -> putAttributes(name, value.toString())
                    }
                }
            }
            .build()
        // launch returns at once, so the caller never learns whether the event arrived.
        coroutineScope.launch {
            // Any exception from the call is caught here and logged with the event type, instead
            // of escaping the coroutine.
            runCatching {
                // Each request carries exactly one event; events are never batched.
                unaryRpc(
                    grpcService.managedChannel,
                    EventsGrpc.getTrackMethod(),
                    TrackRequest.newBuilder().addEvents(event).build()
                )
            }.onFailure { SLRLog.w(TAG, "analytics event ${type.name} not sent", it) }
        }
    }

    private companion object {
        const val TAG = "AnalyticsRepoImpl"
    }
}
