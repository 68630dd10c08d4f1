/*
 * Holds the general loyalty display data that Gson reads from JSON: a logo URL, title, two header
 * background image sizes and three colour codes. Each value sits in a nullable private field and
 * is read through a public getter that never returns null.
 */
package loyalty.data.response

import com.google.gson.annotations.SerializedName

data class LoyaltyCommonInfoDto(
    @SerializedName("logoUrl")
    private val _logoUrl: String? = "",

    @SerializedName("title")
    private val _title: String? = "",

    @SerializedName("headerBackgroundImageMediumUrl")
    private val _headerBackgroundMedium: String? = "",

    @SerializedName("headerBackgroundImageSmallUrl")
    private val _headerBackgroundSmall: String? = "",

    @SerializedName("drawerHeaderColorCode")
    private val _drawerHeaderColor: String? = "",

    @SerializedName("playButtonColorCodeStart")
    private val _playButtonColorStart: String? = "",

    @SerializedName("playButtonColorCodeEnd")
    private val _playButtonColorEnd: String? = ""
) {
    /**
     * Every getter reads its field on each access and turns a null, such as an explicit JSON null,
     * into an empty string, so callers need no null checks.
     */
    val logoUrl: String get() = _logoUrl.orEmpty()
    val title: String get() = _title.orEmpty()
    val headerBackgroundMedium: String get() = _headerBackgroundMedium.orEmpty()
    val headerBackgroundSmall: String get() = _headerBackgroundSmall.orEmpty()
    val drawerHeaderColor: String get() = _drawerHeaderColor.orEmpty()
    val playButtonColorStart: String get() = _playButtonColorStart.orEmpty()
    val playButtonColorEnd: String get() = _playButtonColorEnd.orEmpty()
}
