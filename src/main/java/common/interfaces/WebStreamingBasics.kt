/*
 * Prepares a given WebView for streaming.
 */
package common.interfaces

import android.webkit.WebView

interface WebStreamingBasics {

    fun initStreamingWebView(webView: WebView)
}
