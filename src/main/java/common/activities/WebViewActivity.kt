package common.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import common.dependencyinjection.ViewFactory
import common.helpers.LocalConfiguration
import common.helpers.WebViewBasicsHelper
import common.widgets.BaseWebViewClient
import gr.valdelor.sportsbook.databinding.FragmentWebviewBinding
import javax.inject.Inject

/**
 * Shows a web page full screen: the "url" extra, or else the article with the "articleId" extra.
 * JavaScript runs only when "javascriptEnabled" is set; the app's session cookies go with the page.
 */
class WebViewActivity : CommonActivity() {

    @Inject
    lateinit var viewFactory: ViewFactory

    private lateinit var binding: FragmentWebviewBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityDiComponent.inject(this)

        binding = FragmentWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val extras = intent.extras
        val url = extras?.getString(URL_KEY)?.takeIf { it.isNotEmpty() }
            ?: extras?.getString(ARTICLE_ID_KEY)?.takeIf { it.isNotEmpty() }
                ?.let { LocalConfiguration.getInstance().articleUrl + it }
        if (url == null) {
            finish()
            return
        }

        binding.tvTitle.visibility = if (extras?.getBoolean(HIDE_TOOLBAR_LOGO_KEY) == true) View.GONE else View.VISIBLE
        with(binding.webView) {
            settings.javaScriptEnabled = extras?.getBoolean(JAVASCRIPT_ENABLED_KEY) == true
            settings.domStorageEnabled = true
            WebViewBasicsHelper.initCookies(url)
            WebViewBasicsHelper.setAcceptThirdPartyCookies(this)
            webViewClient = object : BaseWebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.loader.visibility = View.GONE
                }
            }
            loadUrl(url)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (::binding.isInitialized && binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun getCommonFlow() = null

    private companion object {
        const val URL_KEY = "url"
        const val ARTICLE_ID_KEY = "articleId"
        const val JAVASCRIPT_ENABLED_KEY = "javascriptEnabled"
        const val HIDE_TOOLBAR_LOGO_KEY = "hideToolbarLogo"
    }
}
