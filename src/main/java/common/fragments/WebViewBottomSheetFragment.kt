/*
 * Shows a bottom sheet whose web view loads an article page and, if given, shows a title above it.
 * newInstance puts the article id and title into the arguments Bundle. onAttach injects
 * localConfiguration through the host activity's component, and onViewCreated reads it, so the
 * host must implement DiActivityComponent. The loader is hidden once a page finishes loading.
 */
package common.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import com.fullstory.FS

import common.helpers.LocalConfiguration
import common.interfaces.DiActivityComponent
import common.widgets.KaizenWebViewClient

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.FragmentWebviewBinding
import gr.valdelor.sportsbook.fragments.BaseBottomSheetFragment

import javax.inject.Inject

/**
 * Renders a bottom sheet fragment containing a web view fetching content for a specified article id
 */

class WebViewBottomSheetFragment : BaseBottomSheetFragment() {

    @Inject
    lateinit var localConfiguration: LocalConfiguration

    companion object {
        private const val ARTICLE_ID = "article_id"
        private const val TITLE = "title"
        /**
         * A null title is still stored, and the view then keeps its layout text because getString
         * returns null.
         */
        fun newInstance(articleId: String, title: String? = null) =
            WebViewBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(ARTICLE_ID, articleId)
                    putString(TITLE, title)
                }
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_webview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(FragmentWebviewBinding.bind(view)) {
            // Without an article id, no page is loaded and the loader stays visible.
            arguments?.getString(ARTICLE_ID)?.let {
                val articleUrl = localConfiguration.getArticleUrl()
                // The client is set before loadUrl so that the onPageFinished override is in place
                // for the first page.
                FS.setWebViewClient(webView, object : KaizenWebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        loader.visibility = View.GONE
                    }
                })
                FS.trackWebView(webView)
                // The id is appended with no separator, so a base ending in "articles/" and id
                // "42" give "articles/42".
                webView.loadUrl("$articleUrl$it")
            }
            arguments?.getString(TITLE)?.let {
                tvTitle.text = it
            }
        }
    }
}
