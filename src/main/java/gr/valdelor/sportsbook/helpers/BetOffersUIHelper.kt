/*
 * Binds bet offer visuals into existing views. bindOfferIcons fills a container with one tinted
 * image per offer through a CustomRecyclingOptionsV2 built on every call. bindSettledOffers shows
 * a settled offer's text and icon tinted by the bet part's settlement result, and hides both views
 * when any needed piece is missing.
 */
package gr.valdelor.sportsbook.helpers

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import common.CustomRecyclingOptionsV2
import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.show
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.enums.BetOfferTypes
import gr.valdelor.sportsbook.enums.BetPartSettlementlResult

object BetOffersUIHelper {

    fun bindOfferIcons(rootView: ViewGroup, offers: List<BetOfferTypes>?, isDarkMode: Boolean = false) {
        // A null or empty list hides the container and binds nothing.
        if (offers.isNullOrEmpty()) {
            rootView.hide()
            return
        }
        rootView.show()

        val pool = CustomRecyclingOptionsV2.Builder<BetOfferTypes> {
            // Factory for each icon view: a square image sized from the bet_offers_icon_size
            // dimension.
            AppCompatImageView(rootView.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    H.getDimension(R.dimen.bet_offers_icon_size).toInt(),
                    H.getDimension(R.dimen.bet_offers_icon_size).toInt()
                )
            }
        }
            .setOnBindCallback { offer, _, view ->
                (view as AppCompatImageView)
                // An offer without an icon leaves the view untouched. Dark mode tints with the
                // light moon color, and otherwise the dark one is used.
                offer?.icon?.let { icon ->
                    view.setImageResource(icon)
                    if (isDarkMode) {
                        view.setColorFilter(H.getColor(R.color.moonBaseLight))
                    } else {
                        view.setColorFilter(H.getColor(R.color.moonDark))
                    }
                }
            }.build()

        pool.onBind(rootView, offers)
    }

    fun bindSettledOffers(
        settledOfferText: TextView,
        settledOffersIcon: AppCompatImageView,
        settledOffers: SettledBetsOffersUIModel?,
        result: String,
        inLiveEvent: Boolean
    ) {
        val betPartSettlementResult = BetPartSettlementlResult.get(result)
        // All four checks must pass. An unknown result string, or an entry missing either color,
        // hides both views.
        if (settledOffers?.offerIcon != null && settledOffers.offerText.isNotEmpty() && betPartSettlementResult?.colorLight != null && betPartSettlementResult.colorDark != null) {
            settledOfferText.show()
            settledOffersIcon.show()

            settledOfferText.text = settledOffers.offerText
            settledOffersIcon.setImageResource(settledOffers.offerIcon)

            // Live events use the result's light color, and other views use its dark color.
            val color = if (inLiveEvent) H.getColor(betPartSettlementResult.colorLight) else H.getColor(betPartSettlementResult.colorDark)
            settledOfferText.setTextColor(color)
            settledOffersIcon.setColorFilter(color)
        } else {
            settledOfferText.hide()
            settledOffersIcon.hide()
        }
    }

}
