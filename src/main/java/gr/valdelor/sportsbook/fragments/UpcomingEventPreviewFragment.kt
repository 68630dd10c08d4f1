/*
 * Shows a quick preview of one upcoming event. The event arrives as JSON in the fragment
 * arguments, is parsed when the view is created, is drawn into a top section built by the view
 * factory, and its top markets are fetched and handed to a list adapter. Dependencies are injected
 * in onAttach, before onCreateView reads them. Close clicks, open-event clicks and view
 * destruction are all forwarded to mListener. The top section listens for common events only
 * between onStart and onStop.
 */
package gr.valdelor.sportsbook.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import common.constants.EnumsCommon
import common.dependencyinjection.ViewFactory
import common.helpers.DateFormatHelper
import common.helpers.LocalConfiguration
import common.image_processing.ImageUtilsIf
import common.interfaces.AddToBetSlipAnalytics
import common.interfaces.DiActivityComponent
import common.operation.footer.FetchFooterDataOperation
import common.views.preeventtopsection.PreEventTopSectionViewInterface
import common.widgets.ClickableFrameLayout
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.UpcomingEventMarketsAdapter
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.helpers.SportsbookThemeHelper
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.interfaces.SportsbookThemeInterface
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import javax.inject.Inject

class UpcomingEventPreviewFragment :
    BaseFragment(),
    PreEventTopSectionViewInterface.PreEventTopSectionViewListener,
    SportsbookThemeInterface by SportsbookThemeHelper(EnumsCommon.Theme.PREEVENT) {

    /**
     * Callbacks the host implements; goToEvent receives the event parsed from the arguments.
     */
    interface UpcomingEventPreviewFragmentListener {
        fun goToEvent(event: EventDto)
        fun onClosePressed()
        fun onClosed()
    }

    @Inject lateinit var viewFactory: ViewFactory
    @Inject lateinit var fetchFooterDataOperation: FetchFooterDataOperation
    @Inject lateinit var networkServiceController: NetworkServiceControllerIf
    @Inject lateinit var pushNotificationHelper: PushNotificationHelper
    @Inject lateinit var localConfiguration: LocalConfiguration
    @Inject lateinit var dateFormatHelper: DateFormatHelper
    @Inject lateinit var imageUtils: ImageUtilsIf

    /**
     * Assigned in onCreateView, so reading it earlier throws because it is lateinit.
     */
    lateinit var event: EventDto
    private lateinit var rootView: View
    private lateinit var adapter: UpcomingEventMarketsAdapter
    private lateinit var mTopSectionView: PreEventTopSectionViewInterface
    /**
     * The host must assign this before any click or onDestroyView, since all of those call it and
     * an unset lateinit throws.
     */
    lateinit var mListener: UpcomingEventPreviewFragmentListener

    companion object {
        private const val EVENT_DATA = "event"

        @JvmStatic
        fun newInstance(event: EventDto): UpcomingEventPreviewFragment {
            val bundle = Bundle()
            // Gson turns the event into a string so it fits in the Bundle, and onCreateView parses
            // it back into an EventDto.
            bundle.putString(EVENT_DATA, Gson().toJson(event))
            return UpcomingEventPreviewFragment().apply {
                arguments = bundle
                shouldHideToolbarOnHome = true
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.upcoming_event_quick_preview, container, false)
        val mTopSectionContainer: FrameLayout = rootView.findViewById(R.id.top_section_container)
        val eventsRecycler: RecyclerView = rootView.findViewById(R.id.events_recycler)
        title = "UpcomingEventsPreview"
        adapter = UpcomingEventMarketsAdapter(
            context,
            viewFactory,
            fetchFooterDataOperation,
            networkServiceController,
            pushNotificationHelper,
            dateFormatHelper,
            mAnalyticsEngine,
            localConfiguration
        )
        mTopSectionView = viewFactory.getPreEventTopSection(
            mTopSectionContainer,
            imageUtils,
            mAnalyticsEngine,
            this,
            this,
            null,
            null,
            false,
            null
        )
        mTopSectionContainer.addView(mTopSectionView.rootView)
        eventsRecycler.layoutManager = LinearLayoutManager(context)
        eventsRecycler.adapter = adapter
        // Parsing must come before setupWholeView and fetchMarketData, because both read event.
        event = Gson().fromJson(arguments?.getString(EVENT_DATA), EventDto::class.java)
        mTopSectionView.setupWholeView(event)
        // The adapter is already attached to the recycler, so results fill the list when the
        // callback runs.
        fetchMarketData()
        rootView.findViewById<ImageView>(R.id.close_button).setOnClickListener {
            mListener.onClosePressed()
        }
        rootView.findViewById<ClickableFrameLayout>(R.id.cfl_bottom_container).setOnClickListener {
            mListener.goToEvent(event)
        }
        return rootView
    }

    /**
     * Requests top markets by event id and sport id. On success, the event from the response
     * becomes the adapter data. The failure callback is empty, so a failed request leaves the list
     * without markets.
     */
    private fun fetchMarketData() {
        networkServiceController
            .fetchEventTopMarketsPersonalisedEvents(event.eventId, event.sportId, { eventMarkets ->
                adapter.setDataAndNotifyViewModel(eventMarkets.event)
            }, {})
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Notifies the host every time the view is destroyed, not only after the close button.
        mListener.onClosed()
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so the top section holds this fragment only while
        // it is started.
        mTopSectionView.registerCommonListener(this)
    }

    override fun onStop() {
        super.onStop()
        mTopSectionView.unregisterCommonListener(this)
    }

    /**
     * League holder clicks do nothing in this preview.
     */
    override fun onLeagueHolderClicked() {
    }

    /**
     * Selection toggles from the top section do nothing in this preview.
     */
    override fun toggleSelection(
        selection: SelectionViewModel,
        addToBetSLipAnalytics: AddToBetSlipAnalytics
    ) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (this.activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }
}
