package io.melsator.sdk.predictions.factoid

/** Where a factoid is shown: over the stream, in the overlay, or on the whole screen. */
enum class FactoidViewType {
    POPUP,
    OVERLAY,
    FULL_SCREEN,
}
