/*
 * View event that reports a sent wave and carries a user name.
 */
package io.melsator.sdk.invite

import io.melsator.common.mvi.SLRViewEvent

data class WaveSent(
    val userName: String
) : SLRViewEvent
