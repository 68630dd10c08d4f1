/*
 * Gson-read revert-design switch; its getter turns an absent or null JSON value into false.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class RedesignDto(
    @SerializedName("revertToPreviousDesign")
    private val _revertToPreviousDesign : Boolean? = false
) {
    val revertToPreviousDesign: Boolean
        get() = _revertToPreviousDesign ?: false
}
