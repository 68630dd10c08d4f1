/*
 * Shows a scrollable list of league blocks loaded through JalriDexSpecialsViewModel, with a
 * full-screen loading overlay and pull-to-refresh. newInstance stores a subdomain and relative URL
 * in the arguments. onResume hands them to the view model and starts a fetch. Each value observed
 * from the teams LiveData builds a new LeagueAdapter. Dependencies are injected in onAttach, views
 * are bound in onCreateView and the view model is created in onViewCreated, and the refresh
 * listener and onResume rely on that order.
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
import common.constants.EnumsCommon
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.LocalConfiguration
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.adapters.BaseEventAdapter
import gr.valdelor.sportsbook.adapters.LeagueAdapter
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.interfaces.OnParticipantClickedListener
import gr.valdelor.sportsbook.listeners.AdapterColumnHeaderListener
import gr.valdelor.sportsbook.models.LeagueIdDto
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow
import gr.valdelor.sportsbook.sealedClasses.AdapterViewPart
import gr.valdelor.sportsbook.viewModels.LeagueAdapterMapper
import gr.valdelor.sportsbook.viewModels.JalriDexSpecialsViewModel
import gr.valdelor.sportsbook.viewModels.factories.JalriDexSpecialsViewModelFactory
import javax.inject.Inject

/**
 * Passes itself to LeagueAdapter as the column header listener, so market switches made in the
 * list come back through switchMarket.
 */
class JalriDexSpecialsFragment : BaseFragment(), AdapterColumnHeaderListener {

    /**
     * This and the other injected fields are set in onAttach, and only when the host activity is a
     * DiActivityComponent.
     */
    @Inject
    lateinit var analyticsEngine: AnalyticsEngine

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var localConfiguration: LocalConfiguration

    @Inject
    lateinit var networkServiceController: NetworkServiceControllerIf

    @Inject
    lateinit var pushNotificationHelper: PushNotificationHelper

    @Inject
    lateinit var sportsbookFlow: SportsbookFlow

    @Inject
    lateinit var viewFactory: ViewFactory

    private lateinit var leagueBlocksRecycler: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * Full-screen overlay that setLoading shows in place of the recycler.
     */
    private lateinit var loading: ViewGroup

    /**
     * Optional; when it is unset, errors from the view model are dropped.
     */
    var onErrorListener: OnErrorListener? = null
    /**
     * Holds the adapter currently attached to the recycler, so switchMarket can reach it; it is
     * replaced on every teams emission.
     */
    private var leagueBlockAdapter: LeagueAdapter? = null

    private lateinit var specialsViewModel: JalriDexSpecialsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView =
            inflater.inflate(R.layout.fragment_special_competition_group, container, false)

        setTitle("JalriDexSpecials")

        leagueBlocksRecycler = rootView.findViewById(R.id.rv_teams_markets)
        swipeRefreshLayout = rootView.findViewById(R.id.srl_refresh)
        leagueBlocksRecycler.layoutManager = LinearLayoutManager(context)
        // The view model is only assigned in onViewCreated, which runs before the user can swipe.
        // The spinner started by the swipe is cleared by setLoading(false) once new teams data is
        // observed.
        swipeRefreshLayout.setOnRefreshListener {
            specialsViewModel.fetchTeams(false)
            setLoading(true)
        }

        loading = rootView.findViewById(R.id.fl_loading_full)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        specialsViewModel = ViewModelProvider(
            this,
            JalriDexSpecialsViewModelFactory(networkServiceController)
        ).get(JalriDexSpecialsViewModel::class.java)

        // Each emission rebuilds the adapter and ends the loading state. A null value keeps the
        // previous adapter but still hides the overlay.
        specialsViewModel.teams.observe(viewLifecycleOwner, { data ->
            setGroupToAdapter(data)
            setLoading(false)
        })

        specialsViewModel.error.observe(viewLifecycleOwner, { error ->
            onErrorListener?.onError(error)
        })
    }

    /**
     * Runs on every resume, so returning to this screen fetches again. Missing keys fall back to
     * empty strings, and with no arguments at all nothing is fetched.
     */
    override fun onResume() {
        super.onResume()
        arguments?.let {
            val jalriDexSubDomain =
                it.getString(SPECIAL_COMPETITION_SUBDOMAIN, "")
            val jalriDexRelativeUrl =
                it.getString(RELATIVE_URL, "")

            specialsViewModel.setUrlValues(
                jalriDexSubDomain,
                jalriDexRelativeUrl
            )
            setLoading(true)
            specialsViewModel.fetchTeams()
        }

    }

    /**
     * True swaps the recycler for the overlay. False also stops the swipe spinner, so both loading
     * indicators end together.
     */
    private fun setLoading(loading: Boolean) {
        if (loading) {
            this.loading.visibility = View.VISIBLE
            leagueBlocksRecycler.visibility = View.GONE

        } else {
            swipeRefreshLayout.isRefreshing = false
            this.loading.visibility = View.GONE
            leagueBlocksRecycler.visibility = View.VISIBLE
        }
    }

    /**
     * Builds a fresh adapter rather than updating the old one, so a refresh discards any market
     * switches made earlier. A null holder does nothing.
     */
    private fun setGroupToAdapter(teamsHolder: LeagueIdDto?) {
        teamsHolder?.let { teams ->
            val leagueAdapter = LeagueAdapter(
                context, viewFactory, 7,
                true, imageUtils, analyticsEngine, pushNotificationHelper,
                dateFormatHelper, activity as? OnParticipantClickedListener, this,
                localConfiguration
            )
            leagueAdapter.setOnBaseMarketAdapterListener { url ->
                sportsbookFlow.navigateToWebView(url, "", true)
            }
            leagueAdapter.setOnSelectionsRowActionsListener(object : BaseEventAdapter.OnShowAllListener {
                override fun onShowAllClicked(
                    headerTitle: String?,
                    viewParts: List<AdapterViewPart<*>>?
                ) {
                    // The bottom sheet is opened only when the host is an SbActivity and the
                    // fragment has arguments; otherwise the tap is ignored.
                    if (activity !is SbActivity) return
                    arguments?.let {
                        (activity as SbActivity).openBottomSheetDrawer(
                            headerTitle,
                            viewParts,
                            activity as? OnParticipantClickedListener,
                            null,
                            EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR,
                            this@JalriDexSpecialsFragment
                        )
                    }
                }
            })
            // Two of the listener's values are ignored, and null is passed in their place to
            // showEventFragment.
            leagueAdapter.setOnEventClickedListener { id, category, _, _, outright ->
                showEventFragment(
                    id,
                    category,
                    null,
                    outright,
                    sportsbookFlow
                )
            }

            val leagueBlocks = teams.leagueBlocks


            // Wraps only the league blocks in a new LeagueIdDto before mapping, so other fields of
            // the observed holder are not passed to the adapter.
            val viewModel = LeagueIdDto(leagueBlocks)
            leagueAdapter.createLeagueAdapterViewItems(
                with(LeagueAdapterMapper) {
                    viewModel.toLeagueAdapterViewModel(
                        pushNotificationHelper,
                        false, true, false, false,
                        true, true, dateFormatHelper = dateFormatHelper
                    )
                }
            )
            leagueBlockAdapter = leagueAdapter
            leagueBlocksRecycler.adapter = leagueAdapter
        }
    }

    /**
     * Injection happens here so that the injected fields are ready before onCreateView and
     * onViewCreated use them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (activity is DiActivityComponent) {
            ((activity as DiActivityComponent).activityDiComponent.inject(this))
        }
    }

    override fun switchMarket(bindingAdapterPosition: Int, marketType: String?) {
        leagueBlockAdapter?.switchMarket(bindingAdapterPosition, marketType)
    }

    interface OnErrorListener {
        fun onError(message: VolleyError?)
    }

    companion object {
        private const val SPECIAL_COMPETITION_SUBDOMAIN = "special_competition_subdomain"
        private const val RELATIVE_URL = "special_competition_relative_url"

        /**
         * Only this factory writes the private argument keys that onResume reads. A fragment
         * created any other way has no arguments and never fetches.
         */
        @JvmStatic
        fun newInstance(
            subDomain: String,
            relativeUrl: String
        ): JalriDexSpecialsFragment {
            val bundle = Bundle()

            bundle.putString(SPECIAL_COMPETITION_SUBDOMAIN, subDomain)
            bundle.putString(RELATIVE_URL, relativeUrl)

            val fragment = JalriDexSpecialsFragment()
            fragment.arguments = bundle

            return fragment
        }
    }
}
