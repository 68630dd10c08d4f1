/*
 * Shows a promotional offer image in the bet-of-day list and turns a tap on it into navigation.
 * The click listener is set once in init and reads the offer from the shared models list at the
 * current adapter position, while bind only loads the image from the model it is given, so the
 * list and the adapter must stay in step. Logged-out users are sent to login, and logged-in taps
 * build a target URL, report the click to analytics and then start an activity with that URL.
 */
package gr.valdelor.sportsbook.betofday.viewholders

import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes
import arch.adapters.BaseViewHolder
import common.activities.MyAccountActivity
import common.activities.WebViewActivity
import common.constants.Services
import common.helpers.AnalyticsEngine
import common.helpers.AppProperties
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.analytics.betofday.BetOfDayAnalytics
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.betofday.BetOfDayRecyclerAdapter
import gr.valdelor.sportsbook.viewModels.BetAdOfferViewModel
import gr.valdelor.sportsbook.viewModels.BetAdViewModel

class OfferViewHolder(
    itemView: View,
    private val models: List<BetAdViewModel>,
    private val analyticsEngine: AnalyticsEngine,
    private val mHandler: Handler?,
    private val imageUtils: ImageUtilsIf
) : BaseViewHolder<BetAdViewModel>(itemView) {

    private val imageView: ImageView = itemView.findViewById(R.id.iv_main_image)

    init {
        imageView.setOnClickListener {
            if (!SbCasinoUserHelper.getInstance().isLoggedIn()) {
                // The binding adapter is cast to BetOfDayRecyclerAdapter, so this holder only
                // works inside that adapter; the adapter's listener takes priority over the top
                // activity.
                if ((bindingAdapter as BetOfDayRecyclerAdapter).onItemSelectedListener != null) {
                    (bindingAdapter as BetOfDayRecyclerAdapter).onItemSelectedListener?.navigateToLogin()
                } else {
                    val topActivity = AppProperties.getInstance().topActivity
                    if (topActivity is SbActivity) {
                        topActivity.navigateToLogin()
                    }
                }

                // Logged-out taps end here, so no analytics event is sent and no page is opened.
                return@setOnClickListener
            }

            var baseUrl: String
            var intent: Intent

            // The contains check matches "myaccount" anywhere in the URL, but the replace only
            // strips the "/myaccount/" form, e.g. "/myaccount/deposit" becomes myAccountBaseUrl
            // followed by "deposit".
            val url = models[bindingAdapterPosition].betAdOfferViewModel.model.url
            // My-account links open natively, everything else as an article in a web view
            if (url.contains("myaccount")) {
                baseUrl = java.lang.String.format(
                    "%s%s",
                    LocalConfiguration.getInstance().myAccountBaseUrl,
                    url.replace("/myaccount/", "")
                )
                intent = Intent(itemView.context, MyAccountActivity::class.java)
            } else {
                // For example, articleID 42 gives the base URL followed by "api/article/index/42".
                baseUrl = java.lang.String.format(
                    "%s%s%s",
                    Services.getBaseUrl(),
                    "api/article/index/",
                    models[bindingAdapterPosition].betAdOfferViewModel.model.articleID
                )
                intent = Intent(itemView.context, WebViewActivity::class.java)
                intent.putExtra("javascriptEnabled", true)
            }
            // The last argument only records whether a Handler was passed to the constructor.
            analyticsEngine.send(
                BetOfDayAnalytics.betOfDayItemClicked(
                    baseUrl,
                    bindingAdapterPosition,
                    mHandler != null
                )
            )

            intent.putExtra("url", baseUrl)
            itemView.context.startActivity(intent)
        }
    }

    /**
     * Uses the passed model rather than models[position], and loads the image only when the offer
     * has a non-empty imageURL.
     */
    override fun bind(model: BetAdViewModel) {
        val viewModel: BetAdOfferViewModel = model.betAdOfferViewModel
        val offer = viewModel.model

        if (imageView != null && H.hasString(offer.imageURL)) {
            imageUtils.loadImage(imageView.context, offer.imageURL, imageView)
        }
    }

    companion object {
        /**
         * The ids looked up in this holder must exist in this layout.
         */
        @LayoutRes
        const val LAYOUT_ID = R.layout.betad_offerofday_dark
    }
}
