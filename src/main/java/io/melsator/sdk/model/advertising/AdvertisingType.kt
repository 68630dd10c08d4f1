package io.melsator.sdk.model.advertising

/** The kind of an advertising entry of an overlay. */
enum class AdvertisingType {
    UNSET,
    SPONSORS,
    INTERSTITIALS,
    BANNERS,
    UNRECOGNIZED,
}
