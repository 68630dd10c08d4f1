package common.helpers

import android.annotation.SuppressLint
import android.graphics.Color
import android.webkit.WebChromeClient
import android.webkit.WebView
import common.widgets.BaseWebViewClient

/**
 * Set-up of the web views that play live streams: autoplay, transparent background, and a script
 * that the page runs once it has loaded.
 */
object WebViewStreamingBasicsHelper {

    // Starts the page's videos muted and inline once the page has loaded.
    private const val LOAD_INITIALIZATION_SCRIPT =
        "(function(){var v=document.getElementsByTagName('video');" +
            "for(var i=0;i<v.length;i++){v[i].muted=true;v[i].setAttribute('playsinline','');v[i].play();}})();"

    fun getLoadInitializationString(): String = LOAD_INITIALIZATION_SCRIPT

    @SuppressLint("SetJavaScriptEnabled")
    @JvmStatic
    fun initStreamingWebView(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            mediaPlaybackRequiresUserGesture = false
            loadWithOverviewMode = true
            useWideViewPort = true
        }
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.webChromeClient = WebChromeClient()
    }

    /**
     * Prepares the stream view and runs [loadInitializationString] (when not empty) after each
     * page load.
     */
    @JvmStatic
    fun setUpWebviewFunctionality(webView: WebView?, loadInitializationString: String?) {
        webView ?: return
        initStreamingWebView(webView)
        webView.webViewClient = object : BaseWebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (!loadInitializationString.isNullOrEmpty()) {
                    view?.evaluateJavascript(loadInitializationString, null)
                }
            }
        }
    }

    /**
     * Loads the stream at [url] in a full-size frame of a blank page.
     */
    @JvmStatic
    fun loadFromHtml(webView: WebView?, url: String?) {
        webView ?: return
        val html = "<html><body style=\"margin:0\"><iframe height=100% width=100% src=\"${url.orEmpty()}\" " +
            "frameborder=\"0\" allow=\"autoplay\"></iframe></body></html>"
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }
}
