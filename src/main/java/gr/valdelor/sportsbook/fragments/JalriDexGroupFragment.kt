/*
 * Shows one competition group as a pull-to-refresh list of league blocks, loaded by a view model
 * from the subdomain and relative URL stored in the fragment arguments. onAttach fills the
 * injected fields from the hosting activity's component, and onViewCreated then uses them to build
 * the view model factory and the adapter. onViewCreated observes groups, loading and error, and
 * starts the first fetch. Every groups update passes through setGroupToAdapter, which attaches the
 * adapter and its listeners once and then rebuilds the items. Column-header market switches and
 * stats taps from the adapter come back here and go to the adapter or to a statistics popup.
 */
package gr.valdelor.sportsbook.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.volley.VolleyError
import common.constants.Enums
import common.constants.EnumsCommon
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.LocalConfiguration
import common.helpers.coroutines.DispatcherProvider
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.adapters.BaseEventAdapter
import gr.valdelor.sportsbook.adapters.LeagueAdapter
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.interfaces.OnParticipantClickedListener
import gr.valdelor.sportsbook.interfaces.OnStatsClickedListener
import gr.valdelor.sportsbook.listeners.AdapterColumnHeaderListener
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow
import gr.valdelor.sportsbook.sealedClasses.AdapterViewPart
import gr.valdelor.sportsbook.statistics.StatisticsEntryType
import gr.valdelor.sportsbook.statistics.StatisticsPresenter
import gr.valdelor.sportsbook.statistics.StatisticsView
import gr.valdelor.sportsbook.statistics.StatisticsViewContext
import gr.valdelor.sportsbook.viewModels.LeagueAdapterMapper
import gr.valdelor.sportsbook.viewModels.JalriDexGroupViewModel
import gr.valdelor.sportsbook.viewModels.factories.JalriDexGroupViewModelFactory
import javax.inject.Inject

class JalriDexGroupFragment : BaseFragment(), AdapterColumnHeaderListener, OnStatsClickedListener {
    @Inject
    lateinit var analyticsEngine : AnalyticsEngine
    @Inject
    lateinit var dispatcherProvider : DispatcherProvider
    @Inject
    lateinit var imageUtils : ImageUtilsIf
    @Inject
    lateinit var localConfiguration : LocalConfiguration
    @Inject
    lateinit var networkServiceController : NetworkServiceControllerIf
    @Inject
    lateinit var pushNotificationHelper : PushNotificationHelper
    @Inject
    lateinit var sportsbookFlow : SportsbookFlow
    @Inject
    lateinit var viewFactory : ViewFactory

    private lateinit var leagueBlockAdapter: LeagueAdapter
    /**
     * Set by the host to receive load errors; while it is null, errors from the view model are
     * dropped.
     */
    var onErrorListener: OnErrorListener? = null
    private lateinit var leagueBlocksRecycler : RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    private lateinit var loading : ViewGroup
    private lateinit var groupViewModel : JalriDexGroupViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_special_competition_group, container, false)
        setTitle("JalriDexGroup")
        leagueBlocksRecycler = view.findViewById<RecyclerView>(R.id.rv_teams_markets).apply {
            layoutManager = LinearLayoutManager(this@JalriDexGroupFragment.context)
        }
        swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.srl_refresh).apply {
            setOnRefreshListener {
                // The refresh gesture only runs after onViewCreated has assigned groupViewModel.
                // The spinner it starts is cleared in setGroupToAdapter when the next groups
                // update arrives.
                groupViewModel.fetchGroups(false)
            }
        }
        loading = view.findViewById<ViewGroup>(R.id.fl_loading_full)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val factory = JalriDexGroupViewModelFactory(networkServiceController, pushNotificationHelper, dateFormatHelper)
        // Scoped to this fragment, so the same view model is returned after a configuration
        // change. The factory is needed because the view model takes constructor arguments.
        groupViewModel = ViewModelProvider(this, factory)[JalriDexGroupViewModel::class.java]
        groupViewModel.also { groupViewModel ->
            groupViewModel.leagueBlockTabs.observe(viewLifecycleOwner) { setGroupToAdapter(it) }
            // Exactly one of the full-screen loader and the list is visible at a time.
            groupViewModel.loading.observe(viewLifecycleOwner) { loading ->
                if (loading) {
                    this.loading.visibility = View.VISIBLE
                    leagueBlocksRecycler.visibility = View.GONE
                } else {
                    this.loading.visibility = View.GONE
                    leagueBlocksRecycler.visibility = View.VISIBLE
                }
            }
            groupViewModel.error.observe(viewLifecycleOwner) { error ->
                onErrorListener?.onError(error)
            }

            // setGroupToAdapter reads this lateinit field, so it must be assigned before the first
            // groups update is delivered.
            leagueBlockAdapter = LeagueAdapter(context, viewFactory, 7, true, imageUtils, analyticsEngine, pushNotificationHelper,
                dateFormatHelper, activity as? OnParticipantClickedListener, this, localConfiguration)

            val bundle = arguments
            // Without arguments, no URL is set and nothing is fetched. Missing keys fall back to
            // empty strings.
            bundle?.run {
                val subdomain = getString(SPECIAL_COMPETITION_SUBDOMAIN, "")
                val relativeUrl = getString(RELATIVE_URL, "")

                groupViewModel.setUrlValues(subdomain, relativeUrl)
                groupViewModel.fetchGroups()
            }
        }
    }

    private fun setGroupToAdapter(leagueAdapterMapper: LeagueAdapterMapper?) {
        // Runs on every update, including a null mapper, so a pull-to-refresh spinner never stays
        // on.
        swipeRefreshLayout.isRefreshing = false
        // The adapter is still null only on the first update for this view. Listeners are wired
        // and the adapter is attached once, and later updates only rebuild the items.
        if (leagueBlocksRecycler.adapter == null) {
            leagueBlockAdapter.run {
                setOnSelectionsRowActionsListener(object : BaseEventAdapter.OnShowAllListener {
                    override fun onShowAllClicked(
                        headerTitle: String?,
                        viewParts: List<AdapterViewPart<*>>?
                    ) {
                        (this@JalriDexGroupFragment.activity as? SbActivity)?.let {
                            // The drawer opens only when the activity is an SbActivity and the
                            // fragment has arguments; otherwise the tap does nothing.
                            this@JalriDexGroupFragment.arguments?.let {
                                (this@JalriDexGroupFragment.activity as SbActivity).openBottomSheetDrawer(headerTitle, viewParts, this@JalriDexGroupFragment.activity as? OnParticipantClickedListener,
                                    null, EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR, this@JalriDexGroupFragment)
                            }
                        }
                    }
                })
                // Only the id, name and live flag are passed on; the other two callback values are
                // ignored.
                setOnEventClickedListener { id, name, _, _, isLive ->
                    showEventFragment(id, name, null as String?, isLive, sportsbookFlow)
                }
                setOnStatsListener(this@JalriDexGroupFragment)
            }
            leagueBlocksRecycler.adapter = leagueBlockAdapter
        }

        leagueBlockAdapter.createLeagueAdapterViewItems(leagueAdapterMapper)
        // Set again on each update; a tapped market value is opened in a web view.
        leagueBlockAdapter.setOnBaseMarketAdapterListener {
            sportsbookFlow.navigateToWebView(it, "", true)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The @Inject fields are filled only when the activity implements DiActivityComponent.
        // Because they are lateinit, any later read of an unfilled field throws, so the host must
        // provide this component.
        activity.let {
            if (it is DiActivityComponent) {
                it.activityDiComponent.inject(this)
            }
        }
    }

    /**
     * Called from a column header; the position and market type are forwarded unchanged to the
     * adapter, which updates that row.
     */
    override fun switchMarket(
        bindingAdapterPosition: Int,
        marketType: String?
    ) {
        leagueBlockAdapter.switchMarket(bindingAdapterPosition, marketType)
    }

    override fun statsClicked(
        view: View,
        participantId: String,
        participantType: Enums.ParticipantType,
        marketType: String,
        statsUrl: String,
        participantName: String
    ) {
        // The subdomain comes from the arguments, so a fragment without arguments ignores stats
        // taps.
        arguments?.let {
            // A new popup and presenter are built on each tap, anchored to the tapped view.
            StatisticsView(
                StatisticsPresenter(dispatcherProvider, null, null, null),
                view,
                StatisticsViewContext(activity),
                StatisticsEntryType.toEntryType(
                    participantType,
                    participantId,
                    it.getString(SPECIAL_COMPETITION_SUBDOMAIN, "") ?: ""
                )).showPopupWindow()
        }
    }

    companion object {
        private const val SPECIAL_COMPETITION_SUBDOMAIN = "special_competition_subdomain"
        private const val RELATIVE_URL = "special_competition_relative_url"

        /**
         * Stores both values under the private keys that onViewCreated and statsClicked read back.
         */
        @JvmStatic
        fun newInstance(subDomain: String, relativeUrl: String) =
            JalriDexGroupFragment().apply {
                arguments = Bundle().apply {
                    putString(SPECIAL_COMPETITION_SUBDOMAIN, subDomain)
                    putString(RELATIVE_URL, relativeUrl)
                }
            }
    }

    /**
     * Receives the error object from the view model as is, which may be null.
     */
    interface OnErrorListener {
        fun onError(message: VolleyError?)
    }
}
