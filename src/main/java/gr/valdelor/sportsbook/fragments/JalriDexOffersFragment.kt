/*
 * Shows a pull-to-refresh list of offers loaded through OffersViewModel for the subdomain and
 * relative URL passed as fragment arguments. onAttach injects the dependencies, onCreateView sets
 * up the list and shows the loader, and onViewCreated creates the view model and observes its
 * offers and errors. onResume passes the URL values and starts a fetch on every resume. Each
 * offers update builds a new adapter, stops the refresh spinner and hides the loader. Errors go to
 * onErrorListener.
 */
package gr.valdelor.sportsbook.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.volley.VolleyError
import common.adapters.JalriDexOffersPageAdapter
import common.dependencyinjection.ViewFactory
import common.helpers.SbCasinoUserHelper
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.OfferDto
import gr.valdelor.sportsbook.models.jalriDex.JalriDexOffersHolderDto
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow
import gr.valdelor.sportsbook.viewModels.OffersViewModel
import gr.valdelor.sportsbook.viewModels.factories.OffersViewModelFactory
import javax.inject.Inject

class JalriDexOffersFragment : BaseFragment() {

    @Inject
    lateinit var networkServiceController: NetworkServiceControllerIf

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var sportsbookFlow: SportsbookFlow

    @Inject
    lateinit var viewFactory: ViewFactory

    private lateinit var offersViewModel: OffersViewModel
    private lateinit var offersRecyclerView: RecyclerView
    private var loader: View? = null
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    /**
     * Set by the host; while it is null, errors from the view model are dropped.
     */
    var onErrorListener: OnErrorListener? = null

    interface OnErrorListener {
        fun onError(message: VolleyError?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_special_competition_offers, container, false)

        this.setTitle("JalriDexOffers")

        offersRecyclerView = view.findViewById(R.id.rv_offers)
        offersRecyclerView.layoutManager = LinearLayoutManager(context)

        swipeRefreshLayout = view.findViewById(R.id.srl_refresh)
        loader = view.findViewById<View>(R.id.loader)
        loader?.show()

        // The lambda reads offersViewModel only when the user swipes, and by then onViewCreated
        // has assigned it.
        swipeRefreshLayout.setOnRefreshListener { offersViewModel.fetchOffers(false) }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The factory needs networkServiceController, so injection in onAttach must have run
        // before this line.
        offersViewModel = ViewModelProvider(this, OffersViewModelFactory(networkServiceController))
            .get(OffersViewModel::class.java)

        // Observing with viewLifecycleOwner ends these observers when the view is destroyed, so
        // observers do not pile up when the view is recreated.
        offersViewModel.offers.observe(viewLifecycleOwner, Observer { offersDto ->
            setOffersToAdapter(offersDto)
            loader?.hide()
        })

        offersViewModel.error.observe(viewLifecycleOwner, Observer { error ->
            onErrorListener?.onError(error)
        })
    }

    override fun onResume() {
        super.onResume()

        // With no arguments nothing is fetched, and the loader stays visible. A missing key falls
        // back to an empty string.
        arguments?.let {
            val subDomain = it.getString(SPECIAL_COMPETITION_SUBDOMAIN, "")
            val relativeUrl = it.getString(RELATIVE_URL, "")
            offersViewModel.setUrlValues(subDomain, relativeUrl)
            offersViewModel.fetchOffers()
        }
    }

    private fun setOffersToAdapter(offersHolderDto: JalriDexOffersHolderDto?) {
        // An update can arrive while the fragment is detached, and there is nothing to bind then.
        if (!isAdded || context == null) {
            return
        }

        // Each update replaces the previous adapter with a new one. The click listener calls
        // navigateToLogin only when the offer requires login and the user is logged out.
        val adapter = JalriDexOffersPageAdapter(imageUtils,
            object : JalriDexOffersPageAdapter.OnOffersAdapterActionListener {
                override fun onOfferClicked(offer: OfferDto, requiresLogin: Boolean) {
                    if (requiresLogin && !SbCasinoUserHelper.getInstance().isLoggedIn()) {
                        navigateToLogin()
                    } else {
                        navigateToOffer(offer)
                    }
                }
            },
            dateFormatHelper, mAnalyticsEngine, viewFactory, false, null)

        offersRecyclerView.adapter = adapter
        // Clears the spinner started by a swipe refresh, and also covers updates that came from
        // onResume.
        swipeRefreshLayout.isRefreshing = false
        adapter.setData(offersHolderDto)
    }

    private fun navigateToOffer(offer: OfferDto) {
        val navigateToMyAccount = offer.navigateToMyAccount()
        // The third argument is true only when the offer does not navigate to my account.
        sportsbookFlow.navigateToWebView("", offer.id, !navigateToMyAccount)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement DiActivityComponent. If it does not, the lateinit
        // fields stay unset and onViewCreated fails on networkServiceController.
        if (activity is DiActivityComponent) {
            (activity as DiActivityComponent).activityDiComponent.inject(this)
        }
    }

    companion object {

        private const val SPECIAL_COMPETITION_SUBDOMAIN = "special_competition_subdomain"
        private const val RELATIVE_URL = "special_competition_relative_url"

        /**
         * Stores both values under the keys that onResume reads back.
         */
        @JvmStatic
        fun newInstance(subDomain: String, relativeUrl: String): JalriDexOffersFragment {
            return JalriDexOffersFragment().apply {
                arguments = Bundle().apply {
                    putString(SPECIAL_COMPETITION_SUBDOMAIN, subDomain)
                    putString(RELATIVE_URL, relativeUrl)
                }
            }
        }
    }

}
