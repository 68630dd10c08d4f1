/*
 * Gson-mapped flag read from key "useNewDesign"; the getter turns null into false, so the new
 * design stays off unless it is set.
 */
package common.models.casino

import com.google.gson.annotations.SerializedName

import common.constants.OpenClassTesting

@OpenClassTesting
class GamePlayConfigDto(
        @SerializedName("useNewDesign")
        private val _useNewDesign: Boolean? = false
) {

    val useNewDesign: Boolean
        get() = _useNewDesign ?: false
}
