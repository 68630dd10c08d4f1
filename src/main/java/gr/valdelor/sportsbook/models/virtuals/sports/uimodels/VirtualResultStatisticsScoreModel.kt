/*
 * Holds a single score mapped from JSON by Gson, read through a getter that returns an empty
 * string when the field is null.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.uimodels

import com.google.gson.annotations.SerializedName
import common.models.BaseModelDto

data class VirtualResultStatisticsScoreModel (
        @SerializedName("score")
        private val _score: String? = ""
): BaseModelDto() {

    val score: String
        get() = if (_score != null) _score else ""

    override fun initModelMap() = initModelMap(this)
}
