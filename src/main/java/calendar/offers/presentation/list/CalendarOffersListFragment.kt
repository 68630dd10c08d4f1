/*
 * Shows a vertical list of timeline offers taken from the navigation arguments and opens a details
 * screen for a tapped offer, with shared-element transitions. Dependencies are injected in
 * onAttach and the offers are read in onCreate. onViewCreated starts a timer on the main looper,
 * holds back the enter transition until the first pre-draw, and builds the list. The timer is
 * restarted in onStart and stopped in onStop, and each tick goes to the adapter's onClockTick. A
 * row tap sends an analytics event, then navigates with the offer and the analytics bundle.
 */
package calendar.offers.presentation.list

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import calendar.analytics.CalendarAnalytics
import calendar.analytics.CalendarAnalyticsEnums
import calendar.common.animators.AnimatorsHelper
import calendar.common.enums.CalendarStageStatus
import calendar.offers.adapters.TimelineOffersAdapter
import calendar.offers.models.TimelineOffer

import common.helpers.AnalyticsEngine
import common.helpers.RewardsAndCommsHelper
import common.helpers.TimeWrapper
import common.helpers.Timer
import common.helpers.extensions.safeNavigate
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent

import gr.valdelor.sportsbook.animations.RecyclerViewAnimator
import gr.valdelor.sportsbook.databinding.CalendarOffersListLayoutBinding
import gr.valdelor.sportsbook.databinding.CalendarTimelineOfferLayoutBinding
import gr.valdelor.sportsbook.fragments.BaseFragment

import javax.inject.Inject

class CalendarOffersListFragment : BaseFragment(), Timer.TimerCallbacks {

    @Inject
    lateinit var imageUtils: ImageUtilsIf
    @Inject
    lateinit var analyticsEngine: AnalyticsEngine
    @Inject
    lateinit var timeWrapper: TimeWrapper
    @Inject
    lateinit var rewardsAndCommsHelper: RewardsAndCommsHelper

    private val args by navArgs<CalendarOffersListFragmentArgs>()
    private var offersList: List<TimelineOffer> = emptyList()
    private var timer: Timer? = null
    private var offersAdapter: TimelineOffersAdapter? = null
    private var binding: CalendarOffersListLayoutBinding? = null
    /**
     * Fade-in run on the list: lasts 500 ms and begins after a 350 ms offset.
     */
    private val alphaAnimator = AnimatorsHelper.getAlphaAnimator(duration = 500L, startOffset = 350L)
    /**
     * Lives on the fragment rather than the view, so when the view is rebuilt, for example after
     * returning from details, the list does not fade in again.
     */
    private var shouldAnimateAlpha = true
    // Resumes the postponed enter transition once the view is about to be drawn
    private val preDrawListener = ViewTreeObserver.OnPreDrawListener {
        startPostponedEnterTransition()
        // Returning true lets the current frame draw; the listener stays registered until
        // onDestroyView, so it runs on every pre-draw until then.
        true
    }

    /**
     * Injection must finish before setupRecyclerView reads the lateinit fields; if the activity is
     * not a DiActivityComponent, nothing is injected and that first read throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        offersList = args.offersBundle.offersList
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CalendarOffersListLayoutBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The timer is started here, so the onStart that follows finds it running and does not
        // start it twice.
        initTimer()
        postponeEnterTransition()
        requireView().viewTreeObserver.addOnPreDrawListener(preDrawListener)
        setupRecyclerView()
    }

    override fun onStart() {
        super.onStart()
        // Restarts a timer stopped in onStop; a null timer, after the view is destroyed, is
        // skipped.
        if (timer != null && timer?.timerIsRunning == false) {
            timer?.start()
        }
    }

    override fun onStop() {
        super.onStop()
        if (timer != null && timer?.timerIsRunning == true) {
            timer?.stop()
        }
    }

    override fun onDestroyView() {
        offersAdapter = null
        // Purging and then clearing the reference makes later onStart and onStop calls do nothing.
        timer?.purge()
        timer = null
        // The view is still reachable here because super.onDestroyView runs last.
        requireView().viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        binding = null
        super.onDestroyView()
    }

    private fun initTimer() {
        timer = Timer(Handler(Looper.getMainLooper()), this)
        timer?.start()
    }

    private fun setupRecyclerView() {
        binding?.let {
            // The click callback gets the row position and that row's binding, which supplies the
            // shared views.
            offersAdapter = TimelineOffersAdapter(imageUtils, rewardsAndCommsHelper, timeWrapper)
            { position, binding ->
                val extras = createNavExtras(binding, position)
                navigateToDetails(args.offersBundle.offersList[position], extras)
            }

            with(it.offersRV) {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                itemAnimator = RecyclerViewAnimator(false)
                // The list is handed to the adapter before the adapter is attached to the
                // RecyclerView.
                offersAdapter?.setupOffersList(offersList)
                adapter = offersAdapter
            }

            if (shouldAnimateAlpha)
                binding?.offersRV?.startAnimation(alphaAnimator)

            // Cleared after the first setup so later view rebuilds skip the fade.
            shouldAnimateAlpha = false
        }
    }

    private fun createNavExtras(binding: CalendarTimelineOfferLayoutBinding, position: Int): FragmentNavigator.Extras {
        // Each transition name joins a view role with the offer id; for an offer with id 42 the
        // status text becomes "statusText_42". The details screen needs the same names for the
        // views to be matched.
        return FragmentNavigatorExtras(
                binding.offerContainer to ("offerContainer_${offersList[position].unifiedOffer.id}"),
                binding.outerLl to ("outerLl_${offersList[position].unifiedOffer.id}"),
                binding.offerImageCard to ("offerImageCard_${offersList[position].unifiedOffer.id}"),
                binding.rewardsContainer to ("rewardsContainer_${offersList[position].unifiedOffer.id}"),
                binding.statusView to ("statusView_${offersList[position].unifiedOffer.id}"),
                binding.statusIcon to ("statusIcon_${offersList[position].unifiedOffer.id}"),
                binding.statusText to ("statusText_${offersList[position].unifiedOffer.id}")
        )
    }

    private fun navigateToDetails(offer: TimelineOffer, extras: Navigator.Extras) {
        sendAnalyticsEvent(
                offerTitle = offer.unifiedOffer.title,
                stageIndex = args.analyticsBundle.stageIndex,
                calendarEventName = args.analyticsBundle.calendarEventName,
                stageStatus = args.analyticsBundle.stageStatus
        )
        val direction = CalendarOffersListFragmentDirections.actionCalendarOffersListFragmentToCalendarOffersDetailsFragment(
                offer,
                args.analyticsBundle
        )

        findNavController().safeNavigate(direction, extras)
    }

    private fun sendAnalyticsEvent(offerTitle: String, stageIndex: Int, calendarEventName: String, stageStatus: CalendarStageStatus) {
        val event = CalendarAnalytics.getOfferListClickEvent(
                offerTitle, stageIndex, calendarEventName, CalendarAnalyticsEnums.StageAnalyticsStatus.create(stageStatus))
        analyticsEngine.send(event)
    }

    override fun onTimerTick() {
        // Ticks are posted through a main-looper handler, so the adapter is called on the main
        // thread.
        offersAdapter?.onClockTick()
    }
}
