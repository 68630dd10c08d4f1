/*
 * Converts client settings and visibility between the server's protobuf types and the app's own
 * types.
 */
package io.melsator.sdk.model.sdksettings

import com.melsator.sdkSettings.client.VisibleStatus as ProtoVisibleStatus

/**
 * Fields the server left unset read as false; an unset or unrecognized visibility reads as VISIBLE.
 */
internal fun com.melsator.sdkSettings.client.ClientSettings.toDomain() =
    ClientSettings(
        messagesNotify = messagesNotify,
        friendsNotify = friendsNotify,
        callsSound = callsSound,
        friendsSound = friendsSound,
        messagesSound = messagesSound,
        visibleStatus = visibleStatus.toDomain()
    )

/**
 * A round trip through toProto and back keeps both app values, but every proto status other than
 * HIDDEN collapses to VISIBLE.
 */
internal fun ProtoVisibleStatus.toDomain() = when (this) {
    ProtoVisibleStatus.VISIBLE_STATUS_HIDDEN -> VisibleStatus.HIDDEN
    else -> VisibleStatus.VISIBLE
}

/**
 * This when is exhaustive over VisibleStatus, so a new constant must be mapped here before it
 * compiles; it never yields the proto's unset value.
 */
internal fun VisibleStatus.toProto() = when (this) {
    VisibleStatus.VISIBLE -> ProtoVisibleStatus.VISIBLE_STATUS_VISIBLE
    VisibleStatus.HIDDEN -> ProtoVisibleStatus.VISIBLE_STATUS_HIDDEN
}
