/*
 * Shows an offer's details as a vertical list of rows, where each item's type field picks the row:
 * header, HTML text, games carousel, web view, similar offers, opt-in prompt, or terms and
 * conditions as the fallback. setData replaces the whole list and builds two nested adapters, one
 * for casino games and one for similar offers, which the games and similar-offers rows then bind.
 * Clicks from view holders and nested adapters all go to one DetailedOfferAdapterListener. Until
 * setListener is called, those clicks are dropped. setData must run before any similar-offers row
 * is bound.
 */
package common.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import casino.adapters.CasinoCategoryAdapter
import casino.helpers.CasinoFavouritesHelper
import casino.viewModels.CasinoGameViewModel
import common.image_processing.ImageUtilsIf
import common.viewholders.DetailedOfferOptInPromptViewHolder
import common.viewholders.OfferCategoryViewHolder
import common.viewholders.TermsAndConditionsViewHolder
import common.viewholders.detailedoffer.DetailedOfferGamesViewHolder
import common.viewholders.detailedoffer.DetailedOfferHeaderViewHolder
import common.viewholders.detailedoffer.DetailedOfferHtmlTextViewHolder
import common.viewholders.detailedoffer.DetailedOfferWebViewViewHolder
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import gr.valdelor.sportsbook.models.missions.ProgressBarModel
import common.models.offerdetails.RecyclerDetailedOfferItem

class DetailedOfferAdapter(
        private val imageUtils: ImageUtilsIf,
        private val casinoFavouritesHelper: CasinoFavouritesHelper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Matched against RecyclerDetailedOfferItem.type. Any value not handled by name, including
     * TYPE_TERMS_N_CONDITIONS, falls into the terms-and-conditions branch of both create and bind.
     */
    companion object {
        const val TYPE_HEADER: Int = 1
        const val TYPE_HTML_TEXT: Int = 2
        const val TYPE_GAMES: Int = 3
        const val TYPE_TERMS_N_CONDITIONS: Int = 4
        const val TYPE_WEBVIEW: Int = 5
        const val TYPE_SIMILAR_OFFERS: Int = 6
        const val TYPE_OPT_IN_PROMPT: Int = 7
    }

    /**
     * Adapter positions are indices into this list, and setData replaces its whole content.
     */
    private val offerItems = ArrayList<RecyclerDetailedOfferItem>()

    private var listener: DetailedOfferAdapterListener? = null

    /**
     * Replaced only when a new list has a matching item. Otherwise the adapter built by an earlier
     * setData stays in place.
     */
    private var casinoCategoryAdapter: CasinoCategoryAdapter? = null

    private var similarOffersAdapter: OverviewOffersAdapter? = null

    interface DetailedOfferAdapterListener {
        fun offerClicked(action: UnifiedOfferActionDto, offerId: String)
        fun allGamesClicked(games: List<CasinoGameViewModel>)
        fun gameClicked(game: CasinoGameViewModel)
        fun urlClicked(url: String)
    }

    fun setListener(listener: DetailedOfferAdapterListener) {
        this.listener = listener
    }

    /**
     * Copies the list rather than keeping the caller's reference, then rebuilds the nested
     * adapters before the full refresh so that rebinding rows receive the new ones.
     */
    fun setData(list: List<RecyclerDetailedOfferItem>) {
        offerItems.clear()
        offerItems.addAll(list)

        // refresh casino games adapter
        val gameItemList = offerItems.firstOrNull { it.gamesHolder.games.isNotEmpty() }
        // Only the first item with games is used. If two rows held games, both would bind this
        // same adapter.
        gameItemList?.let {
            casinoCategoryAdapter = CasinoCategoryAdapter(
                    imageUtils,
                    casinoFavouritesHelper,
                    it.gamesHolder.games.map { item ->
                        CasinoGameViewModel(item)
                    }
            )
            (casinoCategoryAdapter as CasinoCategoryAdapter).setOnCasinoAdapterListener(
                    object : CasinoCategoryAdapter.OnCasinoAdapterListener {
                        // Taps inside the nested carousel reach the outer listener as gameClicked.
                        override fun openCasinoGame(game: CasinoGameViewModel) {
                            listener?.gameClicked(game)
                        }
                    })
        }

        // refresh similar offers adapter
        val similarItemList = offerItems.firstOrNull { it.similarOffersHolder.offers.isNotEmpty() }
        // Like the games adapter, it is built from the first item with non-empty similar offers.
        // Its clicks are forwarded as offerClicked with the same action and id.
        similarItemList?.let {
            similarOffersAdapter = OverviewOffersAdapter(
                    imageUtils,
                    object : OverviewOffersAdapter.ProductOffersAdapterListener {
                        override fun offerClicked(action: UnifiedOfferActionDto, offerId: String) {
                            listener?.offerClicked(action, offerId)
                        }
                    },
                    true).apply { setData(it.similarOffersHolder.offers) }
        }

        // A full refresh is used because the list is swapped as a whole and row types may change.
        notifyDataSetChanged()
    }

    /**
     * Favourites only affect the nested games adapter. Nothing happens if setData never found
     * games.
     */
    fun reDrawContentAffectedByChangeInFavourites(){
        casinoCategoryAdapter?.reDrawContent()
    }

    /**
     * Changes the first header item in place and refreshes only that row. With no header row
     * nothing happens. If headerItem is null, the row is still notified but no progress model is
     * stored.
     */
    fun updateProgressBarHeaderAction(item: ProgressBarModel) {
        for (offerItem in offerItems) {
            if (offerItem.type == TYPE_HEADER) {
                offerItem.headerItem?.progressBarModel = item
                notifyItemChanged(offerItems.indexOf(offerItem))
                break
            }
        }
    }

    /**
     * Every holder's callbacks read offerItems or listener when a click happens, not when the
     * holder is created, so later setData calls and setListener still apply to holders already
     * made.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            TYPE_HEADER -> {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.row_detailed_offer_header, parent, false)
                return DetailedOfferHeaderViewHolder(view, imageUtils)
            }

            TYPE_HTML_TEXT -> {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.row_unified_offer_html_text, parent, false)
                return DetailedOfferHtmlTextViewHolder(view, object : DetailedOfferHtmlTextViewHolder.DetailedOfferHtmlTextViewHolderListener {
                    override fun onUrlClicked(url: String) {
                        listener?.urlClicked(url)
                    }
                })
            }

            TYPE_GAMES -> {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.row_casino_game_category, parent, false)
                val casinoAdapterListener = object : DetailedOfferGamesViewHolder.DetailedOfferGamesViewHolderListener {

                    // adapterPosition is a position inside the games carousel, used as an index
                    // into the first non-empty games list, not into offerItems.
                    override fun gameClicked(adapterPosition: Int) {
                        val game = offerItems.firstOrNull { it.gamesHolder.games.isNotEmpty() }?.gamesHolder?.games?.get(adapterPosition)

                        game?.let {
                            listener?.gameClicked(CasinoGameViewModel(it))
                        }
                    }

                    // Sends the whole games list, wrapped in view models, only when it is
                    // non-empty.
                    override fun showAllGamesClicked() {
                        val gameList = offerItems.firstOrNull { it.gamesHolder.games.isNotEmpty() }?.gamesHolder?.games
                        if (!gameList.isNullOrEmpty()) {
                            listener?.allGamesClicked(gameList.map { item -> CasinoGameViewModel(item) })
                        }
                    }
                }
                return DetailedOfferGamesViewHolder(view, casinoAdapterListener)
            }

            TYPE_WEBVIEW ->{
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.row_webview, parent, false)
                return DetailedOfferWebViewViewHolder(view)
            }

            TYPE_SIMILAR_OFFERS ->{
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.row_casino_game_category, parent, false)
                // Reuses the casino category row layout. The nested offers adapter is supplied at
                // bind time.
                return OfferCategoryViewHolder(view, null, null)
            }

            TYPE_OPT_IN_PROMPT ->{
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.row_detailed_offer_optin_message_dialog, parent, false)
                return DetailedOfferOptInPromptViewHolder(view)
            }

            else -> {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.row_tournament_terms_and_conditions, parent, false)
                return TermsAndConditionsViewHolder(view, object : TermsAndConditionsViewHolder.TermsAndConditionsViewHolderListener {
                    // The expanded flag is stored on the item so a recycled or rebound row keeps
                    // its state. The item at this position must have a tnc value, or the !!
                    // throws.
                    override fun onExpandCollapseChanged(isExpanded: Boolean, adapterPosition: Int) {
                        offerItems[adapterPosition].tnc!!.isExpanded = isExpanded
                        notifyItemChanged(adapterPosition)
                    }

                    override fun onUrlClicked(url: String) {
                        listener?.urlClicked(url)
                    }
                })
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_HEADER -> {
                (holder as DetailedOfferHeaderViewHolder).apply {
                    // Missing header fields are bound as empty strings, and the progress model may
                    // be passed as null.
                    offerItems[position].headerItem.let {
                        bindItem(
                                it?.imgUrl ?: "",
                                it?.title ?: "",
                                it?.subtitle ?: "",
                                it?.openClosesText ?: "",
                                it?.progressBarModel)
                    }
                }
            }
            TYPE_HTML_TEXT -> {
                (holder as DetailedOfferHtmlTextViewHolder).apply {
                    // A missing text item binds type 0 with an empty description.
                    bindData(offerItems[position].textItem?.type ?: 0, offerItems[position].textItem?.description
                            ?: "")
                }
            }

            TYPE_GAMES -> {
                (holder as DetailedOfferGamesViewHolder).apply {
                    // The adapter passed is shared, built in setData, and may be null when no item
                    // had games.
                    bindData(offerItems[position].gamesHolder.title, casinoCategoryAdapter)
                }
            }
            TYPE_WEBVIEW -> {
                (holder as DetailedOfferWebViewViewHolder).apply {
                    // The web view row takes its content from the text item's description.
                    bindData(offerItems[position].textItem?.description ?: "")
                }
            }
            TYPE_OPT_IN_PROMPT -> {
                // Nothing to bind
            }
            TYPE_SIMILAR_OFFERS -> {
                (holder as OfferCategoryViewHolder).apply {
                    // Needs similarOffersAdapter to have been built by setData from a non-empty
                    // offers list. If it is still null, the !! throws.
                    bindData("", offerItems[position].similarOffersHolder.title, "", -1, similarOffersAdapter!!, false)
                }
            }
            else -> {
                // Terms & conditions
                (holder as TermsAndConditionsViewHolder).apply {
                    // Unlike the expand callback, binding accepts a missing tnc and passes a null
                    // description and title with collapsed state.
                    val description = offerItems[position].tnc?.tnc?.description
                    val title = offerItems[position].tnc?.tnc?.title
                    val isExpanded = offerItems[position].tnc?.isExpanded ?: false
                    bindData(description, title, isExpanded, false)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return offerItems[position].type
    }

    override fun getItemCount(): Int {
        return offerItems.size
    }
}
