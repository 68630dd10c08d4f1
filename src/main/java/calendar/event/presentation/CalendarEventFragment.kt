/*
 * Displays a calendar event page as a passive view driven by a presenter that is built in onCreate
 * and lives as long as the fragment instance. Event data, stage-entry requests and opt-in results
 * arrive as flows on the activity-scoped view model and are forwarded to the presenter. The
 * presenter answers through the view methods at the bottom to fill the list, toggle loaders, stop
 * the timer or navigate. Adapter clicks, pull-to-refresh and timer ticks also route back to the
 * presenter, so the presenter must exist before the view is set up.
 */
package calendar.event.presentation

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import calendar.CalendarActivityViewModel
import calendar.common.models.CalendarOptInStatus
import calendar.common.models.CalendarReward
import calendar.common.models.CalendarStageOverviewUiModel
import calendar.event.adapters.CalendarEventAdapter
import calendar.event.models.CalendarCarouselStage
import calendar.event.models.CalendarHeader
import common.helpers.H
import common.helpers.RewardsAndCommsHelper
import common.helpers.SbCasinoUserHelper
import common.helpers.Timer
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.extensions.safeNavigate
import common.helpers.fade
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.animations.RecyclerViewAnimator
import gr.valdelor.sportsbook.databinding.CalendarEventFragmentLayoutBinding
import gr.valdelor.sportsbook.fragments.BaseFragment
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Implements the timer callbacks itself, so the Timer built in onViewCreated reports every tick
 * straight to this fragment.
 */
class CalendarEventFragment : BaseFragment(), CalendarEventContract.View,
    Timer.TimerCallbacks {
    /**
     * Exists only between onCreateView and onDestroyView; every access uses a safe call, so
     * presenter callbacks that arrive without a view change nothing.
     */
    private var binding: CalendarEventFragmentLayoutBinding? = null
    private var calendarEventAdapter: CalendarEventAdapter? = null
    private var refreshStageTimer: Timer? = null

    /**
     * Injected fields are filled in onAttach, which runs before onCreate reads presenterFactory.
     */
    @Inject
    lateinit var presenterFactory: CalendarEventPresenter.CalendarEventPresenterFactory

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var sbCasinoUserHelper: SbCasinoUserHelper

    @Inject
    lateinit var rewardsAndCommsHelper: RewardsAndCommsHelper

    private lateinit var presenter: CalendarEventPresenter
    private val activityViewModel: CalendarActivityViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built once per fragment instance, so it survives view recreation; this onStart is paired
        // with the presenter's onStop in onDestroy.
        presenter = presenterFactory.create(activityViewModel, this)
        presenter.onStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CalendarEventFragmentLayoutBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A Timer is created each time a view is created, with a Handler on the main looper.
        refreshStageTimer = Timer(Handler(Looper.getMainLooper()), this)
        setupPullToRefresh()
        setupEventRecyclerView()
        setupToolbar()

        // Collect the activity view model's flows while the fragment is resumed
        repeatWithLifecycle(Lifecycle.State.RESUMED) {
            // Each flow is collected in its own coroutine because collect suspends; one shared
            // block would never reach the second collector.
            launch {
                activityViewModel.eventPageData.collect {
                    presenter.handleCalendarEventData(it)
                }
            }
            launch {
                activityViewModel.enterStage.collect {
                    presenter.navigateToStage(it)
                }
            }
            launch {
                activityViewModel.eventOptInStatusResult.collect {
                    presenter.handleOptInStatusResult(it)
                }
            }
        }
    }

    private fun setupToolbar() {
        binding?.apply {
            toolbar.setNavigationOnClickListener {
                activity?.finish()
            }
            toolbar.navigationIcon?.setVisible(true, true)
            fragmentTitle.text =
                H.getString(R.string.calendar_toolbar_title)
        }
    }

    private fun setupEventRecyclerView() {
        // onDestroyView nulls the adapter, so in practice a new adapter is built for each new
        // view; its click lambdas all call into the presenter.
        if (calendarEventAdapter == null) {
            calendarEventAdapter = CalendarEventAdapter(
                imageUtils,
                sbCasinoUserHelper,
                rewardsAndCommsHelper,
                { presenter.openStage(it) },
                { presenter.optInCalendar() },
                { presenter.onHowToPlayClicked() },
                { presenter.onTermsAndConditionsClicked() },
            )
        }
        binding?.calendarEventRecycler?.apply {
            adapter = calendarEventAdapter
            // Vertical and not reversed, so adapter sections appear top to bottom in the order
            // setupViews fills them.
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            itemAnimator = RecyclerViewAnimator(false)
        }
    }

    private fun setupPullToRefresh() {
        binding?.eventRefresh?.apply {
            setDistanceToTriggerSync(H.getPx(150))

            setOnRefreshListener {
                // The spinner stays visible until the presenter calls hideRefreshLoader.
                presenter.refreshData()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every return to the started state, resuming ticks that onStop paused.
        refreshStageTimer?.start()
    }

    override fun onStop() {
        super.onStop()
        // Stops only a running timer, so a timer already purged by the presenter is left alone.
        if (refreshStageTimer?.timerIsRunning == true) {
            refreshStageTimer?.stop()
        }
    }

    override fun onDestroy() {
        // The timer is purged before the presenter stops, so no tick reaches a stopped presenter.
        refreshStageTimer?.purge()
        presenter.onStop()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        calendarEventAdapter = null
        // The toolbar listener is cleared while the binding is still available; the binding is
        // released afterwards.
        binding?.toolbar?.setNavigationOnClickListener(null)
        binding = null
    }

    override fun onTimerTick() {
        // Each tick lets the presenter recompute time-dependent stage state.
        presenter.onClockTick()
    }

    override fun showLoading() {
        // Presenter callbacks can come at any point in the lifecycle, so each view method returns
        // early unless isSafeToUpdateUi allows UI work.
        if (!isSafeToUpdateUi()) {
            return
        }
        binding?.progressBar?.fade(true, null, null)
    }

    override fun hideLoading() {
        if (!isSafeToUpdateUi()) {
            return
        }
        binding?.progressBar?.fade(false, null, null)
    }

    override fun setupViews(
        backgroundImage: String,
        header: CalendarHeader,
        optInStatus: CalendarOptInStatus,
        eventRewards: List<CalendarReward>,
        keyRewards: List<String>,
        carouselStages: List<CalendarCarouselStage>,
        termsAndConditionsUrl: String?
    ) {
        if (!isSafeToUpdateUi()) {
            return
        }
        // If the binding is already gone, a null target is passed to the image loader.
        imageUtils.loadImage(context, backgroundImage, binding?.containerBackground)
        // Header, rewards, stages and terms are filled in this order on the same adapter.
        calendarEventAdapter?.apply {
            setupHeader(header, optInStatus)
            setupEventRewardInfo(eventRewards, keyRewards)
            setupStages(carouselStages)
            setupTermsAndConditions(termsAndConditionsUrl)
        }
    }

    override fun purgeTimer() {
        if (!isSafeToUpdateUi()) {
            return
        }
        // Lets the presenter end ticking, for example when no stage needs a countdown; onStop then
        // skips the stop call.
        refreshStageTimer?.purge()
    }

    override fun hideRefreshLoader() {
        if (!isSafeToUpdateUi()) {
            return
        }
        binding?.eventRefresh?.isRefreshing = false
    }

    override fun navigateToStage(stageId: String, overviewUiModel: CalendarStageOverviewUiModel) {
        if (!isSafeToUpdateUi()) {
            return
        }
        // The stage's numbered label, its id and the full overview model are passed as navigation
        // arguments to the stage screen.
        val navigation =
            CalendarEventFragmentDirections.actionCalendarEventFragmentToCalendarStageFragment(
                overviewUiModel.stageNumberedLabel,
                stageId,
                overviewUiModel
            )
        findNavController().safeNavigate(navigation)
    }
}
