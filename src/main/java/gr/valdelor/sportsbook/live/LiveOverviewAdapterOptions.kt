package gr.valdelor.sportsbook.live

import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.live.adapter.listitems.ListItem
import gr.valdelor.sportsbook.live.adapter.listitems.ListItem.createFromType
import gr.valdelor.sportsbook.live.adapter.listitems.ListItemType
import gr.valdelor.sportsbook.ui.widgets.LiveBadgeTabLayout
import java.lang.ref.WeakReference

/**
 * Fixed settings for the live overview list, one subclass per flow. The footer callbacks add
 * nothing when given a null list.
 */
sealed class LiveOverviewAdapterOptions(
    /** include a sport header inside the sports tabs
     */
    val showSportHeaderInSportsTabs: Boolean,
    /**
     * if true, then the market filter section is displayed
     */
    val showMarketFilters: Boolean,
    /**
     * if -1, show all of the events, otherwise limit by the passed value
     */
    val maxVisibleEvents: Int,

    /**
     * used to get the current sport index and the analytics value of the current tab
     * for the current flow(home or live)
     */
    sportsPicker: LiveBadgeTabLayout?,

    /**
     * this is used for analytics
     */
    val pageType: String,

    /**
     * this is used for showing or hiding information icon dialog
     */
    val informationDialog: Boolean,

    /**
     * this is used for showing or hiding the counter of events in my live and highlights item
     */
    val showCounterOnMyLiveAndHighlights: Boolean,

    /**
     * add the footer for the adapter
     */
    val addFooterCallback: (listOfItems: MutableList<ListItem>?) -> Unit
) {

    /**
     * The picker is held weakly, so these options do not keep it from being collected. Once it is
     * gone, the index callback returns -1 and the analytics callback returns null.
     */
    abstract val currentSportIndexCallback: () -> Int
    abstract val currentTabAnalyticsValue: (String) -> String?
    val sportsPickerWeakRef: WeakReference<LiveBadgeTabLayout> = WeakReference(sportsPicker)

    companion object {
        // Marks "no limit". Any other value caps how many events are listed.
        const val INVALID_MAX_EVENTS = -1
    }

    /**
     * True while more events may be shown. With HomeOption's limit of 5, 4 displayed gives true
     * and 5 gives false, so check before adding each event.
     */
    fun checkMaxVisibleEvents(displayedEventsNumber: Int) =
        maxVisibleEvents == INVALID_MAX_EVENTS || displayedEventsNumber < maxVisibleEvents

    /**
     * Live flow: every event, with market filters, sport headers and the info dialog.
     */
    class LiveOption(sportsPicker: LiveBadgeTabLayout?) : LiveOverviewAdapterOptions(
        showSportHeaderInSportsTabs = true,
        showMarketFilters = true,
        maxVisibleEvents = INVALID_MAX_EVENTS,
        sportsPicker = sportsPicker,
        pageType = AnalyticsPageType.LIVEOVERVIEW.fragmentName,
        informationDialog = true,
        showCounterOnMyLiveAndHighlights = false,
        addFooterCallback = { listOfItems: MutableList<ListItem>? ->
            listOfItems?.add(createFromType(ListItemType.TYPE_LIVE_OVERVIEW_FOOTER.code))
        }
    ) {
        //return the index of the tab that is selected in the sports tabs
        override val currentSportIndexCallback: () -> Int = {
            sportsPickerWeakRef.get()?.getCurrentTabSportIndex() ?: -1
        }
        override val currentTabAnalyticsValue: (String) -> String? = { sportId: String ->
            sportsPickerWeakRef.get()?.getCurrentTabNameAnalyticsValue(sportId)
        }
    }

    /**
     * Home flow: at most 5 events, no market filters, sport headers or info dialog, but with event
     * counters and the home footer.
     */
    class HomeOption(sportsPicker: LiveBadgeTabLayout?) : LiveOverviewAdapterOptions(
        showSportHeaderInSportsTabs = false,
        showMarketFilters = false,
        maxVisibleEvents = 5,
        sportsPicker = sportsPicker,
        pageType = AnalyticsPageType.HOME.fragmentName,
        informationDialog = false,
        showCounterOnMyLiveAndHighlights = true,
        addFooterCallback = { listOfItems: MutableList<ListItem>? ->
            listOfItems?.add(createFromType(ListItemType.TYPE_LIVE_OVERVIEW_FOOTER_HOME.code))
        }
    ) {
        //return the index of the tab that is selected in the sports tabs
        override val currentSportIndexCallback: () -> Int = {
            sportsPickerWeakRef.get()?.getCurrentTabSportIndex() ?: -1
        }
        override val currentTabAnalyticsValue: (String) -> String? = { sportId: String ->
            sportsPickerWeakRef.get()?.getCurrentTabNameAnalyticsValue(sportId)
        }
    }
}
