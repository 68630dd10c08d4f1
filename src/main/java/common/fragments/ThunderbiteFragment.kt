/*
 * Hosts a game page in a WebView with a toolbar and close button, and passes page and user events
 * on to a presenter and a host listener. The game path arrives in the arguments bundle, is read in
 * onCreate, and is handed to the presenter that onCreateView builds. JavaScript in the page calls
 * the JSInterface bridge, which either calls the presenter or posts work to the UI thread to reach
 * the listener. closeThunderbite uses the activity's back press when no listener is set.
 */
package common.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.TextView

import com.fullstory.FS

import common.dependencyinjection.ViewFactory
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.ProductType
import common.helpers.WebViewBasicsHelper
import common.interfaces.DiActivityComponent
import common.interfaces.ThunderbiteFragmentContract
import common.interfaces.WebViewBasics
import common.models.WebViewDeepLinkActionDto
import common.presenters.ThunderbiteFragmentPresenter
import common.services.responsible_gaming.self_exclusion.ui.attachSelfExclusionLayoutIfEnabled

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.fragments.BaseFragment

import javax.inject.Inject

class ThunderbiteFragment() : BaseFragment(), ThunderbiteFragmentContract.View,
    WebViewBasics by WebViewBasicsHelper {

    @Inject
    lateinit var viewFactory: ViewFactory

    @Inject
    lateinit var thunderbiteFragmentPresenterFactory: ThunderbiteFragmentPresenter.ThunderbiteFragmentPresenterFactory

    @Inject
    lateinit var localConfiguration: LocalConfiguration

    private lateinit var webView: WebView
    private lateinit var loader: View
    private lateinit var toolbar: View
    private lateinit var title: TextView
    private lateinit var closeButton: View
    private var presenter: ThunderbiteFragmentContract.Presenter? = null
    private var fragmentInteractionListener: OnFragmentInteractionListener? = null

    private var gameRelativePath = ""

    companion object {
        /**
         * A fragment built without this factory has no arguments, so onCreate ends up with an
         * empty game path.
         */
        fun newInstance(gameRelativePath: String): ThunderbiteFragment {
            val fragment = ThunderbiteFragment()
            fragment.arguments = Bundle().apply { putString("gameRelativePath", gameRelativePath) }
            return fragment
        }
    }

    /**
     * The host activity must implement DiActivityComponent, because setupPresenter reads the
     * lateinit presenter factory that is injected here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)
            ?.activityDiComponent
            ?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gameRelativePath = arguments?.getString("gameRelativePath").orEmpty()
        setTitle("ThunderbiteFragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Order matters here. The presenter must exist before bindViews wires the close button to
        // it, and the views must be bound before setupUrl runs, since initWebView reads webView
        // and loader.
        val view = inflater.inflate(R.layout.fragment_thunderbite, container, false)
        setupPresenter()
        bindViews(view)
        presenter?.setupUrl()
        return view
    }

    fun setFragmentInteractionListener(fragmentInteractionListener: OnFragmentInteractionListener?) {
        this.fragmentInteractionListener = fragmentInteractionListener
    }

    override fun unregisterCommonListener() {

    }

    override fun onStop() {
        super.onStop()
        presenter?.onUnregisterCommonListener()
    }

    /**
     * Cookies for the URL are set before the page loads. Each navigation URL the page reports goes
     * to the presenter as a deep-link action, and a null URL is ignored.
     */
    override fun initWebView(url: String) {
        initCookies(url)
        val jsi = JSInterface()
        initWebView(
            webView,
            jsi,
            loader,
            { urlToLoad: String? -> urlToLoad?.let { presenter?.handleDeepLinkAction(it) } })

        H.Log("Webview", "About to load url: " + (if (H.hasString(url)) url else "-"))
        FS.trackWebView(webView)
        webView.loadUrl(url)
    }

    /**
     * With no listener, the Elvis falls through to run. For example, a fragment shown without
     * setFragmentInteractionListener closes by pressing back on the activity.
     */
    override fun closeThunderbite() {
        fragmentInteractionListener?.close() ?: run {
            activity?.onBackPressed()
        }
    }

    /**
     * This is posted to the UI thread because the JS bridge calls it from a WebView thread. If the
     * fragment is detached and activity is null, the change is dropped.
     */
    override fun setToolbarVisible(visible: Boolean) {
        activity?.let {
            it.runOnUiThread {
                toolbar.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }

    }

    private fun setupPresenter() {
        // Any product value other than "casino" selects SPORTS_BOOK.
        val type = if (H.getProduct() == "casino") ProductType.CASINO else ProductType.SPORTS_BOOK
        presenter = thunderbiteFragmentPresenterFactory.create(this, gameRelativePath, type)
    }

    private fun bindViews(parentView: View) = with(parentView) {
        webView = findViewById(R.id.webview)
        loader = findViewById(R.id.loader)
        toolbar = findViewById(R.id.rl_toolbar)
        title = findViewById(R.id.tv_toolbar_title)
        closeButton = findViewById(R.id.btn_toolbar_close)
        attachSelfExclusionLayoutIfEnabled(requireContext())

        closeButton.setOnClickListener {
            presenter?.onCloseButton()
        }
    }

    /**
     * Page JavaScript reaches this bridge through initWebView, and its methods run off the main
     * thread. Listener and toolbar calls are posted with runOnUiThread, while presenter calls run
     * directly on the calling thread.
     */
    inner class JSInterface {

        @JavascriptInterface
        fun handleCta(ctaStr: String?) {
            // A null result from deserialize ends the call. Action types 1 to 4 go to the
            // listener, 5 closes the fragment, and any other value is ignored. For example,
            // actionType 3 reaches handleWebViewDeepLinkAction on the UI thread.
            val dto = WebViewDeepLinkActionDto.deserialize(ctaStr) ?: return
            when (dto.actionType) {
                1, 2, 3, 4 -> {
                    activity?.runOnUiThread {
                        fragmentInteractionListener?.handleWebViewDeepLinkAction(dto)
                    }
                }
                5 -> {
                    closeFragment()
                }
            }
        }

        @JavascriptInterface
        fun handleNavigationAction(url: String?) {
            // The presenter gets the URL before the close is queued.
            presenter?.handleJsEventPherminaAction(url)
            closeFragment()
        }

        @JavascriptInterface
        fun goToSb() {
            // The navigation and the close are posted in this order, so the listener navigates
            // before it closes.
            activity?.runOnUiThread {
                fragmentInteractionListener?.navigateToSportsbook()
            }
            closeFragment()
        }

        @JavascriptInterface
        fun hideToolBar() {
            setToolbarVisible(false)
        }

        @JavascriptInterface
        fun showToolBar() {
            setToolbarVisible(true)
        }

        @JavascriptInterface
        fun sendGameActionAnalyticEvent(jsonString: String?) {
            presenter?.handleAnalyticsEvent(jsonString)
        }
    }

    /**
     * Unlike closeThunderbite, this has no back-press fallback, so nothing happens when no
     * listener is set.
     */
    private fun closeFragment() {
        activity?.runOnUiThread {
            fragmentInteractionListener?.close()
        }
    }

    /**
     * The host implements this interface. The bridge posts each of its calls to these methods onto
     * the UI thread.
     */
    interface OnFragmentInteractionListener {
        fun close()
        fun handleWebViewDeepLinkAction(webViewDeepLinkActionDto: WebViewDeepLinkActionDto)
        fun navigateToSportsbook()
    }
}
