/*
 * Flattens a JalriDexOffersHolderDto into one mixed RecyclerView list and binds each element to
 * its own kind of row. The list starts with an optional offers row. Then, for each promotion tab,
 * it holds a header row, followed by a market-container row when that tab has markets. setData
 * builds visibleList, getItemViewType picks the row kind from each element's runtime class, and
 * onCreateViewHolder and onBindViewHolder inflate and fill the matching holder. Header rows show a
 * date only when it differs from the row above, so binding relies on the order setData produces.
 * Offer clicks go to the supplied listener, and selection toggles from market rows add to or
 * remove from the shared BetSlip.
 */
package common.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import common.constants.EnumsCommon
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.DateFormatHelper
import common.image_processing.ImageUtilsIf
import common.interfaces.AddToBetSlipAnalytics
import common.interfaces.ToggleSelectionListener
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.constants.C
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.models.OfferDto
import gr.valdelor.sportsbook.models.PromotionMarketTabContainerDto
import gr.valdelor.sportsbook.models.PromotionMarketTabDto
import gr.valdelor.sportsbook.models.jalriDex.JalriDexOffersHolderDto
import gr.valdelor.sportsbook.viewModels.PromotionMarketTabContainerViewModel
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import jalriDex.viewholders.OffersHolderItemViewHolder
import jalriDex.viewholders.PromoMarketWithTabViewHolder
import jalriDex.viewholders.JalriDexTitleViewHolder

/**
 * Besides adapting rows, the adapter acts as the ToggleSelectionListener handed to every
 * market-container holder, so bet selections from those rows come back here.
 */
class JalriDexOffersPageAdapter constructor(
    private val imageUtils: ImageUtilsIf,
    offersAdapterListener: OnOffersAdapterActionListener,
    private val dateFormatHelper: DateFormatHelper,
    private val analyticsEngine: AnalyticsEngine,
    private val viewFactory: ViewFactory,
    private val logAnalytics: Boolean,
    private val onViewAllClickedCallback: ((View) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ToggleSelectionListener {
    companion object {
        /**
         * These values only need to be distinct, so that getItemViewType and onCreateViewHolder
         * agree on which holder serves which element.
         */
        private const val TYPE_HEADER = 1
        private const val TYPE_PROMOMARKET = 2
        private const val TYPE_OFFERS = 3
    }

    /**
     * Assigned only in setData and read when binding the offers row; before the first setData,
     * visibleList is empty and item count is 0, so no bind reaches it.
     */
    private lateinit var promoMarkets: JalriDexOffersHolderDto
    /**
     * Holds three kinds of element: the whole offers list as a single element,
     * PromotionMarketTabDto headers, and PromotionMarketTabContainerViewModel market rows.
     */
    private val visibleList = mutableListOf<Any>()
    private var mListener = offersAdapterListener

    /**
     * A null argument becomes an empty holder, which clears the list. Example: two offers, tab A
     * with markets and tab B without give [offers, A, containerA, B], which is four rows.
     */
    fun setData(data: JalriDexOffersHolderDto?) {
        promoMarkets = data ?: JalriDexOffersHolderDto()
        visibleList.clear()
        if (promoMarkets.offers.isNotEmpty()) {
            // The whole list goes in as one element, so all offers share a single row.
            visibleList.add(promoMarkets.offers)
        }
        if (promoMarkets.promoMarkets.isNotEmpty()) {
            promoMarkets.promoMarkets.forEach { promotionMarketTabDto ->
                visibleList.add(promotionMarketTabDto)
                // A tab whose markets are null or empty gets a header row but no container row.
                if (!promotionMarketTabDto.promoMarkets.isNullOrEmpty()) {
                    val promoMarket =
                        createPromoMarketTabContainer(promotionMarketTabDto)
                    visibleList.add(promoMarket)
                }
            }
        }
        // The entire list is rebuilt, so all rows are refreshed rather than individual changes
        // being notified.
        notifyDataSetChanged()
    }

    /**
     * Wraps a single tab in a one-tab container; shortDate uses the same formatter as header
     * dates, so getVisibleDateTitle can compare the two strings directly.
     */
    private fun createPromoMarketTabContainer(promotionMarketTabDto: PromotionMarketTabDto): PromotionMarketTabContainerViewModel {
        return PromotionMarketTabContainerViewModel(
            promotionMarketTabContainerDto = PromotionMarketTabContainerDto(
                tabs = mutableListOf(promotionMarketTabDto)
            ),
            shortDate = dateFormatHelper.getLocalizedFullDateDayOneDigitNoYear(
                promotionMarketTabDto.startTime
            )
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than the three constants throws, which getItemViewType never
        // returns.
        return when (viewType) {
            TYPE_HEADER -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.inc_special_title, parent, false)
                JalriDexTitleViewHolder(
                    view = view,
                    clickListener = null,
                    imageUtils = imageUtils
                )
            }
            TYPE_PROMOMARKET -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.promo_market_container_with_tabs, parent, false)
                // Passing this adapter as listener routes selection toggles inside the market row
                // to toggleSelection.
                PromoMarketWithTabViewHolder(
                    view = view,
                    theme = EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR,
                    listener = this,
                    onEventCardClick = null,
                    analyticsEngine = analyticsEngine,
                    viewFactory = viewFactory,
                    logAnalytics = logAnalytics,
                    onViewAllClickedCallback = onViewAllClickedCallback,
                    titleAndDrawablePair = C.LeagueType.getDrawableTitlePair(10)
                )
            }
            TYPE_OFFERS -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.row_special_competition_offers, parent, false)
                OffersHolderItemViewHolder(
                    view,
                    object : OffersHolderItemViewHolder.OffersListener {
                        override fun onOfferClicked(
                            offer: OfferDto,
                            requiresLogin: Boolean
                        ) {
                            mListener.onOfferClicked(offer, requiresLogin)
                        }
                    }
                )
            }
            else -> {
                throw RuntimeException("Unhandled case in onCreateViewHolder")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_HEADER -> {
                // Header rows are backed by PromotionMarketTabDto, so its fields (type, startTime,
                // eventName) are read directly in this scope.
                with(visibleList[position] as PromotionMarketTabDto) {
                    holder as JalriDexTitleViewHolder
                    val visibleDateTitle =
                        getVisibleDateTitle(
                            position
                        )
                    val stringBuilder =
                        StringBuilder().apply {
                            // Type 2, or a startTime of 0 or less, drops the time prefix. Example:
                            // a positive startTime with type 1 gives "<short time> | eventName",
                            // while type 2 gives just "eventName".
                            val hasStatistics = type == 2
                            if (startTime > 0L && !hasStatistics) {
                                append(
                                    dateFormatHelper.getShortTime(
                                        startTime
                                    )
                                )
                                append(" | ")
                            }
                            append(eventName)
                        }

                    // Headers are always shown expanded and cannot be collapsed.
                    holder.onBind(
                        dateString = visibleDateTitle,
                        title = stringBuilder.toString(),
                        isExpanded = true,
                        isExpandable = false
                    )
                }
            }
            TYPE_PROMOMARKET -> {
                holder as PromoMarketWithTabViewHolder
                holder.onBind(visibleList[position] as PromotionMarketTabContainerViewModel)
            }
            TYPE_OFFERS -> {
                holder as OffersHolderItemViewHolder
                // Data comes from promoMarkets, not from visibleList, although the element at this
                // position is that same offers list.
                holder.bindData(
                    promoMarkets.offers,
                    promoMarkets.requiresLogin
                )
            }
        }
    }

    /**
     * Returns the localized date when it differs from the row above, or null to avoid repeating a
     * date; position 0 always gets its date.
     */
    private fun getVisibleDateTitle(position: Int): String? {
        val date = dateFormatHelper.getLocalizedFullDateDayOneDigitNoYear(
            (visibleList[position] as PromotionMarketTabDto).startTime
        )
        return if (position != 0) {
            // Comparing formatted dates means two events on the same day at different times yield
            // null for the second header.
            if (getItemViewType(position - 1) == TYPE_HEADER) {
                val previousItemDate =
                    dateFormatHelper.getLocalizedFullDateDayOneDigitNoYear(
                        (
                            visibleList[position - 1] as PromotionMarketTabDto
                            ).startTime
                    )
                if (previousItemDate != date) {
                    date
                } else {
                    null
                }
            } else if (getItemViewType(position - 1) == TYPE_PROMOMARKET) {
                val previousItemDate =
                    (visibleList[position - 1] as PromotionMarketTabContainerViewModel).shortDate
                if (previousItemDate != date) {
                    date
                } else {
                    null
                }
            } else if (position <= visibleList.size - 1) {
                date
            } else {
                null
            }
        } else date
    }

    override fun getItemCount() = visibleList.size

    /**
     * Classifies by runtime class; anything that is neither a tab nor a container, which here is
     * only the offers list, maps to TYPE_OFFERS.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            visibleList[position] is PromotionMarketTabDto -> {
                TYPE_HEADER
            }
            visibleList[position] is PromotionMarketTabContainerViewModel -> {
                TYPE_PROMOMARKET
            }
            else -> {
                TYPE_OFFERS
            }
        }
    }

    override fun toggleSelection(
        selectionViewModel: SelectionViewModel,
        addToBetSLipAnalytics: AddToBetSlipAnalytics
    ) {
        // isSelected is read as the current state, so an unselected selection is added to the
        // shared BetSlip and a selected one is removed.
        if (!selectionViewModel.isSelected) {
            BetSlip.getInstance().addSelection(selectionViewModel)
        } else {
            BetSlip.getInstance().removeSelection(selectionViewModel)
        }
    }

    interface OnOffersAdapterActionListener {
        fun onOfferClicked(offer: OfferDto, requiresLogin: Boolean)
    }
}
