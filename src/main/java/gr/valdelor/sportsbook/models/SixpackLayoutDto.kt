/*
 * Describes a grid layout from JSON with header, row and market-column lists plus display flags.
 * Every getter turns a null list into an empty one and a null flag into false, so callers need no
 * null checks.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName
import common.models.BaseModelDto

data class SixpackLayoutDto(
    @SerializedName("header")
    private val header: List<Headers>? = null,
    @SerializedName("rows")
    private val rows: List<Rows>? = null,
    @SerializedName("columns")
    private val columns: List<MarketDto>? = null,
    @SerializedName("expanded")
    private val expanded: Boolean? = false,
    @SerializedName("zerorake")
    private val zerorake: Boolean? = false,
    @SerializedName("reversed")
    private val reversed: Boolean? = false,
    @SerializedName("mce")
    private val mce: Boolean? = false
) : BaseModelDto() {
    fun getHeader(): List<Headers> = header.orEmpty()

    fun getRows(): List<Rows> = rows.orEmpty()

    fun getColumns(): List<MarketDto> = columns.orEmpty()

    fun getExpanded(): Boolean = expanded ?: false

    fun getZerorake(): Boolean = zerorake ?: false

    fun getReversed(): Boolean = reversed ?: false

    /**
     * The mce key is exposed as whether match combos are excluded, false when absent.
     */
    val isMatchComboExcluded: Boolean
        get() = mce ?: false

    /**
     * Passes this instance to the BaseModelDto overload that builds the model map.
     */
    override fun initModelMap() {
        initModelMap(this)
    }
}
