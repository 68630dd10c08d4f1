package io.melsator.sdk.main

import io.melsator.common.mvi.SLRViewEvent

/**
 * A screen registered with [MelsaTorProcessor]. Only one listener is subscribed at a time; the
 * processor hands its events (errors) to that one.
 */
internal interface MelsaTorProcessorListener {
    fun isSubscribed(): Boolean
    fun updateSubscription(isSubscribed: Boolean)
    fun onEvent(event: SLRViewEvent)
}

/**
 * An error reported through [MelsaTorProcessor.showError]. With fullErrorMessage the screen shows
 * message as it is; showGenericError lets it fall back to a generic text when message is empty.
 */
internal data class GeneralErrorEvent(
    val message: String?,
    val fullErrorMessage: Boolean,
    val showGenericError: Boolean,
) : SLRViewEvent
