package io.melsator.sdk.usecases

/** The message text that an invite is shared with. */
data class InviteTemplate(val text: String)
