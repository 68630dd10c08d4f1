/*
 * Feeds a RecyclerView with a top-events section: one header row holding sport tabs, then one row
 * per event, drawn as either a regular card or a six-pack card. setContent wraps HomeDto.topEvents
 * in a CategorizedMarketViewModel, flattens it into listItemList and refreshes the whole list.
 * Selecting a tab in the header stores the tab index on that model and calls
 * handleChangeInEventsOfLeague, which swaps the event rows using range notifications. The view
 * holder class depends on the row type and on the useNewDesign flag, which is read once at
 * construction. Clicks, web-view requests and bet-slip additions from the base adapter are passed
 * to an optional TopEventAdapterListener, and mTheme sets every color used here.
 */
package gr.valdelor.sportsbook.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fullstory.FS
import com.google.android.material.tabs.TabLayout

import common.adapters.BaseAdapter
import common.constants.Enums
import common.constants.EnumsCommon
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.DateFormatHelper
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.interfaces.AdapterAttributes

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.enums.SixpackContainerOptions
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.models.HomeDto
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout
import gr.valdelor.sportsbook.viewModels.CategorizedMarketViewModel
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewholders.events.RegularEventViewHolder
import gr.valdelor.sportsbook.viewholders.events.RegularEventViewHolderV2
import gr.valdelor.sportsbook.viewholders.events.SixPackViewHolder
import gr.valdelor.sportsbook.viewholders.events.SixPackViewHolderV2

/**
 * Of the constructor arguments, only assetsImageUtils is kept as a property here, because the
 * regular event view holders need it. The others go to BaseEventAdapter and are read back from it.
 */
class TopEventAdapter(context: Context,
                      viewFactory: ViewFactory,
                      pushNotificationHelper: PushNotificationHelper,
                      isDarkTheme: Boolean,
                      dateFormatHelper: DateFormatHelper,
                      analyticsEngine: AnalyticsEngine,
                      localConfiguration: LocalConfiguration,
                      private val assetsImageUtils: AssetsImageUtils) : BaseEventAdapter<RecyclerView.ViewHolder>(
    context,
    viewFactory,
    pushNotificationHelper,
    dateFormatHelper,
    analyticsEngine,
    localConfiguration
), AdapterAttributes.ThemeAwareAdapter {
    /**
     * Null when the last HomeDto had no topEvents; in that case the list stays empty.
     */
    private var topEventsViewModel: CategorizedMarketViewModel? = null
    /**
     * The adapter position is the index in this list, so every change to it must be followed by a
     * matching notify call.
     */
    private val listItemList = mutableListOf<ListItemExtended>()
    /**
     * The default is always overwritten in init from the server configuration.
     */
    private var useNewDesign = true
    /**
     * Each forwarding lambda uses a safe call, so callbacks that arrive before setListener are
     * silently dropped.
     */
    private var listener: TopEventAdapterListener? = null

    init {
        mTheme = if (isDarkTheme) EnumsCommon.Theme.PREEVENT_DARK else EnumsCommon.Theme.PREEVENT

        // The two middle click arguments are ignored; only the event id, sport id and live flag
        // are passed on.
        mOnEventClickedListener = BaseEventAdapter.OnEventClickedListener { eventId, sportId, _, _, isLive ->
            listener?.navigateToEvent(eventId, sportId, isLive)
        }

        mOnBaseMarketAdapterListener = BaseEventAdapter.OnBaseEventAdapterListener { events ->
            listener?.onStartWebView(events)
        }
        // All nine analytics arguments are ignored. A bet-slip addition is reported only when the
        // current model has a sportId, and the lambda returns null.
        setAddToBetSlipAnalyticsEventListener { _, _, _, _, _, _, _, _, _ ->
            topEventsViewModel?.sportId?.let {
                listener?.onAddToBetslip(
                    sportId = it
                )
            }
            null
        }
        // Read once, so changing the server flag only affects adapters created afterwards.
        useNewDesign = localConfiguration.serverConfiguration.useNewEventCardDesign()
    }

    fun setListener(listener: TopEventAdapterListener?) {
        this.listener = listener
    }

    /**
     * Replaces the whole content. For example, topEvents with three events, one of them six-pack,
     * gives four rows: the header at 0, then types 1, 2 and 1 in the model's order.
     */
    fun setContent(content: HomeDto) {
        this.topEventsViewModel = content.topEvents?.let {
            CategorizedMarketViewModel(
                6,
                it,
                pushNotificationHelper,
                dateFormatHelper
            )
        }
        // Notification data is refreshed only for a logged-in user.
        if (SbCasinoUserHelper.getInstance().isLoggedIn()) {
            topEventsViewModel?.updateNotificationData()
        }
        // Cleared even when topEvents is null, so the adapter then shows nothing.
        listItemList.clear()

        topEventsViewModel?.let { model ->
            //tabs
            listItemList.add(
                ListItemExtended(
                    ITEM_TYPE_SPORT_PICKER,
                    model
                )
            )
            //events
            model.events.forEach { event ->
                listItemList.add(
                    ListItemExtended(
                        if (event.layoutType == Enums.EventTypes.SIX_PACK) ITEM_TYPE_EVENT_SIX_PACK else ITEM_TYPE_EVENT,
                        event
                    )
                )
            }
        }

        // A full refresh is used because every row may have changed.
        notifyDataSetChanged()
    }

    /**
     * Replaces the event rows whose EventViewModel.type equals leagueType with the model's current
     * events. The removal is reported as one range that starts at the first matching row and spans
     * the matching count.
     */
    private fun handleChangeInEventsOfLeague(leagueType: Int) {

        val rowTypes = listOf(ITEM_TYPE_EVENT, ITEM_TYPE_EVENT_SIX_PACK)
        val dataSetStartPosition = listItemList
            .indexOfFirst {
                rowTypes.contains(it.type) && (it.data as EventViewModel).type == leagueType
            }
        val oldDataSetItemCount = listItemList.count {
            rowTypes.contains(it.type) && (it.data as EventViewModel).type == leagueType
        }
        // A negative start means no rows matched, so nothing is removed and no removal is
        // notified.
        if (dataSetStartPosition >= 0) {
            listItemList.removeAll { rowTypes.contains(it.type) && (it.data as EventViewModel).type == leagueType }
            notifyItemRangeRemoved(dataSetStartPosition, oldDataSetItemCount)
        }

        // Reads the events after the header has already stored the new tabIndex on the model.
        val eventList = topEventsViewModel?.events ?: listOf()
        if (eventList.isNotEmpty()) {
            val startPosition =
                if (dataSetStartPosition < 0)
                    // When no old rows existed, insertion starts just after the header whose model
                    // type matches. If no header matches, indexOfFirst gives -1 and the start
                    // becomes 0.
                    listItemList.indexOfFirst { it.type == ITEM_TYPE_SPORT_PICKER && (it.data as CategorizedMarketViewModel).type == leagueType } + 1
                else dataSetStartPosition

            // For example, with the header at 0 and four old rows at 1 to 4, the range (1, 4) is
            // removed and two new events go in at positions 1 and 2.
            var tempPos = startPosition
            eventList.forEach { event ->
                listItemList.add(
                    tempPos++,
                    ListItemExtended(
                        if (event.layoutType == Enums.EventTypes.SIX_PACK) ITEM_TYPE_EVENT_SIX_PACK else ITEM_TYPE_EVENT,
                        event
                    )
                )
            }

            // The size of the inserted range is counted after insertion, from the rows that match
            // leagueType.
            val newDataSetItemCount = listItemList.count {
                rowTypes.contains(it.type) && (it.data as EventViewModel).type == leagueType
            }

            notifyItemRangeInserted(startPosition, newDataSetItemCount)
        }
    }

    override fun getItemCount(): Int {
        return listItemList.size
    }

    override fun getItemViewType(position: Int): Int {
        return listItemList[position].type
    }

    /**
     * Only types 0, 1 and 2 are produced by setContent, and any other type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            ITEM_TYPE_SPORT_PICKER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.holder_search_sport_picker, parent, false)

                CategorizedMarketTitleViewHolder(view)
            }

            ITEM_TYPE_EVENT -> {
                if (useNewDesign) {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.row_regular_event_v2, parent, false)

                    // The V2 regular holder takes no pushNotificationHelper or viewFactory, unlike
                    // the older holder.
                    RegularEventViewHolderV2(
                        this,
                        dateFormatHelper,
                        view,
                        mTheme,
                        analyticsEngine,
                        assetsImageUtils
                    )
                } else {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.row_regular_event, parent, false)

                    RegularEventViewHolder(
                        this,
                        pushNotificationHelper,
                        dateFormatHelper,
                        view,
                        mTheme,
                        analyticsEngine,
                        assetsImageUtils,
                        viewFactory
                    )
                }
            }

            ITEM_TYPE_EVENT_SIX_PACK -> {
                if (useNewDesign) {
                    val view =
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.row_six_pack_event_v2, parent, false)
                    SixPackViewHolderV2(
                        this,
                        pushNotificationHelper,
                        dateFormatHelper,
                        view,
                        SixpackContainerOptions.LEAGUE,
                        mTheme,
                        analyticsEngine
                    )
                } else {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.row_six_pack_event, parent, false)
                    SixPackViewHolder(
                        this,
                        pushNotificationHelper,
                        dateFormatHelper,
                        view,
                        SixpackContainerOptions.LEAGUE,
                        mTheme,
                        analyticsEngine
                    )
                }
            }
            else -> {
                throw RuntimeException("Unhandled case in onCreateViewHolder")
            }
        }

    /**
     * Regular holders cancel their team-flag job when they leave the window, and six-pack holders
     * need nothing here.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when(holder) {
            is RegularEventViewHolder -> holder.cancelTeamFlagsJob()
            is RegularEventViewHolderV2 -> holder.cancelTeamFlagsJob()
        }
    }

    /**
     * Pairs with onViewDetachedFromWindow, letting regular holders restart work when they come
     * back on screen.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when(holder) {
            is RegularEventViewHolder -> holder.onAttach()
            is RegularEventViewHolderV2 -> holder.onAttach()
        }
    }

    /**
     * The cast of item.data relies on the row type matching its data: the header row carries a
     * CategorizedMarketViewModel and event rows carry an EventViewModel.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is CategorizedMarketTitleViewHolder) {
            val item = listItemList[position]
            val categorizedMarketViewModel = item.data as CategorizedMarketViewModel
            holder.onBind(categorizedMarketViewModel)
        } else {
            val item = listItemList[position]
            val eventViewModel = item.data as EventViewModel

            // The last row gets its own background. For example, with four rows, position 3 uses
            // the last variant and positions 1 and 2 use the normal one.
            val bgDrawable = if (position == listItemList.lastIndex)
                R.drawable.bg_search_top_event_last
            else
                R.drawable.bg_search_top_event
            with (holder.itemView) {
                setSearchBackgroundTheme(this, bgDrawable)
            }

            when (holder) {
                is RegularEventViewHolder -> holder.bindEvent(eventViewModel)
                is RegularEventViewHolderV2 -> holder.bindEvent(eventViewModel)
                is SixPackViewHolder -> holder.onBind(eventViewModel)
                is SixPackViewHolderV2 -> holder.onBind(eventViewModel)
            }
        }
    }

    /**
     * Sets the drawable, then tints it g700 in the dark theme and porcelain otherwise. The header
     * and the event rows share this.
     */
    private fun setSearchBackgroundTheme(view: View, drawableId: Int) {
        with(view) {
            setBackgroundResource(drawableId)
            backgroundTintList = ColorStateList.valueOf(
                H.getColor(
                    when (mTheme) {
                        EnumsCommon.Theme.PREEVENT_DARK -> R.color.g700
                        else -> R.color.porcelain
                    }
                )
            )
        }
    }

    /**
     * Rebinds only on a real change, since holders read mTheme while binding.
     */
    override fun onThemeChanged(isDark: Boolean) {
        val theme =
            if (isDark) EnumsCommon.Theme.PREEVENT_DARK else EnumsCommon.Theme.PREEVENT
        if (mTheme != theme) {
            mTheme = theme
            notifyDataSetChanged()
        }
    }

    /**
     * Inner, so it can reach mTheme, listener and handleChangeInEventsOfLeague on the adapter.
     */
    private inner class CategorizedMarketTitleViewHolder(v: View) :
        RecyclerView.ViewHolder(v) {
        var categorizedMarketViewModel: CategorizedMarketViewModel? = null
        /**
         * Cached from the bound model and passed to handleChangeInEventsOfLeague as the league to
         * rebuild.
         */
        var type: Int = 0
        val holder: ViewGroup = v.findViewById(R.id.ll_title_holder)
        val image: ImageView = holder.findViewById(R.id.iv_title)
        val title: TextView = holder.findViewById(R.id.tv_title)
        val tabs: BadgeTabLayout = v.findViewById(R.id.tabs_navigation)

        /**
         * A single lazy instance, so setTabs can clear the listeners and add this same object back
         * on every bind.
         */
        private val tabListener by lazy {
            object : TabLayout.OnTabSelectedListener {
                override fun onTabUnselected(tab: TabLayout.Tab) {
                    //noop
                }
                override fun onTabSelected(tab: TabLayout.Tab) {
                    tabSelected(tab)
                }
                override fun onTabReselected(tab: TabLayout.Tab) {
                    //noop
                }
            }
        }

        /**
         * Applies the theme current at creation. onBind applies it again in case the theme has
         * changed since.
         */
        init {
            applyTheme()
        }

        private fun applyTheme() {
            // The header uses the "first" background variant, which closes the top of the section.
            setSearchBackgroundTheme(itemView, R.drawable.bg_search_top_event_first)

            holder.visibility = View.VISIBLE

            title.setTextColor(
                H.getColor(
                    when (mTheme) {
                        EnumsCommon.Theme.PREEVENT_DARK -> R.color.white
                        else -> R.color.g800
                    }
                )
            )

            tabs.visibility = View.VISIBLE
            tabs.setBackgroundColor(
                H.getColor(
                    when (mTheme) {
                        EnumsCommon.Theme.PREEVENT_DARK -> R.color.g700
                        else -> R.color.porcelain
                    }
                )
            )
            tabs.setSelectedTabIndicatorColor(
                H.getColor(
                    when (mTheme) {
                        EnumsCommon.Theme.PREEVENT_DARK -> R.color.g500
                        else -> R.color.white
                    }
                )
            )
        }

        /**
         * Reselecting the current tab does nothing. With no model bound, the condition still
         * passes, but only handleChangeInEventsOfLeague runs.
         */
        fun tabSelected(tab: TabLayout.Tab) {
            if (categorizedMarketViewModel == null || tab.position != categorizedMarketViewModel?.tabIndex) {
                categorizedMarketViewModel?.tabIndex = tab.position
                categorizedMarketViewModel?.let {
                    listener?.onSportTabClicked(it.sportId)
                }
                handleChangeInEventsOfLeague(type)
            }
        }

        /**
         * The type and model must be stored before setTabs, because the tab listener reads them
         * once it is attached.
         */
        fun onBind(categorizedMarketViewModel: CategorizedMarketViewModel) {
            type = categorizedMarketViewModel.type
            this.categorizedMarketViewModel = categorizedMarketViewModel
            applyTheme()
            when (mTheme) {
                EnumsCommon.Theme.PREEVENT_DARK -> FS.Resources_setImageResource(image, R.drawable.ic_top_events_title_light)
                else -> FS.Resources_setImageResource(image, R.drawable.ic_top_events_title)
            }
            title.setText(R.string.hot___top_events_title)
            setTabs(categorizedMarketViewModel)
        }

        private fun setTabs(categorizedMarketViewModel: CategorizedMarketViewModel) {
            // The listeners are removed first, so rebuilding the tabs and restoring the saved tab
            // never trigger tabSelected. The listener is added back only after the selection.
            tabs.clearOnTabSelectedListeners()
            tabs.removeAllTabs()
            tabs.clearTabBuilders()
            tabs.refreshTabs(
                categorizedMarketViewModel.navItems,
                R.layout.tab_sports_item_light_normal_title,
                when (mTheme) {
                    EnumsCommon.Theme.PREEVENT_DARK -> true
                    else -> false
                }
            )
            // getTabAt returns null for an index out of range, and then no tab is selected.
            tabs.getTabAt(categorizedMarketViewModel.tabIndex)?.select()
            tabs.addOnBoldTabSelectedListener(tabListener)
        }
    }


    /**
     * Row entry. The default type of -1 would make onCreateViewHolder throw, and data is untyped,
     * so it is cast according to type.
     */
    class ListItemExtended constructor(type: Int = -1, val data: Any? = null) :
        BaseAdapter.ListItem(type)

    /**
     * Implemented by the host screen and set through setListener. Its sportId values come from the
     * current CategorizedMarketViewModel.
     */
    interface TopEventAdapterListener {
        fun onSportTabClicked(sportId: String)
        fun navigateToEvent(eventId: String?, sportId: String?, isLive: Boolean)
        fun onStartWebView(url: String?)
        fun onAddToBetslip(sportId: String)
    }

    /**
     * These values are the RecyclerView view types and the types stored in each ListItemExtended.
     */
    companion object {
        private const val ITEM_TYPE_SPORT_PICKER = 0
        private const val ITEM_TYPE_EVENT = 1
        private const val ITEM_TYPE_EVENT_SIX_PACK = 2
    }
}
