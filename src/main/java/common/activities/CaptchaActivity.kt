/*
 * Shows captcha content in a web view and finishes when the captcha helper calls back. Before the
 * helper is set up, cookies that the java.net cookie store holds for the configured base URL are
 * copied into the cleared WebView cookie store. Callers start it through show, which writes the
 * extras that onCreate reads.
 */
package common.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager

import common.controllers.CaptchaHelper
import common.enums.LoginType
import common.helpers.LocalConfiguration

import gr.valdelor.sportsbook.BetApplication
import gr.valdelor.sportsbook.activities.BaseActivity
import gr.valdelor.sportsbook.databinding.ActivityCaptchaBinding

import java.net.CookieHandler
import java.net.URI

import javax.inject.Inject

class CaptchaActivity : BaseActivity() {

    @Inject
    lateinit var localConfiguration: LocalConfiguration
    private lateinit var binding: ActivityCaptchaBinding
    private var baseUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as BetApplication).appComponent.activityComponent().create(this).inject(
            this
        )
        baseUrl = localConfiguration.baseURL
        super.onCreate(savedInstanceState)

        binding = ActivityCaptchaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val bundle = this.intent.extras
        val content = bundle?.getString(CAPTCHA_URL_KEY) ?: ""
        // The GONE fallback applies only when the intent has no extras at all, and show always
        // writes this key.
        val webViewVisibility = bundle?.getInt(VISIBILITY_KEY) ?: VISIBILITY_DEFAULT_VALUE

        // Runs before the helper gets the web view, so the copied cookies are in place first.
        initCookies()

        CaptchaHelper.setup(content, binding.captchaWebview, webViewVisibility) {
            finish()
        }
    }

    private fun initCookies() {
        // A null or malformed base URL throws here and becomes null. Then nothing is copied,
        // although the web cookie store is still cleared.
        val uri = try {
            URI(baseUrl)
        } catch (e: Exception) {
            null
        }

        val webCookieManager = setupWebCookieManager()
        val cookieStore = (CookieHandler.getDefault() as java.net.CookieManager).cookieStore

        if (uri != null) {
            cookieStore[uri].forEach { cookie ->
                if (cookie.name.equals("cf_clearance")) {
                    // Skips only this cookie, and the loop goes on with the next one.
                    return@forEach
                }

                // Appending domain and path keeps the cookie scoped in the web view as it was in
                // the source store.
                val cookieValue = "$cookie; domain=${cookie.domain}; path=${cookie.path}"
                webCookieManager.setCookie(baseUrl, cookieValue)
            }
        }
    }

    private fun resetCookies(webCookieManager: android.webkit.CookieManager) {
        webCookieManager.removeAllCookies(null)
        webCookieManager.flush()
    }

    /**
     * Clears and flushes every web cookie before enabling acceptance. initCookies then adds the
     * copies to this shared instance.
     */
    private fun setupWebCookieManager(): android.webkit.CookieManager {
        val webCookieManager = android.webkit.CookieManager.getInstance()
        resetCookies(webCookieManager)
        webCookieManager.setAcceptCookie(true)
        return webCookieManager
    }

    public override fun onBackPressed() {
        /** Back navigation is disabled on this screen. */
    }

    override fun getCommonFlow() = null

    companion object {
        private const val CAPTCHA_URL_KEY = "captcha_url"
        private const val VISIBILITY_KEY = "visibility"
        private const val VISIBILITY_DEFAULT_VALUE = View.GONE

        fun show(
            context: Context,
            content: String,
            requestType: LoginType,
            webViewVisibility: Int = VISIBILITY_DEFAULT_VALUE
        ) {
            val myIntent = Intent(context, CaptchaActivity::class.java)
            myIntent.putExtra(CAPTCHA_URL_KEY, content)
            myIntent.putExtra(VISIBILITY_KEY, webViewVisibility)

            // Only a BaseCommonActivity caller gets a result, with the login type's code as the
            // request code. For other contexts requestType is unused.
            if (context is BaseCommonActivity) {
                context.startActivityForResult(myIntent,requestType.code)
            }
            else {
                context.startActivity(myIntent)
            }
        }
    }
}
