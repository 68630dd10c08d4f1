package io.melsator.sdk.model.sdksettings

import kotlinx.serialization.Serializable

/** One overlay of the organization's menu, with the settings of its feature. */
@Serializable
data class SdkOverlay(
    val type: SdkOverlayUIType,
    val position: Int,
    val overwrite: Boolean,
    val settings: SdkOverlaySettings,
    val icon: String,
    val name: String,
)
