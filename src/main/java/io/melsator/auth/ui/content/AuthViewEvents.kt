/*
 * One-off events that auth view models send to their screens; the error events carry the message
 * to show.
 */
package io.melsator.auth.ui.content

import io.melsator.common.mvi.SLRViewEvent

internal object OnPhoneSubmitted : SLRViewEvent

internal object OnNameSaved : SLRViewEvent

internal object OnPublicNameSaved : SLRViewEvent

internal data class OnUpdateNameError(val message: String) : SLRViewEvent

internal data class OnUpdatePublicNameError(val message: String) : SLRViewEvent

internal object LogoutEvent : SLRViewEvent
