/*
 * Builds a footer section from a FooterDto: it inflates the footer layout, shows the last login
 * time, and fills rows of sponsor, partner logo, payment method and award images. It then shows
 * either small print with article links or a separate legal view. Clicks go to registered
 * listeners: common listeners handle logos, articles, my-account links and live chat, while
 * sportsbook-only listeners handle the upcoming events button. Each row builder fills its
 * container only while it is empty, so calling populateData again neither duplicates nor refreshes
 * rows. The register and unregister overrides pass the same common listeners on to the legal view.
 */
package common.views.footer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import common.dependencyinjection.ViewFactory
import common.helpers.DateFormatHelper
import common.helpers.H
import common.helpers.SbCasinoUserHelper
import common.helpers.extensions.setSafeOnClickListener
import common.image_processing.ImageUtilsIf
import common.models.FooterDto
import common.models.UserDto
import common.services.responsible_gaming.self_exclusion.ui.shouldShowResponsibleGamingView
import common.unifiedchat.UnifiedChatHelperIf
import common.views.common.BaseObservableView
import common.views.legal.LegalViewInterface

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.ui.widgets.FlowLayout

/**
 * The parent is used only for layout parameters during inflation, so the caller must attach
 * rootView itself; hideUpcomingEventsView is read only in init.
 */
class FooterView(
    val inflater: LayoutInflater,
    parent: ViewGroup?,
    val viewFactory: ViewFactory,
    private val imageUtils: ImageUtilsIf,
    private val dateFormatHelper: DateFormatHelper,
    hideUpcomingEventsView: Boolean,
    private val chatHelper: UnifiedChatHelperIf,
) : BaseObservableView<FooterViewInterface.FooterViewCommonProductClickListener, FooterViewInterface.FooterViewSbOnlyListener>(),
    FooterViewInterface {

    override val rootView: View = inflater.inflate(R.layout.footer_live_overview, parent, false)

    private val tvSponsorLabel: TextView = rootView.findViewById(R.id.tv_sponsor_label)
    private val tvLoginTime: TextView = rootView.findViewById(R.id.tv_login_time)
    private val sponsorImageLinear: LinearLayout = rootView.findViewById(R.id.footer_sponsors_logos_container)
    private val otherLogosLinear: LinearLayout = rootView.findViewById(R.id.footer_other_logos_container)
    private val paymentProvidersLinear: LinearLayout = rootView.findViewById(R.id.footer_payment_providers_container)
    private val awardsImageLinear: LinearLayout = rootView.findViewById(R.id.footer_awards_container)

    private val flowLayout: FlowLayout = rootView.findViewById(R.id.flow_footer)

    private val lawText: TextView = rootView.findViewById(R.id.footer_small_print)

    private val legalContainer: FrameLayout = rootView.findViewById(R.id.legal_container)

    private val upcomingsContainer: ViewGroup = rootView.findViewById(R.id.upcoming_event_button)

    /**
     * The legal view is created once, and populateData re-attaches its rootView on every call.
     */
    private val legalViewInterface: LegalViewInterface = viewFactory.getLegalView(legalContainer, imageUtils)

    private val upcomingEventsButton: ViewGroup = rootView.findViewById(R.id.cv_upcoming_events)

    init {
        // On the casino product the button is hidden and gets no click handler; otherwise each
        // click is sent to every sportsbook-only listener registered at that moment.
        if (H.getProduct() == "casino") {
            upcomingEventsButton.visibility = View.GONE
        } else {
            upcomingEventsButton.setSafeOnClickListener {
                mSbListeners.forEach {
                    it.onUpcomingEventsButtonClickListener()
                }
            }
        }

        // This flag hides the whole container, whatever the product.
        if (hideUpcomingEventsView) upcomingsContainer.visibility = View.GONE
    }

    /**
     * These lateinit lists are set only in populateData, before the builders that read them run;
     * reading them before a non-null populateData call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var footerLogos: ArrayList<FooterDto.FooterLogo>
    private lateinit var footerArticles: ArrayList<FooterDto.FooterArticle>
    private lateinit var footerPaymentMethods: ArrayList<FooterDto.FooterPaymentMethod>
    /**
     * Null is treated like an empty list by makeSponsorImages.
     */
    private var sponsorImageUrls: ArrayList<String>? = null
    private var awardsImageUrls: List<String> = listOf()

    override fun populateData(footerData: FooterDto?) {
        // A null argument leaves everything from an earlier call unchanged.
        if (footerData == null) return

        sponsorImageUrls = footerData.sponsorImageUrls
        footerLogos = footerData.footerLogos
        footerArticles = footerData.footerArticles
        footerPaymentMethods = footerData.paymentMethods
        awardsImageUrls = footerData.awardsList.orEmpty()
        val user: UserDto? = SbCasinoUserHelper.getInstance().getUser()

        // A missing user or missing time becomes 0, which hides the label; only positive times are
        // shown.
        val lastLoginTime = user?.lastLoginTime ?: 0L

        if (lastLoginTime > 0L) {
            tvLoginTime.visibility = View.VISIBLE
            tvLoginTime.text = String.format("%s %s", H.getString(R.string.generic___last_login_time), dateFormatHelper.getShortDateShortTime(lastLoginTime))
        } else {
            tvLoginTime.visibility = View.GONE
        }

        // The builders keep the first rows they created, so later data with different images is
        // ignored.
        makeSponsorImages()
        makeFooterLogos()
        makePaymentProviders()
        makeFooterAwards()

        // The small print and article links appear only when aboutUs is null or empty; otherwise
        // the legal view shows that content.
        if (footerData.aboutUs.isNullOrEmpty()) {
            lawText.visibility = View.VISIBLE
            lawText.text = footerData.lawText
            makeFooterArticles()
        } else {
            lawText.visibility = View.GONE
        }

        // The legal view also appears when aboutUs is empty but the responsible gaming flag is
        // set, so small print and legal view can both be visible.
        if (!footerData.aboutUs.isNullOrEmpty() || shouldShowResponsibleGamingView) {
            legalContainer.visibility = View.VISIBLE
            legalViewInterface.setBackgroundColor(R.color.transparent)
            // Clearing the container first means repeated calls do not try to add the same
            // rootView again, which ViewGroup rejects for a view that already has a parent.
            legalContainer.removeAllViews()
            legalContainer.addView(legalViewInterface.rootView)
            legalViewInterface.populateAboutUsData(footerData)
        } else {
            legalContainer.visibility = View.GONE
        }
    }

    override fun registerCommonListener(listener: FooterViewInterface.FooterViewCommonProductClickListener) {
        super.registerCommonListener(listener)
        // The legal view gets the same listeners, so register and unregister calls must be paired
        // to keep both sides in step.
        legalViewInterface.setCommonProductClickListener(listener)
    }

    override fun unregisterCommonListener(listener: FooterViewInterface.FooterViewCommonProductClickListener) {
        super.unregisterCommonListener(listener)
        legalViewInterface.clearCommonProductClickListener(listener)
    }

    private fun makeSponsorImages() {
        if (sponsorImageLinear.childCount == 0) {
            // The label visibility is set only when the rows are first built.
            tvSponsorLabel.visibility = if (sponsorImageUrls.isNullOrEmpty()) View.GONE else View.VISIBLE

            sponsorImageUrls?.forEach { itemUrl ->
                val v: View = inflater.inflate(R.layout.row_footer_sponsors, sponsorImageLinear, false)
                val image: ImageView = v.findViewById(R.id.sponsorImg)
                imageUtils.loadImage(context, itemUrl, image)

                sponsorImageLinear.addView(v)
            }
        }
    }

    private fun makeFooterLogos() {
        if (otherLogosLinear.childCount == 0) {
            footerLogos.forEachIndexed { index, item ->
                val itemUrl = item.imageUrl

                val v: View = inflater.inflate(R.layout.row_footer_sponsors, otherLogosLinear, false)
                val image: ImageView = v.findViewById(R.id.sponsorImg)
                imageUtils.loadImage(context, itemUrl, image)

                // When a logo has both URLs, the later setOnClickListener below replaces this one,
                // so article navigation wins; with neither URL the image is not clickable.
                if (H.hasString(footerLogos[index].externalUrl)) {
                    val url = footerLogos[index].externalUrl
                    image.setOnClickListener {
                        mCommonListeners.forEach {
                            it.onFooterLogoClicked(url)
                        }
                    }
                }

                if (H.hasString(footerLogos[index].articleUrl)) {
                    val articleUrl = footerLogos[index].articleUrl
                    image.setOnClickListener {
                        mCommonListeners.forEach {
                            it.navigateToWebView(articleUrl)
                        }
                    }
                }
                otherLogosLinear.addView(v)
            }
        }
    }

    private fun makePaymentProviders() {
        if (paymentProvidersLinear.childCount == 0) {
            // Each payment row shows the provider icon with its name below or beside it, as the
            // row layout decides.
            for (i in footerPaymentMethods.indices) {
                val view: View = inflater.inflate(R.layout.row_footer_payment_methods, paymentProvidersLinear, false)
                val image: ImageView = view.findViewById(R.id.paymentProviderImg)
                val textview: TextView = view.findViewById(R.id.paymentProviderName)
                imageUtils.loadImage(context, footerPaymentMethods[i].paymentIcon, image)
                textview.text = footerPaymentMethods[i].providerName
                paymentProvidersLinear.addView(view)
            }
        }
    }

    private fun makeFooterArticles() {
        if (flowLayout.childCount == 0) {
            // Every common listener may add a live chat entry first, and that entry also makes
            // flowLayout non-empty, which stops later rebuilds. Listeners registered after the
            // first build add no chat entry.
            addLiveChatOptionIfEligible()
            // An article is shown when isLoggedIn is null or matches the login state at build
            // time. For example, with [A(null), B(true), C(false)] and a logged-out user, A and C
            // are shown, lastShownIndex is 2, and only A gets a separator. Rows are not filtered
            // again after login changes.
            val lastShownIndex = footerArticles.indexOfLast { it.isLoggedIn == null || it.isLoggedIn == SbCasinoUserHelper.getInstance().isLoggedIn() }
            footerArticles.forEachIndexed { index, it ->
                if (it.isLoggedIn != null && it.isLoggedIn != SbCasinoUserHelper.getInstance().isLoggedIn()) return@forEachIndexed

                val articleView = LayoutInflater.from(context).inflate(R.layout.footer_article_text, flowLayout, false)
                val infoText: TextView = articleView.findViewById(R.id.articleText)
                infoText.text = footerArticles[index].title
                val articleUrl = footerArticles[index].articleUrl
                infoText.setOnClickListener {
                    // The URL is split on "myaccount" and the text after the first match is passed
                    // on. For example, "/help/myaccount/deposits" gives "/deposits". A URL ending
                    // in "myaccount" leaves only one piece after the trailing empty one is
                    // dropped, so "" is passed.
                    if (articleUrl.contains("myaccount")) {
                        mCommonListeners.forEach { listener ->
                            val morphed = articleUrl.split("myaccount".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            listener.navigateToMyAccount(morphed.getOrElse(1) { "" })
                        }
                    } else {
                        mCommonListeners.forEach { listener ->
                            listener.navigateToWebView(articleUrl)
                        }
                    }
                }
                flowLayout.addView(articleView)

                // No separator is added after the last shown article.
                if (index != lastShownIndex) {
                    addSeparator()
                }
            }
        }
    }

    /**
     * Separators are inflated fresh each time, because one view instance cannot sit in flowLayout
     * twice.
     */
    private fun addSeparator() {
        val separatorView = inflater.inflate(R.layout.footer_article_seperator, flowLayout, false)
        flowLayout.addView(separatorView)
    }

    private fun addLiveChatOptionIfEligible() {
        // Each listener decides from chatHelper and context whether to add an entry to flowLayout,
        // so with several listeners more than one entry could be added.
        mCommonListeners.forEach { clickListener ->
            clickListener.addLiveChatOptionToFooter(chatHelper, context, flowLayout)
        }
    }

    private fun makeFooterAwards() {
        if (awardsImageLinear.childCount == 0) {
            // Award rows load each URL in list order; an empty or null awardsList adds nothing.
            awardsImageUrls.forEach {
                val v: View = inflater.inflate(R.layout.row_footer_awards, awardsImageLinear, false)
                val image: ImageView = v.findViewById(R.id.awardImg)
                imageUtils.loadImage(context, it, image)

                awardsImageLinear.addView(v)
            }
        }
    }
}
