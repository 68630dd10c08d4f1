/*
 * A row cell read from JSON that is exposed through TableLayoutColumnInterface. The JSON value
 * field is served as the column title, and null fields fall back to an empty string or false.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.interfaces.TableLayoutColumnInterface

data class MarketRowsValueDtoJalriDex(
    @SerializedName("value") private val _value: String? = "",
    @SerializedName("isBold") private val _isBold: Boolean? = false,
    @SerializedName("isMobileHidden") private val _isMobileHidden: Boolean? = false,
): TableLayoutColumnInterface {
    override val title get() = _value ?: ""
    override val isBold get() = _isBold ?: false
    override val isMobileHidden get() = _isMobileHidden ?: false
    /**
     * The setter is private and nothing shown assigns the property, so it stays false.
     */
    override var showDropdownIcon: Boolean = false
        private set
}
