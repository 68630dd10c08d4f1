package io.melsator.sdk.model.sdksettings

import kotlinx.serialization.Serializable

/** How the betting overlay looks and what it says with and without the betting app installed. */
@Serializable
data class BettingOverlaySettings(
    val primaryColor: String,
    val ctaImage: String,
    val textColor: BettingSettingsTextColor,
    val appInstalledText: String,
    val appNotInstalledText: String,
    val textColorCustom: String,
)
