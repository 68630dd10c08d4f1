/*
 * Holds one flag parsed from JSON under the short key "dpadm".
 */
package common.models

import com.google.gson.annotations.SerializedName
import common.constants.OpenClassTesting

@OpenClassTesting
data class OptInAndGetConfigurationDto(
    @SerializedName("dpadm")
    private val _displayPandoraAssignmentDelaysMessage: Boolean? = false,
) {
    /**
     * Reads as false whenever the parsed value is null.
     */
    val displayPandoraAssignmentDelaysMessage
        get() = _displayPandoraAssignmentDelaysMessage ?: false
}
