package io.melsator.sdk.model.sdksettings

import kotlinx.serialization.Serializable

/** The public chat channels the organization opens to its users. */
@Serializable
data class PublicChatSettings(
    val channels: List<GetStreamChannel>,
)
