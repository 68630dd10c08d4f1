package io.melsator.sdk.model.sdksettings

import kotlinx.serialization.Serializable

/** Whether other users see the user online. */
@Serializable
enum class VisibleStatus {
    VISIBLE,
    HIDDEN,
}
