package gr.valdelor.sportsbook.viewholders.bets

import android.graphics.Color
import android.webkit.WebView
import android.widget.FrameLayout
import common.helpers.extensions.hide
import common.widgets.KaizenWebViewClient

/**
 * [KaizenWebViewClient] used for hiding pitch loading and updating the webview's layout params
 * when the page has loaded.
 */
internal class PitchWebViewClient(
    private val viewFields: BaseBetsHolder.ViewFields
) : KaizenWebViewClient() {

    /**
     * Hides loading and shows the pitch webview when the page has finished loading.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        viewFields.pitchLoading?.hide()
        // Height follows the loaded page; these params replace any the webview had before loading.
        viewFields.pitchWebView?.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // The black background is applied only after the page has finished loading.
        viewFields.pitchWebView?.setBackgroundColor(Color.BLACK)
    }

}
