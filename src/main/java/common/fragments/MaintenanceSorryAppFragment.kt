/*
 * Shows a maintenance page in a WebView while the app is blocked, and leaves it when a maintenance
 * check passes or the page asks to navigate. The factory puts the page url into the arguments;
 * onCreateView reads it, copies the app's cookies into the WebView cookie store, then loads the
 * page with a JavaScript bridge named "Android". onResume marks the app blocked, and onStart runs
 * a maintenance check whose success clears the flag and opens "sportsbook". The visibility flag,
 * set in onStart and cleared in onStop, stops the onStart callbacks and new downtimeMonitor checks
 * from acting while the fragment is stopped.
 */
package common.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.fullstory.FS
import com.jaltalin.navigation.CommonBaseFragment
import com.google.gson.Gson
import common.helpers.AppProperties
import common.helpers.ContactMethodsHandler
import common.helpers.ExternalActionHelper
import common.helpers.H
import common.helpers.LocalConfiguration
import common.interfaces.DiActivityComponent
import common.widgets.BaseWebViewClient
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.activities.BaseActivity
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import java.net.CookieHandler
import java.net.URI
import javax.inject.Inject

/**
 * A simple [Fragment] subclass.
 * Use the [MaintenanceSorryAppFragment.createSorryAppMaintenanceFragment] factory method to
 * create an instance of this fragment.
 */
open class MaintenanceSorryAppFragment : CommonBaseFragment() {
    /*
     * parameters given from passed arguments
     */
    private lateinit var url: String

    /*
     * views / outers
     */
    private lateinit var webView: WebView
    private var listener: SorryAppMaintenanceListener? = null

    @Inject
    lateinit var networkServiceController: NetworkServiceControllerIf

    @Inject
    lateinit var externalActionHelper: ExternalActionHelper

    /**
     * Volatile because onStart and onStop write it on the main thread, while bridge methods read
     * it on the WebView's JavaScript bridge thread.
     */
    @Volatile
    private var isCurrentlyVisible = true

    /**
     * Order matters: url must be read before initCookies, which stores cookies under that url, and
     * before initWebView, which loads it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.sorry_app_maintenance, container, false)

        setupSettingsButtonInDebug(view)

        // A missing "url" argument gives an empty string, which is later logged as "-".
        this.url = arguments?.getString("url") ?: ""

        webView = view.findViewById(R.id.webView)

        initCookies()
        initWebView()

        return view
    }

    /**
     * Injection happens only if the host activity is a DiActivityComponent with a non-null
     * component; otherwise the injected fields stay uninitialized, which is why onStart and
     * downtimeMonitor test isInitialized.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parentActivity = activity

        if (parentActivity is DiActivityComponent) {
            parentActivity.activityDiComponent?.inject(this)
        }
    }

    /**
     * The settings button is shown only in debuggable builds, and clicking it does nothing unless
     * settingsIntent has been set.
     */
    private fun setupSettingsButtonInDebug(view: View) {
        if (H.isDebuggable()) {
            val settingsButton = view.findViewById<View>(R.id.sorryAppSettings)
            if (settingsButton != null) {
                settingsButton.visibility = View.VISIBLE
                settingsButton.setOnClickListener { v ->
                    val context = v.context
                    val intent = settingsIntent?.invoke(context)
                    if (intent != null) {
                        startActivity(intent)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen blocks the app again.
        AppProperties.getInstance().setAppBlocked(true)
    }

    /**
     * Copies the app's cookies for the base URL into the WebView cookie store for the page url
     */
    private fun initCookies() {
        val webManager = android.webkit.CookieManager.getInstance()
        webManager.setAcceptCookie(true)
        val cookieHandler = CookieHandler.getDefault()
        // Requires the process-wide default handler to be a java.net.CookieManager; the cast
        // throws otherwise.
        val cookieStore = (cookieHandler as java.net.CookieManager).cookieStore
        var uri: URI? = null
        // A malformed base URL leaves uri null, so no cookies are copied.
        try{
            uri = URI(LocalConfiguration.getInstance().baseURL)
        }catch (e: Exception){}
        if(uri != null) {
            for (cookie in cookieStore.get(uri)){
                // Appending the cookie's own domain and path makes the WebView store it under
                // them, e.g. "name=value; domain=D; path=P", instead of under the page host.
                val cookieWithDomain = "$cookie; domain=${cookie.domain}; path=${cookie.path}"
                webManager.setCookie(url, cookieWithDomain)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        isCurrentlyVisible = true
        if (this::networkServiceController.isInitialized) {
            networkServiceController.getMaintenanceCheckViaSports({
                // Results that arrive after onStop are dropped; success unblocks and opens
                // "sportsbook", failure keeps the app blocked.
                if (!isCurrentlyVisible) return@getMaintenanceCheckViaSports
                AppProperties.getInstance().isAppBlocked = false
                AppProperties.getInstance().topActivity.productNavigation("sportsbook")
            }, {
                if (!isCurrentlyVisible) return@getMaintenanceCheckViaSports
                AppProperties.getInstance().isAppBlocked = true
            })
        }
    }

    override fun onStop() {
        super.onStop()
        isCurrentlyVisible = false
    }

    override fun onDestroyView() {
        // The WebView is destroyed before super so its resources are released along with the view
        // hierarchy.
        webView.destroy()
        super.onDestroyView()
    }

    private fun initWebView() {
        val chromeClient = WebChromeClient()
        webView.webChromeClient = chromeClient

        FS.setWebViewClient(webView, object : BaseWebViewClient() {
            // After every page load, jQuery on the page clears the href of each .js-groupbutton
            // element.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                H.Log("Webview", "Page finished loading with url: ${if (!H.hasString(url)) "-" else url}")
                FS.trackWebView(webView)

                webView.loadUrl("javascript:" + "$" + "('.js-groupbutton').attr('href','')")
            }
        })

        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        // The page reaches the JSInterface methods below as window.Android.
        webView.addJavascriptInterface(JSInterface(), "Android")
        val logUrl: String = if (H.hasString(url)) {
            url
        } else {
            "-"
        }
        H.Log("Webview", "About to load url: $logUrl")
        FS.trackWebView(webView)
        webView.loadUrl(url)
    }

    /**
     * Methods here are called from page JavaScript on the WebView's bridge thread, not the main
     * thread.
     */
    inner class JSInterface {
        @JavascriptInterface
        fun homenavrequested() {
            AppProperties.getInstance().isAppBlocked = false
            AppProperties.getInstance().topActivity.productNavigation("sportsbook")
        }

        @JavascriptInterface
        fun navigateToProduct(product: String) {
            AppProperties.getInstance().isAppBlocked = false
            AppProperties.getInstance().topActivity.productNavigation(product)
        }

        @JavascriptInterface
        fun chatClicked(detail: String?) {
            try {
                // detail is parsed as JSON into a ChatClickedPayload; any exception, such as no
                // attached activity, a host that is not a BaseActivity or malformed JSON, is
                // swallowed.
                ContactMethodsHandler(requireActivity() as BaseActivity, null, externalActionHelper).chatClickedHandle(Gson().fromJson(detail, ContactMethodsHandler.ChatClickedPayload::class.java))
            } catch (ignored: Exception) {}
        }

        @JavascriptInterface
        fun downtimeMonitor() {
            // Visibility is checked only before the request; unlike the onStart callbacks, these
            // callbacks act even if the fragment stops meanwhile.
            if (!isCurrentlyVisible) {
                return
            }
            if (this@MaintenanceSorryAppFragment::networkServiceController.isInitialized) {
                networkServiceController.getMaintenanceCheckViaSports({
                    AppProperties.getInstance().isAppBlocked = false
                    AppProperties.getInstance().topActivity.productNavigation("sportsbook")
                }, {
                    AppProperties.getInstance().isAppBlocked = true
                })
            }
        }
    }

    interface SorryAppMaintenanceListener {
        fun navigateToMyAccount(url: String?)
    }

    companion object {
        /**
         * Set from outside; while null, the debug settings button has no effect.
         */
        var settingsIntent: ((Context) -> Intent)? = null

        /**
         * The url goes into the arguments so it survives fragment recreation; the listener is held
         * only on this instance and is not restored after recreation.
         */
        fun createSorryAppMaintenanceFragment(url: String, listener: SorryAppMaintenanceListener): MaintenanceSorryAppFragment {
            val fragment = MaintenanceSorryAppFragment()
            fragment.listener = listener
            val args = Bundle()
            args.putString("url", url)
            fragment.arguments = args

            return fragment
        }
    }
}
