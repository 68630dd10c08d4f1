/*
 * Maps a market filter from JSON with single-letter keys. Each getter turns a null field into a
 * neutral default: an empty string, false, or an empty collection. A filter therefore reads as
 * named, not all-market and without tutorials or six-pack when the payload leaves those fields
 * out.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class MarketFilterDto(
        @SerializedName("n")
        private val _n: String?,
        @SerializedName("a")
        private val _a: Boolean?,
        @SerializedName("hu")
        private val _hu: Boolean?,
        @SerializedName("m")
        private val _m: HashMap<String, Any>?,
        @SerializedName("tutorials")
        private val _tutorials: List<FilterTutorialDto>?,
        @SerializedName("useSixPack")
        private val _useSixPack: Boolean?,
        @SerializedName("isNewTab")
        private val _isNewTab: Boolean?,
        @SerializedName("t")
        private val _type: String?) {

    public val name: String
        get() = _n ?: ""

    public val isAllMarket: Boolean
        get() = _a ?: false

    /**
     * This is the one getter left nullable, so callers can tell a missing flag apart from an
     * explicit false.
     */
    public val hiddenOnUnavailable: Boolean?
        get() = _hu

    /**
     * When the field is null, each call returns a new empty map instead of a shared instance.
     */
    public val marketTypes: HashMap<String, Any>
        get() = _m ?: HashMap<String, Any>()

    public val tutorials: List<FilterTutorialDto>
        get() = _tutorials ?: emptyList<FilterTutorialDto>()

    public val hasSixPack: Boolean
        get() = _useSixPack ?: false

    public val isNewTab: Boolean
        get() = _isNewTab ?: false

    public val type: String
        get() = _type ?: ""
}
