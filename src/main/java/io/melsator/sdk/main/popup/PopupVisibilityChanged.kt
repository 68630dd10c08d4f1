/*
 * View event reporting whether the popup became visible or hidden.
 */
package io.melsator.sdk.main.popup

import io.melsator.common.mvi.SLRViewEvent

data class PopupVisibilityChanged(
    val visible: Boolean
) : SLRViewEvent
