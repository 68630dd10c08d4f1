/*
 * Drives the RecyclerView of a casino search screen: it holds three game lists and two flags, and
 * rebuilds a flat list of row items from them each time a state setter runs. Callers choose a
 * state with setResults, setNoResults, setInitialState or clear. Each of these wipes the lists,
 * sets the flags, refills, calls updateItemList and then notifies that the whole data set changed.
 * updateItemList turns the games into grid rows chunked by span count, plus headers and dividers,
 * and onCreateViewHolder maps each item's type to a holder. Clicks are forwarded to one optional
 * SearchAdapterListener, and the recent-searches carousel reports its scroll position back so
 * rebinding can restore it.
 */
package casino.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import casino.helpers.CasinoFavouritesHelper
import casino.viewModels.CasinoGameViewModel
import casino.viewholders.CasinoRecentlySearchedGamesViewHolder
import casino.viewholders.EmptyViewHolder
import casino.viewholders.GamesRowViewHolder
import common.adapters.BaseAdapter
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.extensions.hide
import common.helpers.extensions.setSafeOnClickListener
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.RowCasinoGamesGridBinding
import gr.valdelor.sportsbook.databinding.RowCasinoGamesGridSkeletonBinding
import gr.valdelor.sportsbook.databinding.RowRecentlySearchedGamesBinding
import gr.valdelor.sportsbook.databinding.SearchCategoryHeaderBinding
import gr.valdelor.sportsbook.databinding.SearchNoResultsContainerBinding

/**
 * The image and favourites helpers are only handed on to the game view holders, and
 * localConfiguration is read only when the no-results section is bound.
 */
class CasinoSearchAdapter(
    private val imageUtils: ImageUtilsIf,
    private val casinoFavouritesHelper: CasinoFavouritesHelper,
    private val localConfiguration: LocalConfiguration,
) : BaseAdapter<CasinoSearchAdapter.ListItem>() {

    companion object {
        private const val UNDEFINED = -1

        /**
         * This equals UNDEFINED, which is also the default type of ListItem, so any ListItem
         * subclass that passes no type is inflated as a skeleton row.
         */
        private const val TYPE_GAMES_ROW_SKELETON = UNDEFINED
        private const val TYPE_HEADER = 0
        private const val TYPE_GAMES_ROW = 1
        private const val TYPE_NO_RESULTS_SECTION = 2
        private const val TYPE_RECENTLY_SEARCHED_GAMES = 3
        private const val TYPE_SECTION_DIVIDER = 4

        /**
         * This many placeholder rows are shown while showSkeletons is true and there are no search
         * results.
         */
        private const val SKELETON_ROWS_TO_SHOW_WHILE_LOADING = 5
        private const val SPAN_COUNT_PORTRAIT_NON_TABLET = 2
        private const val SPAN_COUNT_LANDSCAPE_OR_TABLET = 4
        /**
         * This is the fallback height, converted with H.getPx, used only when the dimension
         * resource lookup throws.
         */
        private const val SECTION_DIVIDER_HEIGHT_DP = 24
    }

    private var listener: SearchAdapterListener? = null

    /**
     * The total reported by the caller, which may exceed searchGamesList.size; the Results header
     * compares the two to pick its description text.
     */
    private var totalNumOfGames = 0
    /**
     * The last scroll position reported by the recent-searches carousel, passed back on each bind;
     * every state change resets it to 0.
     */
    private var recentlySearchedGamesPosition = 0

    private val searchGamesList = mutableListOf<CasinoGameViewModel>()
    private val moreGamesList = mutableListOf<CasinoGameViewModel>()
    private val recentlySearchedGamesList = mutableListOf<CasinoGameViewModel>()
    /**
     * Starts true so the adapter shows skeleton rows from construction until the first setter
     * runs; every setter sets it to false and nothing sets it back.
     */
    private var showSkeletons = true
    /**
     * Selects between the search layout (results or no results) and the initial layout (recent
     * searches plus popular games).
     */
    private var showingSearchResults = false

    private val sectionDividerHeightPx: Int

    interface SearchAdapterListener {
        fun openCasinoGame(game: CasinoGameViewModel)
        fun openRecentlySearchedCasinoGame(game: CasinoGameViewModel)
        fun openPlaySomething()
    }

    /**
     * Runs with showSkeletons true and every list empty, so the first item list is five skeleton
     * rows. updateItemList does not read sectionDividerHeightPx, so assigning it afterwards is
     * fine.
     */
    init {
        updateItemList()
        notifyDataSetChangedAndHandleException()

        sectionDividerHeightPx = try {
            H.getDimension(R.dimen.casino__search_page_content_section_divider).toInt()
        } catch (e: Exception) {
            H.getPx(SECTION_DIVIDER_HEIGHT_DP)
        }
    }

    fun setSearchAdapterListeners(searchAdapterListener: SearchAdapterListener?) {
        listener = searchAdapterListener
    }

    /**
     * Only rebuilds the rows so they are re-chunked for the new span count; it does not notify the
     * view itself.
     */
    fun onOrientationChanged() {
        updateItemList()
    }

    /**
     * Example: 20 games with a total of 57 give one Results header (20, 57) and, in portrait on a
     * phone, 10 rows of two. An empty games list instead gives the no-results section with no
     * popular games, because moreGamesList has just been cleared.
     */
    fun setResults(games: List<CasinoGameViewModel>, totalNumOfGames: Int) {
        resetInternalStateVars()
        showSkeletons = false
        showingSearchResults = true
        this.totalNumOfGames = totalNumOfGames
        searchGamesList.addAll(games)
        updateItemList()
        notifyDataSetChangedAndHandleException()
    }

    /**
     * totalNumOfGames stays 0 and searchGamesList stays empty, so updateItemList builds the
     * no-results section, a divider and, if moreGames is non-empty, a popular-games header with
     * its rows.
     */
    fun setNoResults(moreGames: List<CasinoGameViewModel>) {
        resetInternalStateVars()
        showSkeletons = false
        showingSearchResults = true
        moreGamesList.addAll(moreGames)
        updateItemList()
        notifyDataSetChangedAndHandleException()
    }

    /**
     * With showingSearchResults false, the recent searches appear first (header, carousel,
     * divider), followed by the popular-games header and rows; an empty list skips its own
     * section.
     */
    fun setInitialState(moreGames: List<CasinoGameViewModel>, recentlySearchedGames: List<CasinoGameViewModel>) {
        resetInternalStateVars()
        showSkeletons = false
        showingSearchResults = false
        totalNumOfGames = moreGames.size
        moreGamesList.addAll(moreGames)
        recentlySearchedGamesList.addAll(recentlySearchedGames)
        updateItemList()
        notifyDataSetChangedAndHandleException()
    }

    /**
     * Leaves showSkeletons and showingSearchResults untouched; each caller sets those itself after
     * the reset.
     */
    private fun resetInternalStateVars() {
        totalNumOfGames = 0
        recentlySearchedGamesPosition = 0
        searchGamesList.clear()
        moreGamesList.clear()
        recentlySearchedGamesList.clear()
    }

    /**
     * With both flags false and every list empty, updateItemList yields no items, so the list
     * shows nothing.
     */
    fun clear() {
        resetInternalStateVars()
        showSkeletons = false
        showingSearchResults = false

        updateItemList()
        notifyDataSetChangedAndHandleException()
    }

    /**
     * Rebinds every current row in place without rebuilding the item list; nothing happens when
     * the adapter is empty.
     */
    fun reDrawContent() {
        if (itemCount > 0) {
            notifyItemRangeChanged(0, itemCount)
        }
    }

    override fun getItemCount(): Int {
        return listItemList.size
    }

    /**
     * Skeletons take priority, then the search layout, then the initial layout. Example: search
     * results with 7 games in portrait on a phone give one header plus rows of 2, 2, 2 and 1,
     * which is 5 items.
     */
    override fun updateItemList() {
        listItemList.clear()

        if (searchGamesList.isEmpty() && showSkeletons) {
            repeat(SKELETON_ROWS_TO_SHOW_WHILE_LOADING) {
                listItemList.add(ListItem.GamesRowSkeleton())
            }
        } else {
            if (showingSearchResults) {
                if (searchGamesList.isEmpty()) {
                    listItemList.add(ListItem.NoResultsSection)
                    listItemList.add(ListItem.SectionDivider)

                    if (moreGamesList.isNotEmpty()) {
                        listItemList.add(ListItem.Header(HeaderTitle.MoreGames(moreGamesList.size)))
                        addGamesToListItemList(moreGamesList)
                    }
                } else {
                    listItemList.add(ListItem.Header(HeaderTitle.Results(searchGamesList.size, totalNumOfGames)))
                    addGamesToListItemList(searchGamesList)
                }
            } else {
                if (recentlySearchedGamesList.isNotEmpty()) {
                    listItemList.add(ListItem.Header(HeaderTitle.RecentSearches(recentlySearchedGamesList.size)))
                    // toList stores a separate list in the item, so clearing
                    // recentlySearchedGamesList on the next reset does not change the item already
                    // built.
                    listItemList.add(ListItem.RecentlySearchedGames(recentlySearchedGamesList.toList()))
                    listItemList.add(ListItem.SectionDivider)
                }

                if (moreGamesList.isNotEmpty()) {
                    listItemList.add(ListItem.Header(HeaderTitle.MoreGames(moreGamesList.size)))
                    addGamesToListItemList(moreGamesList)
                }
            }
        }
    }

    /**
     * Example: 7 games with span 4 give a row of 4 with index 0 and a row of 3 with index 1; the
     * row index is passed on to the holder at bind time.
     */
    private fun addGamesToListItemList(gamesList: List<CasinoGameViewModel>) {
        val chunkedGamesList = gamesList.chunked(getGridSpanCount())
        chunkedGamesList.forEachIndexed { index, chunk ->
            listItemList.add(ListItem.GamesRow(chunk, index))
        }
    }

    /**
     * Returns 2 only on a non-tablet in portrait; a tablet in either orientation, or any device in
     * landscape, gets 4.
     */
    private fun getGridSpanCount(): Int {
        return if (!H.isTablet() && !H.isLandscape()) SPAN_COUNT_PORTRAIT_NON_TABLET else SPAN_COUNT_LANDSCAPE_OR_TABLET
    }

    /**
     * Every holder except the divider is inflated from its binding without attaching it to the
     * parent. An unknown view type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_GAMES_ROW_SKELETON -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = RowCasinoGamesGridSkeletonBinding.inflate(layoutInflater, parent, false)
                GamesRowSkeletonViewHolder(binding)
            }

            TYPE_HEADER -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = SearchCategoryHeaderBinding.inflate(layoutInflater, parent, false)
                HeaderViewHolder(binding)
            }

            TYPE_GAMES_ROW -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = RowCasinoGamesGridBinding.inflate(layoutInflater, parent, false)
                GamesRowViewHolder(
                    binding = binding,
                    casinoFavouritesHelper = casinoFavouritesHelper,
                    imageUtils = imageUtils,
                    listener = object : GamesRowViewHolder.GamesRowViewHolderListener {
                        // A null game from the row holder is ignored, so the listener is called
                        // only with a real game.
                        override fun onGameClicked(game: CasinoGameViewModel?) {
                            game?.let {
                                listener?.openCasinoGame(it)
                            }
                        }
                    }
                )
            }

            TYPE_NO_RESULTS_SECTION -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = SearchNoResultsContainerBinding.inflate(layoutInflater, parent, false)
                NoResultsSectionViewHolder(
                    binding = binding,
                    listener = object : PlaySomethingListener {
                        override fun onPlaySomethingClicked() {
                            listener?.openPlaySomething()
                        }
                    }
                )
            }

            TYPE_RECENTLY_SEARCHED_GAMES -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = RowRecentlySearchedGamesBinding.inflate(layoutInflater, parent, false)
                CasinoRecentlySearchedGamesViewHolder(
                    binding = binding,
                    imageUtils = imageUtils,
                    casinoFavouritesHelper = casinoFavouritesHelper,
                    listener = object : CasinoRecentlySearchedGamesViewHolder.CasinoRecentlySearchedGamesViewHolderCallbacks {
                        override fun onGameClicked(game: CasinoGameViewModel) {
                            listener?.openRecentlySearchedCasinoGame(game)
                        }

                        // The position is kept in the adapter rather than the holder, so it
                        // survives recycling and is fed back through bindData.
                        override fun onRecentlySearchedGamesPositionChanged(newPosition: Int) {
                            recentlySearchedGamesPosition = newPosition
                        }
                    }
                )
            }

            TYPE_SECTION_DIVIDER -> {
                // The divider is a bare View with width 0 and height sectionDividerHeightPx;
                // EmptyViewHolder gets no binding in onBindViewHolder.
                val emptyView = View(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(0, sectionDividerHeightPx)
                }

                EmptyViewHolder(emptyView)
            }

            else -> throw RuntimeException("Unhandled case in onCreateViewHolder")
        }
    }

    /**
     * Dispatches on the holder class. Each cast relies on the item at that index having the type
     * that created this holder, which holds as long as the list was not rebuilt without a notify.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        when (holder) {
            is NoResultsSectionViewHolder -> {
                // A missing casino or play-something configuration counts as disabled, which hides
                // the button container.
                val isPlaySomethingEnabled = localConfiguration.serverConfiguration
                    .casinoConfiguration
                    ?.playSomethingConfig
                    ?.isEnabled ?: false

                holder.bind(isPlaySomethingEnabled)
            }

            is HeaderViewHolder -> {
                val section = listItemList[index] as ListItem.Header
                holder.bindData(section.headerTitle)
            }

            is GamesRowSkeletonViewHolder -> {
                val spanCount = getGridSpanCount()
                holder.onBind(spanCount)
            }

            is GamesRowViewHolder -> {
                val section = listItemList[index] as ListItem.GamesRow
                holder.bindData(section.games, section.rowIndex, getGridSpanCount())
            }

            is CasinoRecentlySearchedGamesViewHolder -> {
                val section = listItemList[index] as ListItem.RecentlySearchedGames
                holder.bindData(section.games, recentlySearchedGamesPosition)
            }
        }
    }

    /**
     * NoResultsSection and SectionDivider carry no data, so they are single objects; the other
     * items hold the games or title they display.
     */
    sealed class ListItem(type: Int = UNDEFINED) : BaseAdapter.ListItem(type) {
        class Header(val headerTitle: HeaderTitle) : ListItem(TYPE_HEADER)
        class GamesRowSkeleton : ListItem(TYPE_GAMES_ROW_SKELETON)
        class GamesRow(val games: List<CasinoGameViewModel>, val rowIndex: Int) : ListItem(
            TYPE_GAMES_ROW
        )

        object NoResultsSection : ListItem(TYPE_NO_RESULTS_SECTION)
        class RecentlySearchedGames(val games: List<CasinoGameViewModel>) : ListItem(TYPE_RECENTLY_SEARCHED_GAMES)
        object SectionDivider : ListItem(TYPE_SECTION_DIVIDER)
    }

    /**
     * Every title carries the count shown for its section; only Results also carries the overall
     * total used in its description.
     */
    sealed class HeaderTitle(val numOfGames: Int) {
        class MoreGames(numOfGames: Int) : HeaderTitle(numOfGames = numOfGames)
        class Results(numOfGames: Int, val totalNumOfGames: Int) : HeaderTitle(numOfGames = numOfGames)
        class RecentSearches(numOfGames: Int) : HeaderTitle(numOfGames = numOfGames)
    }

    private class HeaderViewHolder(private val binding: SearchCategoryHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(headerTitle: HeaderTitle) {
            when (headerTitle) {
                is HeaderTitle.MoreGames -> bindMoreGamesHeader()
                is HeaderTitle.Results -> bindResultsHeader(headerTitle)
                is HeaderTitle.RecentSearches -> bindRecentSearchesHeader()
            }
        }

        private fun bindMoreGamesHeader() {
            binding.tvTitle.text = H.getString(R.string.casino_search___popular_games)
            binding.tvDescription.hide()
        }

        private fun bindResultsHeader(headerTitle: HeaderTitle.Results) {
            binding.tvTitle.text = H.getString(R.string.casino_search___results_title)
            // With zero games the description is hidden and only the title shows.
            if (headerTitle.numOfGames > 0) {
                binding.tvDescription.show()
                setNumOfGamesOnResultsHeader(headerTitle)
            } else {
                binding.tvDescription.hide()
            }
        }

        private fun bindRecentSearchesHeader() {
            binding.tvTitle.text = H.getString(R.string.casino_recent_searches___recent_searches_title)
            binding.tvDescription.hide()
        }

        private fun setNumOfGamesOnResultsHeader(headerTitle: HeaderTitle.Results) {
            // Example: 20 of 57 uses the out-of-total string with both numbers, while 12 of 12
            // falls to the plural string with just 12.
            if (headerTitle.numOfGames != headerTitle.totalNumOfGames) {
                binding.tvDescription.text = H.getString(
                    R.string.casino___num_of_games_out_of_total_games,
                    headerTitle.numOfGames,
                    headerTitle.totalNumOfGames
                )
            } else {
                binding.tvDescription.text = H.getStringPlurals(R.plurals.casino___num_of_games, headerTitle.numOfGames)
            }
        }
    }

    private class GamesRowSkeletonViewHolder(private val binding: RowCasinoGamesGridSkeletonBinding) : RecyclerView.ViewHolder(binding.root) {

        // Shows only as many skeleton cells as the current grid has columns
        fun onBind(spanCount: Int) {
            // Each bind sets the visibility of every child, so a holder recycled after the span
            // count changed shows the right number of cells.
            for (i in 0 until binding.root.childCount) {
                if (i < spanCount) {
                    binding.root.getChildAt(i).show()
                } else {
                    binding.root.getChildAt(i).hide()
                }
            }
        }
    }

    /**
     * A private bridge that lets NoResultsSectionViewHolder report the button click without
     * knowing SearchAdapterListener.
     */
    private interface PlaySomethingListener {
        fun onPlaySomethingClicked()
    }

    /**
     * The click handler is attached once, when the holder is created; bind only toggles whether
     * the button container is visible.
     */
    private class NoResultsSectionViewHolder(private val binding: SearchNoResultsContainerBinding, val listener: PlaySomethingListener) : RecyclerView.ViewHolder(
        binding.root
    ) {

        init {
            binding.buttonSurpriseMeContainer.playSomethingButtonContainer.buttonSurpriseMe.setSafeOnClickListener {
                listener.onPlaySomethingClicked()
            }
        }

        fun bind(isPlaySomethingEnabled: Boolean) {
            if (isPlaySomethingEnabled) {
                binding.buttonSurpriseMeContainer.buttonSurpriseMeContainer2.show()
            } else {
                binding.buttonSurpriseMeContainer.buttonSurpriseMeContainer2.hide()
            }
        }
    }
}
