/*
 * Holds currency formatting settings read from JSON under short keys and exposes each one as a
 * non-null property. Every private field is nullable, so an explicit null in the payload can reach
 * it. Its public getter then substitutes the same value that the constructor default uses, so
 * callers never deal with null.
 */
package common.models

import com.google.gson.annotations.SerializedName

class CurrencyConfigurationDto(
    @SerializedName("c")
    private val _culture: String? = "",
    @SerializedName("cs")
    private val _currencySymbol: String? = "",
    @SerializedName("psp")
    private val _prefixedSymbolPosition: Boolean? = false,
    @SerializedName("cgs")
    private val _currencyGroupSeparator: String? = ".",
    @SerializedName("cdd")
    private val _currencyDecimalDigits: Int? = 2,
    @SerializedName("cds")
    private val _currencyDecimalSeparator: String? = ",",
    @SerializedName("ss")
    private val _spaceBetweenCurrencySymbolAndAmount: Boolean? = false,
) {
    val culture: String
        get() = _culture.orEmpty()

    val currencySymbol: String
        get() = _currencySymbol.orEmpty()

    val prefixedSymbolPosition: Boolean
        get() = _prefixedSymbolPosition ?: false

    /**
     * Only null triggers a fallback. A null "cgs" or "cdd" reads as "." and 2, but an empty string
     * sent for "cgs" is returned unchanged.
     */
    val currencyGroupSeparator: String
        get() = _currencyGroupSeparator ?: "."

    val currencyDecimalDigits: Int
        get() = _currencyDecimalDigits ?: 2

    val currencyDecimalSeparator: String
        get() = _currencyDecimalSeparator ?: ","

    val spaceBetweenCurrencySymbolAndAmount: Boolean
        get() = _spaceBetweenCurrencySymbolAndAmount ?: false
}
