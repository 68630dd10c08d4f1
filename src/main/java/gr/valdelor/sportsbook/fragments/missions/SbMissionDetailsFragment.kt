/*
 * Shows the details screen for a single mission: banner, rewards, terms, how-to-play rules and
 * participating events, progress and bets, and an opt-in footer. onViewCreated builds a view model
 * keyed on the mission id from the arguments, wires the adapters and listeners, starts the state
 * collectors and requests the mission. The internal methods such as showContent, updateProgress,
 * updateBets and updateFooterUiState push state into the views. Every view method reaches the
 * layout through the nullable binding, so it does nothing once the view is destroyed. Link clicks
 * from the terms, HTML notes, events and the play button all pass through navigateTo.
 */
package gr.valdelor.sportsbook.fragments.missions

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import casino.fragments.BaseFragment
import common.CustomRecyclingOptionsV2
import common.activities.UnifiedOffersActivity
import common.helpers.AnimationFactory
import common.helpers.FlagManager
import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.extensions.setSafeOnClickListener
import common.helpers.extensions.show
import common.helpers.fade
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import common.models.LoginRedirectionAction
import common.models.offer_card.HeroOfferCardModel
import common.widgets.DividerItemDecorator
import common.widgets.TextViewLinkHandler
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.activities.BaseActivity
import gr.valdelor.sportsbook.adapters.missions.ConditionalRewardsAdapter
import gr.valdelor.sportsbook.adapters.missions.SbMissionParticipatingEventsAdapter
import gr.valdelor.sportsbook.adapters.missions.SbMissionRulesAdapter
import gr.valdelor.sportsbook.animations.RecyclerViewAnimator
import gr.valdelor.sportsbook.databinding.FragmentSbMissionDetailsBinding
import gr.valdelor.sportsbook.decorators.SbMissionEventsDecoration
import gr.valdelor.sportsbook.helpers.toasts.ToastHelper
import gr.valdelor.sportsbook.models.missions.ui.BetsUiModel
import gr.valdelor.sportsbook.models.missions.ui.ChainedMission
import gr.valdelor.sportsbook.models.missions.ui.ConditionalReward
import gr.valdelor.sportsbook.models.missions.ui.ErrorType
import gr.valdelor.sportsbook.models.missions.ui.FeedbackMessages
import gr.valdelor.sportsbook.models.missions.ui.FooterUiState
import gr.valdelor.sportsbook.models.missions.ui.InfoMessageType
import gr.valdelor.sportsbook.models.missions.ui.LoginNavData
import gr.valdelor.sportsbook.models.missions.ui.MissionType
import gr.valdelor.sportsbook.models.missions.ui.ParticipatingEvent
import gr.valdelor.sportsbook.models.missions.ui.SbMissionHowToPlay
import gr.valdelor.sportsbook.models.missions.ui.SbMissionProgressUiModel
import gr.valdelor.sportsbook.models.missions.ui.SbMissionReward
import gr.valdelor.sportsbook.models.missions.ui.SbMissionTerms
import gr.valdelor.sportsbook.models.missions.ui.SbMissionUiModel
import gr.valdelor.sportsbook.models.missions.ui.SbMissionUserStatus
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow
import gr.valdelor.sportsbook.ui.extensions.missions.adjustHeaderOpacity
import gr.valdelor.sportsbook.ui.extensions.missions.bindSettlementProgress
import gr.valdelor.sportsbook.ui.extensions.missions.formatSubstring
import gr.valdelor.sportsbook.ui.extensions.missions.getCurrentTab
import gr.valdelor.sportsbook.ui.extensions.missions.handleFeedbackMessage
import gr.valdelor.sportsbook.ui.extensions.missions.setBackgroundRounded
import gr.valdelor.sportsbook.viewModels.missions.SbMissionViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import loyalty.customviews.common.optinButton.OptInButtonInfo
import loyalty.customviews.common.optinButton.OptInButtonStatus
import loyalty.customviews.common.optinButton.OptInButtonView

/**
 * Built with newInstance, which stores the mission id and the login-redirection flag as arguments.
 * Its dependencies must be injected by the hosting activity in onAttach.
 */
class SbMissionDetailsFragment : BaseFragment() {

    /**
     * Assigned in onCreateView and cleared in onDestroyView. Every access uses a safe call, so
     * calls made after the view is gone are no-ops.
     */
    internal var binding: FragmentSbMissionDetailsBinding? = null

    @Inject
    lateinit var viewModelFactory: SbMissionViewModel.WidgetViewModelFactory

    @Inject
    lateinit var flagManager: FlagManager

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var sportsBookFlow: SportsbookFlow

    /**
     * Assigned in initViewModel during onViewCreated. Opt-in, retry and navigation handlers use
     * it, so they must not run earlier.
     */
    internal lateinit var viewModel: SbMissionViewModel
    internal var listener: InteractionListener? = null
    private var rulesAdapter: SbMissionRulesAdapter? = null
    private var eventsAdapter: SbMissionParticipatingEventsAdapter? = null
    private var conditionalsAdapter: ConditionalRewardsAdapter? = null
    /**
     * Reused across setUpEvents calls for the same view. It is cleared with the binding so that a
     * recreated view gets a new helper.
     */
    private var eventsSnapHelper: SnapHelper? = null
    /**
     * Built in setUpRewards during initView. handleRewards reads it, so showing content before
     * initView would throw an uninitialized-property error.
     */
    private lateinit var rewardsRecyclingOptions: CustomRecyclingOptionsV2<SbMissionReward>

    /**
     * Host callbacks. goBack is called by the header's trailing icon and before every deeplink
     * navigation. onParticipationChanged does nothing by default and fires when the footer reaches
     * OPT_IN_SUCCESS.
     */
    interface InteractionListener {
        fun goBack()

        fun onParticipationChanged() {}
    }

    override fun onAttach(context: Context) {
        // Injection runs before onCreate, so the injected fields are ready by onViewCreated. If
        // the activity is not a DiActivityComponent, they stay uninitialized and the first access
        // throws.
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One slide-from-bottom animation object is shared by the enter, exit and reenter
        // transitions.
        val animation = AnimationFactory.createSlideAnimation(Gravity.BOTTOM)
        enterTransition = animation
        exitTransition = animation
        reenterTransition = animation
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        FragmentSbMissionDetailsBinding.inflate(layoutInflater).also {
            binding = it
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is created first because the click handlers set up in initView call it.
        // The fetch comes last, after the adapters and recycling options exist. A missing login
        // flag is treated as false.
        initViewModel()
        initView()
        fireObservers()
        viewModel.fetchMission(arguments?.getBoolean(ARG_FROM_LOGIN) ?: false)
    }

    override fun onDestroyView() {
        binding = null
        eventsSnapHelper = null
        super.onDestroyView()
    }

    private fun initView() = binding?.apply {
        missionHeaderView.setTrailingIconClickListener {
            listener?.goBack()
        }
        initHowToPlay()
        setUpRewards()
        initErrorView()
    }

    private fun initViewModel() {
        // When newInstance received a null id, the key is absent and getInt yields 0. Null is
        // passed only when the fragment has no arguments at all.
        viewModel = ViewModelProvider(
            this,
            SbMissionViewModel.Factory(
                viewModelFactory,
                arguments?.getInt(ARG_MISSION_ID)
            )
        )[SbMissionViewModel::class.java]
    }

    private fun fireObservers() {
        // Five independent collectors run as sibling coroutines inside one lifecycle-bound block.
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            launch { collectUiState() }
            launch { collectBets() }
            launch { collectFooterState() }
            launch { collectNavigateToLogin() }
            launch { collectTimerLabel() }
        }
    }

    fun setInteractionListener(listener: InteractionListener?) {
        this.listener = listener
    }

    internal fun showContent(content: SbMissionUiModel) = binding?.apply {
        // Sections are filled in a fixed order. The chained mission section is touched only when
        // the model has one.
        handleBackground(content.banner.backgroundImageUrl)
        handleBanner(content.banner.cardModel)
        handleRewards(rewards = content.rewards)
        handleTerms(terms = content.terms)
        updateProgress(progress = content.progress, missionType = content.type)
        handleHowToPlay(howToPlay = content.howToPlay)
        content.chainedMission?.let { showChainedMission(mission = it) }
    }

    private fun handleBackground(imageUrl: String) = binding?.apply {
        // An empty URL skips loading and leaves the background image as it was.
        if (imageUrl.isNotEmpty()) {
            imageUtils.loadImage(imageUrl, missionBackgroundImage)
        }
    }

    private fun handleBanner(cardModel: HeroOfferCardModel) = binding?.apply {
        // The header gets its colour with alpha 0, so it starts fully transparent until the scroll
        // listener raises its opacity.
        missionHeaderView.apply {
            setBackgroundColor(H.getColor(R.color.g800))
            background.alpha = 0
        }
        registerScrollListeners(cardModel.title)
        missionBanner.bind(cardModel, imageUtils)
    }

    private fun handleTerms(terms: SbMissionTerms) = binding?.apply {
        // Index 1 of the screen dimensions is the height, used as the scroll distance when the
        // terms expand.
        val screenHeight = H.getScreenDimensions(activity)[1]
        // Scrolls the page along when the terms expand
        missionTerms.setExtraExpandAnim { missionScrollView.smoothScrollBy(0, screenHeight) }

        // The HTML path parses in legacy mode and trims the surrounding whitespace that parsing
        // leaves. Only this path routes link clicks to navigateTo; formatted terms get no link
        // handler.
        if (terms.fallbackToHtml) {
            missionTerms.terms =
                HtmlCompat.fromHtml(terms.termsHtml, HtmlCompat.FROM_HTML_MODE_LEGACY).trim()

            missionTerms.setOnLinkClicked { url -> navigateTo(url) }
        } else {
            missionTerms.terms = terms.termsFormatted
        }
    }

    private fun handleHowToPlay(howToPlay: SbMissionHowToPlay) = binding?.apply {
        howToPlayTitle.text = H.getString(R.string.sb_missions___rules_header)
        // Events are set up in both the plain-HTML mode and the revamped mode.
        setUpEvents(howToPlay.participatingEvents)

        if (howToPlay.showPlainHtml) {
            showPlainHtmlHowToPlay(howToPlay.plainHtml)
        } else {
            showRevampedHowToPlay(howToPlay = howToPlay)
        }
    }

    private fun showPlainHtmlHowToPlay(htmlText: String) = binding?.missionHowToPlay?.apply {
        // Plain mode hides the revamped group and shows only the HTML text, parsed in compact mode
        // rather than the legacy mode used for the terms.
        newUiGroup.hide()
        plainHtmlTextView.show()
        setUpHtmlNotes(htmlText)
    }

    private fun showRevampedHowToPlay(howToPlay: SbMissionHowToPlay) = binding?.missionHowToPlay?.apply {
        newUiGroup.show()
        plainHtmlTextView.hide()
        // The events title is hidden whenever the formatted stake text is empty.
        participatingEventsTitle.isVisible = howToPlay.stakeAmountFormatted.text.isNotEmpty()
        participatingEventsTitle.text = root.context?.formatSubstring(
            howToPlay.stakeAmountFormatted.text,
            howToPlay.stakeAmountFormatted.formatArgs,
            R.color.white,
            1
        )
        handleFeedbackMessages(howToPlay.feedbackMessages)

        rulesTitle.text = H.getString(R.string.sb_missions___additional_rules_title)
        rulesAdapter?.submitList(howToPlay.rules)
    }

    private fun handleRewards(rewards: List<SbMissionReward>) = binding?.missionRewards?.apply {
        // The section is hidden for an empty list, but onBind still runs with that empty list.
        root.isVisible = rewards.isNotEmpty()
        rewardsTitle.text = H.getString(R.string.sb_missions___rewards_header)

        rewardsRecyclingOptions.onBind(rewardsFlowLayout, rewards)
    }

    private fun initHowToPlay() = binding?.missionHowToPlay?.apply {
        // Both adapters are created once per view. handleHowToPlay later only submits lists to
        // them, and event link clicks go through navigateTo.
        rulesAdapter = SbMissionRulesAdapter()
        eventsAdapter =
            SbMissionParticipatingEventsAdapter(
                imageUtils,
                flagManager
            ) { url -> navigateTo(url) }

        rulesRecyclerView.apply {
            itemAnimator = RecyclerViewAnimator(false)
            adapter = rulesAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(buildDividerDecoration())
        }

        participatingEventsRecyclerView.apply {
            itemAnimator = RecyclerViewAnimator(false)
            adapter = eventsAdapter
            addItemDecoration(SbMissionEventsDecoration(R.dimen.generic_margin))
        }
    }

    private fun setUpEvents(events: List<ParticipatingEvent>) = binding?.missionHowToPlay?.apply {
        // An empty list returns before anything is submitted, so the adapter keeps whatever list
        // it had.
        if (events.isEmpty()) return@apply

        // Full-width events share one row; otherwise the list pages two at a time with faded edges
        val isFullWidth = events.first().isFullWidth
        // With HORIZONTAL orientation, spans run down the view. Three full-width events give
        // spanCount 3, which is one column of three items. Otherwise the list has two rows, filled
        // column by column.
        val spanCount = if (isFullWidth) events.size else SPAN_COUNT_PAGER

        participatingEventsRecyclerView.apply {
            layoutManager = GridLayoutManager(context, spanCount, RecyclerView.HORIZONTAL, false)
            // One helper is kept per view, so a later full-width update can detach it.
            val snapHelper: SnapHelper = eventsSnapHelper ?: PagerSnapHelper().also { eventsSnapHelper = it }

            if (isFullWidth) {
                // Passing null detaches the helper and clears its fling listener, so full-width
                // events scroll freely.
                snapHelper.attachToRecyclerView(null)
                setHorizontalFadingEdgeEnabled(false)
            } else {
                // attachToRecyclerView throws if a different fling listener is already set. The
                // check also lets a helper detached by an earlier full-width update be reattached.
                if (onFlingListener == null) {
                    snapHelper.attachToRecyclerView(this)
                }
                setHorizontalFadingEdgeEnabled(true)
                setFadingEdgeLength(H.getDimension(R.dimen.mission_participating_event_fading_edge_length).toInt())
            }
        }

        eventsAdapter?.submitList(events)
    }

    private fun handleFeedbackMessages(messages: FeedbackMessages) = binding?.apply {
        // The markets message is bound inline with InfoMessageType.NONE. The other two messages go
        // through the shared extension.
        with(missionHowToPlay.marketsInfoMessage) {

            isVisible = messages.marketsMessage.isVisible
            if (messages.marketsMessage.isVisible) {
                bind(
                    messages.marketsMessage.title,
                    messages.marketsMessage.text,
                    InfoMessageType.NONE
                )
            }
        }
        missionHowToPlay.eventStartInfoMessage.handleFeedbackMessage(messages.eventStartsMessage)
        betPlacementInfoMessage.handleFeedbackMessage(messages.betPlacementMessage)
    }

    internal fun updateProgress(progress: SbMissionProgressUiModel, missionType: MissionType) =
        binding?.apply {
            // NOT_OPTED_IN hides the progress block and may show the conditions block. Any other
            // status hides the conditions block and shows progress instead, so only one of the two
            // conditional lists is visible at a time.
            if (progress.userStatus == SbMissionUserStatus.NOT_OPTED_IN) {
                handleNotOptedInProgress()
                handleNotOptedInConditionals(progress.conditionalRewards, missionType)
            } else {
                missionConditionalRewards.root.hide()
                handleBetsExistence(progress.bets.isNotEmpty())
                handleOptedInProgress(progress, missionType)
            }
        }

    private fun handleNotOptedInProgress() = binding?.apply {
        missionProgress.root.hide()
        progressTitle.hide()
        missionBetsView.hide()
    }

    private fun handleNotOptedInConditionals(conditionals: List<ConditionalReward>, missionType: MissionType) =
        binding?.missionConditionalRewards?.apply {
            // Reward conditions are shown before opting in only for SETTLEMENT missions that have
            // at least one condition.
            if (conditionals.isNotEmpty() && missionType == MissionType.SETTLEMENT) {
                root.show()
                conditionalsTitle.text = H.getString(R.string.sb_missions___reward_conditions_title)
                initConditionalRewards(conditionalsRecyclerView)
                conditionalsAdapter?.submitList(conditionals)
            } else {
                root.hide()
            }
        }

    private fun handleBetsExistence(hasBets: Boolean) = binding?.apply {
        // The progress card's second corner dimension is medium when the bets view is shown below
        // it and xlarge when it stands alone.
        if (hasBets) {
            missionBetsView.isVisible = true
            missionProgress.root.setBackgroundRounded(
                H.getColor(R.color.g700),
                H.getDimension(R.dimen.generic_margin_xlarge),
                H.getDimension(R.dimen.generic_margin_medium)
            )
        } else {
            missionBetsView.isVisible = false
            missionProgress.root.setBackgroundRounded(
                H.getColor(R.color.g700),
                H.getDimension(R.dimen.generic_margin_xlarge),
                H.getDimension(R.dimen.generic_margin_xlarge)
            )
        }
    }

    /**
     * Can be called on every update. The single adapter is shared by the two conditional lists,
     * and the divider is added only when none exists, so repeated calls do not stack dividers.
     */
    private fun initConditionalRewards(conditionalsRecyclerView: RecyclerView) {
        if (conditionalsAdapter == null) {
            conditionalsAdapter = ConditionalRewardsAdapter()
        }
        conditionalsRecyclerView.apply {
            itemAnimator = RecyclerViewAnimator(false)
            adapter = conditionalsAdapter
            layoutManager = LinearLayoutManager(context)
            if (itemDecorationCount == 0) addItemDecoration(buildDividerDecoration())
        }
    }

    private fun handleOptedInProgress(
        progress: SbMissionProgressUiModel,
        missionType: MissionType
    ) = binding?.apply {
        progressTitle.show()
        progressTitle.text =
            H.getString(R.string.sb_missions___progress_header)

        missionProgress.run {
            // Inside run, progressTitle resolves to the progress card's own title, not the section
            // title set just above. A null title resource clears the text.
            progressTitle.text = progress.title?.let { H.getString(it) }
            progressValue.text = progress.currentValue
            progressTarget.text = progress.targetValue

            root.show()
            progressView.bind(progress.progress)

            if (progress.conditionalRewards.isNotEmpty()) {
                conditionalsRecyclerView.show()
                initConditionalRewards(conditionalsRecyclerView)
                conditionalsAdapter?.submitList(progress.conditionalRewards)
            } else {
                conditionalsRecyclerView.hide()
            }

            // Settlement missions show the bet placement title and delegate to
            // bindSettlementProgress. Other types hide the settlement group.
            if (missionType == MissionType.SETTLEMENT) {
                betPlacementTitle.show()
                bindSettlementProgress(progress)
            } else {
                betSettlementTypeGroup.hide()
            }
        }
    }

    internal fun updateBets(uiModel: BetsUiModel) {
        binding?.missionBetsView?.bindBets(uiModel)
    }

    internal fun updateFooterUiState(state: FooterUiState) {
        // The button listener is set again for each visible state. onPlay uses that state's
        // playUrl and ignores an empty URL.
        binding?.missionFooterGroup?.isVisible = state.isVisible
        if (state.isVisible) {
            handleFooterStatus(state.status)
            binding?.missionFooter?.optInButton?.setUp(
                object : OptInButtonView.OptInButtonListener {
                    override fun onOptIn() {
                        viewModel.tryOptIn()
                    }
                    override fun onOptInAnimationEnded() {}
                    override fun onPlay() {
                        state.playUrl.takeIf { it.isNotEmpty() }?.let { navigateTo(it) }
                    }
                }
            )
        }
    }

    private fun handleFooterStatus(status: OptInButtonStatus) = binding?.missionFooter?.apply {
        optInButton.setInfo(OptInButtonInfo(status))
        // The host is notified every time a state with OPT_IN_SUCCESS arrives, not only on the
        // first one.
        if (status == OptInButtonStatus.OPT_IN_SUCCESS) listener?.onParticipationChanged()
    }

    internal fun startSkeletonLoader() = binding?.apply {
        skeletonLoader.root.show()
        missionHeaderView.setBackgroundResource(R.color.licorice)
    }

    internal fun stopSkeletonLoader(onAnimationEnd: () -> Unit) = binding?.apply {
        skeletonLoader.root.run {
            // A visible loader fades out over SKELETON_FADE_ANIM_DURATION_MS before the callback
            // runs. A hidden loader runs the callback at once. Without a binding, nothing runs,
            // including the callback.
            if (isVisible) {
                fade(false, null, { onAnimationEnd() }, SKELETON_FADE_ANIM_DURATION_MS)
            } else {
                onAnimationEnd()
            }
        }
    }

    internal fun showError(message: String, type: ErrorType) {
        // Only FULL_SCREEN and TOAST produce output; other types are ignored.
        when (type) {
            ErrorType.FULL_SCREEN -> binding?.run {
                errorView.root.show()
                missionHeaderView.setBackgroundResource(R.color.g800)
            }

            ErrorType.TOAST -> ToastHelper.showErrorToast(context, message)
            else -> {}
        }
    }

    internal fun handleLoginRedirection(navData: LoginNavData) {
        when {
            // With returnToThisMission, login is given an action holding the current tab and
            // mission id so it can come back to this mission. Otherwise the default login action
            // is used. Nothing happens if the activity is not a BaseActivity.
            navData.returnToThisMission -> (activity as? BaseActivity?)?.handleLoginAction(
                LoginRedirectionAction.getMissionDetailsAfterOptInRedirectionAction(
                    sportsBookFlow.getCurrentTab(),
                    navData.missionId
                )
            )

            else -> (activity as? BaseActivity?)?.handleLoginAction()
        }
    }

    private fun setUpRewards() = binding?.apply {
        // The factory receives the binding. The bind callback skips null rewards.
        rewardsRecyclingOptions = CustomRecyclingOptionsV2.Builder<SbMissionReward>(RewardViewFactory(this))
            .setOnBindCallback { reward, position, view -> reward?.let { RewardBinder(it, position, view) } }
            .build()
    }

    private fun initErrorView() = binding?.errorView?.apply {
        // Retry hides the error view and fetches again with the login flag set to false.
        retryButton.setSafeOnClickListener {
            root.hide()
            viewModel.fetchMission(false)
        }
    }

    private fun showChainedMission(mission: ChainedMission) = binding?.apply {
        chainedMissionTitle.show()
        chainedMission.show()

        chainedMissionTitle.text = mission.sectionTitle?.let { H.getString(it) }
        chainedMission.bind(mission.cardModel, imageUtils)
        // The click listener is given the mission and this fragment.
        chainedMission.setSafeOnClickListener(ChainedMissionClickListener(mission, this@SbMissionDetailsFragment))
    }

    /**
     * Builds a new decorator on each call, one per RecyclerView.
     */
    private fun buildDividerDecoration() = DividerItemDecorator
        .Builder()
        .setCustomDrawable(H.getDrawable(R.drawable.divider))
        .setDividerColour(H.getColor(R.color.g600))
        .build()

    /**
     * Shared by the terms links, HTML notes, event clicks and the play button.
     */
    private fun navigateTo(url: String) {
        // The offers activity is finished and the host goes back before the deeplink is handed to
        // the view model, whose navigation may run at once.
        if (activity is UnifiedOffersActivity) activity?.finish()
        listener?.goBack()
        viewModel.navigateToDeeplink(url)
    }

    private fun setUpHtmlNotes(htmlText: String) = binding?.missionHowToPlay?.plainHtmlTextView?.apply {
        text = HtmlCompat.fromHtml(
            htmlText,
            HtmlCompat.FROM_HTML_MODE_COMPACT
        ).trim()

        movementMethod = object : TextViewLinkHandler() {
            override fun onLinkClick(url: String) {
                navigateTo(url)
            }
        }
    }

    private fun registerScrollListeners(screenTitle: String) = binding?.apply {
        // Below API M no scroll listener is set, and the header is made transparent permanently.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            missionScrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                missionHeaderView.adjustHeaderOpacity(
                    scrollY,
                    missionGradientBackground.height
                )

                handleHeaderTitleVisibility(
                    scrollY = scrollY,
                    screenTitle = screenTitle
                )
            }
        } else {
            missionHeaderView.setBackgroundResource(R.color.transparent)
        }
    }

    private fun handleHeaderTitleVisibility(scrollY: Int, screenTitle: String) = binding?.apply {
        // Example: a banner 400 px tall with a 16 px top margin gives a threshold of 216. A
        // scrollY of 217 shows the title, and 216 clears it.
        val bannerMidPoint = missionBanner.height / 2

        // The header shows the title once the banner is scrolled past its middle
        val showTitle = scrollY > (bannerMidPoint + ((missionBanner.layoutParams as? ViewGroup.MarginLayoutParams)
            ?.topMargin ?: 0))

        // An empty string clears the header title.
        missionHeaderView.updateTitle(if (showTitle) screenTitle else "")
    }

    companion object {
        /**
         * Argument keys read back by onViewCreated and initViewModel.
         */
        private const val ARG_MISSION_ID = "ARG_MISSION_ID"
        private const val ARG_FROM_LOGIN = "ARG_FROM_LOGIN"
        /**
         * Row count for the paged events grid.
         */
        private const val SPAN_COUNT_PAGER = 2
        private const val SKELETON_FADE_ANIM_DURATION_MS = 200

        @JvmStatic
        fun newInstance(
            missionId: Int?,
            fromLoginRedirection: Boolean
        ): SbMissionDetailsFragment {
            val fragment = SbMissionDetailsFragment()
            val args = Bundle()
            // A null id leaves the key out; the login flag is always stored.
            missionId?.let { args.putInt(ARG_MISSION_ID, it) }
            args.putBoolean(ARG_FROM_LOGIN, fromLoginRedirection)
            fragment.arguments = args
            return fragment
        }
    }
}
