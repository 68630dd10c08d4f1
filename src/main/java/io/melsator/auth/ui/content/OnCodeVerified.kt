/*
 * View event that carries a MelsaTorDemo.User as an SLRViewEvent.
 */
package io.melsator.auth.ui.content

import io.melsator.common.mvi.SLRViewEvent
import io.melsator.sdk.MelsaTorDemo

internal data class OnCodeVerified(
    val user: MelsaTorDemo.User
) : SLRViewEvent
