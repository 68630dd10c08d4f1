/*
 * Feeds a RecyclerView with up to four tournament-info rows: how-to-play steps with a horizontal
 * list of eligible games, an event description with an example, quick rules, and expandable terms
 * and conditions. Callers push each row's data through a setter, which stores it and passes that
 * row's type to populateSingleItemListAndNotifyChanges. updateItemList rebuilds the row list from
 * whichever data is present, in a fixed order. Binding always reads the stored fields, so the
 * adapter's state drives every row. The adapter also keeps the eligible-games adapter, its scroll
 * position and the terms expanded flag across rebinds, and the how-to-play holder reports scroll
 * changes back through InternalStateListeners.
 */
package casino.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import casino.helpers.CasinoFavouritesHelper
import casino.models.CasinoTournamentAlgorithmDto
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.HowToPlaySectionViewModel
import casino.views.UctEventDescriptionWithExampleView
import common.adapters.BaseAdapter
import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import common.viewholders.TermsAndConditionsViewHolder
import gr.valdelor.sportsbook.R

/**
 * onTermsExpanded receives the adapter position of the terms row, and is called only when that row
 * switches to expanded.
 */
class CasinoTournamentInstructionsAdapter(
    private val imageUtils: ImageUtilsIf,
    private val casinoFavouritesHelper: CasinoFavouritesHelper,
    private val onTermsExpanded: (Int) -> Unit
) : BaseAdapter<BaseAdapter.ListItem>(), InternalStateListeners {

    /**
     * Read when a link is clicked, not when the holder is created, so a listener set later still
     * receives the click.
     */
    private var termsAndConditionsListener: TermsAndConditionsListener? = null

    /**
     * An empty string keeps the quick-rules row out of the list, and so does a null or empty
     * termsAndConditions value.
     */
    private var quickRulesDescription = ""
    private var eventTypeDescription = ""
    private var termsAndConditions: String? = null
    /**
     * A non-null algorithm is what adds the event-description row, so binding that row can rely on
     * it being set.
     */
    private var algorithm: CasinoTournamentAlgorithmDto? = null
    private var howToPlaySection: HowToPlaySectionViewModel? = null
    /**
     * Lazily created on first bind and then reused, so favourite redraws and rebinds act on the
     * same games adapter; null means it must be rebuilt.
     */
    private var eligibleGamesAdapter: CasinoCategoryAdapter? = null
    private var eligibleGamesListener: EligibleGamesListener? = null
    /**
     * Index of the first visible eligible game, saved when scrolling stops and restored on each
     * bind of the how-to-play row.
     */
    private var eligibleGamesPosition: Int = 0
    /**
     * Read by a how-to-play holder only when it is created, so changing it affects only holders
     * created afterwards.
     */
    private var hideAllGamesFunctionality: Boolean = false
    /**
     * Kept on the adapter rather than the holder, so the expanded state survives the terms row
     * being recycled and rebound.
     */
    private var termsAreExpanded = false

    interface EligibleGamesListener {
        fun onGameClicked(game: CasinoGameViewModel)
        fun onShowAllGamesClicked()
    }

    fun setQuickRules(quickRulesDescription: String) {
        this.quickRulesDescription = quickRulesDescription
        populateSingleItemListAndNotifyChanges(TYPE_QUICK_RULES)
    }

    fun setTermsAndConditions(termsAndConditions: String?, termsAndConditionsListener: TermsAndConditionsListener?) {
        this.termsAndConditions = termsAndConditions
        this.termsAndConditionsListener = termsAndConditionsListener
        populateSingleItemListAndNotifyChanges(TYPE_TERMS_AND_CONDITIONS)
    }

    /**
     * Resets the saved scroll position and drops the cached games adapter, so a new game list
     * starts from the first game instead of reusing the old adapter.
     */
    fun setHowToPlayAndEligibleGamesSection(
        hideAllGamesFunctionality: Boolean,
        howToPlaySection: HowToPlaySectionViewModel,
        listener: EligibleGamesListener?
    ) {
        this.hideAllGamesFunctionality = hideAllGamesFunctionality
        this.howToPlaySection = howToPlaySection
        eligibleGamesListener = listener
        eligibleGamesPosition = 0
        eligibleGamesAdapter = null
        populateSingleItemListAndNotifyChanges(TYPE_HOW_TO_PLAY_SECTION_AND_ELIGIBLE_GAMES)
    }

    fun setEventTypeDetails(description: String, algorithm: CasinoTournamentAlgorithmDto) {
        eventTypeDescription = description
        this.algorithm = algorithm
        populateSingleItemListAndNotifyChanges(TYPE_EVENT_DESCRIPTION_WITH_EXAMPLE)
    }

    /**
     * Does nothing until the how-to-play row has been bound at least once, because the games
     * adapter is only created during binding.
     */
    fun reDrawContentAffectedByChangeInFavourites() {
        eligibleGamesAdapter?.reDrawContent()
    }

    /**
     * The row order is fixed: how-to-play, event description, quick rules, then terms. Each type
     * appears at most once, and a row whose data is absent or empty is skipped, so the list can
     * end up empty.
     */
    override fun updateItemList() {
        listItemList.clear()
        howToPlaySection?.let {
            listItemList.add(ListItem(TYPE_HOW_TO_PLAY_SECTION_AND_ELIGIBLE_GAMES))
        }
        algorithm?.let {
            listItemList.add(ListItem(TYPE_EVENT_DESCRIPTION_WITH_EXAMPLE))
        }
        if(quickRulesDescription.isNotEmpty()) {
            listItemList.add(ListItem(TYPE_QUICK_RULES))
        }
        if(!termsAndConditions.isNullOrEmpty()) {
            listItemList.add(ListItem(TYPE_TERMS_AND_CONDITIONS))
        }
    }

    /**
     * Any view type outside the four constants throws, which would mean getItemViewType returned a
     * type that updateItemList never adds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_QUICK_RULES -> QuickRulesViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.row_tournament_quick_rules, parent, false)
            )
            TYPE_TERMS_AND_CONDITIONS -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.row_tournament_terms_and_conditions,
                    parent,
                    false
                )
                val listener = object : TermsAndConditionsViewHolder.TermsAndConditionsViewHolderListener{
                    override fun onExpandCollapseChanged(isExpanded: Boolean, adapterPosition: Int) {
                        // The flag is saved before notifyItemChanged so that the rebind it
                        // triggers passes the new expanded state to bindData.
                        termsAreExpanded = isExpanded
                        notifyItemChanged(adapterPosition)
                        if (termsAreExpanded) {
                            onTermsExpanded(adapterPosition)
                        }
                    }

                    override fun onUrlClicked(url: String) {
                        termsAndConditionsListener?.onLinkClicked(url)
                    }
                }
                TermsAndConditionsViewHolder(view, listener)
            }
            TYPE_HOW_TO_PLAY_SECTION_AND_ELIGIBLE_GAMES ->
                HowToPLayAndEligibleGamesViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.row_tournament_how_to_play_and_eligible_games,
                        parent,
                        false
                    ),
                    this
                )
            TYPE_EVENT_DESCRIPTION_WITH_EXAMPLE ->
                EventDescriptionWithExampleViewHolder(LayoutInflater.from(parent.context).inflate(
                    R.layout.row_casino_tournament_rules_with_example,
                    parent,
                    false
                ))
            else -> throw RuntimeException("Unhandled case in onCreateViewHolder")
        }
    }

    /**
     * Dispatches on the holder's class rather than the position, and every holder reads its data
     * from the adapter's fields, not from the list item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HowToPLayAndEligibleGamesViewHolder -> {
                holder.bindData(
                    howToPlaySection,
                    getEligibleGamesAdapter(holder),
                    eligibleGamesPosition,
                    shouldShowAllGamesButton()
                )
            }
            is TermsAndConditionsViewHolder -> holder.bindData(termsAndConditions, "", termsAreExpanded, true)
            is EventDescriptionWithExampleViewHolder -> holder.bindData(eventTypeDescription, algorithm!!)
            is QuickRulesViewHolder -> holder.bindData(quickRulesDescription)
            else -> throw RuntimeException("Unhandled case in onCreateViewHolder")
        }
    }

    override fun getItemCount(): Int {
        return listItemList.size
    }

    override fun getItemViewType(position: Int): Int {
        return listItemList[position].type
    }

    override fun onEligibleGamestPositionChanged(newPosition: Int) {
        eligibleGamesPosition = newPosition
    }

    /**
     * Returns the cached adapter if there is one; otherwise the holder builds one from the
     * section's games, or from an empty list when no section is set, and the result is cached.
     */
    private fun getEligibleGamesAdapter(holder: HowToPLayAndEligibleGamesViewHolder): CasinoCategoryAdapter {
        var tmpAdapter = eligibleGamesAdapter
        if (tmpAdapter == null) {
            val eligibleGames = howToPlaySection?.eligibleGames ?: emptyList()
            tmpAdapter = holder.getNewAdapter(eligibleGames, eligibleGamesListener)
        }
        eligibleGamesAdapter = tmpAdapter
        return tmpAdapter
    }

    /**
     * Compares against MINIMUM_ELIGIBLE_GAMES_LIST_SIZE with a strict greater-than: 5 games gives
     * true, 4 gives false, and a missing section or game list counts as 0, which gives false.
     */
    private fun shouldShowAllGamesButton(): Boolean {
        return (howToPlaySection?.eligibleGames?.size ?: 0) > MINIMUM_ELIGIBLE_GAMES_LIST_SIZE
    }

    /**
     * ViewHolders
     */
    private class QuickRulesViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The six tiles below always carry the same icons and labels, so they are filled once when
         * the holder is created, and binding changes only the description text.
         */
        private val description: TextView = itemView.findViewById(R.id.tv_quick_rules_description)
        private val realMoneyTile: ViewGroup = itemView.findViewById(R.id.tile_real_money)
        private val canceledRoundsTile: ViewGroup = itemView.findViewById(R.id.tile_canceled_rounds)
        private val bonusRoundsTile: ViewGroup = itemView.findViewById(R.id.tile_bonus_rounds)
        private val freeSpinsTile: ViewGroup = itemView.findViewById(R.id.tile_free_spins)
        private val goldenChipsTile: ViewGroup = itemView.findViewById(R.id.tile_golden_chips)
        private val bonusMoneyTile: ViewGroup = itemView.findViewById(R.id.tile_bonus_money)

        init {
            setDefaultContent()
        }

        private fun setDefaultContent() {
            // Each tile is expected to contain an ImageView with com.facebook.R.id.image and a
            // TextView with R.id.tv_description.
            realMoneyTile.findViewById<ImageView>(com.facebook.R.id.image).setImageResource(R.drawable.icon_real_money)
            realMoneyTile.findViewById<TextView>(R.id.tv_description).text = H.getString(R.string.casino_tournament___real_money_caps)

            canceledRoundsTile.findViewById<ImageView>(com.facebook.R.id.image).setImageResource(R.drawable.icon_cancelled_rounds)
            canceledRoundsTile.findViewById<TextView>(R.id.tv_description).text = H.getString(R.string.casino_tournament___cancelled_rounds_caps)

            bonusRoundsTile.findViewById<ImageView>(com.facebook.R.id.image).setImageResource(R.drawable.icon_bonus_rounds)
            bonusRoundsTile.findViewById<TextView>(R.id.tv_description).text = H.getString(R.string.casino_tournament___bonus_rounds_caps)

            freeSpinsTile.findViewById<ImageView>(com.facebook.R.id.image).setImageResource(R.drawable.icon_free_spins)
            freeSpinsTile.findViewById<TextView>(R.id.tv_description).text = H.getString(R.string.casino_tournament___free_spins_caps)

            goldenChipsTile.findViewById<ImageView>(com.facebook.R.id.image).setImageResource(R.drawable.icon_golden_chips)
            goldenChipsTile.findViewById<TextView>(R.id.tv_description).text = H.getString(R.string.casino_tournament___golden_chips_caps)

            bonusMoneyTile.findViewById<ImageView>(com.facebook.R.id.image).setImageResource(R.drawable.icon_bonus_money)
            bonusMoneyTile.findViewById<TextView>(R.id.tv_description).text = H.getString(R.string.casino_tournament___bonus_money_caps)
        }

        fun bindData(quickRulesDescription: String) {
            description.text = quickRulesDescription
        }
    }

    /**
     * Hands the whole row view to UctEventDescriptionWithExampleView, which receives the
     * description and algorithm on every bind.
     */
    private class EventDescriptionWithExampleViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val uctEventDescriptionWithExampleView = UctEventDescriptionWithExampleView(itemView)

        fun bindData(description: String, algorithm: CasinoTournamentAlgorithmDto) {
            uctEventDescriptionWithExampleView.setData(description, algorithm)
        }
    }

    interface TermsAndConditionsListener {
        fun onLinkClicked(url: String)
    }

    /**
     * An inner class, so it can read the outer adapter's imageUtils, casinoFavouritesHelper,
     * hideAllGamesFunctionality and eligibleGamesListener.
     */
    inner class HowToPLayAndEligibleGamesViewHolder constructor(itemView: View, val listener: InternalStateListeners) : RecyclerView.ViewHolder(itemView) {
        private val step1TextView: TextView = itemView.findViewById(R.id.tv_step1)
        private val step2TextView: TextView = itemView.findViewById(R.id.tv_step2)
        private val step3TextView: TextView = itemView.findViewById(R.id.tv_step3)
        internal val eligibleGamesRecyclerView: RecyclerView = itemView.findViewById(R.id.rv_eligible_games)
        private val eligibleGamesTitleTextView: TextView = itemView.findViewById(R.id.tv_eligible_games)
        private val participatingGamesTitleHolder: ViewGroup = itemView.findViewById(R.id.rl_participating_games_title_holder)
        private val allGamesButton: LinearLayout = itemView.findViewById(R.id.all_games_btn)
        private val numberOfGamesTextView = itemView.findViewById<TextView>(R.id.tv_num_of_elements)
        private val gamesLabelTextView = itemView.findViewById<TextView>(R.id.tv_elements_description)
        private val arrowImage = itemView.findViewById<ImageView>(R.id.tv_category_arrow)

        init {
            // Nested scrolling is turned off and the list runs horizontally inside the vertical
            // list of rows.
            eligibleGamesRecyclerView.setNestedScrollingEnabled(false)
            eligibleGamesRecyclerView.layoutManager = LinearLayoutManager(eligibleGamesRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            val animator = eligibleGamesRecyclerView.itemAnimator
            // Turning off change animations lets item change notifications on the games list
            // redraw items in place, without the change animation.
            if (animator is SimpleItemAnimator) {
                animator.setSupportsChangeAnimations(false)
            }

            // Remember the scrolled position so it can be restored when the row is rebound
            eligibleGamesRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Returns without reporting if the layout manager is not a
                        // LinearLayoutManager; the one set above is.
                        val layoutManager = eligibleGamesRecyclerView.layoutManager as? LinearLayoutManager ?: return
                        listener.onEligibleGamestPositionChanged(layoutManager.findFirstVisibleItemPosition())
                    }
                }
            })
            handleAllGamesDisplay()
        }

        fun bindData(howToPlaySection: HowToPlaySectionViewModel?, casinoCategoryAdapter: CasinoCategoryAdapter, position: Int, shouldShowAllGamesButton: Boolean) {
            // The adapter is attached before scrollToPosition, so the position refers to the games
            // of that adapter.
            eligibleGamesRecyclerView.adapter = casinoCategoryAdapter
            eligibleGamesRecyclerView.scrollToPosition(position)

            step1TextView.text = howToPlaySection?.step1Text.toString()
            step2TextView.text = howToPlaySection?.step2Text.toString()
            step3TextView.text = howToPlaySection?.step3Text.toString()

            numberOfGamesTextView.text = howToPlaySection?.eligibleGames?.size.toString()
            gamesLabelTextView.text = H.getStringPlurals(R.plurals.casino___games_plural, howToPlaySection?.eligibleGames?.size ?: 0)

            // Clickability is set again on every bind from the game count, which overrides the
            // values handleAllGamesDisplay set when the holder was created.
            participatingGamesTitleHolder.isClickable = shouldShowAllGamesButton
            participatingGamesTitleHolder.isFocusable = shouldShowAllGamesButton
            arrowImage.visibility = if(shouldShowAllGamesButton) View.VISIBLE else View.GONE
        }

        /**
         * The listener is captured when the adapter is built, so a game click goes to the listener
         * that was current when the adapter was first created.
         */
        fun getNewAdapter(games: List<CasinoGameViewModel>, listener: EligibleGamesListener?): CasinoCategoryAdapter {
            val adapter = CasinoCategoryAdapter(
                imageUtils,
                casinoFavouritesHelper,
                games
            )
            adapter.setOnCasinoAdapterListener(object : CasinoCategoryAdapter.OnCasinoAdapterListener {
                override fun openCasinoGame(game: CasinoGameViewModel) {
                    listener?.onGameClicked(game)
                }
            })
            return adapter
        }

        /**
         * Runs once from init: when the flag is set the button is hidden and no click listener is
         * attached; otherwise a click on the title area calls onShowAllGamesClicked on the current
         * eligibleGamesListener.
         */
        private fun handleAllGamesDisplay() {
            if (hideAllGamesFunctionality) {
                allGamesButton.hide()
            } else {
                allGamesButton.show()
                participatingGamesTitleHolder.isClickable = true
                participatingGamesTitleHolder.isFocusable = true
                participatingGamesTitleHolder.setOnClickListener {
                    eligibleGamesListener?.onShowAllGamesClicked()
                }
            }
        }
    }

    companion object {
        /**
         * Threshold for the all-games arrow and clickable title, which need more than this many
         * eligible games.
         */
        private const val MINIMUM_ELIGIBLE_GAMES_LIST_SIZE = 4

        /**
         * These four values are the only view types the adapter creates, and each one must stay
         * distinct.
         */
        private const val TYPE_HOW_TO_PLAY_SECTION_AND_ELIGIBLE_GAMES = 1
        private const val TYPE_EVENT_DESCRIPTION_WITH_EXAMPLE = 2
        private const val TYPE_QUICK_RULES = 3
        private const val TYPE_TERMS_AND_CONDITIONS = 4
    }
}
