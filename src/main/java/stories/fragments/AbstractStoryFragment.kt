/*
 * Hosts one story group as a full-screen page and serves as the passive View that a presenter
 * drives. onViewCreated binds the layout, builds the presenter from the injected factory, asks it
 * to draw the overlay, background and call-to-action, then wires the touch and progress-bar
 * listeners. Taps, swipes, long presses and button clicks go to the presenter, which calls back
 * into the view methods here to move the progress bar, load images and set texts. Navigation
 * requests become StoryAction objects sent to the activity-scoped view model, while moves between
 * groups and saved story indexes go through storyListener. The reward, mission and casino view
 * methods are empty here, so subclasses override the ones their layout supports.
 */
package stories.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import casino.models.GameDto
import com.airbnb.lottie.LottieAnimationView
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.RewardsAndCommsHelper
import common.helpers.SbCasinoUserHelper
import common.helpers.extensions.fadeInView
import common.helpers.extensions.fadeOutView
import common.helpers.extensions.hide
import common.helpers.extensions.setSafeOnClickListener
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.FragmentStoryBinding
import gr.valdelor.sportsbook.helpers.StoryHelper
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import gr.valdelor.sportsbook.viewModels.PromotionMarketViewModel
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import javax.inject.Inject
import stories.contract.StoryContract
import stories.data.response.CasinoPageInfo
import stories.data.response.LeagueInfo
import stories.data.response.Story
import stories.data.response.StoryEvent
import stories.data.response.StoryGroup
import stories.data.response.VirtualInfo
import stories.presenter.StoryFragmentPresenter
import stories.utils.OnSwipeTouchListener
import stories.utils.StoryAction
import stories.utils.StoryDirection
import stories.utils.StoryListener
import stories.viewmodels.StoryActivityViewModel

/**
 * The layout passed to the constructor is later bound with FragmentStoryBinding.bind, so it must
 * contain the views that binding expects, or bind throws in onViewCreated.
 */
abstract class AbstractStoryFragment(
    contentLayoutId: Int
) : Fragment(contentLayoutId), StoryContract.View {

    /**
     * Constants for areAnimationsEnabled: a scale of 0 means the user turned animations off, and
     * -1 is the fallback when the setting is missing, so a missing setting counts as enabled.
     */
    private companion object {
        private const val DISABLED_ANIMATION_VALUE = 0f
        private const val INVALID_ANIMATION_SPEED = -1f
    }

    /**
     * All injected fields are filled in onAttach, and only when the host activity implements
     * DiActivityComponent; otherwise the first read of any of them throws because they are
     * lateinit.
     */
    @Inject
    lateinit var viewFactory: ViewFactory

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var configuration: LocalConfiguration

    @Inject
    lateinit var storyFragmentPresenterFactory: StoryFragmentPresenter.StoryFragmentPresenterFactory

    @Inject
    lateinit var analyticsEngine: AnalyticsEngine

    @Inject
    lateinit var sbCasinoUserHelper: SbCasinoUserHelper

    @Inject
    lateinit var storyHelper: StoryHelper

    @Inject
    lateinit var rewardsAndCommsHelper: RewardsAndCommsHelper

    /**
     * Set in onViewCreated and cleared in onDestroyView; every access uses safe calls, so
     * presenter callbacks that arrive after the view is gone do nothing.
     */
    protected var binding: FragmentStoryBinding? = null
    /**
     * Index of this group among the groups, used both as the presenter's group index and as the
     * key for the story index that storyListener saves and restores.
     */
    protected var position = 0
    /**
     * storyUser, position, vertical and storyListener are read when the presenter is built in
     * onViewCreated, so subclasses must set them before the view is created.
     */
    protected var storyUser: StoryGroup? = null
    protected var storyListener: StoryListener? = null
    protected var stories: List<Story> = emptyList()
    protected lateinit var storyPresenter: StoryContract.Presenter
    protected var vertical: String = ""

    /**
     * Time of the last ACTION_DOWN on the previous or next area, compared with limit (in
     * milliseconds) when the finger lifts.
     */
    private var pressTime = 0L
    private var limit = 500L

    /**
     * Shared with the host activity, which carries out every StoryAction this fragment sends.
     */
    protected val activityViewModel: StoryActivityViewModel by activityViewModels()

    /**
     * The presenter must exist before handleStoryOverlay and setUpCommonUI, because both call back
     * into view methods that touch binding, so binding is set first and the presenter second.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentStoryBinding.bind(view)

        setupPresenter()
        storyPresenter.handleStoryOverlay()
        setUpCommonUI()
        setupListeners()
    }

    override fun onResume() {
        super.onResume()
        storyPresenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        storyPresenter.onPause()
    }

    override fun onStop() {
        super.onStop()
        storyPresenter.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The progress view is destroyed while binding is still set; after binding is nulled it
        // can no longer be reached.
        binding?.storyOverLay?.storiesProgressView?.destroy()
        binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    override fun pauseCurrentStory() {
        binding?.storyOverLay?.storiesProgressView?.pause()
    }

    override fun resumeCurrentStory() {
        binding?.storyOverLay?.headerLayout?.fadeInView()
        binding?.ctaButton?.fadeInView()
        binding?.storyOverLay?.storiesProgressView?.resume()
    }

    override fun resumeProgressBar() {
        binding?.storyOverLay?.storiesProgressView?.resume()
    }

    /**
     * Argument order flips here: pos is the story counter and position the group index, so
     * saveStoryPositions(3, 1) reaches the listener as saveStoryPosition(1, 3).
     */
    private fun savePosition(pos: Int, position: Int) {
        storyListener?.saveStoryPosition(position, pos)
    }

    /**
     * With no listener attached, every group starts at story 0.
     */
    private fun restorePosition(position: Int): Int {
        return storyListener?.getStoryPosition(position) ?: 0
    }

    override fun navigateToDeposit() {
        activityViewModel.handleAction(StoryAction.NavigateToFirstDeposit)
    }

    override fun navigateToDeepLink(url: String) {
        activityViewModel.handleAction(StoryAction.NavigateWithDeepLink(url))
    }

    /**
     * The bottom sheet is opened by the activity, but its dismiss and game-launch events come back
     * through this listener to the presenter so that it can resume or launch the game.
     */
    override fun openStoryCasinoDrawer(data: List<GameDto>, title: String) {
        activityViewModel.handleAction(StoryAction.OpenCasinoGamesDrawer(data, title, object : StoryBottomSheetFragment.StoryBottomSheetFragmentListener {
            override fun onFragmentDismiss() {
                storyPresenter.onCasinoMiniGamesDrawerDismiss()
            }

            override fun launchCasinoMiniGameClicked(gameDto: GameDto, position: Int) {
                storyPresenter.launchCasinoMiniGameFromDrawer(gameDto, position)
            }
        }))
    }

    override fun openCasinoMiniGame(gameDto: GameDto) {
        activityViewModel.handleAction(StoryAction.NavigateToCasinoGame(gameDto))
    }

    override fun navigateToMission(id: Int, requiresLogin: Boolean) {
        activityViewModel.handleAction(StoryAction.NavigateToMission(id, requiresLogin))
    }

    override fun closeActivity() {
        activityViewModel.handleAction(StoryAction.Close)
    }

    private fun setupPresenter() {
        // A missing string resource becomes an empty string, so the presenter always gets non-null
        // day labels.
        val tonight = H.getString(R.string.generic___tonight) ?: ""
        val today = H.getString(R.string.generic___today) ?: ""
        val tomorrow = H.getString(R.string.generic___tomorrow) ?: ""

        storyPresenter = storyFragmentPresenterFactory.create(
            this,
            storyUser,
            restorePosition(position),
            position,
            tonight,
            today,
            tomorrow,
            vertical
        )
    }

    /**
     * One touch listener is shared by the previous and next areas; onClick tells them apart by
     * comparing the touched view with the bound views.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        binding?.storyOverLay?.closeStoriesButton?.setSafeOnClickListener {
            storyPresenter.onCloseIconClicked()
        }

        val onTouchListener = object : OnSwipeTouchListener(requireActivity()) {
            // Swiping up is ignored, while swiping down acts the same as the close button.
            override fun onSwipeTop() { }

            override fun onSwipeBottom() {
                storyPresenter.onCloseIconClicked()
            }

            override fun onClick(view: View) {
                when (view) {
                    binding?.next -> {
                        storyPresenter.onNextStoryClick(areAnimationsEnabled())
                    }
                    binding?.previous -> {
                        storyPresenter.onPrevStoryClick(areAnimationsEnabled())
                    }
                }
            }

            override fun onLongClick() {
                storyPresenter.onLongClick()
            }

            // The base implementation runs first, so its gesture handling sees every event before
            // the press timing below.
            override fun onTouchView(view: View, motionEvent: MotionEvent): Boolean {
                super.onTouchView(view, motionEvent)
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        pressTime = System.currentTimeMillis()
                        return false
                    }
                    MotionEvent.ACTION_UP -> {
                        // The release is reported on every ACTION_UP, short taps included, so the
                        // presenter can resume after a long press. With limit 500, a press from
                        // 1000 to 1700 ms (700 ms) returns true, while one from 1000 to 1300 ms
                        // returns false.
                        storyPresenter.onLongClickReleased()
                        // Consume the release when the press lasted longer than the limit
                        return limit < System.currentTimeMillis() - pressTime
                    }
                }
                // Any other action, such as ACTION_MOVE, is not consumed.
                return false
            }
        }

        binding?.previous?.setOnTouchListener(onTouchListener)
        binding?.next?.setOnTouchListener(onTouchListener)
        binding?.ctaButton?.setSafeOnClickListener { storyPresenter.handleNavigation() }

        initProgressView()
    }

    override fun destroyProgressViewListeners() {
        binding?.storyOverLay?.storiesProgressView?.destroy()
    }

    override fun skipProgressView() {
        binding?.storyOverLay?.storiesProgressView?.skip()
    }

    override fun reverseProgressView() {
        binding?.storyOverLay?.storiesProgressView?.reverse()
    }

    /**
     * The presenter configures the bar before the callbacks are attached. The completion callback
     * is registered only when animations are enabled, so with animations off the bar never reports
     * completion and the presenter's onCompleteStory is not called from here.
     */
    private fun initProgressView() {
        storyPresenter.onProgressViewSetup()
        binding?.storyOverLay?.storiesProgressView?.setOnNext { storyPresenter.onNextStory() }
        binding?.storyOverLay?.storiesProgressView?.setOnPrev { storyPresenter.onPrevStory() }

        if (areAnimationsEnabled()) {
            binding?.storyOverLay?.storiesProgressView?.setOnComplete { storyPresenter.onCompleteStory() }
        }
    }

    /**
     * The position parameter shadows the field, so the start index comes from the presenter. Story
     * durations depend on the current animation setting, which is read once for this call.
     */
    override fun setupProgressView(storiesSize: Int, position: Int, stories: List<Story>) {
        val areAnimationsEnabled = areAnimationsEnabled()
        binding?.storyOverLay?.headerLayout?.fadeInView(250)
        binding?.storyOverLay?.storiesProgressView?.setStoriesCountDebug(storiesSize, position)
        binding?.storyOverLay?.storiesProgressView?.setAllStoryDuration(stories, areAnimationsEnabled)
    }

    /**
     * The group icon is cropped to a circle, and the name is parsed as HTML before display.
     */
    override fun initStoryOverlay(iconUrl: String, storyName: String) {
        imageUtils.loadImage(
            context,
            binding?.storyOverLay?.storyDisplayProfilePicture,
            ImageUtilsInput.Builder(iconUrl)
                .setTransformation(ImageUtilsIf.Transformation.CircleCrop)
                .build()
        )
        binding?.storyOverLay?.storyDisplayName?.text = H.getHtml(storyName)
    }

    override fun showStorySubtitle(subtitle: String) {
        binding?.storyOverLay?.storyDisplaySubName?.show()
        binding?.storyOverLay?.storyDisplaySubName?.text = H.getHtml(subtitle)
    }

    override fun hideStorySubtitle() {
        binding?.storyOverLay?.storyDisplaySubName?.hide()
    }

    private fun setUpCommonUI() {
        storyPresenter.handleStoryBackground()
        storyPresenter.handleCta()
    }

    /**
     * Only the blurred path shows the dark overlay, and the plain path hides it again, so the
     * overlay always matches the most recent background.
     */
    override fun showStoryBackground(url: String, shouldBlur: Boolean) {
        if (shouldBlur) setupBlurredBackgroundImage(url) else setupBackgroundImage(url)
    }

    private fun setupBlurredBackgroundImage(url: String) {
        binding?.overlay?.show()
        imageUtils.loadImage(
            binding?.storyDisplayImage?.context,
            binding?.storyDisplayImage,
            ImageUtilsInput.Builder(url)
                .setTransformation(ImageUtilsIf.Transformation.Blur())
                .build()
        )
    }

    private fun setupBackgroundImage(url: String) {
        binding?.overlay?.hide()
        imageUtils.loadImage(context, binding?.storyDisplayImage, ImageUtilsInput.Builder(url).build())
    }

    override fun showStoryCta(ctaText: String) {
        binding?.ctaButton?.show()
        binding?.ctaButton?.text = H.getHtml(ctaText)
    }

    override fun hideStoryCta() {
        binding?.ctaButton?.hide()
    }

    /**
     * The position argument is not used; the presenter decides the reset on its own.
     */
    override fun resetProgressBar(position: Int) {
        storyPresenter.onResetProgressBar()
    }

    override fun updateCounter(position: Int) {
        // Converts the group index into that group's saved story index before passing it on.
        storyPresenter.onCounterUpdate(restorePosition(position))
    }

    override fun startProgressView(from: Int) {
        binding?.storyOverLay?.storiesProgressView?.startStories(from)
    }

    /**
     * Pausing before the fade-out keeps the progress bar from moving while the header and
     * call-to-action are hidden.
     */
    override fun hideStoryOverlay() {
        pauseCurrentStory()
        binding?.storyOverLay?.headerLayout?.fadeOutView()
        binding?.ctaButton?.fadeOutView()
    }

    override fun showStoryOverlay() {
        resumeCurrentStory()
        binding?.ctaButton?.fadeInView()
    }

    /**
     * The direction is not used; the overlay, background and call-to-action are all redrawn from
     * the presenter's current story.
     */
    override fun updateStory(direction: StoryDirection) {
        storyPresenter.handleStoryOverlay()
        setUpCommonUI()
    }

    /**
     * Moves between groups are handled by storyListener rather than the activity view model.
     */
    override fun navigateToNextStoryGroup() {
        storyListener?.navigateToNextStoryGroup()
    }

    override fun navigateToPrevStoryGroup() {
        storyListener?.navigateToPrevStoryGroup()
    }

    override fun saveStoryPositions(counter: Int, position: Int) {
        savePosition(counter, position)
    }

    override fun handleOfferAction(offerAction: UnifiedOfferActionDto) {
        activityViewModel.handleAction(StoryAction.NavigateToUnifiedOfferAction(offerAction))
    }

    override fun navigateToVirtuals(virtualInfo: VirtualInfo) {
        activityViewModel.handleAction(StoryAction.NavigateToVirtuals(virtualInfo))
    }

    override fun navigateToMyAccount(url: String){
        activityViewModel.handleAction(StoryAction.NavigateToMyAccount(url))
    }

    override fun navigateToLeague(leagueInfo: LeagueInfo) {
        activityViewModel.handleAction(StoryAction.NavigateToLeague(leagueInfo))
    }

    override fun navigateToEvent(storyEvent: StoryEvent) {
        activityViewModel.handleAction(StoryAction.NavigateToPreEvent(storyEvent))
    }

    override fun navigateToCasinoPage(casinoPageInfo: CasinoPageInfo) {
        activityViewModel.handleAction(StoryAction.NavigateToCasinoPage(casinoPageInfo))
    }

    override fun selectMarket(selectionViewModel: SelectionViewModel) {
        activityViewModel.handleAction(StoryAction.OpenBetSlipWithSelection(selectionViewModel))
    }



    /**
     * Helper for subclasses that show a Lottie logo: the view is made visible first, then the
     * image is loaded into it from the URL.
     */
    protected fun loadLogo(logoView: LottieAnimationView, logoUrl: String) {
        logoView.show()
        imageUtils.loadImage(requireContext(), logoUrl, logoView)
    }

    /**
     * Reads the system animator duration scale: 0 returns false, 1.0 returns true, and a missing
     * setting returns -1 and so true. Any exception, such as requireContext being called while
     * detached, also gives true.
     */
    internal fun areAnimationsEnabled(): Boolean {
        return try {
            Settings.Global.getFloat(requireContext().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, INVALID_ANIMATION_SPEED) != DISABLED_ANIMATION_VALUE
        } catch (e: Exception) {
            true
        }
    }


    /**
     * Default no-op implementations of the reward, mission and casino view callbacks, so the
     * presenter can call them on any subclass; only subclasses that show those elements override
     * them.
     */
    override fun hideStoryReward() {}
    override fun updateFirstRewardIcon(type: Int) {}
    override fun updateSecondRewardIcon(type: Int) {}
    override fun updateFirstRewardPrizeTexts(prize: String, type: Int) {}
    override fun updateSecondRewardPrizeTexts(prize: String, type: Int) {}
    override fun showStoryReward(rewardValue: String, rewardType: Int) {}
    override fun positionMissionRewards() {}
    override fun updateSelectionView(isSelected: Boolean) {}
    override fun showMissionRewardsIcons() {}
    override fun hideMissionRewardsIcons() {}
    override fun showMissionSecondReward() {}
    override fun hideMissionSecondReward() {}
    override fun hideLastPlayedCasinoGameLogo() {}
    override fun showFirstRewardTextAddition(rewardTextAddition: String) {}
    override fun showSecondRewardTextAddition(rewardTextAddition: String) {}
    override fun hideFirstRewardTextAddition() {}
    override fun hideSecondRewardTextAddition() {}
    override fun showMissionLogo(sportTarget: String) {}
    override fun removeMissionLogo() {}
    override fun showRewardTextAddition(rewardTextAddition: String) {}
    override fun hideRewardTextAddition() {}
    override fun hideLogo() {}
    override fun showLogoImage(logoUrl: String) {}
    override fun showPromoMarkets(promotionMarket: PromotionMarketViewModel?) {}
    override fun showPromoDescriptionTexts(missionPromoText: String, missionDescriptionText: String) {}
    override fun showStoryTexts(promoText: String, description: String) {}
    override fun updateMissionRewardsContainerSize(preferredHeight: Float) {}
    override fun centerFirstRewardContainer() {}
    override fun showNextMissionContainer(nextMissionName: String, shouldPlayAnimation: Boolean) {}
    override fun hideNextMissionContainer() {}
    override fun showNextMissionIcon() {}
    override fun hideNextMissionIcon() {}
    override fun updateNextMissionMaxLines() {}
    override fun showLastPlayedCasinoGameLogo(url: String) {}
    override fun showFirstCasinoPromotedGame(game: GameDto) {}
    override fun showSecondCasinoPromotedGame(game: GameDto){}
    override fun showThirdCasinoPromotedGame(game: GameDto){}
    override fun resumeLottieAnimations() {}

}
