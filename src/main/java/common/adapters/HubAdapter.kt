/*
 * Drives the hub screen's vertical RecyclerView, where each row is a whole section: shortcuts,
 * other games, special bets, more stuff, competitions, favourites, missions, offers and tournament
 * entry points, a dark theme survey and a "more" block. Callers push each section's data and
 * listener through the setters. updateItemList then rebuilds listItemList from that state to
 * decide which rows exist and in what order, and onBindViewHolder hands the stored values to the
 * matching holder. Horizontal sections keep their inner adapter cached in a field. They report
 * their scroll offset back through the InternalStateListeners callbacks, so a rebind restores
 * both. Setters for those sections drop the cached adapter so the next bind builds one from the
 * new data.
 */
package common.adapters

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import casino.models.CasinoTournamentsTimelineEntryPointDto
import com.airbnb.lottie.LottieAnimationView
import com.fullstory.FS
import common.dependencyinjection.ViewFactory
import common.helperModels.HubShortcut
import common.helperModels.OtherGame
import common.helperModels.SpecialGame
import common.helpers.AnalyticsEngine
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.fade
import common.image_processing.ImageUtilsIf
import common.models.CommonSbCasinoConfiguration
import common.viewholders.UnifiedOffersHubViewHolder
import common.views.favourites.FavouritesViewInterface
import common.views.hub.HubCompetitionsViewInterface
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.HubShortcutsAdapter
import gr.valdelor.sportsbook.adapters.MissionsRecyclerAdapter
import gr.valdelor.sportsbook.adapters.OtherGamesAdapter
import gr.valdelor.sportsbook.adapters.SpecialBetsAdapter
import gr.valdelor.sportsbook.decorators.EndMarginItemDecoration
import gr.valdelor.sportsbook.helpers.InitialFlowHelper
import gr.valdelor.sportsbook.helpers.MissionsHelper
import gr.valdelor.sportsbook.models.LeagueDescriptionDto
import gr.valdelor.sportsbook.models.hub.HubLeagueDto
import gr.valdelor.sportsbook.models.hub.HubSportDto
import gr.valdelor.sportsbook.models.missions.MissionModel
import java.util.Locale

/**
 * Section state lives in adapter fields rather than in the list items. A ListItem carries only a
 * type, and every bind reads the current field values, so a setter followed by a refresh is enough
 * to update a row. The class also implements InternalStateListeners, so nested holders can write
 * their scroll offsets back into the position fields below.
 */
class HubAdapter(
    private val viewFactory: ViewFactory,
    private val imageUtils: ImageUtilsIf,
    screenWidth: Int,
    private val isUsedForSportsBook: Boolean,
    private var hasDarkTheme: Boolean,
    private var analyticsEngine: AnalyticsEngine,
    private val missionsHelper: MissionsHelper
) : BaseAdapter<HubAdapter.ListItem>(), InternalStateListeners {

    /**
     * Starts at 0 and is assigned in init from the constructor argument of the same name, which is
     * not itself a property. New nested adapters read this value, and setScreenWidth later
     * forwards changes to the adapters already built.
     */
    private var screenWidth: Int = 0

    /**
     * Stays null when the primary constructor is used. Every use goes through a safe call or is
     * passed on as nullable, so tutorial continuation and the other games adapter simply get no
     * helper in that case.
     */
    private var initialFlowHelper: InitialFlowHelper? = null

    // Shortcuts
    private var hubShortcutsList = emptyList<HubShortcut>()
    private var hubShortcutsListener: HubShortcutListener? = null
    /**
     * Built lazily by getHubShortcutsAdapter on the first bind and reused afterwards.
     * setHubShortcuts sets it back to null so the next bind creates an adapter around the new
     * list.
     */
    private var hubShortcutsAdapter: HubShortcutsAdapter? = null
    /**
     * First visible shortcut index, written by HubShortcutsViewHolder when scrolling stops and
     * used by bindData to scroll back. For example, if the user stops with item 3 first, a later
     * rebind scrolls the inner list to 3.
     */
    private var hubShortcutPosition: Int = 0

    // Other Games
    private var otherGamesList = emptyList<OtherGame>()
    private var otherGamesListener: OtherGamesListener? = null
    private var otherGamesAdapter: OtherGamesAdapter? = null
    private var otherGamesPosition: Int = 0

    // SpecialBets
    private var specialBetsData = DataPair("", emptyList<SpecialGame>())
    private var specialBetsListener: SpecialBetsListener? = null
    private var specialBetsAdapter: SpecialBetsAdapter? = null
    /**
     * Same caching and position scheme as the shortcuts fields, but kept separately for the
     * special bets row. The more stuff fields below do the same for their own row, since both rows
     * use SpecialBetsViewHolder.
     */
    private var specialBetsPosition: Int = 0

    // MoreStuff
    private var moreStuffData = DataPair("", emptyList<SpecialGame>())
    private var moreStuffListener: SpecialBetsListener? = null
    private var moreStuffAdapter: SpecialBetsAdapter? = null
    private var moreStuffPosition: Int = 0

    // missions
    private var activeMissionsData = DataPair("", emptyList<MissionModel>())
    private var missionsSectionListener: MissionsSectionListener? = null
    /**
     * Missions has no saved scroll position; only the adapter is cached, and setActiveMissions
     * clears it.
     */
    private var activeMissionsAdapter: MissionsRecyclerAdapter? = null

    // Sports
    private var sportsList = emptyList<HubSportDto>()
    private var sportsListener: SportsListener? = null

    // Favourites
    private var favouritesList = emptyList<LeagueDescriptionDto>()
    private var favouritesListener: FavouritesListener? = null

    // Dark mode opinion
    private var showDarkModeOpinion: Boolean = false
    private var darkModeOpinionListener: DarkModeOpinionListener? = null

    // UCT entry point
    private var uctEntryPoint: CasinoTournamentsTimelineEntryPointDto? = null
    private var uctTimelineEntryPointListener: UctTimelineEntryPointListener? = null

    // Unified Offers Hub
    private var unifiedOffersListener: UnifiedOffersListener? = null
    /**
     * Only setOfferEntryPoint and unsetOfferEntryPoint change this flag, and
     * handleUnifiedOffersEntryPoint reads it to decide whether the offers row appears.
     */
    private var isUnifiedOffersEnabled = false

    // More
    private var responsibleGamingUrl = ""
    /**
     * Stays empty until setResponsibleGamingUrl runs. While it is empty, handleMore leaves out the
     * "more" row.
     */
    private var moreSectionListener: HubAdapter.MoreSectionListener? = null

    // decorator for the active missions
    private val endMarginItemDecoration = EndMarginItemDecoration(R.dimen.generic_margin_large)

    init {
        this.screenWidth = screenWidth
    }

    /**
     * Same as the primary constructor, but also keeps an InitialFlowHelper. That helper is then
     * used by setupTutorial and handed to each OtherGamesAdapter this adapter creates.
     */
    constructor(
        viewFactory: ViewFactory,
        imageUtils: ImageUtilsIf,
        screenWidth: Int,
        isUsedForSportsBook: Boolean,
        hasDarkTheme: Boolean,
        analyticsEngine: AnalyticsEngine,
        missionsHelper: MissionsHelper,
        initialFlowHelper: InitialFlowHelper
    ) : this(viewFactory, imageUtils, screenWidth, isUsedForSportsBook, hasDarkTheme, analyticsEngine, missionsHelper) {
        this.initialFlowHelper = initialFlowHelper
    }

    /**
     * Returns at once when the width is unchanged. Otherwise it stores the width and tells each of
     * the four cached horizontal adapters that exists; adapters not yet built pick up the new
     * value when created.
     */
    fun setScreenWidth(newWidth: Int) {
        if (newWidth != screenWidth) {
            screenWidth = newWidth
            hubShortcutsAdapter?.onScreenWidthChanged(newWidth)
            otherGamesAdapter?.onScreenWidthChanged(newWidth)
            specialBetsAdapter?.onScreenWidthChanged(newWidth)
            moreStuffAdapter?.onScreenWidthChanged(newWidth)
        }
    }

    /**
     * Returns early when nothing changes. The cached shortcut and special bet adapters are told
     * directly, and the full range notify makes every visible holder rebind. Their bindData
     * methods then compare the new flag with their own copy and restyle, which is how the other
     * games, competitions, favourites, missions and more rows follow the theme.
     */
    fun changeTheme(changeToDark: Boolean) {
        if (hasDarkTheme == changeToDark) { return }
        hasDarkTheme = changeToDark
        hubShortcutsAdapter?.onThemeChanged(changeToDark)
        specialBetsAdapter?.onThemeChanged(hasDarkTheme)
        moreStuffAdapter?.onThemeChanged(hasDarkTheme)
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * Stores the listener before refreshing, because the holder's click relay forwards to this
     * field at click time rather than keeping its own copy.
     */
    fun setOfferEntryPoint(listener: UnifiedOffersListener) {
        this.unifiedOffersListener = listener
        this.isUnifiedOffersEnabled = true
        populateSingleItemListAndNotifyChanges(ITEM_TYPE_UNIFIED_OFFERS_ENTRY_POINT)
    }

    /**
     * Clearing the flag makes handleUnifiedOffersEntryPoint skip the row on the next list rebuild.
     * Any click that still arrives finds a null listener and does nothing.
     */
    fun unsetOfferEntryPoint() {
        this.unifiedOffersListener = null
        this.isUnifiedOffersEnabled = false
        populateSingleItemListAndNotifyChanges(ITEM_TYPE_UNIFIED_OFFERS_ENTRY_POINT)
    }

    /**
     * Marks the first other game whose id is OTHER_GAMES_VIRTUALS, rebinds the other games row and
     * lets the initial flow continue. If no game has that id, nothing happens at all, including
     * the flow step. The flag is set on the same OtherGame objects that were handed to
     * setOtherGames.
     */
    fun setupTutorial() {
        otherGamesList.firstOrNull { it.id == OTHER_GAMES_VIRTUALS }?.let {
            it.shouldShowTutorial = true
            notifyItemChanged(getSingleItemPosition(ITEM_TYPE_OTHER_GAMES))
            initialFlowHelper?.checkFlowStateAndContinue()
        }
    }

    /**
     * A null list becomes empty, and handleHubShortCuts then leaves out the row. The scroll
     * position is reset to 0 and the cached adapter is dropped, so the new data starts at its
     * first item.
     */
    fun setHubShortcuts(hubShortcutsList: List<HubShortcut>?, listener: HubShortcutListener?) {
        this@HubAdapter.hubShortcutsList = hubShortcutsList ?: emptyList()
        this@HubAdapter.hubShortcutsListener = listener
        hubShortcutPosition = 0
        this@HubAdapter.hubShortcutsAdapter = null
        populateSingleItemListAndNotifyChanges(ITEM_TYPE_HUB_SHORTCUTS)
    }

    fun setOtherGames(otherGamesList: List<OtherGame>, otherGamesListener: OtherGamesListener) {
        this.otherGamesList = otherGamesList
        this@HubAdapter.otherGamesListener = otherGamesListener
        this@HubAdapter.otherGamesPosition = 0
        this@HubAdapter.otherGamesAdapter = null
        // Changes the caller's OtherGame objects in place: with three or more games, each space in
        // a name becomes a line break, so "Live Casino" becomes "Live" and "Casino" on two lines.
        // With one or two games, names are left alone. Running this again on the same objects
        // changes nothing, because no spaces remain.
        if (otherGamesList.size > 2) {
            otherGamesList.forEach { it.name = it.name.replace(" ", "\n") }
        }
        populateSingleItemListAndNotifyChanges(ITEM_TYPE_OTHER_GAMES)
    }

    /**
     * A null title is stored as an empty string. The row is shown only when the list is not empty,
     * whatever the title.
     */
    fun setSpecialBets(title: String?, specialBetsList: List<SpecialGame>, specialBetsListener: SpecialBetsListener?) {
        this@HubAdapter.specialBetsData = DataPair(title ?: "", specialBetsList)
        this@HubAdapter.specialBetsListener = specialBetsListener
        this@HubAdapter.specialBetsPosition = 0
        this@HubAdapter.specialBetsAdapter = null
        populateSingleItemListAndNotifyChanges(ITEM_TYPE_SPECIAL_BETS)
    }

    /**
     * Same as setSpecialBets, but for the more stuff section. Its adapter is later built with the
     * dark icon variant flag set to true.
     */
    fun setMoreStuff(title: String?, moreStuffList: List<SpecialGame>, moreStuffListener: SpecialBetsListener?) {
        this@HubAdapter.moreStuffData = DataPair(title ?: "", moreStuffList)
        this@HubAdapter.moreStuffListener = moreStuffListener
        this@HubAdapter.moreStuffPosition = 0
        this@HubAdapter.moreStuffAdapter = null
        populateSingleItemListAndNotifyChanges(ITEM_TYPE_MORE_STUFF)
    }

    /**
     * Drops the cached missions adapter so the next bind calls MissionsHolder.getNewAdapter, which
     * attaches a fresh adapter to the inner RecyclerView. Whether the list is empty also decides
     * where handleActiveMissions places the row.
     */
    fun setActiveMissions(title: String, activeMissionsList: List<MissionModel>, missionsSectionListener: MissionsSectionListener) {
        this@HubAdapter.activeMissionsData = DataPair(title, activeMissionsList)
        this@HubAdapter.activeMissionsAdapter = null
        this@HubAdapter.missionsSectionListener = missionsSectionListener
        populateSingleItemListAndNotifyChanges(ITEM_TYPE_MISSIONS)
    }

    /**
     * Replaces only the listener and keeps the cached adapter. The adapter's own action listener
     * still holds the listener from the time it was built, while the empty state card and "see
     * all" button read the new one on the next bind.
     */
    fun setMissionsViewListener(missionsSectionListener: MissionsSectionListener) {
        this@HubAdapter.missionsSectionListener = missionsSectionListener
        populateSingleItemListAndNotifyChanges(ITEM_TYPE_MISSIONS)
    }

    fun setSports(sportsList: List<HubSportDto>, listener: SportsListener) {
        this@HubAdapter.sportsList = sportsList
        this@HubAdapter.sportsListener = listener
        populateSingleItemListAndNotifyChanges(ITEM_TYPE_COMPETITIONS)
    }

    fun setFavourites(favouritesList: List<LeagueDescriptionDto>, listener: FavouritesListener) {
        this@HubAdapter.favouritesList = favouritesList
        this@HubAdapter.favouritesListener = listener
        populateSingleItemListAndNotifyChanges(ITEM_TYPE_FAVOURITES)
    }

    /**
     * The row appears only when both this flag and hasDarkTheme are true, so setting it while in
     * the light theme stores the request without showing anything.
     */
    fun setDarkModeOpinion(showDarkModeOpinion: Boolean, darkModeOpinionListener: DarkModeOpinionListener) {
        this@HubAdapter.showDarkModeOpinion = showDarkModeOpinion
        this@HubAdapter.darkModeOpinionListener = darkModeOpinionListener
        populateSingleItemListAndNotifyChanges(ITEM_TYPE_DARK_MODE_OPINION)
    }

    fun clearDarkModeOpinion() {
        showDarkModeOpinion = false
        darkModeOpinionListener = null
        populateSingleItemListAndNotifyChanges(ITEM_TYPE_DARK_MODE_OPINION)
    }

    /**
     * Entry points are not nullable here; only clearUctEntryPoint sets the field back to null and
     * removes the row.
     */
    fun setUctEntryPoint(uctEntryPoint: CasinoTournamentsTimelineEntryPointDto, uctTimelineEntryPointListener: UctTimelineEntryPointListener) {
        this.uctEntryPoint = uctEntryPoint
        this.uctTimelineEntryPointListener = uctTimelineEntryPointListener
        populateSingleItemListAndNotifyChanges(ITEM_TYPE_UCT_ENTRY_POINT)
    }

    /**
     * Both conditions for the "more" row live in handleMore: the adapter must be used for the
     * sportsbook and the URL must not be empty.
     */
    fun setResponsibleGamingUrl(responsibleGamingUrl: String, moreSectionListener: MoreSectionListener) {
        this.responsibleGamingUrl = responsibleGamingUrl
        this.moreSectionListener = moreSectionListener
        populateSingleItemListAndNotifyChanges(ITEM_TYPE_MORE)
    }

    fun clearUctEntryPoint() {
        uctEntryPoint = null
        uctTimelineEntryPointListener = null
        populateSingleItemListAndNotifyChanges(ITEM_TYPE_UCT_ENTRY_POINT)
    }

    /**
     * Returns the cached adapter or builds one through the holder, whose inner class can read
     * screenWidth and hasDarkTheme. The result is stored so the following binds reuse it and keep
     * its state.
     */
    private fun getHubShortcutsAdapter(hubShortcutsViewHolder: HubShortcutsViewHolder): HubShortcutsAdapter {
        val adapter = hubShortcutsAdapter ?: hubShortcutsViewHolder.getNewAdapter(hubShortcutsList, hubShortcutsListener)
        hubShortcutsAdapter = adapter
        return adapter
    }

    private fun getOtherGamesAdapter(otherGamesViewHolder: OtherGamesViewHolder): OtherGamesAdapter {
        val adapter = otherGamesAdapter ?: otherGamesViewHolder.getNewAdapter(otherGamesList, otherGamesListener)
        otherGamesAdapter = adapter
        return adapter
    }

    /**
     * Any type other than ITEM_TYPE_SPECIAL_BETS is treated as more stuff. Each row type gets its
     * own cached adapter, and the last argument tells the two apart (false for special bets, true
     * for more stuff).
     */
    private fun getSpecialBetsAdapter(specialBetsViewHolder: SpecialBetsViewHolder, type: Int): SpecialBetsAdapter {
        when (type) {
            ITEM_TYPE_SPECIAL_BETS -> {
                val adapter = specialBetsAdapter ?: specialBetsViewHolder.getNewAdapter(specialBetsData.dataList, specialBetsListener, hasDarkTheme, false)
                specialBetsAdapter = adapter
                return adapter
            }
            else -> {
                val adapter = moreStuffAdapter ?: specialBetsViewHolder.getNewAdapter(moreStuffData.dataList, moreStuffListener, hasDarkTheme, true)
                moreStuffAdapter = adapter
                return adapter
            }
        }
    }

    /**
     * Chooses between the two saved offsets by row type. Like getSpecialBetsAdapter, any type that
     * is not special bets falls to more stuff.
     */
    private fun getSpecialBetsPosition(type: Int): Int {
        when (type) {
            ITEM_TYPE_SPECIAL_BETS -> return specialBetsPosition
            else -> return moreStuffPosition
        }
    }

    private fun getSpecialBetsTitle(type: Int): String {
        when (type) {
            ITEM_TYPE_SPECIAL_BETS -> return specialBetsData.title
            else -> return moreStuffData.title
        }
    }

    /**
     * Building a missions adapter also sets the layout manager and adapter on the holder's
     * RecyclerView. That only happens when the field is null; otherwise the cached adapter is
     * returned unchanged.
     */
    private fun getActiveMissionsAdapter(missionsHolder: MissionsHolder): MissionsRecyclerAdapter {
        val adapter = activeMissionsAdapter ?: missionsHolder.getNewAdapter(missionsSectionListener)
        activeMissionsAdapter = adapter
        return adapter
    }

    /**
     * Rebuilds the row list from scratch in a fixed order. Each handle method appends its row only
     * when its section has content or is enabled. The one exception is missions, which can jump to
     * the front (see handleActiveMissions). Row types never repeat, so each section appears at
     * most once.
     */
    override fun updateItemList() {
        listItemList.clear()
        handleDarkModeOpinion()
        handleHubShortCuts()
        handleOtherGames()
        handleUnifiedOffersEntryPoint()
        handleSpecialBets()
        handleCompetitions()
        handleFavourites()
        handleActiveMissions()
        handleMoreStuff()
        handleUctEntryPoint()
        handleMore()
    }

    /**
     * Runs first, so when shown the survey is the top row, unless missions is later inserted at
     * index 0 ahead of it.
     */
    private fun handleDarkModeOpinion() {
        if (hasDarkTheme && showDarkModeOpinion) { listItemList.add(ListItem(ITEM_TYPE_DARK_MODE_OPINION)) }
    }

    private fun handleCompetitions() {
        if (sportsList.isNotEmpty()) { listItemList.add(ListItem(ITEM_TYPE_COMPETITIONS)) }
    }

    private fun handleFavourites() {
        // Depends only on the sportsbook flag, not on favouritesList. The row is shown even with
        // no favourites, and the favourites view receives the empty list.
        if (isUsedForSportsBook) { listItemList.add(ListItem(ITEM_TYPE_FAVOURITES)) }
    }

    private fun handleHubShortCuts() {
        if (hubShortcutsList.isNotEmpty()) { listItemList.add(ListItem(ITEM_TYPE_HUB_SHORTCUTS)) }
    }

    private fun handleOtherGames() {
        if (otherGamesList.isNotEmpty()) { listItemList.add(ListItem(ITEM_TYPE_OTHER_GAMES)) }
    }

    private fun handleSpecialBets() {
        if (specialBetsData.dataList.isNotEmpty()) { listItemList.add(ListItem(ITEM_TYPE_SPECIAL_BETS)) }
    }

    private fun handleMoreStuff() {
        if (moreStuffData.dataList.isNotEmpty()) { listItemList.add(ListItem(ITEM_TYPE_MORE_STUFF)) }
    }

    private fun handleUnifiedOffersEntryPoint() {
        if (isUnifiedOffersEnabled) { listItemList.add(ListItem(ITEM_TYPE_UNIFIED_OFFERS_ENTRY_POINT)) }
    }

    private fun handleUctEntryPoint() {
        if (uctEntryPoint != null) {
            listItemList.add(ListItem(ITEM_TYPE_UCT_ENTRY_POINT))
        }
    }

    /**
     * Needs both the sportsbook flag and missions enabled in the server configuration. With no
     * active missions the row is appended after favourites and shows the empty state card. With at
     * least one active mission it is inserted at index 0, above everything else. For example,
     * shortcuts plus other games plus two missions gives the order missions, shortcuts, other
     * games.
     */
    private fun handleActiveMissions() {
        if(isUsedForSportsBook && (LocalConfiguration.getInstance().serverConfiguration as CommonSbCasinoConfiguration).isMissionsEnabled()) {
            if (activeMissionsData.dataList.isEmpty()) {
                listItemList.add(ListItem(ITEM_TYPE_MISSIONS))
            } else {
                listItemList.add(0, ListItem(ITEM_TYPE_MISSIONS))
            }
        }
    }

    /**
     * Runs last, so the "more" row always closes the list when present.
     */
    private fun handleMore() {
        if (isUsedForSportsBook && responsibleGamingUrl.isNotEmpty()) {
            listItemList.add(ListItem(ITEM_TYPE_MORE))
        }
    }

    /**
     * Each view type matches one ListItem type from getItemViewType. The special bets and more
     * stuff types share a layout and holder class, but RecyclerView pools holders by view type, so
     * a holder built for one of them is only bound to rows of that type. Any other type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        ITEM_TYPE_HUB_SHORTCUTS -> {
            HubShortcutsViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_hub_shortcuts, parent, false)
                    .apply { contentDescription = "HubShortcuts" },
                this@HubAdapter
            )
        }
        ITEM_TYPE_OTHER_GAMES -> {
            OtherGamesViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_other_games, parent, false)
                    .apply { contentDescription = "OtherGames" },
                hasDarkTheme,
                this@HubAdapter
            )
        }
        ITEM_TYPE_SPECIAL_BETS, ITEM_TYPE_MORE_STUFF -> {
            SpecialBetsViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_special_bets, parent, false)
                    .apply { contentDescription = "SpecialBets" },
                this@HubAdapter
            )
        }
        // The competitions view is built with the sportsList current at creation time;
        // CompetitionsViewHolder.bindData passes only the theme and listener. The favourites view,
        // by contrast, gets its list on every bind.
        ITEM_TYPE_COMPETITIONS -> {
            CompetitionsViewHolder(
                viewFactory.getHubCompetitionsView(parent, sportsList, hasDarkTheme, analyticsEngine),
                hasDarkTheme
            )
        }
        ITEM_TYPE_FAVOURITES -> {
            FavouritesViewHolder(
                viewFactory.getFavouritesView(parent, hasDarkTheme, analyticsEngine),
                hasDarkTheme
            )
        }
        ITEM_TYPE_DARK_MODE_OPINION -> {
            DarkModeOpinionViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_hub_dark_opinion, parent, false)
            )
        }
        ITEM_TYPE_UCT_ENTRY_POINT -> {
            UctTimelineEntryPointViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_uct_entry_point, parent, false)
            )
        }
        // The anonymous listener reads unifiedOffersListener at click time, so later calls to
        // setOfferEntryPoint or unsetOfferEntryPoint take effect without a new holder.
        ITEM_TYPE_UNIFIED_OFFERS_ENTRY_POINT -> {
            val uoHubViewHolder = UnifiedOffersHubViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_hub_unified_offers_entry_point, parent, false)
                    .apply { contentDescription = "Offers" }

            , object : UnifiedOffersHubViewHolder.UnifiedOffersHubViewHolderListener {
                override fun unifiedOffersButtonClicked(offersTitle: String) {
                    unifiedOffersListener?.unifiedOffersButtonClicked(offersTitle)
                }
            })
            uoHubViewHolder
        }
        ITEM_TYPE_MISSIONS -> {
            MissionsHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_hub_missions_entry_point, parent, false)
                    .apply { contentDescription = "Missions" }
            )
        }
        ITEM_TYPE_MORE -> {
            MoreHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_hub_more, parent, false)
                    .apply { contentDescription = "More" }
            )
        }
        else -> throw RuntimeException("Unhandled case in onCreateViewHolder")
    }

    override fun getItemCount() = listItemList.size

    /**
     * The row's type doubles as its RecyclerView view type, which links updateItemList's choices
     * to the branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = listItemList[position].type

    /**
     * Dispatches on the holder's class rather than the row type. Every branch passes current
     * adapter fields, so rebinding after a setter or theme change is enough to show new state. A
     * holder class not listed here throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HubShortcutsViewHolder -> {
                holder.bindData(getHubShortcutsAdapter(holder), hubShortcutPosition)
            }
            is OtherGamesViewHolder -> {
                holder.bindData(getOtherGamesAdapter(holder), otherGamesPosition, hasDarkTheme)
            }
            is SpecialBetsViewHolder -> {
                // Both section types share this holder, so the row type, not the holder class,
                // selects which adapter, saved offset and title are bound.
                val type = listItemList[position].type
                holder.bindData(getSpecialBetsAdapter(holder, type), getSpecialBetsPosition(type), type, getSpecialBetsTitle(type), hasDarkTheme)
            }
            is CompetitionsViewHolder -> {
                holder.bindData(hasDarkTheme, sportsListener)
            }
            is FavouritesViewHolder -> {
                holder.bindData(favouritesList, hasDarkTheme, favouritesListener)
            }
            is DarkModeOpinionViewHolder -> {
                holder.bindData(darkModeOpinionListener)
            }
            is UctTimelineEntryPointViewHolder -> {
                uctEntryPoint?.let { uctEntryPoint ->
                    holder.bindData(uctEntryPoint.title, uctEntryPoint.imageUrl, uctEntryPoint.description, uctTimelineEntryPointListener)
                }
            }
            is UnifiedOffersHubViewHolder -> {
                // Capitalises only the first letter of the product name, so "poker" becomes
                // "Poker". That value is used only in the final branch, which formats the generic
                // title.
                val capitalizedProduct = H.getProduct().substring(0, 1).uppercase(Locale.getDefault()) + H.getProduct().substring(1)
                // The "sportsbook" and "casino" products get their own title strings; any other
                // product uses the generic template filled with the capitalised name.
                val offersTitle = when(H.getProduct()) {
                    "sportsbook" -> H.getString(R.string.unified_offers___hub_sportsbook_title)
                    "casino" -> H.getString(R.string.unified_offers___hub_casino_title)
                    else -> String.format(H.getString(R.string.unified_offers___hub_title), capitalizedProduct)
                }
                holder.bindData(offersTitle, hasDarkTheme)
            }

            is MissionsHolder -> {
                holder.bindData(
                    getActiveMissionsAdapter(holder),
                    hasDarkTheme,
                    missionsSectionListener,
                    activeMissionsData.dataList.isNotEmpty()
                )
            }
            is MoreHolder -> {
                holder.bindData(hasDarkTheme, responsibleGamingUrl, moreSectionListener)
            }
            else -> throw RuntimeException("Unhandled case in onBindViewHolder")
        }
    }

    /**
     * Called by the nested shortcuts RecyclerView once scrolling goes idle. It only stores the
     * value, with no notify, and the next bind scrolls back to it.
     */
    override fun onHubShortcutPositionChanged(newPosition: Int) { hubShortcutPosition = newPosition }

    override fun onOtherGamesPositionChanged(newPosition: Int) { otherGamesPosition = newPosition }

    /**
     * The holder passes its own type along with the offset, so the special bets and more stuff
     * rows keep separate positions even though they use the same holder class.
     */
    override fun onSpecialPositionChanged(newPosition: Int, type: Int) {
        when (type) {
            ITEM_TYPE_SPECIAL_BETS -> specialBetsPosition = newPosition
            else -> moreStuffPosition = newPosition
        }
    }

    /**
     * Carries only a view type. UNDEFINED is the default, and every ListItem this class creates
     * passes an explicit ITEM_TYPE constant.
     */
    class ListItem(type: Int = UNDEFINED) : BaseAdapter.ListItem(type)

    companion object {

        /**
         * The values are distinct because they serve as RecyclerView view types and as keys for
         * single item refreshes.
         */
        private const val ITEM_TYPE_HUB_SHORTCUTS = 0
        private const val ITEM_TYPE_OTHER_GAMES = 1
        private const val ITEM_TYPE_SPECIAL_BETS = 2
        private const val ITEM_TYPE_MORE_STUFF = 3
        private const val ITEM_TYPE_COMPETITIONS = 4
        private const val ITEM_TYPE_FAVOURITES = 5
        private const val ITEM_TYPE_DARK_MODE_OPINION = 6
        private const val ITEM_TYPE_UCT_ENTRY_POINT = 7
        private const val ITEM_TYPE_UNIFIED_OFFERS_ENTRY_POINT = 8
        private const val ITEM_TYPE_MISSIONS = 9
        private const val ITEM_TYPE_MORE = 10


        /**
         * Compared with OtherGame.id in setupTutorial to find the game that gets the tutorial
         * flag.
         */
        private const val OTHER_GAMES_VIRTUALS = 2

        private const val UNDEFINED = -1
    }

    /**
     * Pairs a section title with its items. The sections store "" and an empty list until their
     * setter runs.
     */
    class DataPair<B>(val title: String, val dataList: List<B>)

    interface DarkModeOpinionListener {
        fun onDarkModeOpinionSelected(userLikesDarkMode: Boolean)
    }

    interface FavouritesListener {
        fun onAddFavouritesClicked()

        fun onEditFavouritesClicked()

        fun onFavouriteLeagueSelected(league: LeagueDescriptionDto)

        fun onMultipleFavouriteLeaguesSelected(leagues: List<LeagueDescriptionDto>)
    }

    interface HubShortcutListener {
        fun onHubShortcutClicked(tabId: Int)

        fun showVirtuals()
    }

    interface MissionsSectionListener {
        fun onAllMissionsClicked(fromBanner: Boolean)

        fun onMoreClicked(missionModel: MissionModel)
    }

    interface MoreSectionListener {
        fun onResponsibleGamingButtonClicked(responsibleGamingUrl: String)
    }

    interface OtherGamesListener {
        fun onOtherGameClicked(id: Int)
    }

    interface SpecialBetsListener {
        fun onSpecialBetClicked(id: Int)
    }

    interface SportsListener {
        fun onCompetitionSelected(sportId: String, leagueDto: HubLeagueDto)

        fun onLiveOverviewScheduleClicked()

        fun onTimeFilteredSportEventsSelected(sportId: String, sportName: String, timePeriod: Int)
    }

    interface UctTimelineEntryPointListener {
        fun onUctTimelineEntryPointClicked()
    }

    interface UnifiedOffersListener {
        fun unifiedOffersButtonClicked(offersTitle: String)
    }

    /**
     * Inner class wrapping a view from the ViewFactory. The theme flag is copied at creation so
     * bindData can tell whether the view must be restyled.
     */
    inner class CompetitionsViewHolder(private val mView: HubCompetitionsViewInterface, private var hasDarkTheme: Boolean) : RecyclerView.ViewHolder(mView.rootView) {

        var sportsListener: SportsListener? = null

        /**
         * Registered once for the holder's lifetime. Each callback forwards to the mutable
         * sportsListener field, so bindData can change the target without registering again, and
         * clicks before the first bind go nowhere.
         */
        init {
            mView.registerCommonListener(object : HubCompetitionsViewInterface.HubCompetitionsViewListener {
                override fun onCompetitionSelected(sportId: String, leagueDto: HubLeagueDto) {
                    sportsListener?.onCompetitionSelected(sportId, leagueDto)
                }

                override fun onLiveOverviewScheduleClicked() {
                    sportsListener?.onLiveOverviewScheduleClicked()
                }

                override fun onTimeFilteredSportEventsSelected(sportId: String, sportName: String, timePeriod: Int) {
                    sportsListener?.onTimeFilteredSportEventsSelected(sportId, sportName, timePeriod)
                }
            })
        }

        /**
         * The listener is replaced on every bind, but onThemeChanged is only called when the flag
         * differs from the holder's stored copy. Rebinding with an unchanged theme does no
         * restyling.
         */
        fun bindData(hasDarkTheme: Boolean, sportsListener: SportsListener?) {
            this.sportsListener = sportsListener
            if (this.hasDarkTheme != hasDarkTheme) {
                this.hasDarkTheme = hasDarkTheme
                mView.onThemeChanged(hasDarkTheme)
            }
        }
    }

    /**
     * Works the same way as CompetitionsViewHolder: one relay registered at creation forwards to a
     * mutable listener, and the theme is applied only when it changes.
     */
    inner class FavouritesViewHolder(private val favouritesView: FavouritesViewInterface, private var hasDarkTheme: Boolean) : RecyclerView.ViewHolder(favouritesView.rootView) {

        var favouritesListener: FavouritesListener? = null

        init {
            favouritesView.registerCommonListener(object : FavouritesViewInterface.FavouritesViewListener {
                override fun onAddFavouritesClicked() {
                    favouritesListener?.onAddFavouritesClicked()
                }

                override fun onEditFavouritesClicked() {
                    favouritesListener?.onEditFavouritesClicked()
                }

                override fun onFavouriteLeagueSelected(league: LeagueDescriptionDto) {
                    favouritesListener?.onFavouriteLeagueSelected(league)
                }

                override fun onMultipleFavouriteLeaguesSelected(leagues: List<LeagueDescriptionDto>) {
                    favouritesListener?.onMultipleFavouriteLeaguesSelected(leagues)
                }
            })
        }

        /**
         * Unlike competitions, the favourites list is pushed to the view on every bind.
         * setFavourites therefore shows up after the row refreshes, without a new holder.
         */
        fun bindData(favouritesList: List<LeagueDescriptionDto>, hasDarkTheme: Boolean, favouritesListener: FavouritesListener?) {
            favouritesView.setFavouriteLeagues(favouritesList)
            this.favouritesListener = favouritesListener
            if (this.hasDarkTheme != hasDarkTheme) {
                this.hasDarkTheme = hasDarkTheme
                favouritesView.onThemeChanged(hasDarkTheme)
            }
        }
    }

    /**
     * Sets up the nested horizontal RecyclerView once per holder. Later binds only swap the
     * adapter and scroll position. Change animations are turned off, so item updates in the inner
     * list redraw without a cross fade.
     */
    inner class HubShortcutsViewHolder(itemView: View, val listener: InternalStateListeners) : RecyclerView.ViewHolder(itemView) {

        val hubShortCutsRecyclerView: RecyclerView = itemView.findViewById(R.id.rv_hub_shortcuts)

        init {
            hubShortCutsRecyclerView.isNestedScrollingEnabled = false
            hubShortCutsRecyclerView.layoutManager = LinearLayoutManager(hubShortCutsRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            (hubShortCutsRecyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            // keeps the scroll position so it can be restored on rebind
            hubShortCutsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        listener.onHubShortcutPositionChanged(layoutManager.findFirstVisibleItemPosition())
                    }
                }
            })
        }

        /**
         * The adapter is set before scrolling so the scroll applies to the new data. The position
         * comes from HubAdapter's saved field, not from this holder.
         */
        fun bindData(adapter: HubShortcutsAdapter, position: Int) {
            hubShortCutsRecyclerView.adapter = adapter
            hubShortCutsRecyclerView.scrollToPosition(position)
        }

        /**
         * As an inner class, the new adapter takes the outer screenWidth and hasDarkTheme at the
         * time it is built. The shortcut adapter's onVirtualsClicked is mapped to showVirtuals on
         * the hub listener.
         */
        fun getNewAdapter(tabList: List<HubShortcut>, hubShortcutsListener: HubShortcutListener?): HubShortcutsAdapter {
            val adapter = HubShortcutsAdapter(screenWidth, hasDarkTheme)
            adapter.setData(tabList, object : HubShortcutsAdapter.HubShortcutListener {
                override fun onHubShortcutClicked(tabId: Int) {
                    hubShortcutsListener?.onHubShortcutClicked(tabId)
                }

                override fun onVirtualsClicked() {
                    hubShortcutsListener?.showVirtuals()
                }
            })
            return adapter
        }
    }

    /**
     * Like the shortcuts holder, but it also colours the section title and background for the
     * theme. It runs setTheme in init so the first frame already matches, and again on every bind.
     */
    inner class OtherGamesViewHolder(itemView: View, hasDarkTheme: Boolean, val listener: InternalStateListeners) : RecyclerView.ViewHolder(itemView) {

        private val otherGamesTitle: TextView = itemView.findViewById(R.id.tv_other_games_title)
        val otherGamesRecyclerView: RecyclerView = itemView.findViewById(R.id.rv_other_games)

        init {
            otherGamesRecyclerView.isNestedScrollingEnabled = false
            otherGamesRecyclerView.layoutManager = LinearLayoutManager(otherGamesRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            (otherGamesRecyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            setTheme(hasDarkTheme)
            // keeps the scroll position so it can be restored on rebind
            otherGamesRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        listener.onOtherGamesPositionChanged(layoutManager.findFirstVisibleItemPosition())
                    }
                }
            })
        }

        /**
         * The theme is applied on every bind, with no check for a change, so this row needs no
         * separate notification when changeTheme runs.
         */
        fun bindData(adapter: OtherGamesAdapter, position: Int, hasDarkTheme: Boolean) {
            setTheme(hasDarkTheme)
            otherGamesRecyclerView.adapter = adapter
            otherGamesRecyclerView.scrollToPosition(position)
        }

        fun setTheme(hasDarkTheme: Boolean) {
            if (hasDarkTheme) {
                otherGamesTitle.setTextColor(H.getColor(R.color.white))
                otherGamesRecyclerView.background = H.getDrawable(R.drawable.bg_hub_section_dark)
            } else {
                otherGamesTitle.setTextColor(H.getColor(R.color.g900))
                otherGamesRecyclerView.background = H.getDrawable(R.drawable.bg_hub_section)
            }
        }

        /**
         * Passes the outer initialFlowHelper, which is null when the primary constructor was used,
         * together with imageUtils and the current screen width.
         */
        fun getNewAdapter(otherGamesList: List<OtherGame>, otherGamesListener: OtherGamesListener?): OtherGamesAdapter {
            val adapter = OtherGamesAdapter(screenWidth, initialFlowHelper, imageUtils)
            adapter.setData(otherGamesList, object : OtherGamesAdapter.OtherGamesListener {
                override fun onOtherGameClicked(id: Int) {
                    otherGamesListener?.onOtherGameClicked(id)
                }
            })
            return adapter
        }
    }

    /**
     * Serves both the special bets and more stuff rows. The type field records which one this
     * holder shows, so its scroll listener updates the right saved position.
     */
    inner class SpecialBetsViewHolder(itemView: View, val listener: InternalStateListeners) : RecyclerView.ViewHolder(itemView) {

        val specialBetsRecyclerView: RecyclerView

        private val specialBetsTitle: TextView

        /**
         * Starts at 0, which matches neither section type. Until the first bind sets it, any
         * scroll report goes to the more stuff position, since onSpecialPositionChanged treats
         * every type other than special bets that way.
         */
        var type = 0

        init {
            specialBetsTitle = itemView.findViewById(R.id.tv_special_bets_title)
            specialBetsRecyclerView = itemView.findViewById(R.id.rv_special_bets)
            specialBetsRecyclerView.isNestedScrollingEnabled = false
            specialBetsRecyclerView.layoutManager = LinearLayoutManager(specialBetsRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            (specialBetsRecyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            // keeps the scroll position of this section type so it can be restored on rebind
            specialBetsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        listener.onSpecialPositionChanged(layoutManager.findFirstVisibleItemPosition(), type)
                    }
                }
            })
        }

        /**
         * The type is stored here so later idle scroll events are reported against the right
         * section, and the title is taken from that section's DataPair.
         */
        fun bindData(adapter: SpecialBetsAdapter, position: Int, type: Int, title: String, hasDarkTheme: Boolean) {
            setTheme(hasDarkTheme)
            specialBetsRecyclerView.adapter = adapter
            this.type = type
            specialBetsTitle.text = title
            specialBetsRecyclerView.scrollToPosition(position)
        }

        fun setTheme(hasDarkTheme: Boolean) {
            if (hasDarkTheme) {
                specialBetsTitle.setTextColor(H.getColor(R.color.white))
                specialBetsRecyclerView.background = H.getDrawable(R.drawable.bg_hub_section_dark)
            } else {
                specialBetsTitle.setTextColor(H.getColor(R.color.g900))
                specialBetsRecyclerView.background = H.getDrawable(R.drawable.bg_hub_section)
            }
        }

        /**
         * The dark icon variant flag separates the more stuff adapter (true) from the special bets
         * adapter (false). The theme flag is passed in by the caller instead of read from the
         * outer field.
         */
        fun getNewAdapter(specialBetsList: List<SpecialGame>, specialBetsListener: SpecialBetsListener?, hasDarkTheme: Boolean, isDarkIconVariant: Boolean): SpecialBetsAdapter {
            val adapter: SpecialBetsAdapter = SpecialBetsAdapter(hasDarkTheme, isDarkIconVariant, screenWidth, imageUtils)
            adapter.setData(specialBetsList, object : SpecialBetsAdapter.SpecialBetListener {
                override fun onSpecialBetClicked(id: Int) {
                    specialBetsListener?.onSpecialBetClicked(id)
                }
            })
            return adapter
        }
    }

    /**
     * Switches between a horizontal list of active missions with a "see all" button and an empty
     * state card. The list's adapter is attached only when getNewAdapter runs.
     */
    inner class MissionsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val activeMissionsRecycleView: RecyclerView = itemView.findViewById(R.id.activeMissionsRecycler)
        private val activeMissionsTitle: TextView = itemView.findViewById(R.id.tv_hub_active_missions_title)
        private val seeAllButton: TextView = itemView.findViewById(R.id.missions_see_all_btn)
        private val emptyActiveMissionsView: CardView = itemView.findViewById(R.id.cv_hub_button)

        /**
         * Builds the adapter with a listener that forwards to the given section listener, ignoring
         * null mission models, and attaches it to this holder's RecyclerView. The adapter is
         * created empty; missions are loaded later in setActiveView through refreshMissionsForHub.
         */
        fun getNewAdapter(missionsSectionListener: MissionsSectionListener?): MissionsRecyclerAdapter {
            val adapter = MissionsRecyclerAdapter(
                viewFactory = viewFactory,
                screenWidth = screenWidth,
                listener = object : MissionsRecyclerAdapter.OnMissionActionListener {
                    fun onAllMissionsClicked(fromBanner: Boolean) {
                        missionsSectionListener?.onAllMissionsClicked(fromBanner)
                    }

                    override fun onMoreClicked(missionModel: MissionModel?) {
                        missionModel?.let { missionsSectionListener?.onMoreClicked(it) }
                    }

                    override fun refresh() {}
                },
                missionsHelper = missionsHelper,
                imageUtils = imageUtils
            )

            activeMissionsRecycleView.layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            activeMissionsRecycleView.adapter = adapter

            // The decoration instance is shared by the whole HubAdapter. Removing it first keeps a
            // second getNewAdapter call on the same holder, for example after setActiveMissions,
            // from stacking two end margins.
            if (missionsHelper.isMissionsRevampedUiEnabled) {
                activeMissionsRecycleView.removeItemDecoration(endMarginItemDecoration)
                activeMissionsRecycleView.addItemDecoration(endMarginItemDecoration)
            }

            return adapter
        }

        /**
         * The last argument decides which layout is visible; the adapter argument is only used
         * when there are active missions.
         */
        fun bindData(
            activeMissionsAdapter: MissionsRecyclerAdapter,
            hasDarkTheme: Boolean,
            sectionListener: MissionsSectionListener?,
            hasActiveMissions: Boolean
        ) {

            setTheme(hasDarkTheme)

            // The banner and the "see all" button call the same callback but pass true and false
            // respectively, so the listener can tell which one was tapped.
            if (hasActiveMissions) {
                setActiveView(activeMissionsAdapter, sectionListener)
            } else {
                emptyActiveMissionsView.visibility = View.VISIBLE
                activeMissionsRecycleView.visibility = View.GONE
                seeAllButton.visibility = View.GONE
                emptyActiveMissionsView.setOnClickListener {
                    sectionListener?.onAllMissionsClicked(true)
                }
            }
        }

        /**
         * Reads the mission list straight from the outer adapter's activeMissionsData, not from a
         * parameter, and pushes it into the given adapter on every bind.
         */
        private fun setActiveView(
            activeMissionsAdapter: MissionsRecyclerAdapter,
            sectionListener: MissionsSectionListener?
        ) {
            activeMissionsAdapter.refreshMissionsForHub(activeMissionsData.dataList)
            emptyActiveMissionsView.visibility = View.GONE
            activeMissionsRecycleView.visibility = View.VISIBLE
            seeAllButton.visibility = View.VISIBLE

            seeAllButton.setOnClickListener {
                sectionListener?.onAllMissionsClicked(false)
            }
        }

        private fun setTheme(hasDarkTheme: Boolean) {
            if (hasDarkTheme) {
                activeMissionsTitle.setTextColor(H.getColor(R.color.white))
                seeAllButton.setTextColor(H.getColor(R.color.white))
            } else {
                activeMissionsTitle.setTextColor(H.getColor(R.color.g900))
                seeAllButton.setTextColor(H.getColor(R.color.g900))
            }
        }
    }

    /**
     * Always shows the responsible gaming button. Only the section title follows the theme; the
     * button's text colours, icon and typefaces are fixed.
     */
    private inner class MoreHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val title: TextView = itemView.findViewById(R.id.tv_title)
        private val buttonImage: ImageView = itemView.findViewById(R.id.iv_button_icon)
        private val buttonTitle: TextView = itemView.findViewById(R.id.tv_button_title)
        private val buttonSubtitle: TextView = itemView.findViewById(R.id.tv_button_subtitle)
        private val responsibleGamingButton: CardView = itemView.findViewById(R.id.cv_hub_button)
        /**
         * The click listener is replaced on every bind and captures the URL and listener passed
         * in, so a later setResponsibleGamingUrl takes effect after a rebind.
         */
        fun bindData(hasDarkTheme: Boolean, responsibleGamingUrl: String, moreSectionListener: MoreSectionListener?) {
            setTheme(hasDarkTheme)

            responsibleGamingButton.visibility = View.VISIBLE
            responsibleGamingButton.setOnClickListener {
                moreSectionListener?.onResponsibleGamingButtonClicked(
                    responsibleGamingUrl
                )
            }

            title.text = title.resources.getString(R.string.hub___generic_more_caps_title)
            buttonTitle.text = buttonTitle.resources.getString(R.string.hub___responsible_gaming_title)
            buttonSubtitle.text =
                buttonSubtitle.resources.getString(R.string.hub___responsible_gaming_subtitle)
            // Builds on the current typeface, so the bold and normal styles are re-applied on each
            // bind rather than stacking.
            buttonTitle.setTypeface(buttonTitle.typeface, Typeface.NORMAL)
            buttonSubtitle.setTypeface(buttonSubtitle.typeface, Typeface.BOLD)
            buttonTitle.setTextColor(ContextCompat.getColor(buttonTitle.context, R.color.smokey))
            buttonSubtitle.setTextColor(
                ContextCompat.getColor(
                    buttonSubtitle.context,
                    R.color.porcelain
                )
            )
            FS.Resources_setImageResource(buttonImage, R.drawable.ic_responsible_gaming_light)
            buttonImage.background = null
        }

        private fun setTheme(hasDarkTheme: Boolean) {
            if (hasDarkTheme) {
                title.setTextColor(H.getColor(R.color.white))
            } else {
                title.setTextColor(H.getColor(R.color.g900))
            }
        }
    }

    /**
     * Shows the like and dislike buttons. The first tap starts an animation sequence, and the
     * listener hears the vote only when the final animation ends.
     */
    inner class DarkModeOpinionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val title: TextView = itemView.findViewById(R.id.tv_opinion_title)
        private val likeImageView: ImageView = itemView.findViewById(R.id.img_like)
        private val dislikeImageView: ImageView = itemView.findViewById(R.id.img_dislike)
        private val voteSubmittedAnimation: LottieAnimationView = itemView.findViewById(R.id.la_vote_submitted)

        /**
         * Read only when the final animation ends, so a listener replaced by a rebind during the
         * sequence is the one that gets the vote.
         */
        var listener: DarkModeOpinionListener? = null

        init {
            voteSubmittedAnimation.cancelAnimation()
            voteSubmittedAnimation.repeatCount = 1     // repeat just once
            voteSubmittedAnimation.progress = 0f       // set to initial frame
            // Each button removes its own click listener after the first tap, so repeated taps on
            // it cannot restart the sequence. The other button fades out as part of that sequence.
            likeImageView.setOnClickListener {
                playAnimationsAndCallListener(true)
                likeImageView.setOnClickListener(null)
            }
            dislikeImageView.setOnClickListener {
                playAnimationsAndCallListener(false)
                dislikeImageView.setOnClickListener(null)
            }
        }

        /**
         * Only stores the listener. The click handlers are set once in init and are not restored
         * on later binds, so a holder that has already voted stays in that state.
         */
        fun bindData(listener: DarkModeOpinionListener?) {
            this.listener = listener
        }

        /**
         * Runs a chain of callbacks, for a like: the dislike icon fades out (300 ms), the like
         * icon slides to zero horizontal offset (200 ms), fades out (300 ms), the Lottie view
         * fades in (50 ms), and then the final animation plays. A dislike mirrors this with the
         * roles swapped.
         */
        private fun playAnimationsAndCallListener(userLikesDarkMode: Boolean) {
            title.text = H.getString(R.string.hub___dark_theme_survey_thanks_for_voting)
            val voteDoneAnim = Runnable { playAnimationAndCallListener(userLikesDarkMode) }
            val voteDoneEnterThenPlayAnim = Runnable { voteSubmittedAnimation.fade(true, null, voteDoneAnim, 50) }
            if (userLikesDarkMode) {
                val fadeOutDislikeImageView = Runnable {
                    animateHorizontally(likeImageView, Runnable {
                        likeImageView.fade(false, null, voteDoneEnterThenPlayAnim, 300)
                    })
                }
                dislikeImageView.fade(false, null, fadeOutDislikeImageView, 300)
            } else {
                val fadeOutLikeImageView = Runnable {
                    animateHorizontally(dislikeImageView, Runnable {
                        dislikeImageView.fade(false, null, voteDoneEnterThenPlayAnim, 300)
                    })
                }
                likeImageView.fade(false, null, fadeOutLikeImageView, 300)
            }
        }

        /**
         * Animates translationX from its current value to 0 over 200 ms and runs the callback on
         * end. When the view has no offset the step is only a pause before the next callback.
         */
        private fun animateHorizontally(view: View, onEndRunnable: Runnable) {
            val translate = ObjectAnimator.ofFloat(view, "translationX", 0f)
            translate.duration = 200
            translate.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onEndRunnable.run()
                }
            })
            translate.start()
        }

        /**
         * Clearing old animator listeners before adding one ensures the vote callback is attached
         * only once on this animation view, and it fires only after this single play ends.
         */
        private fun playAnimationAndCallListener(userLikesDarkMode: Boolean) {
            voteSubmittedAnimation.repeatCount = 0     // don't repeat
            voteSubmittedAnimation.progress = 0f       // restart animation
            voteSubmittedAnimation.removeAllAnimatorListeners()
            voteSubmittedAnimation.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    listener?.onDarkModeOpinionSelected(userLikesDarkMode)
                }
            })
            voteSubmittedAnimation.playAnimation()
        }
    }

    /**
     * Binds the tournament entry point's image, title and description, and forwards a tap on the
     * content area to the listener given at bind time.
     */
    private inner class UctTimelineEntryPointViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView.rootView) {
        private val contentHolder = itemView.findViewById<View>(R.id.ll_content)
        private val image: ImageView = itemView.findViewById(R.id.img_image)
        private val description: TextView = itemView.findViewById(R.id.tv_description)
        private val title: TextView = itemView.findViewById(R.id.tv_title)

        /**
         * Called only through the uctEntryPoint let block, so it runs only when an entry point is
         * set. The image is loaded through the shared imageUtils and the click listener is
         * replaced on each bind.
         */
        fun bindData(title: String, imageUrl: String, description: String, listener: UctTimelineEntryPointListener?) {
            imageUtils.loadImage(image.context, imageUrl, image)
            this.description.text = description
            this.title.text = title
            contentHolder.setOnClickListener {
                listener?.onUctTimelineEntryPointClicked()
            }
            contentHolder.contentDescription = "Tournaments"
        }
    }
}
