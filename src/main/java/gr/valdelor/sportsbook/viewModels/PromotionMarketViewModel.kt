/*
 * Turns promotion market DTOs into list rows. Each row picks a selection model by promo type and
 * lazily builds a styled subtitle that joins each submarket's market name and bold selection name
 * with coloured dots. The companion extension drops DTOs without a type and builds rows with a
 * default layout and the given event id, falling back to each DTO's own.
 */
package gr.valdelor.sportsbook.viewModels

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import common.enums.PromoMarketType
import common.helpers.H
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.models.PromotionMarketDto

data class PromotionMarketViewModel(
    val layoutId: Int?,
    val model: PromotionMarketDto,
    val eventId: String?,
    val eventName: String?,
    val sportId: String?
) : DiffUtilModel {

    /**
     * Bet builder uses the combo selection with the event id, and both enhanced odds types use the
     * regular selection. Other types get no selection model.
     */
    var selectionViewModel: SelectionViewModel? = when (model.type) {
        PromoMarketType.BET_BUILDER -> SelectionViewModel(model.matchComboSelection, eventId)
        PromoMarketType.ENHANCED_ODDS, PromoMarketType.SUPER_ENHANCED_ODDS -> SelectionViewModel(
            model.regularSelection
        )
        else -> null
    }

    val marketNameSpannable: SpannableStringBuilder by lazy {
        val spannable = SpannableStringBuilder()

        // For submarkets A/x and B/y this yields "A - x • B - y" with x and y bold, and no dot
        // follows the last entry.
        for ((i, submarket) in model.subtitle.withIndex()) {
            val market = SpannableString("${submarket.marketName} - ")
            val selection = SpannableString(submarket.selectionName)
            val middleDot = SpannableString(" \u2022 ")

            selection.setSpan(
                StyleSpan(Typeface.BOLD), 0, submarket.selectionName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            middleDot.setSpan(
                ForegroundColorSpan(H.getColor(R.color.moon)), 0, 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannable.append(market)
            spannable.append(selection)
            if (i < model.subtitle.size - 1) {
                spannable.append(middleDot)
            }
        }

        spannable
    }

    override fun equalsContent(obj: DiffUtilModel): Boolean {
        return obj is PromotionMarketViewModel && obj == this
    }

    override fun equalsItem(obj: DiffUtilModel): Boolean {
        // Item identity uses full data-class equality here, unlike the container, so changing any
        // constructor field makes this a different item.
        return obj is PromotionMarketViewModel && obj == this
    }

    companion object {

        fun List<PromotionMarketDto>.toPromotionMarketViewModels(
            layoutId: Int? = R.layout.row_promotion_market,
            eventId: String? = null,
            eventName: String? = null,
            sportId: String? = null
        ): List<PromotionMarketViewModel> {
            return this
                .filter { it.type != null }
                .map {
                    // An explicit eventId overrides every DTO's own, while eventName and sportId
                    // are passed through as given.
                    PromotionMarketViewModel(layoutId, it, eventId ?: it.eventId, eventName, sportId)
                }
        }
    }
}
