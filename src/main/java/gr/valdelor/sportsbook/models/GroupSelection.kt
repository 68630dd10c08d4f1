/*
 * Describes one group of selections from JSON, with handicap, market type, line, option and two
 * flags, each read by Gson into a nullable raw field. Getters replace null with fixed defaults, so
 * a missing handicap reads as -1f and missing flags as false. toString and data-class equality use
 * the raw values.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class GroupSelection constructor(
    @SerializedName("handicap") private val rawHandicap: Float? = -1f,
    @SerializedName("selections") private val rawSelections: List<SelectionDto>? = emptyList(),
    @SerializedName("marketType") private val rawMarketType: String? = "",
    @SerializedName("balanced") private val rawBalanced: Boolean? = false,
    @SerializedName("mce") private val rawMce: Boolean? = false,
    @SerializedName("line") private val rawLine: String? = "",
    @SerializedName("option") private val rawOption: Option? = null
) {
    /**
     * For example, "handicap": null in the JSON reads here as -1f.
     */
    val handicap: Float
        get() = rawHandicap ?: -1f

    val selections: List<SelectionDto>
        get() = rawSelections ?: emptyList()

    val marketType: String
        get() = rawMarketType ?: ""

    val isBalancedLine: Boolean
        get() = rawBalanced ?: false

    val isMatchCombExcluded: Boolean
        get() = rawMce ?: false

    val line: String
        get() = rawLine ?: ""

    val option: Option?
        get() = rawOption

    override fun toString(): String =
        "GroupSelection(handicap=$rawHandicap, selections=$rawSelections, marketType=$rawMarketType, balanced=$rawBalanced, mce=$rawMce, line=$rawLine, option=$rawOption)"
}
