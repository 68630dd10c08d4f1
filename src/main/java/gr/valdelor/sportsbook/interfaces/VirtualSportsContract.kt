/*
 * Defines the view–presenter contract for the virtual sports screen. The View lists everything the
 * presenter can ask it to render: sport and league tabs, upcoming events, markets per event,
 * result and market bottom sheets, the live/next state banner, country lists and the video stream.
 * The Presenter only exposes pause and resume hooks, so the View must forward its lifecycle to
 * them.
 */
package gr.valdelor.sportsbook.interfaces

import android.content.res.Configuration

import common.fragments.virtuals.VirtualCountry

import gr.valdelor.sportsbook.enums.VirtualUiLayout
import gr.valdelor.sportsbook.models.TabListItemModel
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualResult
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualSingleEventModel
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualUpcomingEventModel
import gr.valdelor.sportsbook.viewModels.SimpleMarketViewModel

interface VirtualSportsContract {

    interface View {
        fun initializeViews()
        fun setTabs(tabs: List<TabListItemModel>)
        fun selectSportTab(sportIndex: Int)
        fun selectLeagueTab(leagueIndex: Int)
        fun populateData()
        fun showError()
        fun showBottomSheetFilters()
        fun formatRunningStatusEventString(
            isNotRacing: Boolean,
            layoutType: VirtualUiLayout,
            isAmericanFormat: Boolean,
            viewModel: VirtualSingleEventModel
        )

        /**
         * marketSizes defaults to empty and isResultOnDisplay to false, so callers that pass only
         * the markets, event position and source flag get those values.
         */
        fun eventChanged(
            markets: List<SimpleMarketViewModel>,
            eventPos: Int,
            isFromNapi: Boolean,
            marketSizes: List<Int> = emptyList(),
            isResultOnDisplay: Boolean = false
        )

        fun eventsChanged(events: List<VirtualUpcomingEventModel>)
        fun clearVirtuals()
        fun setLoading(isLoading: Boolean)
        fun showBottomSheetResults(itemsList: List<Pair<String, String>>, resultId: String)
        fun changeMarkets(itemListToDisplay: List<VirtualResult>)
        fun refreshResultsForMatchDay(eventId: String)
        fun firstEventFinished(nextEventIsLive: Boolean)
        /**
         * participantTwo is nullable, so the banner must handle events with a single participant.
         */
        fun updateStateBanner(
            isLive: Boolean,
            time: Long,
            participantOne: String,
            participantTwo: String?,
            shouldAnimate: Boolean,
            shouldGoToFirst: Boolean
        )

        fun showBottomSheetMarkets(eventId: String, title: String, headerSubtitle: String)
        fun updateMarketsMatchDayLayout(
            markets: List<SimpleMarketViewModel>,
            eventPos: Int,
            selectedMarketDisplayForFilter: String
        )

        fun resetWebViewStream()
        fun resetStreamMatchDay(selectedStreamDisplayForFilter: String)
        fun setVisibilityExpandIcon(newConfig: Configuration)
        fun resumeFragmentView()
        fun initVideoSetup()
        fun onPlayVideo()
        fun showVirtuals(isVisible: Boolean)
        /**
         * Both stream methods take the credentials in the order url, password, username, which
         * differs from the usual username-first order, so arguments must be passed by that order
         * or by name.
         */
        fun onVirtualsStreamLogin(url: String, password: String, username: String)
        fun initVirtualsStream(url: String, password: String, username: String)
        fun enablePlayStreamVisibility(enable: Boolean)
        fun showCountries(virtualCountries: List<VirtualCountry>)
    }

    interface Presenter {
        fun isPausing()
        /**
         * Resuming takes a subscription key while pausing takes none, so the caller must supply
         * the key on every resume.
         */
        fun isResuming(subscriptionKey: String)

    }
}
