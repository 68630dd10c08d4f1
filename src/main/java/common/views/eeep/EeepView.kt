/*
 * Builds a footer section from a FooterDto, made of one inflated row per about-us item, an
 * optional regulatory block and a flow of article links. populateData fills eeepLL only when that
 * container is empty, so the rows, the regulatory block and the articles are built at most once.
 * Article clicks go to every registered common listener as my-account or web-view navigation. Item
 * and regulatory clicks open WebViewActivity directly. Which articles appear depends on the login
 * state at the moment they are first built.
 */
package common.views.eeep

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible

import common.activities.WebViewActivity
import common.helpers.H
import common.helpers.SbCasinoUserHelper
import common.image_processing.ImageUtilsIf
import common.models.FooterDto
import common.unifiedchat.UnifiedChatHelperIf
import common.views.common.BaseObservableView
import common.views.footer.FooterViewInterface
import common.views.footer.addLiveChatOptionToFooter

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.ui.widgets.FlowLayout

class EeepView(
    val inflater: LayoutInflater, parent: ViewGroup?,
    private val imageUtils: ImageUtilsIf,
    private val chatHelper : UnifiedChatHelperIf
) :
    BaseObservableView<FooterViewInterface.FooterViewCommonProductClickListener, Void>(), EeepViewInterface {

    /**
     * Inflated with attachToRoot false, so the view is not added to parent here.
     */
    override val rootView: View = inflater.inflate(R.layout.eeep_layout, parent, false)
    private val holder = rootView.findViewById<LinearLayout>(R.id.eeepHolder)
    private val aboutUs = rootView.findViewById<TextView>(R.id.aboutUsTV)

    override fun setBackground(colorResource: Int) {
        holder.setBackgroundResource(colorResource)
    }

    override fun setTextColor(colorResource: Int) {
        aboutUs.setTextColor(colorResource)
    }

    override fun populateData(footerData: FooterDto?, showArticles: Boolean) {
        val eeepItemsFromBE: ArrayList<common.models.FooterDto.EeepItem>? = footerData?.aboutUs
        val footerArticlesFromBE = footerData?.footerArticles
        val regulatorySection = footerData?.regulatoryFooter
        val eeepLL: ViewGroup = holder.findViewById<LinearLayout>(R.id.eeepLL)

        // A missing or empty about-us list hides the whole view and builds nothing, even when
        // regulatory data or articles are present.
        if (eeepItemsFromBE.isNullOrEmpty()) {
            rootView.isVisible = false
        } else if (eeepLL.childCount != 0) {
            rootView.isVisible = true
        } else {
            rootView.isVisible = true
            for (item in eeepItemsFromBE) {
                val eeepItemView = inflater.inflate(R.layout.eeep_item_layout, eeepLL, false)
                val eeepText = eeepItemView.findViewById<TextView>(R.id.eeep_text)
                val eeepImage = eeepItemView.findViewById<ImageView>(R.id.eeep_image)

                eeepText.text = item.description
                // Rows without an image URL hide their ImageView; the others load the image
                // through imageUtils.
                if (item.imageUrl.isNullOrBlank()) {
                    eeepImage.isVisible = false
                } else {
                    eeepImage.isVisible = true
                    imageUtils.loadImage(rootView.context,item.imageUrl, eeepImage)
                }

                // Only rows with a non-blank external URL get a click listener, which opens
                // WebViewActivity with that URL and JavaScript enabled.
                if (!item.externalUrl.isNullOrBlank()) {
                    eeepItemView.setOnClickListener {
                        val webView = Intent(context, WebViewActivity::class.java)
                        webView.putExtra("url", item.externalUrl)
                        webView.putExtra("javascriptEnabled", true)
                        context?.startActivity(webView)
                    }
                }
                eeepLL.addView(eeepItemView)
            }

            // Regulatory Footer

            val regulatoryFooter = getRegulatoryFooter(regulatorySection)

            // With no regulatory entry the block keeps its layout state; otherwise it is shown and
            // filled, and a tap opens the entry's externalUrl, which is not checked for blank.
            regulatoryFooter?.let {
                val regulatoryView = rootView.findViewById<LinearLayout>(R.id.regulatory_section)
                val eeepIconRegulatory = rootView.findViewById<ImageView>(
                    R.id.regulatory_section_imv
                )
                val eeepTextRegulatory = rootView.findViewById<TextView>(
                    R.id.regulatory_section_tv
                )

                regulatoryView.isVisible = true

                imageUtils.loadImage(rootView.context,it.imageUrl, eeepIconRegulatory)
                eeepTextRegulatory.text = it.description
                if(!H.isTablet()){
                    eeepTextRegulatory.setTextSize(13F)
                }
                eeepIconRegulatory.layoutParams.height = 102
                regulatoryView.setOnClickListener {
                    val webView = Intent(context, WebViewActivity::class.java)
                    webView.putExtra("url", regulatoryFooter.externalUrl)
                    webView.putExtra("javascriptEnabled", true)
                    context?.startActivity(webView)
                }
            }

            // Articles are built only in this first build pass; if showArticles was false then,
            // later calls never add them.
            footerArticlesFromBE?.let {
                if (it.isNotEmpty() && showArticles) {
                    makeFooterArticles(it)
                }
            }
        }

    }

    /**
     * Builds the article links into flow_footer once; a non-empty FlowLayout means they already
     * exist, and the call does nothing.
     */
    private fun makeFooterArticles(articles: List<common.models.FooterDto.FooterArticle>) {
        val flowLayout = rootView.findViewById<FlowLayout>(R.id.flow_footer)
        if (flowLayout.childCount == 0) {
            addLiveChatOptionIfEligible(flowLayout)
            // This is the index of the last article that passes the same login filter as the loop,
            // and it is used to leave out the trailing separator. For isLoggedIn values [null,
            // true, false] while logged out, it is 2, so only article 0 gets a separator. It is -1
            // when no article matches.
            val lastShownIndex = articles.indexOfLast {
                it.isLoggedIn == null || it.isLoggedIn == SbCasinoUserHelper.getInstance().isLoggedIn()
            }
            for (x in articles.indices) {
                val isLoggedInRequired = articles[x].isLoggedIn
                // isLoggedIn null shows the article to everyone, true only to logged-in users, and
                // false only to logged-out users.
                if (isLoggedInRequired == null
                    || isLoggedInRequired == SbCasinoUserHelper.getInstance().isLoggedIn()
                ) {
                    val article = LayoutInflater.from(context).inflate(R.layout.footer_article_text, flowLayout, false)
                    val articleTV = article.findViewById<TextView>(R.id.articleText)
                    articleTV.text = articles[x].title
                    val articleUrl = articles[x].articleUrl
                    articleTV.setOnClickListener {
                        // Account links pass the part after "myaccount" on to the listeners
                        if (articleUrl.contains("myaccount")) {
                            // For abc/myaccount/deposit the split gives [abc/, /deposit], so
                            // /deposit is passed on. For a URL ending in myaccount the empty tail
                            // is dropped, and getOrElse passes "".
                            mCommonListeners.forEach { it.navigateToMyAccount(articleUrl.split("myaccount".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().getOrElse(1) { "" }) }
                        } else {
                            mCommonListeners.forEach { it.navigateToWebView(articleUrl) }
                        }
                    }
                    flowLayout.addView(article)
                    // No separator is added after the last shown article.
                    if (x != lastShownIndex) {
                        addSeparator(flowLayout)
                    }
                }
            }
        }
    }

    private fun addSeparator(flowLayout: FlowLayout) {
        flowLayout.addView(
            inflater.inflate(R.layout.footer_article_seperator, flowLayout, false)
        )
    }

    private fun addLiveChatOptionIfEligible(flowLayout: FlowLayout) {
        // Runs the extension once for each registered listener, so it runs several times with
        // several listeners and not at all with none.
        mCommonListeners.forEach {
            it.addLiveChatOptionToFooter(
                chatHelper = chatHelper,
                context = context,
                flowLayout = flowLayout
            )
        }
    }

    /**
     * Returns null when there is no regulatory data. With the default alwaysShowPhoneData of true,
     * the phone entry is always returned; the tablet entry is returned only when that flag is
     * false and H.isTablet() is true.
     */
    private fun getRegulatoryFooter(regulatoryFooter: common.models.FooterDto.RegulatoryFooter?, alwaysShowPhoneData: Boolean = true) : common.models.FooterDto.EeepItem? {
        return if (regulatoryFooter == null) null
        else {
            if (H.isTablet() && !alwaysShowPhoneData) {
                regulatoryFooter.tablet
            }
            else regulatoryFooter.phone
        }
    }

}
