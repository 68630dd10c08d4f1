/*
 * Supplies date and time pattern strings, each read from JSON under a short key and exposed
 * through a non-null getter. Each getter falls back to the same pattern its constructor parameter
 * uses as a default, so a null in the payload and a missing argument give the same result. Only
 * null is replaced: an empty string received from JSON passes through unchanged.
 */
package common.models

import com.google.gson.annotations.SerializedName

class DateTimeFormatConfigDto(
    @SerializedName("sd")
    private val _shortDate: String? = "dd/MM/yyyy",
    @SerializedName("lt")
    private val _longTime: String? = "HH:mm:ss",
    @SerializedName("st")
    private val _shortTime: String? = "HH:mm",
    @SerializedName("sdlt")
    private val _shortDateLongTime: String? = "dd/MM/yyyy, HH:mm:ss",
    @SerializedName("sdst")
    private val _shortDateShortTime: String? = "dd/MM/yyyy, HH:mm",
    @SerializedName("sdytd")
    private val _shortDateYearTwoDigits: String? = "",
    @SerializedName("sdny")
    private val _shortDateNoYear: String? = "dd/MM",
    @SerializedName("sdnd")
    private val _shortDateNoDay: String? = "",
    @SerializedName("sdnyst")
    private val _shortDateNoYearShortTime: String? = "dd/MM HH:mm",
    @SerializedName("ldnsdnyst")
    private val _localizedDayNameShortDateNoYearShortTime: String? = "EEEE dd/MM - HH:mm",
    @SerializedName("ldnst")
    private val _localizedDayNameShortTime: String? = "",
    @SerializedName("ldndslmy")
    private val _localizedDayNameDayShortLocalizedMonthYear: String? = "EEEE d MMMM yyyy",
    @SerializedName("sldndodslm")
    private val _shortLocalizedDayNameDayOneDigitShortLocalizedMonth: String? = "E d MMMM",
    @SerializedName("lfddodny")
    private val _localizedFullDateDayOneDigitNoYear: String? = "EEEE d MMMM",
    @SerializedName("lfdst")
    private val _localizedFullDateShortTime: String? = "EEEE, dd MMMM yyyy HH:mm")
{
    val shortDate: String
        get() = _shortDate ?: "dd/MM/yyyy"

    val longTime: String
        get() = _longTime ?: "HH:mm:ss"

    val shortTime: String
        get() = _shortTime ?: "HH:mm"

    val shortDateLongTime: String
        get() = _shortDateLongTime ?: "dd/MM/yyyy, HH:mm:ss"

    val shortDateShortTime: String
        get() = _shortDateShortTime ?: "dd/MM/yyyy, HH:mm"

    /**
     * The fallback is "" here to match the constructor default, so these three getters never
     * return a populated pattern on their own.
     */
    val shortDateYearTwoDigits: String
        get() = _shortDateYearTwoDigits ?: ""

    val shortDateNoYear: String
        get() = _shortDateNoYear ?: "dd/MM"

    val shortDateNoDay: String
        get() = _shortDateNoDay ?: ""

    val shortDateNoYearShortTime: String
        get() = _shortDateNoYearShortTime ?: "dd/MM HH:mm"

    val localizedDayNameShortDateNoYearShortTime: String
        get() = _localizedDayNameShortDateNoYearShortTime ?: "EEEE dd/MM - HH:mm"

    val localizedDayNameShortTime: String
        get() = _localizedDayNameShortTime ?: ""

    val localizedDayNameDayShortLocalizedMonthYear: String
        get() = _localizedDayNameDayShortLocalizedMonthYear ?: "EEEE d MMMM yyyy"

    val shortLocalizedDayNameDayOneDigitShortLocalizedMonth: String
        get() = _shortLocalizedDayNameDayOneDigitShortLocalizedMonth ?: "E d MMMM"

    val localizedFullDateDayOneDigitNoYear: String
        get() = _localizedFullDateDayOneDigitNoYear ?: "EEEE d MMMM"

    val localizedFullDateShortTime: String
        get() = _localizedFullDateShortTime ?: "EEEE, dd MMMM yyyy HH:mm"
}
