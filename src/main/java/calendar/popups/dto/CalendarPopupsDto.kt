/*
 * Groups the offer popup and the stage popup parsed from one JSON object, and either one may be
 * absent.
 */
package calendar.popups.dto

import com.google.gson.annotations.SerializedName

data class CalendarPopupsDto(
    @SerializedName("offer")
    private val _offerPopup : CalendarOfferPopupDto? = null,

    @SerializedName("stage")
    private val _stagePopup: CalendarStagePopupDto? = null
) {
    /**
     * Each getter stays null when the JSON leaves that popup out.
     */
    val offerPopup: CalendarOfferPopupDto? get() = _offerPopup
    val stagePopup: CalendarStagePopupDto? get() = _stagePopup
}
