/*
 * Carries an offer popup's JSON title and subtitle as non-null strings.
 */
package calendar.popups.dto

import com.google.gson.annotations.SerializedName

data class CalendarOfferPopupDto(
    @SerializedName("title")
    private val _title: String? = "",

    @SerializedName("subtitle")
    private val _subtitle: String? = ""
) {
    /**
     * A null title or subtitle from JSON reads as an empty string.
     */
    val title: String get() = _title.orEmpty()
    val subtitle: String get() =_subtitle.orEmpty()
}
