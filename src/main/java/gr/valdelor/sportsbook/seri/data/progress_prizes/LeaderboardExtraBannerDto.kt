/*
 * Gson model for an extra leaderboard banner, covering its placement, text styling, copy, offer
 * link and images.
 */
package gr.valdelor.sportsbook.seri.data.progress_prizes

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers must handle any absent key. topPlacement is a nullable
 * Boolean, so null stays distinct from false.
 */
data class LeaderboardExtraBannerDto(
    @SerializedName("topPlacement") val topPlacement: Boolean? = null,
    @SerializedName("textColor") val textColor: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("ctaText") val ctaText: String? = null,
    @SerializedName("offerId") val offerId: Long? = null,
    @SerializedName("offerUrl") val offerUrl: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("overlayImage") val overlayImage: String? = null,
)
