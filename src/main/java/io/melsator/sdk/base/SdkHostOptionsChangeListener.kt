package io.melsator.sdk.base

/** A screen that follows the host's options as they change. */
interface SdkHostOptionsChangeListener {
    fun setPortraitOverlayStyleEnabled(isEnabled: Boolean)
}
