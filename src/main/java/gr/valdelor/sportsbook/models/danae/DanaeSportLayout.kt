/*
 * Holds a sport's layout from JSON: its sport id, the markets listed in the live overview, and
 * rendering options that may be null.
 */
package gr.valdelor.sportsbook.models.danae

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class DanaeSportLayout(
    @SerializedName("sportId") val sportId : Long,
    @SerializedName("liveOverviewMarketList") val liveOverviewMarketList: List<LiveOverviewMarketItem>,
    @SerializedName("renderingOptions") val renderingOptions: LayoutRenderingOptions?
)
