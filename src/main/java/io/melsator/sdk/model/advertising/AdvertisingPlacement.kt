package io.melsator.sdk.model.advertising

/** Where an advertising image or video is shown. */
enum class AdvertisingPlacement {
    UNSET,
    DEFAULT,
    SYBEMEX_FULLSIZE,
    SYBEMEX_VIDEOPANEL,
    NAVBAR,
    UNRECOGNIZED,
}
