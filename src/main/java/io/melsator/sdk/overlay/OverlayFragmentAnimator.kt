package io.melsator.sdk.overlay

/** An overlay screen that plays its own exit animation before the overlay closes it. */
interface OverlayFragmentAnimator {
    suspend fun runExitAnimation()
}
