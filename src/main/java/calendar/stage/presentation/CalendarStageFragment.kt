/*
 * Shows one calendar stage: an expandable overview panel with status, progress and rewards, above
 * a vertical timeline list. The presenter is built in onCreate from the nav args and the
 * activity-scoped view model. onViewCreated starts the presenter, wires the toolbar, buttons,
 * pull-to-refresh and timeline list, then forwards the view model's stage data and refresh flows
 * to the presenter. The presenter answers through the contract methods; each one returns early
 * when isSafeToUpdateUi is false and reaches views only through the nullable binding, which
 * onDestroyView clears.
 */
package calendar.stage.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import calendar.CalendarActivityViewModel
import calendar.analytics.CalendarOffersAnalyticsBundle
import calendar.common.animators.AnimatorsHelper
import calendar.common.enums.CalendarStageStatus
import calendar.common.helpers.CalendarViewHolderHelper
import calendar.common.models.CalendarReward
import calendar.common.models.CalendarStageOverviewUiModel
import calendar.common.views.RewardView
import calendar.offers.models.OffersArgumentsBundle
import calendar.stage.adapters.TimelineAdapter
import calendar.stage.adapters.TimelineAdapterViewPart
import calendar.stage.models.CalendarTimelineNavigation
import calendar.stage.models.TimelineItem
import common.helpers.H
import common.helpers.RewardsAndCommsHelper
import common.helpers.extensions.hide
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.extensions.safeNavigate
import common.helpers.extensions.show
import common.helpers.fade
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import common.widgets.CenterScrollLayoutManager
import gr.valdelor.sportsbook.animations.RecyclerViewAnimator
import gr.valdelor.sportsbook.databinding.CalendarStageFragmentLayoutBinding
import gr.valdelor.sportsbook.fragments.BaseFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

class CalendarStageFragment : BaseFragment(), CalendarStageContract.View {
    //region DI
    @Inject
    lateinit var presenterFactory: CalendarStagePresenter.CalendarStagePresenterFactory

    /**
     * Passed to every RewardView that handleRewards and its helpers build.
     */
    @Inject
    lateinit var rewardsAndCommsHelper: RewardsAndCommsHelper

    /**
     * Shared by the timeline adapter and by the stage and background image loads.
     */
    @Inject
    lateinit var imageUtils: ImageUtilsIf
    //endregion
    //region Fields
    internal val activityViewModel: CalendarActivityViewModel by activityViewModels()

    /**
     * Supplies stageId and overViewModel to the presenter and the initial toolbar title.
     */
    private val args: CalendarStageFragmentArgs by navArgs()

    /**
     * One animation instance is reused on each setupTimelineView call: the fade starts 350 ms
     * after startAnimation and lasts 500 ms, so it ends at 850 ms.
     */
    private val alphaAnimator: AlphaAnimation = AnimatorsHelper.getAlphaAnimator(
        duration = 500,
        startOffset = 350
    )

    /**
     * The reward holders are replaced on each handleRewards call; with a single reward the second
     * holders keep whatever they held before.
     */
    private var rewardFirst: RewardView.VerticalReward? = null
    private var rewardSecond: RewardView.VerticalReward? = null
    private var rewardFirstRow: RewardView.RowReward? = null
    private var rewardSecondRow: RewardView.RowReward? = null

    /**
     * The backing field is null before onCreateView and after onDestroyView, so every view access
     * goes through the nullable getter.
     */
    private var _binding: CalendarStageFragmentLayoutBinding? = null
    private val binding: CalendarStageFragmentLayoutBinding? get() = _binding

    /**
     * Dropped in onDestroyView, so a recreated view gets a new adapter whose lambdas target the
     * current fragment.
     */
    private var timelineAdapter: TimelineAdapter? = null

    /**
     * Created once per fragment instance in onCreate, so it outlives view recreation;
     * onViewCreated needs it set.
     */
    private lateinit var presenter: CalendarStagePresenter

    //endregion
    //region Lifecycle
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = presenterFactory.create(args.stageId, args.overViewModel, activityViewModel, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = CalendarStageFragmentLayoutBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter starts before the views are wired, so its first callbacks can arrive
        // before setup finishes; they still find the binding because onCreateView ran first.
        presenter.onStart()
        setupToolbar()
        setupButtonListeners()
        setupPullToRefresh()
        setupTimelineRecyclerView()

        // The two flows are collected in separate coroutines so that one suspended collect does
        // not hold up the other.
        repeatWithLifecycle(Lifecycle.State.RESUMED) {
            launch {
                activityViewModel.stagePageData.collect {
                    presenter.handleCalendarStageData(it)
                }
            }
            launch {
                activityViewModel.refreshStage.collect {
                    // The emitted value is ignored; any emission triggers the same reload as
                    // pull-to-refresh.
                    presenter.refreshData()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        timelineAdapter = null
        // Cleared while the binding still exists, because the next step makes binding null.
        binding?.toolbar?.setNavigationOnClickListener(null)
        _binding = null
    }
    //endregion
    //region UI Setup
    private fun setupToolbar() {
        binding?.apply {
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            toolbar.navigationIcon?.setVisible(true, true)
            fragmentTitle.text = args.fragmentTitle
        }
    }

    private fun setupPullToRefresh() {
        binding?.stageRefresh?.apply {
            // The pull distance needed to trigger a refresh is 150 units, converted by H.getPx.
            setDistanceToTriggerSync(H.getPx(150))
            setOnRefreshListener {
                presenter.refreshData()
            }
        }
    }

    private fun setupButtonListeners() {
        binding?.overview?.apply {
            // The collapse button and the starting container both send isApiCallSupported = false,
            // and only startButton sends true. animateExpandableView switches whether the container
            // can be clicked.
            expandCollapseButton.setOnClickListener {
                presenter.updateExpandState(isApiCallSupported = false)
            }
            startButton.setOnClickListener {
                presenter.updateExpandState(isApiCallSupported = true)
            }
            startingViewContainer.setOnClickListener {
                presenter.updateExpandState(isApiCallSupported = false)
            }
        }
    }

    private fun setupTimelineRecyclerView() {
        // Guards against building a second adapter while one still exists; after onDestroyView the
        // field is null, so a fresh one is made.
        if (timelineAdapter == null) {
            timelineAdapter = TimelineAdapter(
                imageUtils = imageUtils,
                scrollToActive = { scrollToActiveTimelineItem(it) },
                loadNewStage = { stageId -> presenter.loadNewStage(stageId) },
                openOffersDrawer = { timelineItem ->
                    presenter.openTimelineItemOffers(timelineItem)
                }
            )
        }

        binding?.timeLineRV?.apply {
            adapter = timelineAdapter
            // A new CenterScrollLayoutManager is set on each call, which
            // scrollToActiveTimelineItem relies on when it casts the layout manager.
            layoutManager = CenterScrollLayoutManager(context = requireContext(), orientation = LinearLayoutManager.VERTICAL, reverseLayout = false)
            itemAnimator = RecyclerViewAnimator(false)
        }
    }

    /**
     * The offset is a third of the list height; for example, a 900 px list puts the item 300 px
     * below the top.
     */
    private fun scrollToActiveTimelineItem(pos: Int) {
        binding?.timeLineRV?.let { timeLineRV ->
            // keeps the active item in the upper third of the list
            (timeLineRV.layoutManager as CenterScrollLayoutManager).scrollToPosition(
                pos,
                timeLineRV.height / 3
            )
        }
    }

    //endregion
    //region Contract
    override fun setFragmentTitle(title: String) {
        // isSafeToUpdateUi comes from BaseFragment; every contract method checks it before
        // touching views.
        if (!isSafeToUpdateUi) return
        binding?.fragmentTitle?.text = title
    }

    override fun showLoading() {
        if (!isSafeToUpdateUi) return
        binding?.progressBar?.let {
            it.fade(true, null, null)
        }
    }


    override fun hideLoading() {
        if (!isSafeToUpdateUi) return
        binding?.progressBar?.let {
            it.fade(false, null, null)
        }
    }

    override fun hideRefreshLoader() {
        if (!isSafeToUpdateUi) return
        binding?.stageRefresh?.isRefreshing = false
    }

    /**
     * Moves the overview panel to a given point of its transition and turns scrolling of the outer
     * scroll view on or off to match.
     */
    override fun setUpExpandableViewProgress(progress: Float, scrollable: Boolean) {
        if (!isSafeToUpdateUi) return
        binding?.overview?.root?.setProgress(progress)
        binding?.scrollView?.setScrollingEnabled(scrollable)
    }

    /**
     * Jumps the overview to the state id transitionRes and sets whether the starting container
     * reacts to taps, which in turn decides whether it can call updateExpandState.
     */
    override fun animateExpandableView(
        transitionRes: Int,
        scrollable: Boolean,
        containerClickable: Boolean
    ) {
        if (!isSafeToUpdateUi) return
        binding?.overview?.apply {
            root.transitionToState(transitionRes)
            startingViewContainer.apply {
                isClickable = containerClickable
                isFocusable = containerClickable
            }
        }
        binding?.scrollView?.setScrollingEnabled(scrollable)
    }

    override fun setUpExpandableViewData(uiModel: CalendarStageOverviewUiModel) {
        if (!isSafeToUpdateUi) return
        binding?.overview?.apply {
            expandCollapseButtonImage.setBackgroundResource(uiModel.expansionModel.buttonRes)
            handleStatusLabel(status = uiModel.stageStatus, statusText = uiModel.statusText)
            progressCaptionTextView.text = uiModel.progressCaption
            progressTitleTextView.text = uiModel.progressTitle
            activeOffersLabel.text = uiModel.activeOffersText
            activeOffersLabel.visibility = uiModel.activeOffersLabelVisibility
            rewardsTitleTextView.text = uiModel.rewardsTitle
            rewardsDisclaimerTextView.text = uiModel.rewardsDisclaimer
            durationText.text = uiModel.duration
            stageTitle.text = uiModel.stageNumberedLabel

            // The container background is chosen by stage status, so it changes whenever the
            // status does.
            stageImageContainer.background = H.getDrawable(uiModel.stageStatus.rewardKeyContainer)
            imageUtils.loadImage(context, uiModel.stageKeyImage, stageImage)

            stageNameTextView.text = uiModel.title
            stageStoryTextView.text = uiModel.storyDescription
            progressText.text = uiModel.progress.spannedProgressString
            startButton.apply {
                visibility = uiModel.viewOffersButtonVisibility
                text = uiModel.stageOverviewButtonText
            }
            // Rewards are bound last, after the text fields, and may hide or show their
            // containers.
            handleRewards(uiModel.rewards)
        }
    }

    private fun handleStatusLabel(status: CalendarStageStatus, statusText: String) {
        binding?.overview?.statusTextView?.apply {
            background = H.getDrawable(status.background)
            text = statusText
            setTextColor(H.getColor(status.textColor))
            // A statusIcon of 0 or less means no icon, so the left drawable is set to null.
            setCompoundDrawablesWithIntrinsicBounds(
                if (status.statusIcon > 0) H.getDrawable(status.statusIcon) else null,
                null,
                null,
                null
            )
        }
    }

    private fun handleRewards(rewards: List<CalendarReward>) {
        val binding = binding ?: return
        // When the helper does not hide the views, rewards[0] is read directly, so the list must
        // then hold at least one item.
        if (CalendarViewHolderHelper.shouldHideRewardView(rewards)) {
            binding.overview.rewardsContainer.hide()
            binding.overview.horizontalRewardsContainer.hide()
        } else {
            binding.overview.rewardsContainer.show()
            binding.overview.horizontalRewardsContainer.show()
            rewardFirst = RewardView.VerticalReward(binding.overview.rewardFirst.root, rewardsAndCommsHelper).also {
                it.bind(rewards[0])
            }
            rewardFirstRow = RewardView.RowReward(binding.overview.rewardFirstRow.root, rewardsAndCommsHelper).also {
                it.bind(rewards[0])
            }
            // With two rewards, both vertical and row views show the first and second items; with
            // one, both second views are hidden.
            if (rewards.size > 1) {
                handleSecondVerticalRewardView(rewards[1])
                handleSecondRowReward(rewards)
            } else {
                binding.overview.rewardSecond.root.hide()
                binding.overview.rewardSecondRow.root.hide()
            }
        }
    }

    /**
     * Takes the whole list and binds index 1, so callers must pass at least two rewards.
     */
    private fun handleSecondRowReward(rewards: List<CalendarReward>){
        val binding = binding ?: return
        rewardSecondRow = RewardView.RowReward(binding.overview.rewardSecondRow.root, rewardsAndCommsHelper).also {
            it.bind(rewards[1])
        }
        binding.overview.rewardSecondRow.root.show()
    }

    private fun handleSecondVerticalRewardView(reward: CalendarReward){
        val binding = binding ?: return
        rewardSecond = RewardView.VerticalReward(binding.overview.rewardSecond.root, rewardsAndCommsHelper).also {
            it.bind(reward)
        }
        binding.overview.rewardSecond.root.show()
    }

    override fun setupTimelineView(
        backGroundImg: String,
        timelineItems: List<TimelineItem>,
        buttonPrevious: CalendarTimelineNavigation?,
        buttonNext: CalendarTimelineNavigation?
    ) {
        if (!isSafeToUpdateUi) return
        // The background load is started even when binding is null, in which case the target view
        // passed is null.
        imageUtils.loadImage(context, backGroundImg, binding?.timelineBackgroundImg)
        // Entries are flattened in display order: previous button, items, next button; for
        // example, both buttons plus 3 items give 5 entries, and no buttons give 3.
        val list: ArrayList<TimelineAdapterViewPart<*>> = ArrayList()

        buttonPrevious?.let {
            list.add(TimelineAdapterViewPart.TimelineButtonPrevious(it))
        }
        timelineItems.forEach {
            list.add(TimelineAdapterViewPart.TimelineItemAdapterPart(it))
        }
        buttonNext?.let {
            list.add(TimelineAdapterViewPart.TimelineButtonNext(it))
        }

        timelineAdapter?.setupItems(list)
        // Fades the list in after each new set of items.
        binding?.timeLineRV?.startAnimation(alphaAnimator)
    }

    override fun openOffersDrawer(
        offersArgumentBundle: OffersArgumentsBundle,
        analyticsBundle: CalendarOffersAnalyticsBundle
    ) {
        if (!isSafeToUpdateUi) return
        // Opens the offers drawer with both bundles as navigation arguments, going through the
        // safeNavigate extension.
        findNavController().safeNavigate(
            CalendarStageFragmentDirections.actionCalendarStageFragmentToCalendarOffersDrawer(
                offersArgumentBundle,
                analyticsBundle
            )
        )
    }

    //endregion

}
