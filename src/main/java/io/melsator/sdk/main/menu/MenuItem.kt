package io.melsator.sdk.main.menu

import io.melsator.sdk.model.sdksettings.SdkOverlay

/** One entry of the SDK's overlay menu: the organization overlay it opens. */
data class MenuItem(
    val overlay: SdkOverlay,
)
