/*
 * Hosts the sportsbook search screen. Dependencies are injected from the hosting activity's DI
 * component in onAttach. onCreateView builds three adapters and passes them with the inflated
 * binding to viewFactory, which returns the search view. A presenter is then created with that
 * view and a callback that routes action strings through actionHelper. The presenter then follows
 * the fragment lifecycle: start and stop are forwarded to it, and it is destroyed together with
 * the view, so onCreateView must run before onStart.
 */
package gr.valdelor.sportsbook.fragments

import android.content.Context
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.DateFormatHelper
import common.helpers.LocalConfiguration
import common.helpers.UserPreferences
import common.helpers.analytics.screenview.ScreenViewPage
import common.interfaces.DiActivityComponent

import gr.valdelor.sportsbook.activities.BaseActivity
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.adapters.SearchAdapter
import gr.valdelor.sportsbook.adapters.TopEventAdapter
import gr.valdelor.sportsbook.databinding.FragmentSearchBinding
import gr.valdelor.sportsbook.helpers.ActionHelper
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow
import gr.valdelor.sportsbook.presenters.SearchPresenter
import gr.valdelor.sportsbook.search.SearchDiffCallback
import gr.valdelor.sportsbook.search.SearchResultsHelper
import gr.valdelor.sportsbook.search.SearchV2Adapter

import javax.inject.Inject

class SearchFragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): SearchFragment {
            return SearchFragment()
        }
    }

    init {
        // Set in the initializer, so the flag is already in place before any BaseFragment
        // lifecycle callback reads it.
        shouldHideToolbarOnHome = true
    }

    @Inject
    lateinit var networkServiceController: NetworkServiceControllerIf

    @Inject
    lateinit var actionHelper: ActionHelper

    @Inject
    lateinit var analyticsEngine: AnalyticsEngine

    @Inject
    lateinit var searchResultsHelper: SearchResultsHelper

    /**
     * Not injected: the presenter needs the view built in onCreateView, so a new one is created
     * each time the view is created.
     */
    lateinit var searchPresenter: SearchPresenter

    @Inject
    lateinit var searchPresenterFactory: SearchPresenter.SearchPresenterFactory

    @Inject
    lateinit var pushNotificationHelper: PushNotificationHelper

    @Inject
    lateinit var dateFormatHelper: DateFormatHelper

    @Inject
    lateinit var sportsbookFlow: SportsbookFlow

    @Inject
    lateinit var viewFactory: ViewFactory

    @Inject
    lateinit var localConfiguration: LocalConfiguration

    @Inject
    lateinit var assetsImageUtils: AssetsImageUtils

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTitle("SearchFragment")
        super.onCreate(savedInstanceState)
        screenViewPage = ScreenViewPage.SportsbookSearch()

        // The platform move transition animates shared elements from their old position into this
        // screen's layout.
        sharedElementEnterTransition =
            TransitionInflater.from(context).inflateTransition(android.R.transition.move)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Coroutines started through assetsImageUtils are tied to the view lifecycle and are
        // cancelled when the view is destroyed rather than when the fragment is.
        assetsImageUtils.setScope(viewLifecycleOwner.lifecycleScope)
    }

    override fun onStart() {
        super.onStart()
        searchPresenter.onStart()
    }

    override fun onStop() {
        super.onStop()
        searchPresenter.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is released with the view, not the fragment, because it holds the view it
        // was created with.
        searchPresenter.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSearchBinding.inflate(inflater, container, false)

        // The dark-mode setting is read once per view creation, so a change takes effect only when
        // the view is rebuilt.
        val searchAdapter = SearchAdapter(
            requireContext(),
            UserPreferences.isDarkModeSelected(),
            dateFormatHelper
        )
        val searchDiffCallback = SearchDiffCallback()
        val searchV2Adapter = SearchV2Adapter(searchDiffCallback)
        val topEventsAdapter = TopEventAdapter(
            requireContext(),
            viewFactory,
            pushNotificationHelper,
            UserPreferences.isDarkModeSelected(),
            dateFormatHelper,
            mAnalyticsEngine,
            localConfiguration,
            assetsImageUtils
        )

        val searchFragmentView = viewFactory.getSearchFragmentView(
            binding,
            UserPreferences.isDarkModeSelected(),
            topEventsAdapter,
            searchAdapter,
            searchV2Adapter,
            activity as? BaseActivity
        )

        // Action strings from the presenter are handled by actionHelper against the host activity;
        // the cast throws if the host is not an SbActivity.
        searchPresenter = searchPresenterFactory.create(sportsbookFlow, searchFragmentView, { it: String ->
            val activity = this.requireActivity() as SbActivity
            actionHelper.handleAction(activity, it, 0)
        })

        return searchFragmentView.rootView
    }
}
