/*
 * Builds and drives the rows of a casino lobby list, turning a list of CasinoLobbyItem sections
 * into typed list items such as search, the category layouts, providers, more categories, top
 * winners, tournaments, jackpots, video components and a footer. Until setLobbyItems or
 * setNoResults is called, the list shows only skeleton rows. A no-results row replaces the search
 * row when no carousel or themed category is present. Every view holder forwards its clicks to one
 * CasinoProviderAdapterListeners set by the host. Sections with their own inner lists report their
 * inner position back, and the adapter caches it per section (and per category id) so a rebuilt or
 * rebound row starts where it was. Two LiveData values, a clock tick and the range of fully
 * visible rows, are observed by the matching holders only while they are attached to the window.
 */
package casino.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import casino.enums.CasinoCategoryLayout
import casino.enums.CasinoCategoryType
import casino.enums.PlayersAction
import casino.helpers.CasinoFavouritesHelper
import casino.helpers.VideoPlayerPool
import casino.presenters.CasinoProviderViewModel
import casino.presenters.CasinoProviderViewModel.GameClickOrigin
import casino.viewModels.CasinoCategory
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.CasinoLobbyItem
import casino.viewModels.GameProvider
import casino.viewModels.TopWinner
import casino.viewholders.CasinoJackpotsLobbyViewHolder
import casino.viewholders.CasinoLobbyCategorySkeletonViewHolder
import casino.viewholders.CasinoLobbyCategoryStatic2x2ViewHolder
import casino.viewholders.CasinoLobbyCategoryStaticViewHolder
import casino.viewholders.CasinoLobbyCategoryStaticWithFeaturedGameViewHolder
import casino.viewholders.CasinoLobbyCategoryViewHolder
import casino.viewholders.CasinoLobbyMoreCategoriesViewHolder
import casino.viewholders.CasinoLobbyProvidersViewHolder
import casino.viewholders.CasinoLobbyTopWinnersViewHolder
import casino.viewholders.CasinoUctSectionInLobbyViewHolder
import casino.viewholders.PlaySomethingViewHolder
import casino.viewholders.ThemedGameCategoryViewHolder
import casino.viewholders.VideoThemedComponentViewHolder
import casino.viewholders.VideoThemedGameCategoryViewHolder

import common.adapters.BaseDifferAdapter
import common.dependencyinjection.ViewFactory
import common.helpers.DateFormatHelper
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.TimeWrapper
import common.helpers.coroutines.DispatcherProvider
import common.image_processing.ImageUtilsIf
import common.models.FooterDto
import common.operation.footer.FetchFooterDataOperation
import common.views.footer.FooterViewInterface

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.RowCasinoGameCategoryInLobbyBinding
import gr.valdelor.sportsbook.databinding.RowCasinoGameCategoryStatic2X2Binding
import gr.valdelor.sportsbook.databinding.RowCasinoGameProvidersBinding
import gr.valdelor.sportsbook.databinding.RowCasinoJackpotsLobbySectionBinding
import gr.valdelor.sportsbook.databinding.RowCasinoMoreCategoriesBinding
import gr.valdelor.sportsbook.databinding.RowCasinoTopWinnersBinding
import gr.valdelor.sportsbook.databinding.RowCasinoUctSectionInLobbyBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The video rows share lifecycleScope, dispatcherProvider, videoPlayerPool and playerActions.
 * viewFactory, fetchFooterDataOperation and dateFormatHelper are used only for the footer row, and
 * timeWrapper feeds both the tournaments row and onClockTick.
 */
class CasinoProviderAdapter(
    private val viewFactory: ViewFactory,
    private val fetchFooterDataOperation: FetchFooterDataOperation,
    private val imageUtils: ImageUtilsIf,
    private val casinoFavouritesHelper: CasinoFavouritesHelper,
    private val dateFormatHelper: DateFormatHelper,
    private val timeWrapper: TimeWrapper,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val localConfiguration: LocalConfiguration,
    private val lifecycleScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
    private val videoPlayerPool: VideoPlayerPool,
    private val playerActions: Flow<PlayersAction>,
) : BaseDifferAdapter<CasinoProviderAdapterListItem>() {

    companion object {
        /**
         * Tab argument passed on every footer fetch that this adapter starts from a bind.
         */
        private const val UNDEFINED_TAB = -1
    }

    /**
     * Registered only on footer holders created after it is set, so setFooterListeners has to run
     * before the footer row is first inflated.
     */
    private var _footerViewCommonProductClickListener: FooterViewInterface.FooterViewCommonProductClickListener? = null
    /**
     * Points to the most recently created footer holder and is replaced each time a footer view
     * holder is created.
     */
    private var _footerViewHolder: FooterHolder? = null
    /**
     * Reason shown by the no-results row. It is cleared once a rebuild finds a carousel or themed
     * category.
     */
    private var _noResultsReasonStr: String? = null
    /**
     * Stays null until setAdapterListeners is called. Every callback uses a safe call, so clicks
     * made before that, or after it is reset to null, are dropped.
     */
    private var adapterListeners: CasinoProviderAdapterListeners? = null
    /**
     * Sections of the last lobby passed in. They are reread on every rebuild, so holder-driven
     * changes are applied to the items in the list rather than here.
     */
    private var lobbyItems: List<CasinoLobbyItem> = emptyList()
    /**
     * Starts true so the first rebuild shows placeholders. setLobbyItems and setNoResults turn it
     * off, and nothing in this class turns it back on.
     */
    private var showSkeletons = true

    /**
     * Maps a category id to the inner position last reported by that category's carousel. Ids that
     * are missing read as 0.
     */
    private val _gameCategoryMap = mutableMapOf<Int, Int>()
    private val _gameProvidersHelper = GameProvidersHelper()
    private val _moreCategoriesSectionHelper = MoreCategoriesSectionHelper()
    private val _topWinnersSectionHelper = TopWinnersSectionHelper()
    private val _uctEventsSectionHelper = UctEventsSectionHelper()
    private val _jackpotsSectionHelper = JackpotsSectionHelper()
    /**
     * Holds the latest clock timestamp. It is set by onClockTick and observed by attached
     * tournament rows.
     */
    private val eventTimer = MutableLiveData<Long>()
    /**
     * Holds the first and last fully visible adapter positions, published each time scrolling
     * settles, for the attached jackpots and top winners rows.
     */
    private val visibleItemsLiveData = MutableLiveData<Pair<Int, Int>>()

    /**
     * Publishes the visible range only when a scroll comes to rest, so observers are not called on
     * every scrolled pixel.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // The cast requires a LinearLayoutManager or a subclass of it. Any other layout
            // manager makes it throw when the scroll state changes.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Either value is RecyclerView.NO_POSITION (-1) when no row is fully visible, and
                // observers receive that as it is.
                val first = layoutManager.findFirstCompletelyVisibleItemPosition()
                val last = layoutManager.findLastCompletelyVisibleItemPosition()
                visibleItemsLiveData.value = Pair(first, last)
            }
        }
    }

    /**
     * Because showSkeletons is true at this point, the first list built by updateItemList holds
     * only the search and category skeletons.
     */
    init {
        updateItemListAndSubmit()
    }

    /**
     * The orientation has changed, so the rows are refreshed through the base class even though
     * the items have not changed.
     */
    fun onOrientationChanged() {
        customNotifyDatasetChanged()
    }

    /**
     * Rebuilds listItemList from the current state. It gives either the two skeleton rows, or the
     * lobby rows (with search or no-results at the top) followed by the footer.
     */
    override fun updateItemList() {
        // Each rebuild starts from an empty list, so items never pile up across calls.
        listItemList.clear()

        if (showSkeletons) {
            addSkeletonsToItemList()
        } else {
            // The lobby rows are added first so that the footer always ends up as the last row.
            addLobbyItemsToList()
            addFooterToItemList()
        }
    }

    /**
     * The placeholders are shown in the same order as the real content: a search row, then a
     * category.
     */
    private fun addSkeletonsToItemList() {
        listItemList.add(CasinoProviderAdapterListItem.SearchSkeleton())
        listItemList.add(CasinoProviderAdapterListItem.GameCategorySkeleton())
    }

    private fun addFooterToItemList() {
        listItemList.add(CasinoProviderAdapterListItem.Footer())
    }

    /**
     * Decides whether the lobby has any real content, counting only carousel and themed category
     * rows. For example, a lobby that holds only PlaySomething and Providers still gets a
     * NoResults row inserted at index 0, and the method returns true. When it returns false, the
     * stored reason is cleared so that an old message does not come back later.
     */
    private fun checkIfShouldShowNoResults(): Boolean {
        // An empty list skips the scan and goes straight to inserting NoResults.
        if (listItemList.isNotEmpty()) {
            var hasNoCategories = true
            for (item in listItemList) {
                // 2: category carousel, 5: themed category
                if (item.type == 2 || item.type == 5) {
                    hasNoCategories = false
                    break
                }
            }

            if (hasNoCategories == false) {
                _noResultsReasonStr = null
                return false
            }
        }
        // NoResults is inserted at the head, ahead of any sections already added, and it carries
        // whatever reason is stored, which may be null.
        listItemList.add(0, CasinoProviderAdapterListItem.NoResults(_noResultsReasonStr))
        return true
    }

    /**
     * A null category or an id with no cached value gives 0. For example, with the map {7 to 3},
     * category id 7 gives 3 and id 9 gives 0.
     */
    private fun getGameCategoryInternalPosition(casinoGameCategory: CasinoCategory?): Int {
        return casinoGameCategory?.let { _gameCategoryMap[it.id] } ?: 0
    }

    /**
     * A later report for the same id overwrites the earlier one, so only the latest position is
     * kept.
     */
    private fun setGameCategoryInternalPosition(categoryId: Int, position: Int) {
        _gameCategoryMap[categoryId] = position
    }

    /**
     * Each section has one cached inner position. The getters are read when a new list item is
     * built, and the setters are called from the holder callbacks in onCreateViewHolder.
     */
    private fun getGameProvidersInternalPosition(): Int = _gameProvidersHelper.internalPosition
    private fun setGameProvidersInternalPosition(position: Int) {
        _gameProvidersHelper.internalPosition = position
    }

    private fun getMoreCategoriesInternalPosition(): Int = _moreCategoriesSectionHelper.internalPosition
    private fun setMoreCategoriesInternalPosition(position: Int) {
        _moreCategoriesSectionHelper.internalPosition = position
    }

    private fun getTopWinnersInternalPosition(): Int = _topWinnersSectionHelper.internalPosition
    private fun setTopWinnersInternalPosition(position: Int) {
        _topWinnersSectionHelper.internalPosition = position
    }

    private fun getUctEventsSectionInternalPosition(): Int = _uctEventsSectionHelper.internalPosition
    private fun setUctEventsSectionInternalPosition(position: Int) {
        _uctEventsSectionHelper.internalPosition = position
    }

    private fun getJackpotSectionInternalPosition(): Int = _jackpotsSectionHelper.internalPosition
    private fun setJackpotSectionInternalPosition(position: Int) {
        _jackpotsSectionHelper.internalPosition = position
    }

    /**
     * Turns each displayable lobby section into its list item, giving scrollable sections their
     * cached inner position. It then puts search or no-results at index 0 and submits a snapshot
     * to the differ.
     */
    private fun addLobbyItemsToList() {
        for (casinoLobbyItem in lobbyItems) {
            // Sections that say they should not be displayed leave no row and do not count towards
            // the no-results check.
            if (casinoLobbyItem.shouldDisplay() == false) {
                continue
            }

            when (casinoLobbyItem) {
                is CasinoLobbyItem.Category -> addCategoryToItemList(casinoLobbyItem.category)
                is CasinoLobbyItem.GameProviders ->
                    listItemList.add(
                        CasinoProviderAdapterListItem.Providers(casinoLobbyItem, getGameProvidersInternalPosition())
                    )
                is CasinoLobbyItem.MoreCategories ->
                        listItemList.add(
                            CasinoProviderAdapterListItem.MoreCategories(casinoLobbyItem, getMoreCategoriesInternalPosition())
                        )
                is CasinoLobbyItem.PlaySomething ->
                    listItemList.add(CasinoProviderAdapterListItem.PlaySomething())
                is CasinoLobbyItem.Tournaments ->
                    listItemList.add(
                        CasinoProviderAdapterListItem.UctEvents(casinoLobbyItem, getUctEventsSectionInternalPosition())
                    )
                is CasinoLobbyItem.TopWinners ->
                    listItemList.add(
                        CasinoProviderAdapterListItem.TopWinners(casinoLobbyItem, getTopWinnersInternalPosition())
                    )
                is CasinoLobbyItem.JackPots ->
                    listItemList.add(
                        CasinoProviderAdapterListItem.Jackpots(casinoLobbyItem, getJackpotSectionInternalPosition())
                    )
                // An unsupported section is only logged. No row is added for it.
                CasinoLobbyItem.UnHandledType -> H.LogError("Casino Provider adapter asked to handle non supported type")
                is CasinoLobbyItem.VideoThemedComponent -> listItemList.add(CasinoProviderAdapterListItem.VideoThemedComponent(casinoLobbyItem))
            }
        }

        // Search and NoResults never appear together. Search is added at the top only when
        // checkIfShouldShowNoResults found content.
        if (checkIfShouldShowNoResults() == false) {
            listItemList.add(0, CasinoProviderAdapterListItem.Search())
        }

        // toList() hands the differ a separate copy, so that clearing or appending to listItemList
        // later does not change the list being diffed.
        differ.submitList(listItemList.toList())
    }

    /**
     * Picks the row kind for a category. THEMED, VIDEO_THEMED and TWO_X_TWO types win first. Every
     * other type is handled by its layout, and a layout other than the three listed adds no row at
     * all.
     */
    private fun addCategoryToItemList(category: CasinoCategory) {
        when (category.categoryType) {
            CasinoCategoryType.THEMED -> listItemList.add(
                CasinoProviderAdapterListItem.ThemedCategory(category)
            )
            CasinoCategoryType.VIDEO_THEMED -> listItemList.add(
                CasinoProviderAdapterListItem.VideoThemedCategory(category)
            )
            CasinoCategoryType.TWO_X_TWO -> listItemList.add(
                CasinoProviderAdapterListItem.CategoryStatic2x2(category)
            )
            else -> when (category.layout) {
                // The featured layout needs a large image on the first game. For example, a first
                // game with an empty or null largeImage, or a category with no games, falls back
                // to a carousel row that uses the cached position.
                CasinoCategoryLayout.STATIC_WITH_FEATURED_GAME -> {
                    val firstGameWithLargeImage = category.games.firstOrNull()
                    if (firstGameWithLargeImage?.largeImage?.isNotEmpty() == true) {
                        listItemList.add(CasinoProviderAdapterListItem.CategoryWithFeaturedGame(category))
                    } else {
                        listItemList.add(
                            CasinoProviderAdapterListItem.CategoryCarousel(category, getGameCategoryInternalPosition(category))
                        )
                    }
                }
                // Static rows carry no inner position. Only the carousel variants read
                // _gameCategoryMap.
                CasinoCategoryLayout.STATIC -> listItemList.add(CasinoProviderAdapterListItem.CategoryStatic(category))
                CasinoCategoryLayout.CAROUSEL ->
                    listItemList.add(
                        CasinoProviderAdapterListItem.CategoryCarousel(category, getGameCategoryInternalPosition(category))
                    )
                else -> {}
            }
        }
    }

    /**
     * Switches to a no-results state. Emptying lobbyItems makes the rebuild yield just NoResults
     * with this reason, followed by the footer.
     */
    fun setNoResults(reasonStr: String?) {
        _noResultsReasonStr = reasonStr
        showSkeletons = false
        lobbyItems = emptyList()
        updateItemListAndSubmit()
    }

    /**
     * Replaces the lobby and rebuilds. Pass resetPositions as true when the content is new, so
     * that every section starts at inner position 0 instead of reusing positions cached for the
     * previous lobby.
     */
    fun setLobbyItems(lobbyItems: List<CasinoLobbyItem>, resetPositions: Boolean) {
        showSkeletons = false
        this.lobbyItems = lobbyItems

        if (resetPositions) {
            resetPositionsCaches()
        }

        updateItemListAndSubmit()
    }

    /**
     * Clears the per-category map and resets all five section caches to 0. List items that were
     * already built keep the positions they hold.
     */
    private fun resetPositionsCaches() {
        _gameCategoryMap.clear()
        _gameProvidersHelper.internalPosition = 0
        _moreCategoriesSectionHelper.internalPosition = 0
        _topWinnersSectionHelper.internalPosition = 0
        _uctEventsSectionHelper.internalPosition = 0
        _jackpotsSectionHelper.internalPosition = 0
    }

    /**
     * Passing null detaches the host, and later clicks are then ignored.
     */
    fun setAdapterListeners(listeners: CasinoProviderAdapterListeners?) {
        this.adapterListeners = listeners
    }

    fun setFooterListeners(footerViewCommonProductClickListener: FooterViewInterface.FooterViewCommonProductClickListener) {
        _footerViewCommonProductClickListener = footerViewCommonProductClickListener
    }

    /**
     * Asks only the rows marked hasFavouritesHandling to rebind, so that favourite state is
     * redrawn without refreshing the whole list. Every element of the current list is cast, so the
     * list must hold only CasinoProviderAdapterListItem values.
     */
    fun reDrawContentAffectedByChangeInFavourites() {
        with(differ.currentList) {
            forEachIndexed { index, listItem ->
                if ((listItem as CasinoProviderAdapterListItem).hasFavouritesHandling) notifyItemChanged(index)
            }
        }
    }

    /**
     * Creates a holder for each view type and wires its callbacks to adapterListeners or to the
     * position caches. An unknown view type throws a RuntimeException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            // Carousel category row. Its callback records the scrolled position both in the id map
            // and on the live item.
            2 -> run {
                val rowBinding = RowCasinoGameCategoryInLobbyBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return CasinoLobbyCategoryViewHolder(
                    rowBinding,
                    imageUtils,
                    casinoFavouritesHelper,
                    object : CasinoLobbyCategoryViewHolder.CasinoLobbyCategoryViewHolderCallbacks {
                        override fun onGameClicked(game: CasinoGameViewModel, category: CasinoCategory) {
                            adapterListeners?.onGameClicked(game, GameClickOrigin.Category(category))
                        }

                        override fun onAllGamesClicked(category: CasinoCategory) {
                            adapterListeners?.onAllGamesClicked(category)
                        }

                        // The cache serves lists built later, and writing to the matching item in
                        // the current list means a rebind of this same item also restores the new
                        // position.
                        override fun onCategoryPositionChanged(categoryId: Int, newPosition: Int) {
                            setGameCategoryInternalPosition(categoryId, newPosition)
                            // The match is by category id, so if two carousels share an id, only
                            // the first has its item updated.
                            val item = differ.currentList.filterIsInstance<CasinoProviderAdapterListItem.CategoryCarousel>().find { it.category.id == categoryId }
                            item?.let {
                                it.position = newPosition
                            }
                        }
                    })
            }

            -3 -> {
                // Category placeholder shown while showSkeletons is true. It needs no callbacks.
                val v = LayoutInflater.from(parent.context).inflate(
                    R.layout.row_casino_game_category_skeleton, parent, false
                )
                return CasinoLobbyCategorySkeletonViewHolder(v, imageUtils, casinoFavouritesHelper)
            }

            // Static category whose first game has a large image. It reports clicks but no inner
            // position.
            3 -> {
                val v = LayoutInflater.from(parent.context).inflate(
                    R.layout.row_casino_game_category_static_with_featured_game, parent, false
                )
                return CasinoLobbyCategoryStaticWithFeaturedGameViewHolder(
                    v,
                    imageUtils,
                    casinoFavouritesHelper,
                    object : CasinoLobbyCategoryStaticWithFeaturedGameViewHolder.CasinoLobbyCategoryStaticWithFeaturedGameViewHolderCallbacks {
                        override fun onGameClicked(game: CasinoGameViewModel, category: CasinoCategory) {
                            adapterListeners?.onGameClicked(game, GameClickOrigin.Category(category))
                        }

                        override fun onAllGamesClicked(category: CasinoCategory) {
                            adapterListeners?.onAllGamesClicked(category)
                        }
                    })
            }

            // Static category row with game and all-games clicks only.
            4 -> {
                val v = LayoutInflater.from(parent.context).inflate(
                    R.layout.row_casino_game_category_static, parent, false
                )
                return CasinoLobbyCategoryStaticViewHolder(
                    v,
                    imageUtils,
                    casinoFavouritesHelper,
                    object : CasinoLobbyCategoryStaticViewHolder.CasinoLobbyCategoryStaticViewHolderCallbacks {
                        override fun onGameClicked(game: CasinoGameViewModel, category: CasinoCategory) {
                            adapterListeners?.onGameClicked(game, GameClickOrigin.Category(category))
                        }

                        override fun onAllGamesClicked(category: CasinoCategory) {
                            adapterListeners?.onAllGamesClicked(category)
                        }
                    })
            }

            // Themed category. Opening the category is reported to the host as onAllGamesClicked.
            5 -> {
                val v = LayoutInflater.from(parent.context).inflate(
                    R.layout.row_themed_casino_game_category, parent, false
                )
                return ThemedGameCategoryViewHolder(
                    v,
                    imageUtils,
                    object : ThemedGameCategoryViewHolder.ThemedGameCategoryViewHolderListener {
                        override fun onOpenCategoryClicked(category: CasinoCategory) {
                            adapterListeners?.onAllGamesClicked(category)
                        }

                        override fun onGameClicked(game: CasinoGameViewModel, category: CasinoCategory) {
                            adapterListeners?.onGameClicked(game, GameClickOrigin.Category(category))
                        }
                    })
            }

            // Video themed category. The shared player pool and the player action flow are handed
            // to each holder created.
            12 -> {
                val v = LayoutInflater.from(parent.context).inflate(
                    R.layout.row_video_themed_casino_game_category, parent, false
                )
                return VideoThemedGameCategoryViewHolder(
                    v,
                    imageUtils,
                    lifecycleScope,
                    dispatcherProvider,
                    videoPlayerPool,
                    playerActions,
                    object : VideoThemedGameCategoryViewHolder.VideoThemedGameCategoryViewHolderListener {
                        override fun onOpenCategoryClicked(category: CasinoCategory) {
                            adapterListeners?.onAllGamesClicked(category)
                        }

                        override fun onGameClicked(game: CasinoGameViewModel, category: CasinoCategory) {
                            adapterListeners?.onGameClicked(game, GameClickOrigin.Category(category))
                        }
                    }
                )
            }

            // Video themed component. Its clicks carry the item's position inside the component in
            // place of a category.
            13 -> {
                val v = LayoutInflater.from(parent.context).inflate(
                    R.layout.row_video_themed_component, parent, false
                )
                return VideoThemedComponentViewHolder(
                    v,
                    imageUtils,
                    lifecycleScope,
                    dispatcherProvider,
                    videoPlayerPool,
                    playerActions,
                    object : VideoThemedComponentViewHolder.VideoThemedComponentViewHolderListener {
                        override fun onGameClicked(game: CasinoGameViewModel, position: Int) {
                            adapterListeners?.onGameClicked(game, GameClickOrigin.VideoThemedComponent(position))
                        }
                    }
                )
            }

            // Two-by-two static category. Only game clicks are forwarded.
            14 -> {
                val rowBinding = RowCasinoGameCategoryStatic2X2Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return CasinoLobbyCategoryStatic2x2ViewHolder(
                    rowBinding,
                    imageUtils,
                    casinoFavouritesHelper,
                    object : CasinoLobbyCategoryStatic2x2ViewHolder.CasinoLobbyCategoryStatic2x2ViewHolderCallbacks {
                        override fun onGameClicked(game: CasinoGameViewModel, category: CasinoCategory) {
                            adapterListeners?.onGameClicked(game, GameClickOrigin.Category(category))
                        }
                    }
                )
            }

            // Play-something row. A click is forwarded with no data.
            6 -> {
                val v = LayoutInflater.from(parent.context).inflate(
                    R.layout.row_casino_play_something, parent, false
                )
                return PlaySomethingViewHolder(
                    v,
                    object : PlaySomethingViewHolder.PlaySomethingViewHolderListener {
                        override fun onPlaySomethingClicked() {
                            adapterListeners?.onPlaySomethingClicked()
                        }
                    })
            }

            // Game providers row. Its first visible item position is cached and also written to
            // the first Providers item in the current list.
            7 -> {
                val rowBinding = RowCasinoGameProvidersBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return CasinoLobbyProvidersViewHolder(
                    rowBinding,
                    imageUtils,
                    object : CasinoLobbyProvidersViewHolder.CasinoLobbyProvidersViewHolderCallbacks {
                        override fun onShowAllGameProvidersClicked() {
                            adapterListeners?.onShowAllGameProvidersClicked()
                        }

                        override fun onFirstVisibleItemPositionChanged(position: Int) {
                            setGameProvidersInternalPosition(position)
                            // find { true } takes the first Providers item, or null when the
                            // current list has none, and in that case only the cache changes.
                            val item = differ.currentList.filterIsInstance<CasinoProviderAdapterListItem.Providers>().find { true }
                            item?.let { it.position = position }
                        }

                        // The provider's index in the row is wrapped as a GameProvidersSection
                        // origin.
                        override fun onGameProviderClicked(gameProvider: GameProvider, position: Int) {
                            adapterListeners?.onGameProviderClicked(
                                gameProvider,
                                CasinoProviderViewModel.GameProviderClickOrigin.GameProvidersSection(position)
                            )
                        }
                    })
            }

            // No-results row, bound from the NoResults item's reason.
            0 -> {
                val v =
                    LayoutInflater.from(parent.context).inflate(R.layout.row_casino_provider_no_results, parent, false)
                return NoResultsViewHolder(v)
            }

            // Search shortcut row. Its click handling is set up in SearchViewHolder.
            1 -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.row_casino_search_shortcut, parent, false)
                return SearchViewHolder(v)
            }

            -2 -> {
                // Placeholder for the search row while skeletons are shown.
                val v = LayoutInflater.from(parent.context).inflate(R.layout.row_casino_search_shortcut_skeleton, parent, false)
                return SearchViewSkeletonHolder(v)
            }

            // More categories row. A selection forwards the category and its index, and inner
            // scrolling updates the cache and the first MoreCategories item.
            8 -> {
                val rowBinding = RowCasinoMoreCategoriesBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return CasinoLobbyMoreCategoriesViewHolder(
                    rowBinding,
                    imageUtils,
                    object : CasinoLobbyMoreCategoriesViewHolder.CasinoLobbyCategoryViewHolderCallbacks {
                        override fun onCategorySelected(category: CasinoCategory, position: Int) {
                            adapterListeners?.onCategoryClicked(category, position)
                        }

                        override fun onMoreCategoriesPositionChanged(newPosition: Int) {
                            setMoreCategoriesInternalPosition(newPosition)
                            val item = differ.currentList.filterIsInstance<CasinoProviderAdapterListItem.MoreCategories>().find { true }
                            item?.let {
                                it.position = newPosition
                            }
                        }
                    })
            }

            // Top winners row. It forwards game and share clicks and caches its inner position on
            // the first TopWinners item as well.
            9 -> {
                val rowBinding =
                    RowCasinoTopWinnersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return CasinoLobbyTopWinnersViewHolder(
                    rowBinding,
                    imageUtils,
                    object : CasinoLobbyTopWinnersViewHolder.CasinoLobbyTopWinnersViewHolderCallbacks {
                        override fun onTopWinnersInternalPositionChanged(newPosition: Int) {
                            setTopWinnersInternalPosition(newPosition)
                            val item = differ.currentList.filterIsInstance<CasinoProviderAdapterListItem.TopWinners>().find { true }
                            item?.let {
                                it.position = newPosition
                            }
                        }

                        override fun onGameClicked(game: CasinoGameViewModel, categoryPosition: Int) {
                            adapterListeners?.onGameClicked(game, GameClickOrigin.TopWinners(categoryPosition))
                        }

                        override fun onShareTopWinnerClicked(topWinner: TopWinner) {
                            adapterListeners?.onShareTopWinnerClicked(topWinner)
                        }
                    })
            }

            // Tournament section row. It gets timeWrapper for its clock, forwards event, join and
            // show-all clicks, and caches its inner position.
            10 -> {
                val rowBinding = RowCasinoUctSectionInLobbyBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return CasinoUctSectionInLobbyViewHolder(
                    rowBinding,
                    imageUtils,
                    timeWrapper,
                    object : CasinoUctSectionInLobbyViewHolder.CasinoUctSectionInLobbyViewHolderCallbacks {
                        override fun onEventClicked(eventId: String) {
                            adapterListeners?.onEventClicked(eventId)
                        }

                        override fun onShowAllEventsClicked() {
                            adapterListeners?.onShowAllEventsClicked()
                        }

                        override fun onUctSectionInLobbyInternalPositionChanged(newPosition: Int) {
                            setUctEventsSectionInternalPosition(newPosition)
                            val item = differ.currentList.filterIsInstance<CasinoProviderAdapterListItem.UctEvents>().find { true }
                            item?.let {
                                it.position = newPosition
                            }
                        }

                        override fun onJoinButtonClicked(eventId: String) {
                            adapterListeners?.onJoinButtonClicked(eventId)
                        }
                    })
            }

            // Jackpots row. It forwards provider, show-all and game clicks, the last of these as a
            // ProviderJackpot origin built from the title, slug and position.
            11 -> {
                val rowBinding = RowCasinoJackpotsLobbySectionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return CasinoJackpotsLobbyViewHolder(
                    rowBinding,
                    imageUtils,
                    object : CasinoJackpotsLobbyViewHolder.CasinoJackpotsLobbyViewHolderCallbacks {
                        override fun onProviderJackpotClicked(
                            provider: GameProvider,
                            slug: String,
                            position: Int
                        ) {
                            // The host method takes its arguments in a different order, (provider,
                            // position, slug), so they are rearranged here.
                            adapterListeners?.onProviderJackpotClicked(provider, position, slug)
                        }

                        override fun onShowAllProviderJackpotsClicked(slug: String, title: String) {
                            adapterListeners?.onShowAllJackpotsClicked(slug, title)
                        }

                        // Only the cache is updated. The Jackpots item in the list is left alone
                        // because the bind reads the cache directly.
                        override fun onCasinoJackpotsLobbyViewHolderInternalPositionChanged(position: Int) {
                            setJackpotSectionInternalPosition(position)
                        }

                        override fun onGameClicked(
                            game: CasinoGameViewModel,
                            categoryPosition: Int,
                            title: String,
                            slug: String
                        ) {
                            adapterListeners?.onGameClicked(
                                game,
                                CasinoProviderViewModel.GameClickOrigin.ProviderJackpot(
                                    title,
                                    slug,
                                    categoryPosition
                                )
                            )
                        }
                    })
            }
            // Footer row, built by viewFactory. The new holder registers itself for footer data as
            // it is created.
            15 -> {
                val footerView = viewFactory.getFooterView(parent, imageUtils, dateFormatHelper)
                _footerViewHolder = FooterHolder(footerView)
                return _footerViewHolder!!
            }
            else -> throw RuntimeException("Unhandled case in onCreateViewHolder")
        }
    }

    /**
     * Binds by holder class and casts the item at the same position to the matching list item
     * type. A holder and item that do not correspond throw a ClassCastException, so every item
     * type must map to the view type that creates its holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NoResultsViewHolder -> {
                val listItem = getCurrentListItemAtPosition(position) as CasinoProviderAdapterListItem.NoResults
                holder.bindData(listItem.reason)
            }
            is CasinoLobbyCategoryViewHolder -> {
                val listItem = getCurrentListItemAtPosition(position) as CasinoProviderAdapterListItem.CategoryCarousel
                // Binds with the position stored on the item, which the carousel callback keeps up
                // to date.
                holder.bindData(listItem.category, listItem.position)
            }
            is CasinoLobbyCategoryStaticWithFeaturedGameViewHolder -> {
                val listItem = getCurrentListItemAtPosition(position) as CasinoProviderAdapterListItem.CategoryWithFeaturedGame
                holder.bindData(listItem.category)
            }
            is CasinoLobbyCategoryStaticViewHolder -> {
                val listItem = getCurrentListItemAtPosition(position) as CasinoProviderAdapterListItem.CategoryStatic
                holder.bindData(listItem.category)
            }
            is CasinoLobbyCategoryStatic2x2ViewHolder -> {
                val listItem = getCurrentListItemAtPosition(position) as CasinoProviderAdapterListItem.CategoryStatic2x2
                holder.bindData(listItem.category)
            }
            is CasinoLobbyProvidersViewHolder -> {
                val listItem = getCurrentListItemAtPosition(position) as CasinoProviderAdapterListItem.Providers
                holder.bindData(
                    listItem.gameProvidersLobbyItem.title,
                    listItem.gameProvidersLobbyItem.providers,
                    listItem.position
                )
            }
            is ThemedGameCategoryViewHolder -> {
                val listItem = getCurrentListItemAtPosition(position) as CasinoProviderAdapterListItem.ThemedCategory
                holder.onBind(listItem.category)
            }
            is VideoThemedGameCategoryViewHolder -> {
                val listItem = getCurrentListItemAtPosition(position) as CasinoProviderAdapterListItem.VideoThemedCategory
                holder.onBind(listItem.category)
            }
            is VideoThemedComponentViewHolder -> {
                val listItem = getCurrentListItemAtPosition(position) as CasinoProviderAdapterListItem.VideoThemedComponent
                holder.onBind(listItem.videoThemedComponent)
            }
            is CasinoLobbyMoreCategoriesViewHolder -> {
                val listItem = getCurrentListItemAtPosition(position) as CasinoProviderAdapterListItem.MoreCategories
                holder.bindData(
                    listItem.moreCategoriesLobbyItem.title,
                    listItem.moreCategoriesLobbyItem.categories,
                    listItem.position
                )
            }
            is CasinoLobbyTopWinnersViewHolder -> {
                val listItem = getCurrentListItemAtPosition(position) as CasinoProviderAdapterListItem.TopWinners
                holder.bindData(
                    listItem.topWinnersLobbyItem.category.title,
                    listItem.topWinnersLobbyItem.topWinners,
                    listItem.position
                )
            }
            is CasinoUctSectionInLobbyViewHolder -> {
                val listItem = getCurrentListItemAtPosition(position) as CasinoProviderAdapterListItem.UctEvents
                // Reads the section cache instead of the item, so the latest reported position is
                // used even if the item was built before it.
                holder.bindData(
                    listItem.uctLobbyItem.title,
                    listItem.uctLobbyItem.events,
                    getUctEventsSectionInternalPosition()
                )
            }
            is CasinoJackpotsLobbyViewHolder -> {
                val listItem = getCurrentListItemAtPosition(position) as CasinoProviderAdapterListItem.Jackpots
                // Reads the section cache for the same reason as the tournament row, since the
                // jackpot callback updates nothing else.
                holder.bindData(
                    listItem.jackpotsLobbyItem.title,
                    listItem.jackpotsLobbyItem.slug,
                    listItem.jackpotsLobbyItem.image,
                    listItem.jackpotsLobbyItem.numberOfGames,
                    listItem.jackpotsLobbyItem.providerJackpots,
                    getJackpotSectionInternalPosition()
                )
            }
            is FooterHolder -> {
                // Footer data arrives through the holder's listener. The first bind starts a
                // fetch, and later binds reuse the cached data.
                val footerData = holder.footerData
                if (footerData == null) {
                    // The result is delivered to onFooterDataFetched on every registered footer
                    // holder, and that fills the view.
                    fetchFooterDataOperation.fetchFooterAndNotify(UNDEFINED_TAB)
                } else {
                    holder.mView.populateData(footerData)
                }
            }
            is SearchViewSkeletonHolder,
            is CasinoLobbyCategorySkeletonViewHolder,
            is SearchViewHolder,
            is PlaySomethingViewHolder -> {/* no-op */}
        }
    }

    /**
     * LiveData.setValue has to be called on the main thread. Each attached tournament row is given
     * the new timestamp.
     */
    fun onClockTick() {
        eventTimer.value = timeWrapper.getCurrentTimestamp()
    }

    /**
     * Subscribes holders only while they are on screen. observeForever is not tied to a lifecycle,
     * so each subscription here needs the matching removal in onViewDetachedFromWindow, or the
     * holder stays referenced and keeps getting updates.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is CasinoUctSectionInLobbyViewHolder) {
            // Tournament rows follow the clock, while the jackpots and top winners rows follow the
            // visible range published by the scroll listener.
            eventTimer.observeForever(holder)
        } else if (holder is CasinoJackpotsLobbyViewHolder) {
            visibleItemsLiveData.observeForever(holder)
        } else if (holder is CasinoLobbyTopWinnersViewHolder) {
            visibleItemsLiveData.observeForever(holder)
        } else if (holder is VideoThemedGameCategoryViewHolder) {
            // Video rows manage their own playback when they are attached and detached, in place
            // of observing shared LiveData.
            holder.onAttach()
        } else if (holder is VideoThemedComponentViewHolder) {
            holder.onAttach()
        }
    }

    /**
     * On detach, the UCT clock observer and the jackpots and top winners visibility observers are
     * removed, and video rows are told to detach.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is CasinoUctSectionInLobbyViewHolder) {
            eventTimer.removeObserver(holder)
        } else if (holder is CasinoJackpotsLobbyViewHolder) {
            visibleItemsLiveData.removeObserver(holder)
        } else if (holder is CasinoLobbyTopWinnersViewHolder) {
            visibleItemsLiveData.removeObserver(holder)
        } else if (holder is VideoThemedGameCategoryViewHolder) {
            holder.onDetach()
        } else if (holder is VideoThemedComponentViewHolder) {
            holder.onDetach()
        }
    }

    /**
     * The scroll listener is added only while the adapter is attached to a RecyclerView and is
     * removed in onDetachedFromRecyclerView, so one adapter does not add duplicate listeners.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(onScrollListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnScrollListener(onScrollListener)
    }

    /**
     * Shows the given reason, or the default no-games string when the reason is null or empty.
     */
    private class NoResultsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val noResultsTextView: TextView = itemView.findViewById<TextView>(R.id.tv_no_items)

        fun bindData(reasonStr: String?) {
            noResultsTextView.text = if (reasonStr.isNullOrEmpty()) {
                noResultsTextView.context.getString(R.string.casino___no_games)
            } else {
                reasonStr
            }
        }
    }

    /**
     * Inner class so the click can reach adapterListeners. The clicked container is passed to the
     * host as the shared element view.
     */
    private inner class SearchViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val itemHolder: ViewGroup = itemView.findViewById(R.id.ll_search_parent)

        init {
            itemHolder.setOnClickListener { adapterListeners?.onSearchClicked(itemHolder) }
        }
    }

    /**
     * Static placeholder with no binding or clicks.
     */
    private class SearchViewSkeletonHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Wraps the footer view and receives fetched footer data as a FetchFooterDataOperation
     * listener, keeping the last value so that later binds do not fetch again.
     */
    private inner class FooterHolder(val mView: FooterViewInterface) : RecyclerView.ViewHolder(mView.rootView),
        FetchFooterDataOperation.Listener
    {
        var footerData: FooterDto? = null
            private set

        // The common product listener is applied only if it was set before this holder was
        // created.
        init {
            _footerViewCommonProductClickListener?.let { mView.registerCommonListener(it) }
            fetchFooterDataOperation.registerListener(this)
        }

        // Stores the data before populating the view, so that a later bind takes the cached path
        // in onBindViewHolder.
        override fun onFooterDataFetched(footer: FooterDto) {
            footerData = footer
            mView.populateData(footer)
        }
    }

    /**
     * Host callbacks for every row's user action. Game clicks carry a GameClickOrigin that tells
     * apart category, top winners, jackpot and video component sources.
     */
    interface CasinoProviderAdapterListeners {
        fun onSearchClicked(sharedElement: View)
        fun onPlaySomethingClicked()
        fun onShowAllGameProvidersClicked()
        fun onGameProviderClicked(gameProvider: GameProvider, clickOrigin: CasinoProviderViewModel.GameProviderClickOrigin)
        fun onCategoryClicked(category: CasinoCategory, position: Int)
        fun onShowAllEventsClicked()
        fun onJoinButtonClicked(eventId: String)
        fun onEventClicked(eventId: String)
        fun onShareTopWinnerClicked(topWinner: TopWinner)
        fun onProviderJackpotClicked(provider: GameProvider, position: Int, slug: String)
        fun onShowAllJackpotsClicked(slug: String, title: String)
        fun onGameClicked(game: CasinoGameViewModel, clickOrigin: GameClickOrigin)
        fun onAllGamesClicked(category: CasinoCategory)
    }

    /**
     * Each helper holds a single inner position that starts at 0 and is reset to 0 by
     * resetPositionsCaches.
     */
    private class GameProvidersHelper {
        var internalPosition: Int = 0
    }

    private class MoreCategoriesSectionHelper {
        var internalPosition: Int = 0
    }

    private class TopWinnersSectionHelper {
        var internalPosition: Int = 0
    }

    private class UctEventsSectionHelper {
        var internalPosition: Int = 0
    }

    private class JackpotsSectionHelper {
        var internalPosition: Int = 0
    }
}
