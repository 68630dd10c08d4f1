/*
 * Describes each virtual layout variant by its numeric type, the view visibilities it sets and the
 * stream web view height it uses; fromInt maps a type number back to its variant.
 */
package gr.valdelor.sportsbook.enums

import android.view.View
import gr.valdelor.sportsbook.R

enum class VirtualUiLayout(
    val layoutType: Int,
    val isMatchDay: Boolean,
    val tvEventMatchdayVisibility: Int,
    val tvSplitVisibility: Int,
    val ivStreamChoiceArrowVisibility: Int,
    val webViewHeightDimens: Int
) {
    SPORT(1, false, View.GONE, View.GONE, View.GONE, R.dimen.webview_stream_height),
    MATCHDAY(2, true, View.VISIBLE, View.VISIBLE, View.VISIBLE, R.dimen.webview_stream_height),
    /**
     * The only variant whose web view uses the closed stream height.
     */
    OBRARIA(3, true, View.VISIBLE, View.VISIBLE, View.GONE, R.dimen.webview_stream_height_closed),
    REPLAYSTRIKE(4, false, View.GONE, View.GONE, View.GONE, R.dimen.webview_stream_height);

    companion object {
        // Lookup map from layout type to layout, built on first use
        private val map by lazy {
            VirtualUiLayout.values().associateBy(VirtualUiLayout::layoutType)
        }
        fun fromInt(layoutType: Int): VirtualUiLayout {
            // Unknown types fall back to SPORT, so fromInt(9) yields SPORT while fromInt(3) yields
            // OBRARIA.
            return map[layoutType] ?: SPORT
        }
    }
}
