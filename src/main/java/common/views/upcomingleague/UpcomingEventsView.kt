/*
 * Builds a bottom sheet that lists a league's upcoming events in a RecyclerView, with a row of
 * time-span tabs and a row of sorting tabs. Scrolling near the end, event clicks, handle taps and
 * tab changes are all forwarded to every listener in mCommonListeners. A controller pushes content
 * in through setData and setAvailableNextHoursTabs. setStartingSelectedTab only takes effect if it
 * is called before the next setAvailableNextHoursTabs. The endless scroll listener gets its
 * maximum from setData, and clearEventsList resets its count.
 */
package common.views.upcomingleague

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout

import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.DateFormatHelper
import common.helpers.H
import common.helpers.LocalConfiguration
import common.image_processing.ImageUtilsIf
import common.operation.footer.FetchFooterDataOperation
import common.views.common.BaseObservableView
import common.views.footer.FooterViewInterface

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.activities.BaseActivity
import gr.valdelor.sportsbook.adapters.BaseEventAdapter
import gr.valdelor.sportsbook.adapters.LeagueAdapter
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.helpers.SportsHelper
import gr.valdelor.sportsbook.models.LeagueIdDto
import gr.valdelor.sportsbook.ui.widgets.EndlessRecyclerViewScrollListener
import gr.valdelor.sportsbook.viewModels.LeagueAdapterMapper
import gr.valdelor.sportsbook.viewModels.NextHoursViewModel

/**
 * View for showing events of a league dependent on hours
 */
class UpcomingEventsView(inflater: LayoutInflater,
                         viewFactory: ViewFactory,
                         parent: ViewGroup,
                         imageUtils: ImageUtilsIf,
                         assetsImageUtils: AssetsImageUtils,
                         analyticsEngine: AnalyticsEngine,
                         localConfiguration: LocalConfiguration,
                         fetchFooterDataOperation: FetchFooterDataOperation,
                         articlesFooterViewCommonProductClickListener: FooterViewInterface.FooterViewCommonProductClickListener,
                         private val pushNotificationHelper: PushNotificationHelper,
                         private val dateFormatHelper: DateFormatHelper,
                         addToBetSlipAnalyticsEventListener: BaseEventAdapter.AddToBetSlipAnalyticsEventListener) : BaseObservableView<UpcomingEventsViewInterface.UpcomingEventsViewListener, Void>(),
        UpcomingEventsViewInterface {

    /**
     * Index of the last chosen time-span tab, written by setAvailableNextHoursTabs and by the tab
     * listener, then reported to listeners.
     */
    private var selectedTimeSpanTab = 0
    /**
     * Inflated without attaching, so the caller must add rootView to the hierarchy itself.
     */
    override val rootView: View = inflater.inflate(R.layout.bottom_sheet_league_picker, parent, false)
    internal val eventsRecyclerView = rootView.findViewById<RecyclerView>(R.id.rv_events)
    private val sortingTabs = rootView.findViewById<TabLayout>(R.id.tl_sorting)

    internal val adapter = LeagueAdapter(
            context,
            viewFactory,
            fetchFooterDataOperation,
            0,
            imageUtils,
            analyticsEngine,
            articlesFooterViewCommonProductClickListener,
            pushNotificationHelper,
            dateFormatHelper,
            assetsImageUtils,
            localConfiguration)

    /**
     * One-shot starting index, read by setAvailableNextHoursTabs and reset to UNDEFINED only when
     * it fell within the tab range.
     */
    private var preselectedTabIndex = UNDEFINED
    /**
     * Assigned in init because it needs the layout manager created there.
     */
    private val endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener

    init {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        eventsRecyclerView.layoutManager = layoutManager
        eventsRecyclerView.adapter = adapter

        endlessRecyclerViewScrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            // page and totalItemsCount are ignored; listeners decide what to load next.
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                for (listener in mCommonListeners) {
                    listener.onLoadMoreEvents()
                }
            }

            override fun onAllDataLoaded() {
                // Posting moves the adapter change out of the scroll callback, where RecyclerView
                // disallows structural updates.
                eventsRecyclerView?.post {
                    adapter.addFooter()
                    adapter.notifyDataSetChanged()
                }
            }
        }

        eventsRecyclerView.addOnScrollListener(endlessRecyclerViewScrollListener)

        adapter.setHideMarketFilters(true)
        adapter.setOnBaseMarketAdapterListener(object : BaseEventAdapter.OnBaseEventAdapterListener {
            override fun onStartWebView(url: String?) {
                // Links open only when the context is a BaseActivity; otherwise the click is
                // dropped.
                val activityContext = (context as? BaseActivity) ?: return
                activityContext.navigateToWebView(url, "", true)
            }
        })
        // The callback's fourth argument is discarded before reaching listeners.
        adapter.setOnEventClickedListener { eventId, sportId, leagueId, _, isLive ->
            for (listener in mCommonListeners) {
                listener.onEventClicked(eventId, sportId, leagueId, isLive)
            }
        }

        rootView.findViewById<FrameLayout>(R.id.fl_drawer_handle).setOnClickListener {
            for (listener in mCommonListeners) {
                listener.onHandleTapped()
            }
        }

        // Only a new selection is reported; reselecting a sorting tab does nothing.
        sortingTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                for (listener in mCommonListeners) {
                    listener.onSortingTabChanged(tab.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        adapter.setAddToBetSlipAnalyticsEventListener(addToBetSlipAnalyticsEventListener)
    }

    /**
     * Updates the header, then either shows the empty state and returns early, leaving tabs and
     * adapter untouched, or sets the paging limit, rebuilds sorting tabs if needed, maps the DTO
     * into adapter items and selects tabPosition.
     */
    override fun setData(leagueIdDto: LeagueIdDto, sportId: String, timeSpan: Int, hasPaging: Boolean, tabPosition: Int, clearListItems: Boolean) {
        val noEventsView = rootView.findViewById<View>(R.id.no_results)

        val leagueHoursTitle = rootView.findViewById<AppCompatTextView>(R.id.tv_league_hours_title)
        // timeSpan fills the format's argument; the !! throws if the context is null.
        leagueHoursTitle.text = String.format(context?.getString(R.string.upcoming_events_drawer___events_for_next_hours)!!, timeSpan)

        val leagueHoursSport = rootView.findViewById<AppCompatImageView>(R.id.iv_league_hours_sport)
        leagueHoursSport.setImageResource(SportsHelper.getInstance().sportDrawable(sportId))
        leagueHoursSport.isSelected = false

        val blocks = leagueIdDto.leagueBlocks
        if (blocks.isNullOrEmpty()) {
            // no events
            eventsRecyclerView.visibility = View.GONE
            noEventsView.visibility = View.VISIBLE
            return
        }
        eventsRecyclerView.visibility = View.VISIBLE
        noEventsView.visibility = View.GONE

        // Only the first block's total bounds paging; when it is absent, the previous maximum
        // stays in force.
        val leagueEventsCount = leagueIdDto.leagueBlocks?.getOrNull(0)?.totalAvailableEvents
        if (null != leagueEventsCount) {
            endlessRecyclerViewScrollListener.setMaxSize(leagueEventsCount)
        }

        // A null marketTabs compares against -1, which never matches, so the tabs are cleared and
        // none are added. With 3 existing tabs and 3 market tabs, the old tabs and their names are
        // kept. Adding the first tab to an empty TabLayout selects it, which reports position 0 to
        // listeners.
        if (sortingTabs.tabCount != leagueIdDto.marketTabs?.size ?: -1) {
            // recreate sorting tabs
            sortingTabs.removeAllTabs()
            for (marketTab in leagueIdDto.marketTabs.orEmpty()) {
                sortingTabs.addTab(sortingTabs.newTab().setText(marketTab.tabName))
            }
        }

        // Without paging, the mapper and the adapter both get true for the not-paged flags and the
        // market toggle is forced off. With paging, the adapter's current toggle state is passed
        // through.
        adapter.createLeagueAdapterViewItems(
                with(LeagueAdapterMapper) { leagueIdDto.toLeagueAdapterViewModel(
                        pushNotificationHelper,
                        false,
                        !hasPaging,
                        if (hasPaging) adapter.isMarketToggleEnabled else false,
                        false,
                        clearListItems,
                        true,
                        null,
                        dateFormatHelper, null, null, null
                ) }, !hasPaging)

        // Runs last so it targets the rebuilt tabs; an out-of-range position yields null and is
        // ignored.
        sortingTabs.getTabAt(tabPosition)?.select()
    }

    override fun setAvailableNextHoursTabs(timeSpans: List<NextHoursViewModel>) {
        val tlTimespan = rootView.findViewById<TabLayout>(R.id.tl_timespan)

        // Detaching first keeps the rebuild from reporting selections as user choices.
        tlTimespan.clearOnTabSelectedListeners()
        // recreate the tabs only when their count changed
        if (timeSpans.size != tlTimespan.tabCount) {
            tlTimespan.removeAllTabs()
            // program the tab values
            for (nextHoursItem in timeSpans) {
                // The hours value comes from model.id; when the count is unchanged, the existing
                // labels are not refreshed.
                tlTimespan.addTab(tlTimespan.newTab().setText(String.format(context?.getString(R.string.hub___num_of_hours)!!, nextHoursItem.model.id)))
            }
        }

        // check which timespan tab is disabled
        val size = timeSpans.size
        var selectedTab = UNDEFINED
        var firstNonDisabledTab = UNDEFINED

        for (i in 0 until size) {
            tlTimespan.getTabAt(i)?.let { tab ->
                val hasItems = !timeSpans[i].isDisabled
                // Disabled tabs cannot be tapped and their text is greyed with g300; enabled tabs
                // use g900.
                tab.view.isEnabled = hasItems
                tab.view.children.filter { it is TextView }.forEach {
                    (it as TextView).setTextColor(H.getColor(if (hasItems) R.color.g900 else R.color.g300))
                }
                // Records a selection that existed before this call, for example one auto-selected
                // when tabs were added.
                if (tab.isSelected) {
                    selectedTab = i
                }
                if (firstNonDisabledTab < 0 && hasItems) {
                    firstNonDisabledTab = i
                }
            }
        }

        // With no usable preselection, the larger of the current and first enabled index wins,
        // unless the current tab is disabled and an enabled tab exists.
        // Example: nothing selected (-1) and first enabled tab 2 gives 2.
        if (preselectedTabIndex < 0 || preselectedTabIndex >= timeSpans.size) {
            // Example: current tab 1 disabled and first enabled tab 3 gives 3. If every tab is
            // disabled, the current selection is kept, or stays -1 when nothing is selected.
            selectedTab = if (selectedTab >= 0 && timeSpans[selectedTab].isDisabled && firstNonDisabledTab >= 0)
                firstNonDisabledTab
            else
                maxOf(selectedTab, firstNonDisabledTab)
        } else {
            // Example: preselected tab 2 disabled and first enabled tab 4 gives 4. If every tab is
            // disabled, tab 0 is chosen even though it is disabled.
            selectedTab = if (!timeSpans[preselectedTabIndex].isDisabled)
                preselectedTabIndex
            else
                if (firstNonDisabledTab < 0) 0 else firstNonDisabledTab
            // Reset happens only in this branch, so an out-of-range preselection stays pending for
            // the next call.
            preselectedTabIndex = UNDEFINED
        }
        // Keeps the user listener detached during the programmatic select below, so that selection
        // is reported once, with false.
        tlTimespan.clearOnTabSelectedListeners()
        // -1 means no tab can be chosen; nothing is selected and no listener is notified.
        if (selectedTab >= 0) {
            tlTimespan.getTabAt(selectedTab)?.select()
            selectedTimeSpanTab = selectedTab

            // manually notify the listeners that the tab is selected
            for (listener in mCommonListeners) {
                listener.onTimeSpanSet(selectedTimeSpanTab, false)
            }
        }
        tlTimespan.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectedTimeSpanTab = tab.position
                for (listener in mCommonListeners) {
                    listener.onTimeSpanSet(selectedTimeSpanTab, true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            // Reselecting the same time-span tab is reported too, so listeners can reload the same
            // span.
            override fun onTabReselected(tab: TabLayout.Tab) {
                selectedTimeSpanTab = tab.position
                for (listener in mCommonListeners) {
                    listener.onTimeSpanSet(selectedTimeSpanTab, true)
                }
            }
        })
    }

    override fun setStartingSelectedTab(tabPosition: Int) {
        // Only stored; it applies on the next setAvailableNextHoursTabs call.
        preselectedTabIndex = tabPosition
    }

    override fun setLoading(isLoading: Boolean) {
        rootView.findViewById<View>(R.id.fl_loading_full).visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Items are not removed here: the list scrolls back to the top and the paging count restarts,
     * so load-more begins again from the first page.
     */
    override fun clearEventsList() {
        eventsRecyclerView.smoothScrollToPosition(0)
        endlessRecyclerViewScrollListener.resetTotalItemCount()
    }

    companion object {
        /**
         * Sentinel for no tab, checked with < 0 comparisons above.
         */
        const val UNDEFINED = -1
    }
}
