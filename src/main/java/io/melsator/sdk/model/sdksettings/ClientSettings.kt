package io.melsator.sdk.model.sdksettings

import kotlinx.serialization.Serializable

/** The user's notification, sound and visibility choices, as the server keeps them. */
@Serializable
data class ClientSettings(
    val messagesNotify: Boolean,
    val friendsNotify: Boolean,
    val callsSound: Boolean,
    val friendsSound: Boolean,
    val messagesSound: Boolean,
    val visibleStatus: VisibleStatus,
)
