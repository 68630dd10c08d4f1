/*
 * Displays an offer's raw HTML in a WebView that is itself the item view, with JavaScript and DOM
 * storage enabled and file access disabled.
 */
package common.viewholders.detailedoffer

import android.util.Base64
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.fullstory.FS

class DetailedOfferWebViewViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    init {
        val settings = (view as WebView).settings
        settings.javaScriptEnabled = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.loadWithOverviewMode = true
        settings.allowFileAccess = false
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false
        settings.domStorageEnabled = true
    }

    fun bindData(html: String) {
        val webView = view as WebView
        FS.trackWebView(webView)
        // Base64-encoding the UTF-8 bytes keeps characters such as '#' or '%' in the HTML from
        // being read as URL syntax by loadData.
        webView.loadData(Base64.encodeToString(html.toByteArray(Charsets.UTF_8), Base64.NO_PADDING), "text/html; charset=utf-8", "base64")
    }
}
