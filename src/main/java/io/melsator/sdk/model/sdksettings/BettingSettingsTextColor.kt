package io.melsator.sdk.model.sdksettings

import kotlinx.serialization.Serializable

/** The text color of the betting overlay; CUSTOM takes BettingOverlaySettings.textColorCustom. */
@Serializable
enum class BettingSettingsTextColor {
    UNSET,
    PRIMARY,
    GREY,
    CUSTOM,
}
