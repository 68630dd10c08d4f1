package io.melsator.sdk

/**
 * Set by the host app through MelsaTor.setInviteRequestHandler: builds the link that invites
 * others to the watch party described by the data.
 */
interface SLRInviteRequestHandler {
    suspend fun getInviteLink(data: SLRInviteData): String?
}
