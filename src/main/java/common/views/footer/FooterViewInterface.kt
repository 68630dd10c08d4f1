/*
 * Defines the contract for a footer view that is filled from a nullable FooterDto and reports user
 * actions through two listener types, the one shared by all products and a second one holding only
 * the upcoming-events click. The file also adds an extension on the shared listener that can
 * append a live chat entry, followed by a separator, to a FlowLayout.
 */
package common.views.footer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import common.models.FooterDto
import common.unifiedchat.UnifiedChatHelperIf
import common.views.common.BaseObservableViewInterface
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.ui.widgets.FlowLayout

interface FooterViewInterface :
    BaseObservableViewInterface<FooterViewInterface.FooterViewCommonProductClickListener, FooterViewInterface.FooterViewSbOnlyListener> {
    /**
     * Callbacks for clicks in the footer shared by all products.
     */
    interface FooterViewCommonProductClickListener {
        fun showLiveChat()
        fun onFooterLogoClicked(url: String)
        fun navigateToWebView(url: String)
        fun navigateToMyAccount(url: String)
    }

    interface FooterViewSbOnlyListener {
        fun onUpcomingEventsButtonClickListener()
    }

    fun populateData(footerData: FooterDto?)
}

fun FooterViewInterface.FooterViewCommonProductClickListener.addLiveChatOptionToFooter(chatHelper: UnifiedChatHelperIf, context: Context?, flowLayout: FlowLayout){
    val inflater = LayoutInflater.from(context)
    chatHelper.apply {
        // The entry is added only when live chat is enabled, the helper is initialized and the new
        // help center is off; otherwise the layout is left unchanged.
        if (isLiveChatEnabled && isInitialized && !isNewHelpCenterEnabled) {
            // Passing the parent with attachToRoot false gives the view the FlowLayout's layout
            // params without attaching it, so the explicit addView below adds it exactly once.
            val liveChatArticle = inflater.inflate(R.layout.footer_article_text, flowLayout, false)
            val articleText = liveChatArticle.findViewById<View>(R.id.articleText) as TextView
            context?.let { articleText.text = it.getString(R.string.live_chat_title) }
            // The qualified this is needed because inside apply a plain this is the chat helper;
            // the click goes to the listener this extension was called on.
            articleText.setOnClickListener { this@addLiveChatOptionToFooter.showLiveChat() }
            flowLayout.addView(liveChatArticle)
            // A separator is appended after the chat entry, so it sits between this entry and
            // anything added to the layout later.
            addSeparator(flowLayout, inflater)
        }
    }
}

private fun addSeparator(layout: FlowLayout, inflater: LayoutInflater) {
    val seperator = inflater.inflate(R.layout.footer_article_seperator, layout, false)
    layout.addView(seperator)
}
