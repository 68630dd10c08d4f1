/*
 * Routes WebView navigation and loading events for a casino game page to lambdas supplied by the
 * caller. Both shouldOverrideUrlLoading overloads pass the URL string to
 * customShouldOverrideUrlLoading; any exception goes to onOverrideUrlLoadingError and blocks the
 * navigation. Page completion is logged and then reported through onPageFinishedLoading, while
 * HTTP and resource errors are only logged. At construction, a render-process-gone handler is
 * installed on the inherited callbacks field.
 */
package casino.widgets

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import androidx.compose.runtime.internal.StabilityInferred

import common.helpers.H
import common.widgets.BaseWebViewClient
import common.widgets.KaizenWebViewClient

@StabilityInferred(parameters = 0)
class CasinoGameWebViewClient(val customShouldOverrideUrlLoading: ((loadedWithUrl: String) -> Boolean), val onOverrideUrlLoadingError: (e: Exception) -> Unit, val onPageFinishedLoading: () -> Unit, private val onRenderProcessGone: ((view: WebView?, detail: KaizenWebViewClient.RenderProcessGoneDetailStatus?) -> Boolean)? = null) : BaseWebViewClient() {

    init {
        // The Boolean returned by the forwarded lambda is dropped, because this callback returns
        // Unit. When no lambda was supplied, the event is ignored.
        callbacks = object : KaizenWebViewClient.CallBacks {
            override fun onRenderProcessGone(view: WebView, detail: KaizenWebViewClient.RenderProcessGoneDetailStatus) {
                onRenderProcessGone?.let { onRenderProcessGone ->
                    onRenderProcessGone(view, detail)
                }
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return try {
            // Returning true stops the WebView from loading the URL itself; returning false lets
            // it proceed.
            customShouldOverrideUrlLoading(url)
        } catch (e: Exception) {
            onOverrideUrlLoadingError(e)
            return true // in case of any errors stop the navigation
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return try {
            val url = request.url.toString()
            customShouldOverrideUrlLoading(url)
        } catch (e: Exception) {
            onOverrideUrlLoadingError(e)
            return true // in case of any errors stop the navigation
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // When H.hasString rejects the URL, "-" is logged in its place.
        H.Log("Webview", "Page finished loading with url: " + (if (!H.hasString(url)) "-" else url))
        onPageFinishedLoading.invoke()
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
        super.onReceivedHttpError(view, request, errorResponse)
        H.Log("Debug", "Received http error: " + errorResponse.statusCode + " " + errorResponse.reasonPhrase)
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        // The runtime check repeats the annotation's API 23 bound before errorCode and description
        // are read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            H.Log("Debug", "Received WebResourceError error: " + error.errorCode + " " + error.description)
        }
    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        H.Log("Debug", "Received error: $errorCode $description $failingUrl")
    }
}
