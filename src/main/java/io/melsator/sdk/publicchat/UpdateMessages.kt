package io.melsator.sdk.publicchat

import io.melsator.common.mvi.SLRViewEvent

/**
 * Asks the screen to redraw the message list (after a mute toggle).
 */
internal object UpdateMessages : SLRViewEvent
