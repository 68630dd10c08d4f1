package io.melsator.sdk.main

import io.melsator.sdk.model.sdksettings.SdkOverlayUIType

/** The overlay being opened: its type and, for a Twitter overlay, the accounts it shows. */
data class OverlaySettings(
    val type: SdkOverlayUIType,
    val twitterAccounts: List<String>? = null,
)
