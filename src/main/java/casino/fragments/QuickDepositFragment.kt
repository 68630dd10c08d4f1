/*
 * Hosts a web view that loads the account quick-deposit page and lets that page ask the host to
 * close it. initWebView builds the page URL from configuration and copies the cookies held for the
 * base URL into the web view's cookie store. It then sets up the web view with a JavaScript bridge
 * before loading. When the page calls myaccountclose through the bridge, the request reaches
 * listener on the UI thread.
 */
package casino.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import com.fullstory.FS
import com.velvetec.precheck.util.ThreadUtils
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.QueryParameter
import common.helpers.ServiceUrlHelper
import common.helpers.WebViewBasicsHelper
import common.interfaces.DiActivityComponent
import common.interfaces.WebViewBasics
import gr.valdelor.sportsbook.databinding.FragmentQuickDepositBinding
import java.net.CookieHandler
import java.net.HttpCookie
import java.net.URI
import java.net.URISyntaxException
import javax.inject.Inject

class QuickDepositFragment: BaseFragment(), WebViewBasics by WebViewBasicsHelper {

    /**
     * Implemented by the owner to remove this fragment when the page requests it.
     */
    interface QuickDepositFragmentListener {
        fun close()
    }

    /**
     * Set by the owner; while null, close requests from the page are ignored.
     */
    var listener: QuickDepositFragmentListener? = null

    /**
     * Assigned in onCreateView; every use below runs after that.
     */
    private lateinit var binding: FragmentQuickDepositBinding

    @Inject
    lateinit var localConfiguration: LocalConfiguration

    @Inject
    lateinit var serviceUrlHelper: ServiceUrlHelper

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentQuickDepositBinding.inflate(inflater)
        binding.webview.setInnerScrollState(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWebView()
    }

    fun initWebView() {
        // Joins myAccountBaseUrl with the "deposit/creditcard" suffix and a drawer-mode query
        // parameter with the value "quick-deposit".
        val quickDepositUrl = serviceUrlHelper.generateUrl(
            localConfiguration.myAccountBaseUrl,
            MY_ACCOUNT_QUICK_DEPOSIT_SUFFIX,
            QueryParameter.drawerMode(DRAWER_MODE_QUICK_DEPOSIT)
        )
        // Cookies are copied before loadUrl so the first page request already carries them.
        initCookies(quickDepositUrl)
        val wv = binding.webview
        val jsi = JSInterface()
        // Overload supplied through the WebViewBasicsHelper delegation; it receives the bridge
        // object and the loader view.
        initWebView(wv, jsi, binding.loader)
        // Logs "-" in place of an empty URL.
        H.Log("Webview", "About to load url: ${if (H.hasString(quickDepositUrl)) quickDepositUrl else "-"}")
        FS.trackWebView(wv)
        wv.loadUrl(quickDepositUrl)
    }

    override fun initCookies(url: String) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Requires the process-wide default CookieHandler to be a java.net.CookieManager; any
        // other handler, or none, makes this cast throw.
        val defaultCookieHandler = CookieHandler.getDefault() as java.net.CookieManager
        val cookies = defaultCookieHandler.cookieStore

        val sportsbookUri = try {
            URI(localConfiguration.baseURL)
        } catch (e: URISyntaxException) {
            H.handleEx(e)
            // An unparsable base URL is reported and no cookies are copied; the page still loads
            // without them.
            return
        }

        cookies.get(sportsbookUri).forEach {
            // Each cookie is written again for the deposit URL. For example, pocaauth=abc with
            // domain d, secure true and path / becomes "pocaauth=abc; domain=d; Secure=true;
            // SameSite=None; path=/".
            cookieManager.setCookie(url, "$it; domain=${it.domain}; Secure=${it.secure}${addSameSiteAttrToPocaauthCookie(it)}; path=${it.path}")
        }
    }

    private fun addSameSiteAttrToPocaauthCookie(cookie: HttpCookie): String {
        // Only the cookie named pocaauth gets the SameSite=None attribute; every other cookie gets
        // an empty suffix.
        if (cookie.name == "pocaauth") {
            return "; SameSite=None"
        }
        return ""
    }


    inner class JSInterface {
        /**
         * Annotated methods are callable from the page's JavaScript, and Android invokes them off
         * the UI thread.
         */
        @JavascriptInterface
        fun myaccountclose() {
            // Skipped when the fragment can no longer update UI; otherwise the close is posted to
            // the UI thread, because bridge calls arrive on another thread.
            if (isSafeToUpdateUi()) {
                ThreadUtils.runOnUiThread {
                    listener?.close()
                }
            }
        }
    }

    companion object {
        private const val DRAWER_MODE_QUICK_DEPOSIT = "quick-deposit"
        private const val MY_ACCOUNT_QUICK_DEPOSIT_SUFFIX = "deposit/creditcard"

        fun newInstance(): QuickDepositFragment {
            return QuickDepositFragment()
        }
    }
}
