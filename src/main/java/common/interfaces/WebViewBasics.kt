package common.interfaces

import android.view.View
import android.webkit.WebView

interface WebViewBasics {
    /**
     * This method should be transformed into a utility eventually instead of having a common InitWebView
     * inside all mutual activities/fragments
     **/
    fun initWebView(webView : WebView, javascriptInterface: Any? = null, loaderView: View? = null, onPageStarted: ((url: String?) -> Unit)? = null)

    /**
     * Third party cookie acceptance is set per WebView, so each instance needs its own call.
     */
    fun setAcceptThirdPartyCookies(webView: WebView)

    /**
     * This method should initialize the cookies before the webview is initialized
     * should be called BEFORE initWebView
     * **/
    fun initCookies(url: String)
}
