/*
 * Holds a Gson-parsed last result, where result maps the resultType code through
 * ResultType.fromInt and passes -1 when the code is absent.
 */
package gr.valdelor.sportsbook.models.sportsstats

import com.google.gson.annotations.SerializedName

data class LastResultDto(
    @SerializedName("resultType")
    private val resultType: Int?,
    @SerializedName("label")
    private val label: String?
) {
    val result: ResultType
        get() = ResultType.fromInt(resultType ?: -1)
    fun getLabel(): String = label ?: ""
}
