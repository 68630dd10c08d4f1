package io.melsator.sdk.profile.settings

import io.melsator.common.mvi.SLRViewEvent
import io.melsator.sdk.model.sdksettings.ClientSettings

/** State of the profile settings screens: the user's client settings, null until they arrive. */
internal data class State(
    val clientSettings: ClientSettings? = null,
)

/** Opens the messages settings. */
internal object SelectMessagesEvent : SLRViewEvent

/** Opens the friends settings. */
internal object SelectFriendsEvent : SLRViewEvent
