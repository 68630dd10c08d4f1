/*
 * Shows the missions home screen: a header that is either a background image or a muted,
 * autoplaying video, and two tabs, one listing missions and one listing mission history. Each time
 * the fragment becomes visible, loadData asks the network controller for the home page, sets up
 * the header, then fills both tabs, while pull-to-refresh repeats the fetch without rebuilding the
 * header. A server configuration flag chooses between the sectioned list adapter and the legacy
 * adapter. The sectioned path also starts a countdown timer in the view model, whose tick effects
 * are forwarded to that adapter. The ExoPlayer is built with each view and released in
 * onDestroyView.
 */
package gr.valdelor.sportsbook.fragments

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.tabs.TabLayout
import common.activities.BaseCommonActivity
import common.activities.CommonActivity
import common.dependencyinjection.ViewFactory
import common.helpers.BackToTopManager
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.LocalEventManager
import common.helpers.SbCasinoUserHelper
import common.helpers.TimeWrapper
import common.helpers.extensions.repeatWithLifecycle
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import common.navigation.CommonFlow
import common.operation.footer.FetchFooterDataOperation
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.adapters.MissionFragmentRecyclerAdapter
import gr.valdelor.sportsbook.adapters.MissionFragmentRecyclerAdapterV2
import gr.valdelor.sportsbook.adapters.MissionHistoryRecyclerAdapter
import gr.valdelor.sportsbook.fragments.missions.SbMissionDetailsFragment
import gr.valdelor.sportsbook.helpers.MissionsHelper
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.missions.MissionFragmentHeaderDto
import gr.valdelor.sportsbook.models.missions.MissionHistoryModel
import gr.valdelor.sportsbook.models.missions.MissionModel
import gr.valdelor.sportsbook.models.missions.MissionsFragmentDto
import gr.valdelor.sportsbook.models.missions.ui.MissionListItem
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout
import gr.valdelor.sportsbook.viewModels.missions.SbMissionsHomeContract
import gr.valdelor.sportsbook.viewModels.missions.SbMissionsHomeViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class MissionsFragment : BaseFragment() {

    @Inject
    lateinit var viewFactory: ViewFactory

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access, which must come after onAttach has injected viewModelFactory;
     * observeViewModel in onCreateView is the first use.
     */
    private val viewModel: SbMissionsHomeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SbMissionsHomeViewModel::class.java]
    }

    @Inject
    lateinit var sbCasinoUserHelper: SbCasinoUserHelper

    @Inject
    lateinit var missionsHelper: MissionsHelper

    @Inject
    lateinit var localConfiguration: LocalConfiguration

    /**
     * Built fresh in each onCreateView and released in onDestroyView, so it must not be used
     * outside that window.
     */
    private lateinit var mExoPlayer: SimpleExoPlayer

    /**
     * Kept so that a repeated setupExoPlayer call can remove the previous listener before adding a
     * new one, leaving only one listener on the player.
     */
    private var headerVideoListener: Player.EventListener? = null

    /**
     * Null until the sectioned list has been set up at least once; the legacy path never assigns
     * it, and timer ticks are dropped while it is null.
     */
    private var missionsAdapter: MissionFragmentRecyclerAdapterV2? = null
    /**
     * Rebuilt on each setupHistoryTab call, so every load replaces the adapter rather than
     * updating it.
     */
    private lateinit var historyAdapter: MissionHistoryRecyclerAdapter

    private lateinit var rootView: View

    /**
     * Wrapper built by setInteractionListener; it stays null until that is called and is passed to
     * every goToMissionDetails call.
     */
    private var missionDetailsListener: SbMissionDetailsFragment.InteractionListener? = null

    private lateinit var missionsFragmentRecycler: RecyclerView
    private lateinit var historyRecycler: RecyclerView

    private lateinit var refresh: SwipeRefreshLayout

    private lateinit var videoPlayer: PlayerView
    private lateinit var headerVideoContainer: ConstraintLayout
    private lateinit var headerUi: ConstraintLayout
    private lateinit var headerBgImage: ImageView
    private lateinit var labelsHolder: LinearLayout
    private lateinit var missionsRecyclerBg: ImageView

    /**
     * Backing list for the history tab: setupHistoryTab hands this same list to the adapter and
     * then refills it, and the tab listener reads it to decide whether the empty-history view
     * shows.
     */
    private val history: MutableList<MissionHistoryModel> = mutableListOf()

    @Inject
    lateinit var serviceController: NetworkServiceControllerIf

    @Inject
    lateinit var timeWrapper: TimeWrapper

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    /**
     * Wires the views, tabs and refresh listener but loads no data; the first fetch happens in
     * isBecomingVisible.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.missions_fragment, container, false)

        setTitle("MissionsFragment")

        missionsFragmentRecycler = rootView.findViewById(R.id.missions_fragment_recycler)
        val tabs = rootView.findViewById<BadgeTabLayout>(R.id.mission_tabs)
        historyRecycler = rootView.findViewById(R.id.mission_fragment_history_recycler)

        refresh = rootView.findViewById(R.id.srl_refresh)

        labelsHolder = rootView.findViewById(R.id.labels_holder)
        headerVideoContainer = rootView.findViewById(R.id.header_video_container)
        headerUi = rootView.findViewById(R.id.header_ui)
        headerBgImage = rootView.findViewById(R.id.header_bg_image)
        missionsRecyclerBg = rootView.findViewById(R.id.missions_recycler_bg)

        videoPlayer = rootView.findViewById(R.id.video_player)

        mExoPlayer =
            SimpleExoPlayer.Builder(H.getContext()).build()

        // The manager is not stored; it gets the missions list, the root view, the second entry of
        // the screen dimensions and the container for the back-to-top button.
        BackToTopManager(
            missionsFragmentRecycler,
            rootView as ViewGroup,
            H.getScreenDimensions(activity)[1],
            null,
            rootView.findViewById(R.id.fl_back_to_top_button_container)
        )

        // Tab 0 is the missions list and tab 1 is history, and the selection listener relies on
        // that order. Because the listener is added after both tabs, the initial selection does
        // not run it, so the first visibility of the lists comes from the layout.
        val availableTab = tabs.newTab()
        tabs.addTab(availableTab, true)
        availableTab.contentDescription = getString(R.string.mission___missions)

        val historyTab = tabs.newTab()
        tabs.addTab(historyTab, false)
        historyTab.contentDescription = getString(R.string.missions_home_page___mission_history)

        // Each tab gets the shared tab layout and a capitalized title.
        tabs.with(0, R.layout.tab_missions_content).setTitle(
            requireContext().getString(R.string.mission___missions).capitalize()
        )
            .noBadge().noBadge().build()
        tabs.with(1, R.layout.tab_missions_content).setTitle(
            requireContext().getString(R.string.missions_home_page___mission_history).capitalize()
        )
            .noBadge().noBadge().build()

        // Switches which list is visible, with the missions background image following the
        // missions list. On the history tab the empty view shows only when history holds no items,
        // using whatever was loaded last, so a history tab opened before any load shows it too.
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val noHistory = rootView.findViewById<FrameLayout>(R.id.no_history)
                if (tab?.position == 0) {
                    missionsFragmentRecycler.visibility = View.VISIBLE
                    historyRecycler.visibility = View.GONE
                    noHistory.visibility = View.GONE
                    missionsRecyclerBg.visibility = View.VISIBLE
                } else {
                    missionsFragmentRecycler.visibility = View.GONE
                    historyRecycler.visibility = View.VISIBLE
                    noHistory.visibility = if (history.isEmpty()) View.VISIBLE else View.GONE
                    missionsRecyclerBg.visibility = View.GONE
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })

        // Refresh skips setupHeader, so the header, including any running video, is left as it is;
        // the spinner is turned off by the adapters' completion callbacks.
        refresh.setOnRefreshListener { loadData(isRefresh = true) }

        observeViewModel()

        return rootView
    }

    /**
     * Injection runs only when the host activity implements DiActivityComponent; otherwise the
     * lateinit fields stay unset and their first use throws UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    /**
     * Releases the player before the view is torn down; the next onCreateView builds a new one.
     */
    override fun onDestroyView() {
        mExoPlayer.release()
        super.onDestroyView()
    }

    /**
     * Every time the fragment becomes visible a full load runs, header included.
     */
    override fun isBecomingVisible() {
        super.isBecomingVisible()
        loadData(isRefresh = false)
    }

    /**
     * Stops the view model's countdown while hidden; it starts again only when a later sectioned
     * load reaches getMissionModels.
     */
    override fun isHiding() {
        super.isHiding()
        viewModel.onEvent(SbMissionsHomeContract.Event.StopTimer)
    }

    /**
     * Collection is wrapped in repeatWithLifecycle with STARTED, and every effect received goes to
     * handleEffect.
     */
    private fun observeViewModel() {
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            launch {
                viewModel.effect().collect { effect ->
                    handleEffect(effect)
                }
            }
        }
    }

    /**
     * The DTO in the callback is nullable; with null, the progress view is still hidden and every
     * later step falls back to empty lists and a header without data.
     */
    private fun loadData(isRefresh: Boolean = false) {
        serviceController.getMissionsHomePage { missionsFragmentDto: MissionsFragmentDto? ->
            rootView.findViewById<FrameLayout>(R.id.missions_fragment_progress).visibility =
                View.GONE

            // the header is only set up on a full load, not on pull-to-refresh
            if (!isRefresh) {
                setupHeader(missionsFragmentDto?.header)
            }
            // Only the list content is guarded by isSafeToUpdateUi; the progress view and the
            // header above are updated regardless.
            if (isSafeToUpdateUi) {
                showContent(missionsFragmentDto)
            }
        }
    }

    /**
     * Starts from a hidden video container and always shows the image header; when a video is
     * chosen, its listener hides the image once playback is ready.
     */
    private fun setupHeader(headerDto: MissionFragmentHeaderDto?) {
        headerVideoContainer.visibility = View.GONE

        val connectionType = LocalEventManager.getInstance().connectionType
        // The video is tried only when the connection type equals 1 and a non-empty video URL
        // exists. For example, with a null headerDto isNullOrEmpty is true, so only the image
        // header is set.
        if (connectionType == 1 && headerDto?.headerVideoUrl.isNullOrEmpty().not()) {
            setupHeaderVideoView(headerDto)
        }
        setupSimpleHeaderView(headerDto)

        // With a null header the two buttons get no click listeners.
        headerDto?.let {
            rootView.findViewById<View>(R.id.how_to_play_button).setOnClickListener {
                (activity as? CommonActivity)?.navigateToWebview(headerDto.howToPlayUrl, "", true)
            }

            rootView.findViewById<View>(R.id.terms_button).setOnClickListener {
                (activity as? CommonActivity)?.navigateToWebview(
                    headerDto.termsConditionsUrl,
                    "",
                    true
                )
            }
        }
    }

    /**
     * The image is loaded only when the DTO exists, but the header and image views are made
     * visible in every case, so a null DTO leaves an empty image area showing.
     */
    private fun setupSimpleHeaderView(headerDto: MissionFragmentHeaderDto?) {
        headerDto?.let {
            imageUtils.loadImage(
                context,
                headerDto.backgroundImage,
                headerBgImage
            )
        }

        headerUi.visibility = View.VISIBLE
        headerBgImage.visibility = View.VISIBLE
    }

    /**
     * Streams the video over HTTP through a progressive source built from headerVideoUrl, with a
     * user agent derived from the application label.
     */
    private fun setupHeaderVideoView(headerDto: MissionFragmentHeaderDto?) {
        headerDto?.let {
            val dataSourceFactory = DefaultHttpDataSourceFactory(
                Util.getUserAgent(
                    H.getContext(),
                    Util.getUserAgent(H.getContext(), H.getApplicationLabel())
                )
            )

            val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(headerDto.headerVideoUrl))

            setupExoPlayer(videoSource, headerDto)
        }
    }

    private fun setupExoPlayer(mediaSource: MediaSource, headerDto: MissionFragmentHeaderDto) {
        // Plays once, muted, and starts as soon as it is ready.
        mExoPlayer.repeatMode = Player.REPEAT_MODE_OFF
        mExoPlayer.playWhenReady = true
        mExoPlayer.audioComponent?.volume = 0f
        mExoPlayer.prepare()
        mExoPlayer.setMediaSource(mediaSource)

        // setupHeader runs on every visibility change, so without removing the old listener each
        // stale one would keep toggling the header views.
        headerVideoListener?.let { mExoPlayer.removeListener(it) }
        headerVideoListener = object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // The header views swap only once playback is ready, so the image stays on screen
                // while the video buffers.
                if (playWhenReady && playbackState == Player.STATE_READY) {
                    headerUi.visibility = View.GONE
                    headerBgImage.visibility = View.GONE
                    headerVideoContainer.visibility = View.VISIBLE
                }
                // Labels fade in when the single play-through ends; in every other state, such as
                // buffering or playing, they are hidden by zero alpha.
                if (playbackState == Player.STATE_ENDED) {
                    showLabels()
                } else {
                    labelsHolder.alpha = 0F
                }
            }

            // On failure the video container is hidden and the image header is shown again, which
            // loads the background image a second time.
            override fun onPlayerError(error: ExoPlaybackException) {
                headerVideoContainer.visibility = View.GONE
                setupSimpleHeaderView(headerDto)
            }
        }.also { mExoPlayer.addListener(it) }

        videoPlayer.player = mExoPlayer
    }

    /**
     * Resets to transparent and fades in over 1000 ms; the null listener clears any listener left
     * on the view's animator.
     */
    private fun showLabels() {
        labelsHolder.alpha = 0F
        labelsHolder.animate()
            .alpha(1f)
            .setDuration(1000)
            .setListener(null)
    }

    /**
     * The sectioned list is used only when the server flag is explicitly true; a missing
     * configuration, missions section or flag selects the legacy list. History is set up in both
     * cases.
     */
    private fun showContent(missionsFragmentDto: MissionsFragmentDto?) {
        if (localConfiguration.getServerConfiguration()?.sbMissionsConfig?.revampedUiEnabled == true) {
            setupMissionsTab(
                missionModels = getMissionModels(missionsFragmentDto),
                backgroundImageUrl = missionsFragmentDto?.backgroundImageUrl ?: ""
            )
        } else {
            setupMissionsTabLegacy(
                missionModels = getLegacyMissionModels(missionsFragmentDto),
                noUpcomingMissions = missionsFragmentDto?.getUpcomingMissions().isNullOrEmpty()
            )
        }

        val history = missionsFragmentDto?.getHistoryMissions() ?: emptyList()
        setupHistoryTab(history)
    }
    /**
     * Builds one flat list: a live header and cards only if any are available, an in-progress
     * header and cards only if any exist, then the upcoming header, which is always present, its
     * cards and a footer. It also starts the view model's timer with the upcoming cards as a side
     * effect.
     */
    private fun getMissionModels(missionsFragmentDto: MissionsFragmentDto?): List<MissionListItem> {
        val availableMissions = missionsFragmentDto?.availableMissionOfferCards ?: emptyList()
        val inProgressMissions = missionsFragmentDto?.inProgressMissionOfferCards ?: emptyList()
        val upcomingMissions = missionsFragmentDto?.upcomingMissionOfferCards ?: emptyList()
        val noUpcomingMissions = upcomingMissions.isEmpty()

        viewModel.onEvent(SbMissionsHomeContract.Event.StartTimer(upcomingMissions))

        val missionModels = mutableListOf<MissionListItem>()

        // For example, two available cards with none in progress or upcoming give five items: live
        // header, two cards, upcoming header, footer.
        if (availableMissions.isNotEmpty()) {
            missionModels.add(
                MissionListItem.AvailableMissionsHeaderModel(
                    title = H.getString(R.string.missions_home_page___live_missions),
                    paddingTop = R.dimen.generic_padding_xxxxlarge
                )
            )
        }
        missionModels.addAll(availableMissions)

        // In progress header
        if (inProgressMissions.isNotEmpty()) {
            missionModels.add(
                MissionListItem.AvailableMissionsHeaderModel(
                    title = H.getString(R.string.missions_home_page___in_progress),
                    paddingTop = R.dimen.sb_mission_list_header_margin_top
                )
            )
        }
        missionModels.addAll(inProgressMissions)

        // Upcoming header
        missionModels.add(
            MissionListItem.UpcomingMissionsHeaderModel(
                title = H.getString(R.string.missions_home_page___upcoming_missions),
                subtitle =
                if (noUpcomingMissions) H.getString(R.string.missions_home_page___check_the_upcoming_missions)
                else H.getString(R.string.missions_home_page___check_the_upcoming_missions),
                bgRadiusBottom = if (noUpcomingMissions) R.dimen.generic_radius_xlarge else R.dimen.no_radius,
                marginTop = if (noUpcomingMissions) R.dimen.generic_margin_xxl else R.dimen.sb_mission_list_header_margin_top,
                paddingTop = if (noUpcomingMissions) R.dimen.generic_padding_xxxxlarge else R.dimen.generic_padding_xxl,
                paddingBottom = if (noUpcomingMissions) R.dimen.generic_padding_xxxxlarge else R.dimen.generic_margin_xxlarge
            )
        )

        // The upcoming header above gets a rounded bottom and larger margin and padding when this
        // list is empty, and no bottom radius when cards follow it.
        missionModels.addAll(upcomingMissions)

        // FooterModel is an object, so the same single footer item ends every list.
        missionModels.add(MissionListItem.FooterModel)

        return missionModels.toList()
    }

    /**
     * Legacy order is available, in progress, then upcoming, with no header items; the
     * empty-upcoming state reaches the legacy adapter through noUpcomingMissions instead.
     */
    private fun getLegacyMissionModels(missionsFragmentDto: MissionsFragmentDto?): List<MissionModel> {
        val missionModels = mutableListOf<MissionModel>()

        missionModels.addAll(missionsFragmentDto?.getAvailableMissions() ?: emptyList())
        missionModels.addAll(missionsFragmentDto?.getInProgressMissions() ?: emptyList())
        missionModels.addAll(missionsFragmentDto?.getUpcomingMissions() ?: emptyList())

        return missionModels.toList()
    }

    /**
     * A new adapter and layout manager are installed on every load rather than updating the
     * existing ones.
     */
    private fun setupMissionsTabLegacy(
        missionModels: List<MissionModel>,
        noUpcomingMissions: Boolean
    ) {
        val footerDataOperation = FetchFooterDataOperation(serviceController)
        val actionListener =
            object : MissionFragmentRecyclerAdapter.MissionFragmentActionListener {
                override fun onMoreClicked(missionModel: MissionModel?) {
                    // Logged-out users are sent to login unless anonymous navigation is enabled;
                    // otherwise the details screen opens with the mission id, which may be null.
                    val isLoggedIn = sbCasinoUserHelper.isLoggedIn()
                    if (!isLoggedIn && !missionsHelper.isMissionsAnonymousNavigationEnabled) {
                        (activity as? SbActivity)?.handleLoginAction()
                    } else {
                        commonFlow?.goToMissionDetails(
                            missionModel?.id,
                            missionDetailsListener
                        )
                    }
                }
            }

        val adapter = MissionFragmentRecyclerAdapter(
            imageUtils,
            footerDataOperation,
            viewFactory,
            actionListener,
            dateFormatHelper
        )

        missionsFragmentRecycler.layoutManager = LinearLayoutManager(context)
        missionsFragmentRecycler.adapter = adapter

        // The refresh spinner stops only from the adapter's completion callback.
        adapter.refreshMissions(missionModels, noUpcomingMissions) {
            refresh.isRefreshing = false
        }
    }

    private fun setupMissionsTab(
        missionModels: List<MissionListItem>,
        backgroundImageUrl: String
    ) {
        val footerDataOperation = FetchFooterDataOperation(serviceController)

        missionsAdapter = MissionFragmentRecyclerAdapterV2(
            imageUtils,
            footerDataOperation,
            viewFactory,
            dateFormatHelper,
            timeWrapper,
            onMissionClicked = { missionId ->
                val isLoggedIn = sbCasinoUserHelper.isLoggedIn()
                if (!isLoggedIn && !missionsHelper.isMissionsAnonymousNavigationEnabled) {
                    (activity as? SbActivity)?.handleLoginAction()
                } else {
                    // Same login gate as the legacy listener, using the id passed by the adapter.
                    commonFlow?.goToMissionDetails(
                        missionId,
                        missionDetailsListener
                    )
                }
            }
        )

        missionsFragmentRecycler.layoutManager = LinearLayoutManager(context)
        missionsFragmentRecycler.adapter = missionsAdapter

        // The list background comes from the DTO's backgroundImageUrl.
        imageUtils.loadImage(context, backgroundImageUrl, missionsRecyclerBg)

        // The callback runs after ListAdapter applies the new list and turns off the refresh
        // spinner.
        missionsAdapter?.submitList(missionModels) {
            refresh.isRefreshing = false
        }
    }

    /**
     * History items open details only for logged-in users, with no anonymous exception, unlike the
     * missions list.
     */
    private fun setupHistoryTab(historyModels: List<MissionHistoryModel>) {
        historyAdapter = MissionHistoryRecyclerAdapter(
            history,
            itemClicked = { missionHistory ->
                if (sbCasinoUserHelper.isLoggedIn()) {
                    commonFlow?.goToMissionDetails(
                        missionHistory.missionId,
                        missionDetailsListener
                    )
                } else {
                    (activity as? SbActivity)?.handleLoginAction()
                }
            },
            dateFormatHelper = dateFormatHelper
        )

        historyRecycler.layoutManager = LinearLayoutManager(context)
        historyRecycler.adapter = historyAdapter

        // The list is cleared after the new adapter already holds it, then refilled and reported
        // as inserted from position 0.
        history.clear()
        history.addAll(historyModels)
        historyAdapter.notifyItemRangeInserted(0, historyModels.size)
    }

    /**
     * Only timer ticks are handled; they go to the sectioned adapter and are dropped when it is
     * null.
     */
    private fun handleEffect(effect: SbMissionsHomeContract.Effect) {
        when (effect) {
            is SbMissionsHomeContract.Effect.OnTimerTick -> {
                missionsAdapter?.onTimerTick()
            }
        }

    }

    /**
     * Uses a hard cast, so reading this while detached, or under an activity that is not a
     * BaseCommonActivity, throws instead of yielding null.
     */
    private val commonFlow: CommonFlow?
        get() = (activity as BaseCommonActivity).commonFlow

    /**
     * Wraps the caller's listener so that a participation change first notifies the caller and
     * then runs a full load, header included. goBack is only forwarded; with a null listener both
     * calls do nothing beyond that reload.
     */
    fun setInteractionListener(interactionListener: SbMissionDetailsFragment.InteractionListener?) {
        missionDetailsListener = object : SbMissionDetailsFragment.InteractionListener {
            override fun goBack() = interactionListener?.goBack() ?: Unit

            override fun onParticipationChanged() {
                interactionListener?.onParticipationChanged()
                loadData()
            }
        }
    }

    companion object {
        private const val ARG_REVAMPED_UI_ENABLED = "ARG_REVAMPED_UI_ENABLED"

        /**
         * Puts the flag into a new arguments bundle under ARG_REVAMPED_UI_ENABLED.
         */
        fun newInstance(isRevampedUiEnabled: Boolean): MissionsFragment =
            MissionsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_REVAMPED_UI_ENABLED, isRevampedUiEnabled)
                }
            }
    }
}
