/*
 * Shows a bottom sheet listing the events of one league so the user can switch the pre-event
 * screen to another event. newInstance packs sport, league and event ids and names into the
 * arguments, and onViewCreated reads them back, builds the adapter, wires the views, sends an open
 * analytics event and creates the presenter through the injected factory, passing this fragment as
 * its view. The contract methods setLoading, populateData and closeDialog all check that the
 * fragment still has its activity and view before touching the UI. Picking a different event sends
 * a ChangeEvent action to the activity-scoped PreEventViewModel and then dismisses the sheet.
 */
package gr.valdelor.sportsbook.fragments

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fullstory.FS
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import common.helpers.AnalyticsEngine
import common.helpers.DateFormatHelper
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.analytics.sbNavigation.SbNavigationAnalytics
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.LeagueBottomSheetAdapter
import gr.valdelor.sportsbook.helpers.SportsHelper
import gr.valdelor.sportsbook.interfaces.LeagueBottomSheetDialogContract
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.presenters.LeagueBottomSheetDialogPresenter
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.PreEventViewModel
import javax.inject.Inject

class LeagueBottomSheetDialogFragment : BottomSheetDialogFragment(),
    LeagueBottomSheetDialogContract.View {
    /**
     * Id and name fields stay empty strings until onViewCreated copies them from the arguments; a
     * missing argument also leaves an empty string.
     */
    private var sportId = ""
    private lateinit var sportsIconImageView: ImageView
    private var leagueName = ""

    private lateinit var leagueTextView: TextView
    private lateinit var topBarLinearLayout: LinearLayout
    private lateinit var bottomSheetDialog: BottomSheetDialog

    private var leagueId = ""
    private var eventId = ""
    private var eventName = ""

    private lateinit var progressBar: ProgressBar
    private lateinit var recyclerView: RecyclerView
    private lateinit var spaceView: View

    /**
     * Nullable because it is built only in onViewCreated; populateData reaches it through a safe
     * call.
     */
    private var leagueBottomSheetAdapter: LeagueBottomSheetAdapter? = null

    @Inject
    lateinit var presenterFactory: LeagueBottomSheetDialogPresenter.LeagueBottomSheetDialogPresenterFactory

    @Inject
    lateinit var localConfiguration: LocalConfiguration

    @Inject
    lateinit var networkServiceController: NetworkServiceControllerIf

    @Inject
    lateinit var dateFormatHelper: DateFormatHelper

    @Inject
    lateinit var analyticsEngine: AnalyticsEngine

    private lateinit var presenter: LeagueBottomSheetDialogContract.Presenter
    private lateinit var container: ViewGroup

    /**
     * Scoped to the hosting activity, so actions sent here reach the same PreEventViewModel that
     * the screen opening this sheet uses.
     */
    private val parentViewModel: PreEventViewModel by activityViewModels()

    /**
     * Injection runs here, before onViewCreated reads any injected field; if the activity is not a
     * DiActivityComponent nothing is injected and the first use of a lateinit field throws
     * UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_league, container, false)
    }

    /**
     * The sheet's view is sized only once the dialog is shown, so the behaviour is configured in
     * the show listener rather than directly here.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return super.onCreateDialog(savedInstanceState).also {
            it.setOnShowListener { dialogInterface: DialogInterface ->
                bottomSheetDialog = dialogInterface as BottomSheetDialog
                val bottomSheet: View? =
                    bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
                // Clears the Material container's own background so the inflated layout's
                // background is what appears.
                bottomSheet?.setBackgroundResource(android.R.color.transparent)
                bottomSheet?.let {
                    BottomSheetBehavior.from(it).apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                        // Setting the peek height to the full sheet height, together with
                        // skipCollapsed, means the sheet opens fully expanded and hides when
                        // dragged down instead of stopping half open.
                        peekHeight = it.height
                        skipCollapsed = true
                    }
                }
            }
        } as BottomSheetDialog
    }

    /**
     * Order matters: arguments are read first because the adapter lambda and the analytics call
     * use eventId, initViews must run before anything touches the lateinit views, and the
     * presenter is created last, once the views it updates exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        leagueName = arguments?.getString(LEAGUE_NAME) ?: ""
        eventId = arguments?.getString(EVENT_ID) ?: ""
        sportId = arguments?.getString(SPORT_ID) ?: ""
        leagueId = arguments?.getString(LEAGUE_ID) ?: ""
        eventName = arguments?.getString(EVENT_NAME) ?: ""

        leagueBottomSheetAdapter = LeagueBottomSheetAdapter(
            { it: EventViewModel ->
                if (eventId != it.getEventId()) {
                    SbNavigationAnalytics.getSelectedEventPicker(
                        it.getEventId(), it.getSportId(), it.getEventName(), it.getLeagueName()
                    ).let { analyticsEngine.send(it) }
                    parentViewModel.sendAction(PreEventViewModel.Action.ChangeEvent(it.getEventId()))
                }
                dismiss()
            },
            dateFormatHelper,
            localConfiguration
        )
        initViews(view)
        // The server setting picks the list background: dirty_snow for the new event card design,
        // white otherwise.
        changeRecyclerColor(localConfiguration.serverConfiguration.useNewEventCardDesign())
        initListeners()
        setupAdapter()
        setLeagueText(leagueName)
        analyticsEngine.send(SbNavigationAnalytics.getOpenLeagueEventPicker(eventId, sportId, eventName, leagueName))
        presenter = initializePresenter()
    }

    private fun changeRecyclerColor(useNewEventCardDesign: Boolean) {
        recyclerView.setBackgroundColor(
            H.getColor(
                if (useNewEventCardDesign) {
                    R.color.dirty_snow
                } else {
                    R.color.white
                }
            )
        )
    }

    private fun initializePresenter(): LeagueBottomSheetDialogContract.Presenter {
        // The sport icon is set here from sportId, just before the presenter is created, using the
        // views that initViews already bound.
        setSportIcon(SportsHelper.getInstance().sportDrawable(sportId))
        return presenterFactory.create(sportId, leagueId, this)
    }

    private fun setupAdapter() {
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = leagueBottomSheetAdapter
    }

    private fun initViews(view: View) {
        sportsIconImageView = view.findViewById(R.id.sport_icon_iv)
        container = view.findViewById(R.id.cl_bottom_sheet_container)
        leagueTextView = view.findViewById(R.id.league_tv)
        progressBar = view.findViewById(R.id.progressBar)
        recyclerView = view.findViewById(R.id.recyclerView)
        topBarLinearLayout = view.findViewById(R.id.ll_topbar)
        spaceView = view.findViewById(R.id.v_space)
    }

    private fun initListeners() {
        // Tapping the top bar or the spacer view closes the sheet as well as dragging it away.
        topBarLinearLayout.setOnClickListener { _ -> dismiss() }
        spaceView.setOnClickListener { _ -> dismiss() }
    }

    private fun setSportIcon(@DrawableRes iconResource: Int) {
        FS.Resources_setImageResource(sportsIconImageView, iconResource)
        sportsIconImageView.isSelected = false
    }

    private fun setLeagueText(leagueText: String) {
        leagueTextView.text = leagueText
    }

    override fun setLoading(isLoading: Boolean) {
        // Skips presenter callbacks that arrive after the fragment has left its activity or lost
        // its view.
        if (!isSafeUpdateToUpdateUi()) {
            return
        }
        if (isLoading) progressBar.visibility = View.VISIBLE
        else progressBar.visibility = View.GONE
    }

    override fun populateData(eventViewModels: List<EventViewModel>) {
        if (!isSafeUpdateToUpdateUi()) {
            return
        }
        // An empty result closes the sheet instead of showing an empty list.
        if (eventViewModels.isEmpty()) {
            closeDialog()
            return
        }
        // The current eventId is passed along with the list so the adapter knows which event is
        // open.
        leagueBottomSheetAdapter?.setData(eventViewModels, eventId)
    }

    override fun closeDialog() {
        if (!isSafeUpdateToUpdateUi()) {
            return
        }
        dismiss()
    }

    private fun isSafeUpdateToUpdateUi(): Boolean {
        // All three must hold: the fragment is added, still has an activity, and its view has not
        // been destroyed.
        return isAdded && activity != null && view != null
    }

    companion object {
        private const val SPORT_ID = "sport_id"
        private const val EVENT_ID = "event_id"
        private const val LEAGUE_ID = "league_id"
        private const val EVENT_NAME = "event_name"
        private const val LEAGUE_NAME = "league_name"
        /**
         * LEAGUE_NAME is built as "region - league", so regionName "England" and leagueDescription
         * "Premier League" give the header "England - Premier League".
         */
        fun newInstance(
            event: EventDto,
        ): LeagueBottomSheetDialogFragment {
            return LeagueBottomSheetDialogFragment().also {
                it.arguments = bundleOf(
                    SPORT_ID to event.sportId,
                    LEAGUE_NAME to "${event.regionName} - ${event.leagueDescription}",
                    LEAGUE_ID to event.leagueId,
                    EVENT_ID to event.eventId,
                    EVENT_NAME to event.eventName
                )
            }
        }
    }
}
