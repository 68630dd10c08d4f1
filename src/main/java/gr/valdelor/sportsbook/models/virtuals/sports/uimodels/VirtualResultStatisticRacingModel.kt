/*
 * Holds a racing result entry mapped from JSON by Gson, with number, name, icon URL and odd
 * fields. Each field is read through a getter that turns a null value into an empty string.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.uimodels

import com.google.gson.annotations.SerializedName
import common.models.BaseModelDto

data class VirtualResultStatisticRacingModel (
        @SerializedName("number")
        private val _number: String? = "",
        @SerializedName("name")
        private val _name: String? = "",
        @SerializedName("iconUrl")
        private val _iconUrl: String? = "",
        @SerializedName("odd")
        private val _odd: String? = ""
): BaseModelDto() {

    val number: String
        get() = if (_number != null) _number else ""

    val name: String
        get() = if (_name != null) _name else ""

    val iconUrl: String
        get() = if (_iconUrl != null) _iconUrl else ""

    val odd: String
        get() = if (_odd != null) _odd else ""

    /**
     * Hands this instance to the base class's initModelMap overload.
     */
    override fun initModelMap() = initModelMap(this)
}
