/*
 * Shows a participant's detailed info screen. The participant id, markets URL and sport id come
 * from the fragment arguments, the view model is asked to load them, and three of its flows are
 * then rendered. Markets go to a recycler through a DetailedInfoLeagueAdapter wrapping a
 * LeagueAdapter, statistics fill a collapsing app-bar header, and a page-error flag swaps the
 * content for an error container. An app-bar offset listener scales, lifts and reshapes the header
 * cards as the user scrolls. Dependencies are injected in onAttach, and the binding exists only
 * from onCreateView to onDestroyView, so every view access goes through a null check.
 */
package gr.valdelor.sportsbook.detailedinfo.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.doOnNextLayout
import androidx.core.view.isVisible
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import arch.states.UiState

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.extensions.getRoundedCornersShapeAppearanceModel
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import common.interfaces.DiActivityComponent
import common.operation.footer.FetchFooterDataOperation
import common.views.footer.FooterViewInterface

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.LeagueAdapter
import gr.valdelor.sportsbook.databinding.FragmentTeamPlayerDetailedInfoBinding
import gr.valdelor.sportsbook.detailedinfo.adapter.DetailedInfoLeagueAdapter
import gr.valdelor.sportsbook.detailedinfo.model.DetailedInfoMarkets
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoImage
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatistics
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatisticsHeader
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatisticsInformation
import gr.valdelor.sportsbook.detailedinfo.viewmodel.DetailedInfoViewModel
import gr.valdelor.sportsbook.fragments.BaseFragment
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.listeners.AdapterColumnHeaderListener
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow
import gr.valdelor.sportsbook.statistics.DetailedInfoStatistics as DetailedStatisticsGroupHolder

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Subclasses supply the view model, the primary image and the extra top-header info, and
 * screenTitle is set as the title once the view exists. The fragment also receives column-header
 * market switches, and it is handed to the league adapter as two of its listeners.
 */
abstract class DetailedInfoFragment(
    private val screenTitle: String
) : BaseFragment(),
    AdapterColumnHeaderListener,
    FooterViewInterface.FooterViewCommonProductClickListener {

    companion object {
        /**
         * Argument keys read by the participantId, marketsUrl and sportId getters below; a missing
         * key yields an empty string rather than null.
         */
        const val PARTICIPANT_ID = "participant_id"
        const val MARKETS_URL = "markets_url"
        const val SPORT_ID = "sport_id"
        /**
         * Property names that ObjectAnimator resolves by reflection, so they must match setters on
         * the animated views, for example setCardElevation on the top header card.
         */
        private const val CARD_ELEVATION = "cardElevation"
        private const val SCALE_X = "scaleX"
        private const val SCALE_Y = "scaleY"
        /**
         * Caps for the scroll-driven scaling: the top card grows to at most 1.06 and the layout
         * behind it shrinks to no less than 0.94, on both axes.
         */
        private const val MAX_SCALE_UP_X = 1.06f
        private const val MIN_SCALE_DOWN_X = 0.94f
        /**
         * Starting corner interpolation of topRoundedCornersDrawable; the scroll coefficient is
         * subtracted from it.
         */
        private const val ROUNDED_CORNERS_INITIAL_INTERPOLATION = 0.9f
        /**
         * Once the scroll coefficient passes this share, bottomRoundedCornersDrawable snaps to
         * full interpolation 1.
         */
        private const val ANIMATION_MAX_SCROLL_PERCENTAGE = 0.95f
    }

    @Inject
    lateinit var detailedInfoViewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsEngine: AnalyticsEngine

    @Inject
    lateinit var fetchFooterDataOperation: FetchFooterDataOperation

    @Inject
    lateinit var assetsImageUtils: AssetsImageUtils

    @Inject
    lateinit var localConfiguration: LocalConfiguration

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var sportsbookFlow: SportsbookFlow

    @Inject
    lateinit var pushNotificationHelper: PushNotificationHelper

    /**
     * Non-null only between onCreateView and onDestroyView; asynchronous callbacks that run after
     * the view is gone find null and do nothing.
     */
    protected var binding: FragmentTeamPlayerDetailedInfoBinding? = null

    /**
     * Scroll distance in pixels the app bar may move before the top header card starts being
     * translated back against it.
     */
    private val topHeaderInitialThreshold: Float =
        H.getDimension(R.dimen.detailed_info_padding)

    abstract val detailedInfoViewModel: DetailedInfoViewModel

    /**
     * Read once when the fragment is constructed; cardElevation is the full elevation, reached as
     * the scroll coefficient approaches 1.
     */
    val cardElevation: Float = H.getDimension(R.dimen.detailed_info_header_elevation)
    val cornerRadius: Float = H.getDimension(R.dimen.generic_radius_xxlarge)

    /**
     * Read from the arguments on every access rather than cached.
     */
    protected val participantId: String
        get() = arguments?.getString(PARTICIPANT_ID).orEmpty()

    protected val marketsUrl: String
        get() = arguments?.getString(MARKETS_URL).orEmpty()

    protected val sportId: String
        get() = arguments?.getString(SPORT_ID).orEmpty()

    /**
     * Rounds the top-left and top-right corners with cornerRadius; it becomes the card background
     * once the scale reaches its cap.
     */
    private val bottomRoundedCornersAppearanceModel: ShapeAppearanceModel =
        ShapeAppearanceModel().toBuilder().getRoundedCornersShapeAppearanceModel(
            topLeft = cornerRadius,
            topRight = cornerRadius
        )
    /**
     * Rounds the bottom-left and bottom-right corners; it is the card background while the scale
     * is still below its cap.
     */
    private val topRoundedCornersAppearanceModel: ShapeAppearanceModel =
        ShapeAppearanceModel().toBuilder().getRoundedCornersShapeAppearanceModel(
            bottomLeft = cornerRadius,
            bottomRight = cornerRadius
        )

    /**
     * Built once and reused on every scroll callback; only its interpolation changes, which
     * MaterialShapeDrawable uses to scale the corner size between none and full.
     */
    private val bottomRoundedCornersDrawable: MaterialShapeDrawable =
        MaterialShapeDrawable(
            bottomRoundedCornersAppearanceModel
        ).apply {
            this.fillColor = ColorStateList.valueOf(Color.WHITE)
        }

    private val topRoundedCornersDrawable: MaterialShapeDrawable =
        MaterialShapeDrawable(
            topRoundedCornersAppearanceModel
        ).apply {
            this.fillColor = ColorStateList.valueOf(Color.WHITE)
        }

    /**
     * Created on first access, which needs the context and the injected fields, so the first
     * access must come after onAttach.
     */
    protected val adapter: DetailedInfoLeagueAdapter by lazy {
        DetailedInfoLeagueAdapter(createLeagueAdapter())
    }

    @Inject
    lateinit var viewFactory: ViewFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with the fragment's own layoutInflater and not attached to the container; the
        // root is returned for the fragment to attach.
        binding = FragmentTeamPlayerDetailedInfoBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(screenTitle)
        assetsImageUtils.setScope(viewLifecycleOwner.lifecycleScope)
        // Loading starts here, before the collectors are launched; collection itself only begins
        // once the view lifecycle reaches STARTED.
        detailedInfoViewModel.getDetailedInfo(marketsUrl, participantId, sportId)
        setupSwipeToRefresh()
        // Must run after onCreateView so the binding is set; with a null binding the offset
        // listener is never attached.
        setScrollFunctionalityToHeaderHolder()
        collectData()
        // The layout manager is set before setupAdapter attaches the adapter.
        binding?.rvMarkets?.layoutManager = LinearLayoutManager(activity)
        setupAdapter()
    }

    override fun onAttach(context: Context) {
        // Injection runs right after super.onAttach, before any view callback; if the host
        // activity is not a DiActivityComponent nothing is injected and the lateinit fields stay
        // unset.
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    /**
     * Column-header callback, forwarded unchanged to the wrapping adapter.
     */
    override fun switchMarket(bindingAdapterPosition: Int, marketType: String?) {
        adapter.switchMarket(bindingAdapterPosition, marketType)
    }

    override fun onDestroyView() {
        // The adapter's observer is removed before the view is torn down, and binding is cleared
        // last so the superclass teardown still sees it.
        adapter.unregisterAdapterDataObserver()
        super.onDestroyView()
        binding = null
    }

    /**
     * Open so subclasses can attach a different adapter to the markets list.
     */
    open fun setupAdapter() {
        binding?.rvMarkets?.adapter = adapter
    }

    private fun setupSwipeToRefresh() {
        binding?.let {
            // A pull repeats the same load; the spinner is cleared again by the markets success or
            // error handling, or by the page-error handler.
            it.srlRefresh.setOnRefreshListener {
                detailedInfoViewModel.getDetailedInfo(marketsUrl, participantId, sportId)
            }
        }
    }

    private fun collectData() {
        // The block suspends while the view lifecycle is below STARTED and is cancelled with it.
        // Each collect suspends until its flow ends, so the three run as sibling coroutines; in
        // one sequential block a later collector would wait for the earlier flow to finish.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            launch { collectMarkets() }
            launch { collectStatistics() }
            launch { collectPageError() }
        }
    }

    private suspend fun collectMarkets() {
        detailedInfoViewModel.markets.collect {
            // Loading only switches the adapter state; the refresh spinner is left as it is until
            // a success or an error arrives.
            when (it) {
                is UiState.Loading -> {
                    adapter.setState(DetailedInfoLeagueAdapter.Companion.State.Loading)
                }
                is UiState.Error -> {
                    marketsError()
                }
                is UiState.Success -> {
                    // A success without data is shown as empty markets rather than as an error.
                    val markets = it.data ?: DetailedInfoMarkets()
                    adapter.setState(
                        DetailedInfoLeagueAdapter.Companion.State.Success(
                            markets = markets,
                            sportId = sportId,
                            dateFormatHelper = dateFormatHelper
                        )
                    )
                    binding?.srlRefresh?.isRefreshing = false
                }
            }
        }
    }

    private suspend fun collectStatistics() {
        detailedInfoViewModel.statistics.collect {
            when (it) {
                is UiState.Loading -> {
                    showLoadingCollapsingToolbar()
                }
                is UiState.Error -> {
                    statisticsError()
                }
                is UiState.Success -> {
                    // The real header is restored before the null check, so even a success with
                    // null data removes the loading placeholder.
                    resetCollapsingToolbar()
                    val statistics = it.data
                    if (statistics != null) {
                        setDetailedStatistics(statistics)
                    } else {
                        statisticsError()
                    }
                }
            }
        }
    }

    private suspend fun collectPageError() {
        // collectLatest drops an unfinished handler when a new flag arrives. True hides the
        // scrolling content and shows the error container, false does the reverse, and either way
        // the refresh spinner stops.
        detailedInfoViewModel.pageError.collectLatest {
            binding?.let { bindingOnView ->
                if (it) {
                    bindingOnView.nclContent.hide()
                    bindingOnView.llErrorContainer.show()
                } else {
                    bindingOnView.nclContent.show()
                    bindingOnView.llErrorContainer.hide()
                }
                bindingOnView.srlRefresh.isRefreshing = false
            }
        }
    }

    /**
     * A markets failure is shown inside the list through the adapter's Error state, while the rest
     * of the page stays visible.
     */
    private fun marketsError() {
        adapter.setState(DetailedInfoLeagueAdapter.Companion.State.Error)
        binding?.srlRefresh?.isRefreshing = false
    }

    private fun statisticsError() {
        // The empty setContent replaces whatever the view was composing before it is hidden.
        binding?.let {
            it.composeViewStats.setContent { }
            it.composeViewStats.hide()
        }
    }

    private fun showLoadingCollapsingToolbar() {
        binding?.let {
            with(it) {
                // The real header and statistics are hidden while the shimmer fills
                // composeViewStats; a minimumHeight of 0 and zero top padding let the app bar
                // collapse completely around the placeholder.
                rlDetailsHeader.hide()
                detailsHeader.statisticsHolderComposeView.hide()
                ctlDetailedHeader.minimumHeight = 0
                ablHeaderHolder.setPadding(
                    ablHeaderHolder.paddingLeft,
                    0,
                    ablHeaderHolder.paddingRight,
                    ablHeaderHolder.paddingBottom
                )
                composeViewStats.show()
                composeViewStats.setContent {
                    LoadingDetailedInfoShimmer.DrawCollapsingToolbarShimmerLoading()
                }
            }
        }
    }

    private fun resetCollapsingToolbar() {
        binding?.let {
            with(it) {
                composeViewStats.hide()
                rlDetailsHeader.show()
                val rootView = mainHeader.root
                // measuredHeight is only reliable after a completed layout pass. If the header was
                // never laid out or has a pending layout, the minimum height is set on the next
                // layout instead, so the collapsed toolbar keeps the main header's full height.
                if (rootView.isLaidOut && !rootView.isLayoutRequested) {
                    ctlDetailedHeader.minimumHeight = mainHeader.root.measuredHeight
                } else {
                    rootView.doOnNextLayout { view ->
                        ctlDetailedHeader.minimumHeight = view.measuredHeight
                    }
                }
                // Restores the top padding that showLoadingCollapsingToolbar removed, using the
                // same dimension as topHeaderInitialThreshold.
                val paddingStart = H.getDimension(R.dimen.detailed_info_padding).toInt()
                ablHeaderHolder.setPadding(
                    ablHeaderHolder.paddingLeft,
                    paddingStart,
                    ablHeaderHolder.paddingRight,
                    ablHeaderHolder.paddingBottom
                )
                // The grey shimmer is set while composeViewStats is hidden, so it is not visible
                // until the view is shown again.
                composeViewStats.setContent {
                    LoadingDetailedInfoShimmer.DrawCollapsingToolbarShimmerLoadingGrey()
                }
            }
        }
    }

    private fun setScrollFunctionalityToHeaderHolder() {
        binding?.let { binding ->
            val statsHolderMainLayoutView = binding.mainHeader.clTopHeaderHolder
            val statsHolderMainCardView = binding.mainHeader.flTopHeaderHolder
            // Runs on every app-bar offset change; verticalOffset is 0 when the bar is fully
            // expanded and grows more negative as it collapses.
            binding.ablHeaderHolder.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->

                // setup swipe to refresh when scroll is back to top
                binding.srlRefresh.isEnabled = verticalOffset == 0

                val scrollFloat = verticalOffset.toFloat()

                // move the whole header once the scroll passes the initial threshold
                if (scrollFloat < -topHeaderInitialThreshold) {
                    // With a threshold of 24 px and an offset of -100, translationY becomes -(24 -
                    // 100) = 76, so the card moves back down by everything scrolled past the
                    // threshold and stays 24 px above its start.
                    statsHolderMainCardView.translationY =
                        -(topHeaderInitialThreshold + scrollFloat)
                } else {
                    statsHolderMainCardView.translationY = 0f
                }

                val scrolldestDirection = appBarLayout.measuredHeight

                // Ratio of the full height to the visible height, at least 1 while collapsing. A
                // height of 600 and an offset of -100 give 600 / 500 = 1.2. At offset 0 it is
                // exactly 1, which takes the reset branch.
                val scaleDestination = (scrolldestDirection).toFloat() /
                        ((appBarLayout.measuredHeight) + scrollFloat)

                // Share of the card-free scroll range travelled. An app-bar height of 600, a card
                // height of 200 and an offset of -100 give 100 / 400 = 0.25. It drives the
                // elevation and the corner interpolation.
                val scrollDirectionCoefficient =
                    (-scrollFloat) / (appBarLayout.height - statsHolderMainCardView.height)

                // handle scaling
                val animatedObjects by lazy {
                    when {
                        scaleDestination > 1f -> {

                            // With scaleDestination 1.2, the top card scales to min(1.2, 1.06) =
                            // 1.06 and the layout behind it to max(2 - 1.2, 0.94) = 0.94.
                            val topCardScaleX = ObjectAnimator.ofFloat(
                                statsHolderMainCardView,
                                SCALE_X,
                                scaleDestination.coerceAtMost(MAX_SCALE_UP_X)
                            )
                            val topCardScaleY = ObjectAnimator.ofFloat(
                                statsHolderMainCardView,
                                SCALE_Y,
                                scaleDestination.coerceAtMost(MAX_SCALE_UP_X)
                            )
                            val bottomCardScaleX = ObjectAnimator.ofFloat(
                                statsHolderMainLayoutView,
                                SCALE_X,
                                (2f - scaleDestination)
                                    .coerceAtLeast(MIN_SCALE_DOWN_X)
                            )
                            val bottomCardScaleY = ObjectAnimator.ofFloat(
                                statsHolderMainLayoutView,
                                SCALE_Y,
                                (2f - scaleDestination)
                                    .coerceAtLeast(MIN_SCALE_DOWN_X)
                            )
                            // Elevation follows the coefficient, for example 0.25 of cardElevation
                            // at the example offset.
                            val elevationAnimation = ObjectAnimator.ofFloat(
                                statsHolderMainCardView,
                                CARD_ELEVATION, cardElevation * scrollDirectionCoefficient
                            )

                            // Below the scale cap, topRoundedCornersDrawable (rounded bottom
                            // corners) is used with interpolation 0.9 minus the coefficient; an
                            // offset of -20 over a range of 400 gives 0.85. At or above the cap,
                            // bottomRoundedCornersDrawable takes over with the coefficient itself,
                            // forced to 1 once it passes 0.95.
                            val roundedCornersInterpolationValue =
                                if (scaleDestination < MAX_SCALE_UP_X) {
                                    topRoundedCornersDrawable.interpolation =
                                        ROUNDED_CORNERS_INITIAL_INTERPOLATION - scrollDirectionCoefficient
                                    topRoundedCornersDrawable
                                } else {
                                    val adjustedInterpolation =
                                        if (scrollDirectionCoefficient > ANIMATION_MAX_SCROLL_PERCENTAGE) {
                                            1f
                                        } else {
                                            scrollDirectionCoefficient
                                        }
                                    bottomRoundedCornersDrawable.interpolation =
                                        adjustedInterpolation
                                    bottomRoundedCornersDrawable
                                }

                            // The chosen shared drawable becomes the card background, carrying the
                            // interpolation set just above.
                            statsHolderMainCardView.background = roundedCornersInterpolationValue

                            listOf(
                                topCardScaleX,
                                topCardScaleY,
                                bottomCardScaleX,
                                bottomCardScaleY,
                                elevationAnimation
                            )
                        }
                        else -> {
                            // means that the header animation is back to its initial state
                            val topCardScaleX =
                                ObjectAnimator.ofFloat(
                                    statsHolderMainCardView,
                                    SCALE_X,
                                    1f
                                )
                            val topCardScaleY =
                                ObjectAnimator.ofFloat(
                                    statsHolderMainCardView,
                                    SCALE_Y,
                                    1f
                                )
                            val bottomCardScaleX =
                                ObjectAnimator.ofFloat(
                                    statsHolderMainLayoutView,
                                    SCALE_X,
                                    1f
                                )
                            val bottomCardScaleY =
                                ObjectAnimator.ofFloat(
                                    statsHolderMainLayoutView,
                                    SCALE_Y,
                                    1f
                                )
                            val elevationAnimation = ObjectAnimator.ofFloat(
                                statsHolderMainCardView,
                                CARD_ELEVATION,
                                0f,
                            )
                            // Back at rest, the card gets its drawable resource back in place of
                            // the shared shape drawable, and the statistics holder is reset to its
                            // own background.
                            statsHolderMainCardView.setBackgroundResource(
                                R.drawable.bg_detailed_info_team_main_header
                            )

                            binding.detailsHeader.llDetailedStatsHolder.setBackgroundResource(
                                R.drawable.bg_detailed_info_statistics_header
                            )

                            listOf(
                                topCardScaleX,
                                topCardScaleY,
                                bottomCardScaleX,
                                bottomCardScaleY,
                                elevationAnimation
                            )
                        }
                    }
                }

                // A zero duration makes each animator jump straight to its end value during the
                // callback, so the views follow the scroll without lag; at this duration the
                // interpolator has no visible effect.
                AnimatorSet().apply {
                    playTogether(
                        animatedObjects
                    )
                    interpolator = FastOutSlowInInterpolator()
                    duration = 0
                    start()
                }
            })
        }
    }

    private fun setDetailedStatistics(detailedInfoStatistics: DetailedInfoStatistics) {
        binding?.let {
            // The top header is filled first so the visibility check below sees its final state.
            setTopHeaderData(detailedInfoStatistics.header)
            // Null groups leave the statistics compose view in whatever state it had; the loading
            // path hides it.
            detailedInfoStatistics.statisticsGroups?.let { stats ->

                with(it.detailsHeader.statisticsHolderComposeView) {
                    // The composition is disposed when the view tree's lifecycle owner is
                    // destroyed.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent {
                        DetailedStatisticsGroupHolder(stats)
                    }
                    show()
                }
            }
            // The whole app bar is removed from layout when neither the team/player holder nor the
            // statistics view is visible, for example with a null header and null groups.
            it.ablHeaderHolder.visibility =
                if (it.mainHeader.llTeamPlayerHolder.isVisible || it.detailsHeader.statisticsHolderComposeView.isVisible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    private fun setTopHeaderData(headerData: DetailedInfoStatisticsHeader?) {
        binding?.let {
            // Nothing is updated while the fragment has no context.
            context?.let { _ ->
                with(it.mainHeader.llTeamPlayerHolder) {
                    if (headerData == null) {
                        hide()
                    } else {
                        show()
                        setPrimaryImage(headerData.primaryImage)
                        it.mainHeader.tvTitle.text = headerData.title
                        it.mainHeader.tvTitle.requestLayout()
                        setExtraInformation(headerData.subtitle)
                        // The secondary image is only loaded when there is additional info text;
                        // otherwise the flag view keeps its last state.
                        if (headerData.additionalInfo.isNullOrEmpty()) {
                            it.mainHeader.llAdditionalInfo.hide()
                        } else {
                            it.mainHeader.llAdditionalInfo.show()
                            it.mainHeader.tvAdditionalInfo.text = headerData.additionalInfo
                            setSecondaryImage(headerData.secondaryImage)
                        }
                        // Subclass hook, called after the shared title, subtitle and additional
                        // info are set.
                        setTopHeaderInfo()
                        headerData.information.let { detailedInfoHeaderInfoList ->
                            if (detailedInfoHeaderInfoList.isEmpty()) return@let

                            // zip pairs the three fixed slots with the list in order and stops at
                            // the shorter one. Five items fill all three slots and drop the rest.
                            // Two items leave the third slot untouched, keeping its previous
                            // content and visibility. An empty list returns early and leaves all
                            // three slots as they were.
                            with(it.mainHeader) {
                                val information = listOf(llFirstInfo, llSecInfo, llThirdInfo)
                                    .zip(detailedInfoHeaderInfoList)
                                information.forEach { (layout, dataHolder) ->
                                    setDataToInformationHeader(layout, dataHolder)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setDataToInformationHeader(
        parent: ViewGroup,
        information: DetailedInfoStatisticsInformation,
    ) {
        // Each slot layout must contain tv_info_label and tv_info_value; findViewById searches
        // only within that slot.
        val txtInfoLabel: TextView = parent.findViewById(R.id.tv_info_label)
        val txtInfoValue: TextView = parent.findViewById(R.id.tv_info_value)
        // A slot is hidden when either text is empty, so a label never shows without its value.
        if (information.label.isEmpty() || information.value.isEmpty()) {
            parent.hide()
            return
        }
        parent.show()
        txtInfoLabel.text = information.label
        txtInfoValue.text = information.value
    }

    /**
     * Implemented by subclasses; its Unit? result is ignored here.
     */
    abstract fun setTopHeaderInfo(): Unit?

    abstract fun setPrimaryImage(image: DetailedInfoImage?)

    private fun setSecondaryImage(secondaryImage: DetailedInfoImage?) {
        binding?.let {
            // A null image, or a null or empty URL, hides the flag; otherwise the image is loaded
            // through imageUtils with the image's placeholder.
            if (secondaryImage?.url.isNullOrEmpty()) {
                it.mainHeader.ivTeamFlag.hide()
            } else {
                it.mainHeader.ivTeamFlag.show()
                val input = ImageUtilsInput.Builder(
                    secondaryImage?.url
                )
                    .setPlaceholderResourceId(secondaryImage?.placeHolder)
                    .build()
                imageUtils.loadImage(context, it.mainHeader.ivTeamFlag, input)
            }
        }
    }

    /**
     * A null or empty subtitle hides the view instead of showing blank text.
     */
    private fun setExtraInformation(subtitle: String?) {
        binding?.let {
            if (subtitle.isNullOrEmpty()) {
                it.mainHeader.tvSubtitle.hide()
            } else {
                it.mainHeader.tvSubtitle.show()
                it.mainHeader.tvSubtitle.text = subtitle
            }
        }
    }

    private fun createLeagueAdapter(): LeagueAdapter {
        // Positional arguments are passed as they stand, and this fragment is given as two of the
        // listeners.
        val leagueAdapter = LeagueAdapter(
            context,
            7,
            viewFactory,
            true,
            imageUtils,
            analyticsEngine,
            fetchFooterDataOperation,
            this,
            pushNotificationHelper,
            dateFormatHelper,
            assetsImageUtils,
            localConfiguration,
            null,
            this
        )

        // Market links from the adapter go to the web view through sportsbookFlow, with the other
        // two arguments fixed.
        leagueAdapter.setOnBaseMarketAdapterListener { url ->
            sportsbookFlow.navigateToWebView(
                url,
                "",
                true
            )
        }
        // Event clicks drop the fourth callback argument and forward the rest, plus
        // sportsbookFlow, to showEventFragment.
        leagueAdapter.setOnEventClickedListener { eventBaseEntity, leagueId, eventSportId, _, isLive ->
            showEventFragment(
                eventBaseEntity,
                leagueId,
                eventSportId,
                isLive,
                sportsbookFlow
            )
        }
        return leagueAdapter
    }
}
