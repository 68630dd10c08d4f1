package io.melsator.sdk.model.sdksettings

/** A link that invites others, as the server generated it. */
data class InviteLink(
    val linkId: String,
    val link: String,
)
