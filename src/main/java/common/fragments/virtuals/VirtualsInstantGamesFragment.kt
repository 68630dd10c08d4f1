/*
 * Shows the instant virtual games as a two-column grid inside a swipe-to-refresh layout, while a
 * presenter decides what is loaded, clicked and navigated to. The adapter and presenter are
 * created in onViewCreated, but the refresh listener and adapter are attached only when the
 * fragment becomes visible. The presenter calls back through the contract methods to push games,
 * toggle loading, show errors and navigate. Visibility changes are forwarded to the presenter as
 * resuming and pausing.
 */
package common.fragments.virtuals

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.analytics.screenview.ScreenViewPage
import common.image_processing.ImageUtilsIf
import common.interfaces.VirtualsInstantGamesContract
import common.presenters.VirtualsInstantGamesPresenter

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.adapters.InstantGamesAdapter
import gr.valdelor.sportsbook.databinding.FragmentVirtualsGamesBinding
import gr.valdelor.sportsbook.fragments.BaseFragment
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.virtuals.instantgames.InstantGameDto
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow

import javax.inject.Inject

class VirtualsInstantGamesFragment : BaseFragment(), VirtualsInstantGamesContract.View {

    @Inject
    lateinit var instantGamesPresenterFactory: VirtualsInstantGamesPresenter.VirtualsInstantGamesPresenterFactory
    @Inject
    lateinit var networkServiceController: NetworkServiceControllerIf
    @Inject
    lateinit var pushNotificationHelper: PushNotificationHelper
    @Inject
    lateinit var localConfiguration: LocalConfiguration
    @Inject
    lateinit var sportsbookFlow: SportsbookFlow
    @Inject
    lateinit var analyticsEngine: AnalyticsEngine
    @Inject
    lateinit var imageUtils: ImageUtilsIf
    @Inject
    lateinit var viewFactory: ViewFactory

    private var instantGamesPresenter: VirtualsInstantGamesPresenter? = null
    private var binding: FragmentVirtualsGamesBinding? = null

    private var mInstantGamesAdapter: InstantGamesAdapter? = null

    /**
     * The title is set at construction, so it is available before any view exists.
     */
    init {
        title = H.getString(R.string.virtuals___instant_sports_title)
    }

    override fun onAttach(context: Context) {
        // Injection must happen here, before onViewCreated reads the presenter factory and image
        // utils; if the host is not an SbActivity the lateinit fields stay unset and that later
        // access throws.
        super.onAttach(context)
        (activity as? SbActivity)?.activityDiComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is not attached to the container here because the fragment manager adds the
        // returned view itself.
        binding = FragmentVirtualsGamesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenViewPage = ScreenViewPage.Virtuals.VirtualGames()

        // Clicks pass all five game identifiers unchanged to the presenter, which decides between
        // opening the game and login.
        mInstantGamesAdapter = InstantGamesAdapter(imageUtils,
            object : InstantGamesAdapter.InstantGamesAdapterListener {
                override fun onGameClicked(
                    gameCode: String,
                    gameId: String,
                    gameType: String,
                    gamePosition: String,
                    gameName: String
                ) {
                    instantGamesPresenter?.gameClicked(
                        gameCode,
                        gameId,
                        gameType,
                        gamePosition,
                        gameName
                    )
                }
            })

        val layoutManager = GridLayoutManager(context, 2)
        // Game tiles take one column; every other row spans the full width.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // A game item takes one of the two spans, so two games share a row, and any other
                // view type takes both spans and fills a row alone. If the adapter were null, both
                // sides would be null, compare equal and give span 1.
                return if (mInstantGamesAdapter?.getItemViewType(position) == mInstantGamesAdapter?.TYPE_GAME) 1 else 2
            }
        }

        binding?.rvInstantGames?.layoutManager = layoutManager

        // onCreate is called immediately after creation, so the presenter starts with this
        // fragment already set as its view.
        instantGamesPresenter = instantGamesPresenterFactory.create(this)
        instantGamesPresenter?.onCreate()
    }

    override fun initializationsWhenVisible() {
        // The loader shows at once and stays until the presenter calls setLoading(false); the list
        // has no adapter until this point.
        setLoading(true)

        binding?.srlRefresh?.setOnRefreshListener { instantGamesPresenter?.refreshState() }
        binding?.rvInstantGames?.adapter = mInstantGamesAdapter
    }

    override fun setLoading(isLoading: Boolean) {
        // The pull-to-refresh spinner and the full-screen loader always switch together.
        binding?.srlRefresh?.isRefreshing = isLoading
        binding?.loader?.flLoadingFull?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun isBecomingVisible() {
        super.isBecomingVisible()
        instantGamesPresenter?.isResuming()
    }

    override fun setGames(
        bannerTitle: String,
        games: List<InstantGameDto>,
        disclaimer: String,
        title: String
    ) {
        // Existing items are removed before the banner title, games, disclaimer and title are set
        // as one new block.
        mInstantGamesAdapter?.clearData()
        mInstantGamesAdapter?.setData(
            bannerTitle,
            games,
            disclaimer,
            title
        )
    }

    override fun showError() {
        Toast.makeText(context, R.string.generic___error_connectivity, Toast.LENGTH_SHORT).show()
    }

    override fun isHiding() {
        super.isHiding()
        instantGamesPresenter?.isPausing()
    }

    override fun pausingActions() {
        // This undoes the visible-state setup: swipes no longer reach the presenter, and the list
        // stays empty until the next setGames.
        binding?.srlRefresh?.setOnRefreshListener(null)
        mInstantGamesAdapter?.clearData()
    }

    override fun navigateToLogin() {
        (activity as SbActivity).navigateToLogin()
    }

    override fun navigateToGame(url: String, gameName: String) {
        (activity as SbActivity).navigateToInstantGame(url, gameName)
    }

    override fun navigateBack() {
        // Back navigation goes through the injected flow rather than through the activity.
        sportsbookFlow.navigateBack()
    }

    override fun onDestroyView() {
        // Clearing the binding before super makes every later binding?. access a no-op once the
        // view is gone, while the adapter and presenter are kept.
        binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * No arguments are passed; everything the screen shows comes from the presenter.
         */
        fun newInstance(): VirtualsInstantGamesFragment {
            return VirtualsInstantGamesFragment()
        }
    }
}
