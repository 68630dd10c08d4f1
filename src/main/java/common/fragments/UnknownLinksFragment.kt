/*
 * Shows a URL passed in through the fragment arguments inside a WebView, with a view model
 * deciding what happens. onCreateView reads the URL, builds the view model, starts collecting its
 * action stream and then sets up cookies, back handling and the WebView client. The view model's
 * actions load a page, create cookies, hide the loader and run a page script, or ask the listener
 * to close. Page-finished and history callbacks go back to the view model, and the back handler
 * tears the WebView down.
 */
package common.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.fullstory.FS
import common.helpers.UserPreferences
import common.helpers.WebViewBasicsHelper
import common.helpers.extensions.hide
import common.helpers.extensions.repeatWithLifecycle
import common.interfaces.DiActivityComponent
import common.interfaces.WebViewBasics
import common.widgets.BaseWebViewClient
import gr.valdelor.sportsbook.actions.UnknownLinksActions
import gr.valdelor.sportsbook.databinding.FragmentUnknownLinksBinding
import gr.valdelor.sportsbook.fragments.BaseFragment
import gr.valdelor.sportsbook.viewModels.UnknownLinksFragmentViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

// this class takes a url and loads it to a webview, including urls
// that the app doesn't otherwise handle

class UnknownLinksFragment : BaseFragment(), WebViewBasics by WebViewBasicsHelper {
    /**
     * Set only in onCreateView, so every view access goes through a safe call and does nothing
     * before the view is created.
     */
    private var binding: FragmentUnknownLinksBinding? = null
    private var viewModel: UnknownLinksFragmentViewModel? = null

    /**
     * Keeps the last argument value; setUpViewModel falls back to it when the arguments carry no
     * URL.
     */
    private var url: String? = null
    @Inject
    lateinit var viewModelFactory: UnknownLinksFragmentViewModel.ViewModelAssistedFactory

    /**
     * If setListener was never called, a Close action does nothing.
     */
    private var listener: UnknownLinksFragmentListener? = null

    interface UnknownLinksFragmentListener {
        fun close()
    }

    companion object {
        private const val TITLE = "UknownLinksFragment"
        private const val JAVASCRIPT_URL = "javascript:\$('.js-groupbutton').attr('href','')"
        private const val BLANK_PAGE = "about:blank" //remove the previous page
        private const val URL = "url"
        private const val SENDCOOKIES = "sendCookies"

        /**
         * The URL and flag are stored under keys that setUpViewModel and initViews read back.
         */
        fun newInstance(unknownUrl: String, sendCookies: Boolean): UnknownLinksFragment = UnknownLinksFragment().apply {
            arguments = Bundle().apply {
                putString(URL, unknownUrl)
                putBoolean(SENDCOOKIES, sendCookies)
            }
        }
    }

    /**
     * Injection must happen before onCreateView reads viewModelFactory; a lateinit property that
     * was never set throws when it is read.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    /**
     * Order matters: observeViewModel and initViews use viewModel through safe calls, so calling
     * them before setUpViewModel would silently skip their work.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentUnknownLinksBinding.inflate(inflater, container, false)
        setTitle(TITLE)
        setUpViewModel()
        observeViewModel()
        initViews()

        return binding?.root
    }

    private fun observeViewModel() {
        // Collection stops below STARTED and starts again each time the fragment returns to
        // STARTED.
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            launch {
                viewModel?.action?.collectLatest { handleAction(it) }
            }
        }
    }

    private fun handleAction(action: UnknownLinksActions) {
        when (action) {
            is UnknownLinksActions.WebViewAction -> loadUrlToWebView(action.url)
            is UnknownLinksActions.CreateCookiesAction -> setUpCookies(action.url)
            is UnknownLinksActions.ClearLoadersAction -> hideLoaderAndLoadUrl()
            is UnknownLinksActions.Close -> closeFragment()
        }
    }
    private fun setUpViewModel() {
        url = arguments?.getString(URL) ?: url
        // Without any URL, the factory receives an empty string.
        val url = url ?: ""

        val isKaizen = UserPreferences.isKaizen()
        // The provider is scoped to this fragment and returns the existing view model when one
        // exists, so the factory arguments only count on first creation.
        viewModel = ViewModelProvider(this,UnknownLinksFragmentViewModel.Factory(viewModelFactory,url, isKaizen)).get(
            UnknownLinksFragmentViewModel::class.java)
    }

    /**
     * Before onCreateView has run, viewModel is null and this call does nothing; setUrl behaves
     * the same way.
     */
    fun loadUrl(url: String) {
        viewModel?.handleUrl(url)
    }

    fun setUrl(url: String) {
        viewModel?.setUrl(url)
    }

    fun setListener(listener: UnknownLinksFragmentListener) {
        this.listener = listener
    }

    private fun initViews() {
        // This is null when the fragment has no arguments, and false when the key is missing.
        val sendCookies = arguments?.getBoolean(SENDCOOKIES)
        viewModel?.handleCookies(sendCookies)
        setUpBackHandler()

        binding?.unknownLinkWebview?.let {
            initWebView(it, JSInterface(), binding?.loader)
        }

        binding?.unknownLinkWebview?.let { webView ->
            FS.setWebViewClient(webView, object : BaseWebViewClient() {

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    viewModel?.onPageLoaded()
                }

                override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                    val history = view?.copyBackForwardList()
                    // This is the list size, not an index: after three visited pages the view
                    // model receives 3.
                    val currentIndex = history?.size ?: 0
                    viewModel?.handleDeepLinkUrl(currentIndex, url)
                    super.doUpdateVisitedHistory(view, url, isReload)
                }
            })
        }

        // Called last, so actions it triggers find the WebView and its client already set up.
        viewModel?.onInitWebView()
    }

    private fun setUpBackHandler() {
        // Loads the blank page before stopping and destroying the WebView; the lambda's result is
        // always false.
        backHandler = {
            binding?.unknownLinkWebview?.clearHistory()
            binding?.unknownLinkWebview?.clearCache(true)
            binding?.unknownLinkWebview?.let {
                FS.trackWebView(it)
                it.loadUrl(BLANK_PAGE)
            }
            binding?.unknownLinkWebview?.onPause()
            binding?.unknownLinkWebview?.removeAllViews()
            binding?.unknownLinkWebview?.destroyDrawingCache()
            binding?.unknownLinkWebview?.stopLoading()
            binding?.unknownLinkWebview?.destroy()

            false
        }
    }

    override fun onDetach() {
        binding?.unknownLinkWebview?.let {
            // Swapping in an empty client stops page callbacks from reaching the view model after
            // detach.
            FS.setWebViewClient(it, object : BaseWebViewClient() {})
        }

        super.onDetach()
    }

    // loads the fetched url to webview
    private fun loadUrlToWebView(url: String) {
        binding?.unknownLinkWebview?.let {
            FS.trackWebView(it)
            it.loadUrl(url)
        }
     }

    // asks the listener to close the fragment
    private fun closeFragment() {
        listener?.close()
    }

    private fun hideLoaderAndLoadUrl() {
        // hides the loader and clears the href of the group buttons on the page
        binding?.loader?.hide()

        binding?.unknownLinkWebview?.let {
            FS.trackWebView(it)
            // A javascript: URL runs the script in the current page instead of navigating away.
            it.loadUrl(JAVASCRIPT_URL)
        }
    }

    private fun setUpCookies(url: String) {
        initCookies(url)
    }

    class JSInterface {
        @JavascriptInterface
        fun methodToHandleActions() {
        }
    }
}
