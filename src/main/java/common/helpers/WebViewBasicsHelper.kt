package common.helpers

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import common.interfaces.WebViewBasics
import common.widgets.BaseWebViewClient
import java.net.CookieHandler
import java.net.URI

/**
 * The common web view set-up: JavaScript with the page's "Android" interface, a loader shown while
 * a page loads, and the app's session cookies handed to the page.
 */
object WebViewBasicsHelper : WebViewBasics {

    private const val JAVASCRIPT_INTERFACE_NAME = "Android"

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun initWebView(webView: WebView, javascriptInterface: Any?, loaderView: View?, onPageStarted: ((url: String?) -> Unit)?) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        javascriptInterface?.let { webView.addJavascriptInterface(it, JAVASCRIPT_INTERFACE_NAME) }
        setAcceptThirdPartyCookies(webView)
        webView.webViewClient = object : BaseWebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                loaderView?.visibility = View.VISIBLE
                onPageStarted?.invoke(url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                loaderView?.visibility = View.GONE
            }
        }
    }

    override fun setAcceptThirdPartyCookies(webView: WebView) {
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
    }

    /**
     * Copies the cookies that the app holds for its base URL to [url] in the web view's store.
     */
    override fun initCookies(url: String) {
        val webCookieManager = CookieManager.getInstance()
        webCookieManager.setAcceptCookie(true)
        val cookieStore = (CookieHandler.getDefault() as? java.net.CookieManager)?.cookieStore ?: return
        val baseUri = try {
            URI(LocalConfiguration.getInstance().baseURL)
        } catch (e: Exception) {
            H.handleEx(e)
            return
        }
        cookieStore.get(baseUri).forEach { cookie ->
            webCookieManager.setCookie(url, "$cookie; domain=${cookie.domain}; path=${cookie.path}")
        }
    }
}
