/*
 * Binds one donation ad row, showing its image, the donation amount as title, an HTML body and a
 * lead line. Two clickable areas each turn a field of the row's model into a deep-link action. The
 * click listeners look up the model in the shared models list by bindingAdapterPosition, so that
 * list must match the adapter's order. handleAction builds a key, sends an analytics event and
 * then passes the action JSON to the adapter's item listener.
 */
package gr.valdelor.sportsbook.betofday.viewholders

import android.os.Build
import android.os.Handler
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes

import arch.adapters.BaseViewHolder

import common.helpers.AnalyticsEngine
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.analytics.betofday.BetOfDayAnalytics
import common.image_processing.ImageUtilsIf

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.betofday.BetOfDayRecyclerAdapter
import gr.valdelor.sportsbook.helpers.ActionHelper
import gr.valdelor.sportsbook.viewModels.BetAdViewModel

class DonationViewHolder(
    itemView: View,
    private val models: List<BetAdViewModel>,
    private val analyticsEngine: AnalyticsEngine,
    private val actionHelper: ActionHelper,
    private val mHandler: Handler?,
    private val imageUtils: ImageUtilsIf
) : BaseViewHolder<BetAdViewModel>(itemView) {

    /**
     * Views are looked up once when the holder is built and reused on every bind.
     */
    private val callToAction: View = itemView.findViewById(R.id.fl_image_container)
    private val donateToAction: View = itemView.findViewById(R.id.cl_call_to_action)
    private val message: TextView = itemView.findViewById(R.id.tv_message)
    private val collectedAmountTitle: TextView = itemView.findViewById(R.id.tv_collected_amount_title)
    private val imageView: ImageView = itemView.findViewById(R.id.iv_main_image)
    private val title: TextView = itemView.findViewById(R.id.tv_offer_title)

    /**
     * Listeners are set once and read models at click time, so a click always uses the row's
     * current position, not the model from the last bind.
     */
    init {
        callToAction.setOnClickListener {
            // The image area sends action type 11 with the ad-serve value and the default empty
            // prefix.
            handleAction(11, models[bindingAdapterPosition].betAdDonationViewModel.model.donationAdserve)
        }
        donateToAction.setOnClickListener {
            // The call-to-action area sends action type 18, with the account base URL placed in
            // front of the donationMyAccount value.
            handleAction(
                actionType = 18,
                donateOrigin = models[bindingAdapterPosition].betAdDonationViewModel.model.donationMyAccount,
                keyPrefix = LocalConfiguration.getInstance().myAccountBaseUrl
            )
        }
    }

    /**
     * Nothing happens unless donateOrigin passes the check and the adapter has a listener. The key
     * is prefix plus origin, so prefix "base/" and origin "give" give "base/give". Analytics go
     * out before the deep link, with the position and whether a handler was supplied.
     */
    private fun handleAction(actionType: Int, donateOrigin: String?, keyPrefix: String? = "") {
        if (H.hasString(donateOrigin)) {
            if ((bindingAdapter as BetOfDayRecyclerAdapter).onItemSelectedListener != null) {
                val key = java.lang.String.format("%s%s", keyPrefix, donateOrigin)
                val jObjActions = actionHelper.createJsonObject(actionType, key)

                // send analytics event with the item position
                analyticsEngine.send(
                    BetOfDayAnalytics.betOfDayItemClicked(
                        donateOrigin,
                        bindingAdapterPosition,
                        mHandler != null
                    )
                )

                // trigger deep link handler
                (bindingAdapter as BetOfDayRecyclerAdapter).onItemSelectedListener.onDeepLinkAction(
                    jObjActions.toString()
                )
            }
        }
    }

    /**
     * Bind only fills content; click handling is wired once in init.
     */
    override fun bind(model: BetAdViewModel) {
        val donationModel = model.betAdDonationViewModel

        val betAdDonationModel = donationModel.model

        if (H.hasString(betAdDonationModel.imageURL)) {
            imageUtils.loadImage(imageView.context, betAdDonationModel.imageURL, imageView)
        }

        title.text = betAdDonationModel.donationAmount

        // From API 24 the compact HTML mode is used; older versions fall back to the
        // single-argument form, which has no mode parameter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            message.text = Html.fromHtml(
                betAdDonationModel.donationBody,
                Html.FROM_HTML_MODE_COMPACT
            )
        } else {
            @Suppress("DEPRECATION")
            message.text = Html.fromHtml(betAdDonationModel.donationBody)
        }

        collectedAmountTitle.text = betAdDonationModel.donationLead
    }

    companion object {
        @LayoutRes
        @JvmField
        val LAYOUT_ID: Int = R.layout.betofday_donation
    }
}
