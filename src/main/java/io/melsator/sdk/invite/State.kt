/*
 * Immutable invite screen state: optional invite data and organization URL, with a kind that
 * starts as UNDEFINED.
 */
package io.melsator.sdk.invite

import io.melsator.sdk.SLRInviteData

internal data class State(
    val inviteData: SLRInviteData? = null,
    val organizationUrl: String? = null,
    val type: Type = Type.UNDEFINED
) {
    enum class Type {
        UNDEFINED,
        DEFAULT,
        STREAM_IS_OVER,
        WATCH_PARTY_IS_OVER,
        REDIRECT
    }
}
