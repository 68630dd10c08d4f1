/*
 * Describes a shown pitch's content: a web view URL, or a URL with an accompanying data string.
 */
package gr.valdelor.sportsbook.live.event.pitches

sealed class LivePitchUIModel {
    data class WebViewPitch(val url: String, val isScrollable: Boolean = true) : LivePitchUIModel()
    data class WebViewWithDataPitch(val url: String, val data: String) : LivePitchUIModel()
}
