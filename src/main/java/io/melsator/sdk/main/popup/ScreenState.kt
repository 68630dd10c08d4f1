package io.melsator.sdk.main.popup

/** State of the overlay screen. */
data class ScreenState(
  val isOverlayOpened: Boolean = false
)
