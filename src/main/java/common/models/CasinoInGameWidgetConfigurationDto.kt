/*
 * Wraps a widget-enabled flag that Gson reads from the "iwe" key.
 */
package common.models

import com.google.gson.annotations.SerializedName
import common.constants.OpenClassTesting

@OpenClassTesting
class CasinoInGameWidgetConfigurationDto(
    @SerializedName("iwe") private val _isWidgetEnabled: Boolean?
) {
    /**
     * Yields false when the stored value is null, so callers never get null.
     */
    val isWidgetEnabled: Boolean
        get() = _isWidgetEnabled ?: false
}
