/*
 * A WebViewClient that handles a dead renderer. It logs the event, reports a
 * RenderProcessGoneException carrying a status, and passes the WebView and status to the optional
 * callbacks. It returns true, telling WebView the app has handled the loss instead of being
 * terminated. The status is NOT_AVAILABLE below API 26 or when no detail is given; otherwise it is
 * DID_CRASH or DID_NOT_CRASH according to didCrash().
 */
package common.widgets

import android.os.Build
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import android.webkit.WebViewClient
import common.exceptions.RenderProcessGoneException
import common.helpers.H

open class KaizenWebViewClient @JvmOverloads constructor(
        var callbacks: CallBacks? = null
    ) : WebViewClient() {

    interface CallBacks {
        fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetailStatus)
    }

    override fun onRenderProcessGone(webView: WebView?, renderProcessGoneDetailStatus: RenderProcessGoneDetail?): Boolean {
        H.Log("Webview", "Render process gone")
        val status = renderProcessGoneDetailStatus.getCustomProcessGoneStatus()
        H.handleEx(RenderProcessGoneException(status))
        // With a null WebView the callbacks are skipped, though the exception has already been
        // reported.
        if (webView != null) {
            callbacks?.onRenderProcessGone(webView, status)
        }
        return true
    }

    enum class RenderProcessGoneDetailStatus {
        NOT_AVAILABLE,
        DID_CRASH,
        DID_NOT_CRASH
    }

    private fun RenderProcessGoneDetail?.getCustomProcessGoneStatus(): RenderProcessGoneDetailStatus {
        return when {
            // didCrash is only available from API 26, so older devices and a null detail fall
            // through to NOT_AVAILABLE.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && this != null -> {
                if (didCrash()) {
                    H.Log("Webview", "The Render process crashed")
                    RenderProcessGoneDetailStatus.DID_CRASH
                } else {
                    H.Log("Webview", "The render process did not crash. The render process death was most likely caused by the system being low on memory.")
                    RenderProcessGoneDetailStatus.DID_NOT_CRASH
                }
            }
            else -> {
                RenderProcessGoneDetailStatus.NOT_AVAILABLE
            }
        }
    }
}
