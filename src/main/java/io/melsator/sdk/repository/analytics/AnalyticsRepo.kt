/*
 * Declares the SDK's internal analytics contract: one method per event family, each non-suspending
 * and returning nothing, so callers fire an event without awaiting any result. Most methods take a
 * kind enum for the event's stage, plus optional context such as topic id, topic type, category or
 * participant count. The optional context defaults to null, so each call site passes only what it
 * knows.
 */
package io.melsator.sdk.repository.analytics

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

internal interface AnalyticsRepo {

    fun triggerAuthenticationEvent(kind: CommonKind)

    fun triggerLaunchButtonInitEvent()
    fun triggerLaunchButtonTappedEvent()

    fun triggerConversationEvent(
        topicId: String,
        topicType: TopicType,
        kind: CommonKind,
        participantsCount: Int? = null,
        category: CommonCategory? = null
    )

    fun triggerPermissionEvent(
        permission: PermissionType,
        kind: CommonKind
    )

    /**
     * Every parameter is optional, so a heartbeat can be sent with no topic or overlay session
     * context at all.
     */
    fun triggerSessionHeartbeat(
        topicId: String? = null,
        topicType: TopicType? = null,
        category: CommonCategory? = null,
        overlaySessionId: String? = null,
        participantsCount: Int? = null
    )

    /**
     * actionType defaults to TAP, so a call with no arguments records a tap; the parent topic id
     * and type form a second topic pair next to the topic id and type.
     */
    fun triggerInteractionEvent(
        actionType: InteractionActionType = InteractionActionType.TAP,
        category: CommonCategory? = null,
        topicId: String? = null,
        topicType: TopicType? = null,
        parentTopicId: String? = null,
        parentTopicType: TopicType? = null
    )

    /**
     * Two separate kind values are required here, a NotificationKind and a CommonKind.
     */
    fun triggerNotificationEvent(
        type: NotificationType,
        kind: NotificationKind,
        commonKind: CommonKind,
        category: CommonCategory? = null,
        topicId: String? = null,
        topicType: TopicType? = null,
    )

    fun triggerCallEvent(
        topicId: String,
        topicType: TopicType,
        kind: CommonKind,
        participantsCount: Int? = null,
        category: CommonCategory? = null
    )

    fun triggerWaveEvent(
        kind: CommonKind,
        eventId: String,
        category: WaveCategory? = null
    )

    /**
     * eventId is a Long here, whereas the wave and invitation events take String event ids.
     */
    fun triggerPollEvent(
        topicId: String,
        topicType: TopicType,
        commonKind: CommonKind,
        eventId: Long? = null,
        category: CommonCategory? = null,
        pollSource: PollSource? = null,
        topicSubType: TopicSubType? = null
    )

    /**
     * linkId is nullable but has no default, so every caller must pass it explicitly, even when it
     * is null.
     */
    fun triggerInvitationEvent(
        kind: CommonKind,
        linkId: String?,
        eventId: String? = null,
        category: InvitationCategory? = null,
        from: InvitationFrom? = null
    )

}
