/*
 * Presents one story group in a stories viewer. It tracks which story is visible (storyPosition)
 * and which group it is in (storyGroupPosition), and turns view events into view calls and
 * analytics events. A tap on a story goes through handleNavigation, which picks a click handler by
 * the group's storyType. Most of these handlers send a CTA analytics event and then ask the view
 * to navigate. Paging moves storyPosition, sends a viewed event, saves both positions and
 * refreshes the view. The handle* methods read the current story's fields and show or hide view
 * parts, using empty strings when data is missing. A flag set while the casino drawer is open
 * keeps onResume from restarting progress.
 */
package stories.presenter

import casino.models.GameDto
import casino.viewModels.CasinoGameViewModel

import com.elvivik.socialcloud.uikit.common.common.isNotEmptyOrBlank

import common.helpers.AnalyticsEngine
import common.helpers.AnalyticsEvent
import common.helpers.DateFormatHelper
import common.helpers.LocalConfiguration
import common.helpers.analytics.betslip.BettingActivityEvent
import common.helpers.analytics.casinoSlots.CasinoSlotsAnalytics

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import gr.valdelor.sportsbook.viewModels.PromotionMarketViewModel
import gr.valdelor.sportsbook.viewModels.SelectionViewModel

import stories.analytics.StoryAnalytics
import stories.analytics.StoryAnalyticsHelper
import stories.analytics.StoryCasinoGameAnalytics
import stories.analytics.StoryCtaAnalytics
import stories.contract.StoryContract
import stories.data.response.Story
import stories.data.response.StoryGroup
import stories.data.response.StoryReward
import stories.utils.StoryDirection
import stories.utils.StoryType

/**
 * Assisted values come per instance through StoryFragmentPresenterFactory, and their qualifier
 * strings must match the factory's. "counter" binds to storyPosition and "position" binds to
 * storyGroupPosition. storyPosition is the index into storyGroup.stories that nearly every method
 * reads; paging and onCounterUpdate change it. storyGroupPosition is not reassigned inside this
 * class.
 */
class StoryFragmentPresenter @AssistedInject constructor(
    @Assisted private val view: StoryContract.View,
    @Assisted("storyUser") private val storyGroup: StoryGroup?,
    @Assisted("counter") private var storyPosition: Int,
    @Assisted("position") private var storyGroupPosition: Int,
    @Assisted("tonightText") private val tonightText: String = "",
    @Assisted("todayText") private val todayText: String = "",
    @Assisted("tomorrowText") private val tomorrowText: String = "",
    @Assisted("vertical") private val vertical: String = "",
    private val analyticsEngine: AnalyticsEngine,
    private val dateFormatHelper: DateFormatHelper? = null,
    private val localConfiguration: LocalConfiguration
) : StoryContract.Presenter {

    /**
     * Set to true only when casinoStoryClicked opens the drawer, and back to false only in
     * onCasinoMiniGamesDrawerDismiss. onResume is the only reader.
     */
    private var casinoMiniGamesDrawerIsActive = false

    override fun onResume() {
        if (casinoMiniGamesDrawerIsActive) {
            //we don't want to reset the progressBar or resume the lottie on onResume if the casino drawer is active
            return
        }
        // The progress bar is reset for this group's index before the Lottie animations resume.
        view.resetProgressBar(storyGroupPosition)
        view.resumeLottieAnimations()
    }

    /**
     * Both onPause and onStop only pause. Playback comes back through onResume, or through
     * onCasinoMiniGamesDrawerDismiss when the drawer was open.
     */
    override fun onPause() {
        view.pauseCurrentStory()
    }

    override fun onStop() {
        view.pauseCurrentStory()
    }

    /**
     * Unlike the other CTA handlers, this one leaves the activity open. It records the click,
     * marks the drawer as active so onResume will not reset progress, pauses, and opens a drawer
     * with the story's casino games.
     */
    override fun casinoStoryClicked(story: Story?, title: String, position: Int, storyGroupPosition: Int) {
        if (story == null)
            return

        // When storyGroup is null, 0 is passed to StoryType.fromInt. Every handler below repeats
        // this fallback.
        val storyType = StoryType.fromInt(storyGroup?.storyType ?: 0)
        analyticsEngine.send(
            StoryCtaAnalytics.getStoryCtaClicked(
                story, title, position, storyGroupPosition,
                storyType, vertical = vertical
            )
        )

        casinoMiniGamesDrawerIsActive = true
        view.pauseCurrentStory()
        view.openStoryCasinoDrawer(story.casinoGames, story.drawerTitle)
    }

    /**
     * Pauses first, then records the click, then deep-links through navigateToUrl. If story.cta is
     * null, no navigation happens, and the story stays paused with the activity open.
     */
    override fun universalStoryClicked(
        story: Story?,
        title: String,
        position: Int,
        storyGroupPosition: Int
    ) {
        if (story == null)
            return

        view.pauseCurrentStory()
        val storyType = StoryType.fromInt(storyGroup?.storyType ?: 0)
        analyticsEngine.send(
            StoryCtaAnalytics.getStoryCtaClicked(
                story, title, position, storyGroupPosition,
                storyType, vertical = vertical
            )
        )
        navigateToUrl(story.cta)
    }

    /**
     * Unlike the other handlers, a null story does not stop this flow. The story is still paused
     * and the deposit screen still opens; only the analytics event is skipped.
     */
    override fun firstDepositBonusStoryClicked(
        story: Story?,
        title: String,
        position: Int,
        storyGroupPosition: Int
    ) {
        view.pauseCurrentStory()
        story?.let {
            val storyType = StoryType.fromInt(storyGroup?.storyType ?: 0)
            analyticsEngine.send(
                StoryCtaAnalytics.getStoryCtaClicked(
                    story, title, position, storyGroupPosition,
                    storyType, vertical = vertical
                )
            )
        }
        view.navigateToDeposit()
    }

    /**
     * Same flow as universalStoryClicked: pause, record the CTA, then deep-link and close only
     * when cta is non-null.
     */
    override fun offerStoryClicked(story: Story?, title: String, position: Int, storyGroupPosition: Int) {
        if (story == null)
            return

        view.pauseCurrentStory()
        val storyType = StoryType.fromInt(storyGroup?.storyType ?: 0)
        analyticsEngine.send(
            StoryCtaAnalytics.getStoryCtaClicked(
                story, title, position, storyGroupPosition,
                storyType, vertical = vertical
            )
        )
        navigateToUrl(story.cta)
    }

    /**
     * The CTA event is sent before missionInfo is checked. A story without missionInfo is still
     * recorded, but it is neither paused nor navigated.
     */
    override fun missionStoryClicked(story: Story?, title: String, position: Int, storyGroupPosition: Int) {
        if (story == null)
            return

        val storyType = StoryType.fromInt(storyGroup?.storyType ?: 0)
        analyticsEngine.send(
            StoryCtaAnalytics.getStoryCtaClicked(
                story, title, position, storyGroupPosition,
                storyType, vertical = vertical
            )
        )
        val missionInfo = story.missionInfo ?: return
        view.pauseCurrentStory()
        // required is a nullable Boolean, so the second argument is true only when the server
        // configuration exists and the flag is explicitly false. With a missing configuration, a
        // null flag or a true flag, navigateToMission receives false.
        val required = localConfiguration.getServerConfiguration()?.isMissionsAnonymousNavigationEnabled
        view.navigateToMission(missionInfo.id, required == false)
    }

    /**
     * Both story and offerAction must be non-null, or nothing is recorded. The story is not paused
     * here.
     */
    override fun unifiedStoryClicked(
        story: Story?,
        title: String,
        position: Int,
        storyGroupPosition: Int,
        offerAction: UnifiedOfferActionDto?
    ) {
        if (story == null || offerAction == null) return

        val storyType = StoryType.fromInt(storyGroup?.storyType ?: 0)
        analyticsEngine.send(
            StoryCtaAnalytics.getStoryCtaClicked(
                story, title, position, storyGroupPosition,
                storyType, vertical = vertical
            )
        )

        // Only the listed action types lead anywhere. Any other value, for example 2, 4 or 22,
        // sends the analytics event and then does nothing.
        when (offerAction.actionType) {
            1 -> {
                // Deep-link types also close the activity, the same as navigateToUrl.
                view.navigateToDeepLink(offerAction.url)
                view.closeActivity()
            }

            5 -> {
                // When metadata or relativeUrl is missing, navigateToMyAccount receives "".
                val relativeUrl = offerAction.metadata?.relativeUrl ?: ""
                view.navigateToMyAccount(relativeUrl)
            }

            // Types 3 and 26, and every type from 6 to 21 inclusive, are passed whole to the view.
            3, 26, in 6..21 -> {
                view.handleOfferAction(offerAction)
            }
        }
    }

    /**
     * Records the CTA and hands the possibly null virtualInfo to the view. This handler does not
     * pause the story.
     */
    override fun onVirtualsStoryClicked(
        story: Story?,
        title: String,
        position: Int,
        storyGroupPosition: Int
    ) {
        if (story == null)
            return

        val storyType = StoryType.fromInt(storyGroup?.storyType ?: 0)
        analyticsEngine.send(
            StoryCtaAnalytics.getStoryCtaClicked(
                story, title, position, storyGroupPosition,
                storyType, vertical = vertical
            )
        )
        view.navigateToVirtuals(story.virtualInfo)
    }

    /**
     * Sends two analytics events and then opens the game. The story-level event receives
     * storyPosition, while the casino-slots event receives the position argument;
     * singleCasinoGameClicked passes storyPosition for both. isGamePromoted is always true on this
     * path.
     */
    override fun launchCasinoMiniGameClicked(
        gameDto: GameDto,
        position: Int,
        isSingleCasinoGameStory: Boolean
    ) {
        view.pauseCurrentStory()
        // totalCasinoGames is filled with the number of stories in the group, or -1 when the group
        // or its list is null.
        val storiesSize = storyGroup?.stories?.size ?: -1
        val title = storyGroup?.thumbnail?.title ?: ""
        val storyType = StoryType.fromInt(storyGroup?.storyType ?: 0)

        // Null when storyPosition is out of range. The analytics builder receives it as-is.
        val story = storyGroup?.stories?.getOrNull(storyPosition)
        analyticsEngine.send(
            StoryCasinoGameAnalytics.getStoryCasinoCameClick(
                gameDto = gameDto,
                isGamePromoted = true,
                isSingleCasinoGameStory = isSingleCasinoGameStory,
                totalCasinoGames = storiesSize,
                storyGroupTitle = title,
                storyGroupPosition = storyGroupPosition,
                storyType = storyType,
                story = story,
                storyPosition = storyPosition,
                vertical = vertical
            )
        )
        analyticsEngine.send(
            CasinoSlotsAnalytics.gameLaunchedFromStories(
                CasinoGameViewModel(gameDto),
                position,
                isGamePromoted = true,
                isSingleCasinoGameStory = isSingleCasinoGameStory,
                totalCasinoGames = storiesSize,
                storyGroupTitle = title,
                vertical = vertical
            )
        )
        view.openCasinoMiniGame(gameDto)
    }

    /**
     * The drawer variant always reports isGamePromoted and isSingleCasinoGameStory as false. It
     * leaves totalCasinoGames to the builder's default in the first event and passes -1 in the
     * second. It does not clear casinoMiniGamesDrawerIsActive; only the drawer dismissal does.
     */
    override fun launchCasinoMiniGameFromDrawer(gameDto: GameDto, position: Int) {
        view.pauseCurrentStory()
        val title = storyGroup?.thumbnail?.title ?: ""
        val storyType = StoryType.fromInt(storyGroup?.storyType ?: 0)

        val story = storyGroup?.stories?.getOrNull(storyPosition)
        analyticsEngine.send(
            StoryCasinoGameAnalytics.getStoryCasinoCameClick(
                gameDto = gameDto,
                isGamePromoted = false,
                isSingleCasinoGameStory = false,
                storyGroupTitle = title,
                storyGroupPosition = storyGroupPosition,
                storyType = storyType,
                story = story,
                storyPosition = storyPosition,
                vertical = vertical
            )
        )
        analyticsEngine.send(
            CasinoSlotsAnalytics.gameLaunchedFromStories(
                CasinoGameViewModel(gameDto),
                position,
                isGamePromoted = false,
                isSingleCasinoGameStory = false,
                totalCasinoGames = -1,
                storyGroupTitle = title,
                vertical = vertical
            )
        )
        view.openCasinoMiniGame(gameDto)
    }

    /**
     * Advances only when a next story exists. With 3 stories at position 1, the check is 3 > 2:
     * the event is sent for stories[2] and the position becomes 2. At position 2, the check is 3 >
     * 3 and nothing happens. Crossing into the next group is handled by onNextStoryClick.
     */
    override fun onNextStory() {
        val title = storyGroup?.thumbnail?.title ?: ""
        val stories = storyGroup?.stories ?: return
        if (stories.size > storyPosition + 1) {
            // storyGroup cannot be null here, because stories was just read from it.
            val storyType = StoryType.fromInt(storyGroup!!.storyType)
            analyticsEngine.send(
                StoryAnalytics.getStoryViewedAnalytics(
                    stories[storyPosition + 1],
                    StoryAnalyticsHelper.STORY_SWITCHED_ID,
                    title,
                    storyPosition + 1,
                    storyGroupPosition,
                    storyType = storyType,
                    vertical = vertical
                )
            )

            view.pauseCurrentStory()
            // The increment comes after the pause and before saveStoryPositions and updateStory,
            // so both of those see the new index.
            storyPosition++
            view.saveStoryPositions(storyPosition, storyGroupPosition)
            view.updateStory(StoryDirection.START)
        }
    }

    /**
     * Mirror of onNextStory, guarded by storyPosition - 1 >= 0. At position 0 nothing happens. The
     * refresh uses StoryDirection.END instead of START.
     */
    override fun onPrevStory() {
        val title = storyGroup?.thumbnail?.title ?: ""
        val stories = storyGroup?.stories ?: return
        if (storyPosition - 1 >= 0) {
            val storyType = StoryType.fromInt(storyGroup!!.storyType)
            analyticsEngine.send(
                StoryAnalytics.getStoryViewedAnalytics(
                    stories[storyPosition - 1],
                    StoryAnalyticsHelper.STORY_SWITCHED_ID,
                    title,
                    storyPosition - 1,
                    storyGroupPosition,
                    storyType = storyType,
                    vertical = vertical
                )
            )

            view.pauseCurrentStory()
            storyPosition--
            view.saveStoryPositions(storyPosition, storyGroupPosition)
            view.updateStory(StoryDirection.END)
        }
    }

    /**
     * Moving to the next group after the last story finishes is left entirely to the view.
     */
    override fun onCompleteStory() {
        view.navigateToNextStoryGroup()
    }

    override fun onCloseIconClicked() {
        view.closeActivity()
    }

    /**
     * A long press hides the overlay, and onLongClickReleased shows it again.
     */
    override fun onLongClick() {
        view.hideStoryOverlay()
    }

    override fun onLongClickReleased() {
        view.showStoryOverlay()
    }

    /**
     * Counterpart of casinoStoryClicked. It clears the flag so onResume resets progress again,
     * then resumes the paused story.
     */
    override fun onCasinoMiniGamesDrawerDismiss() {
        casinoMiniGamesDrawerIsActive = false
        view.resumeCurrentStory()
    }

    /**
     * With a null url nothing happens: no deep link and no close.
     */
    private fun navigateToUrl(url: String?) {
        url?.let {
            view.navigateToDeepLink(it)
            view.closeActivity()
        }
    }

    /**
     * Only the hidden case acts. A visible story is left as it is.
     */
    override fun onStoryCreated(isVisible: Boolean) {
        if (isVisible.not()) {
            view.pauseCurrentStory()
        }
    }

    /**
     * The Lottie URL takes precedence over the image URL, and both go to showLogoImage. For
     * example, lottie "" with an image set shows the image; both set shows the Lottie URL; both
     * empty hides the logo.
     */
    override fun handleLogo() {
        val currentStory = storyGroup?.stories?.getOrNull(storyPosition)
        val storyLogoLottieUrl = currentStory?.logoLottie ?: ""
        val storyLogoImageUrl = currentStory?.logoImage ?: ""
        when {
            storyLogoLottieUrl.isEmpty() && storyLogoImageUrl.isEmpty() -> {
                view.hideLogo()
            }

            storyLogoLottieUrl.isNotEmpty() -> {
                view.showLogoImage(storyLogoLottieUrl)
            }

            storyLogoImageUrl.isNotEmpty() -> {
                view.showLogoImage(storyLogoImageUrl)
            }
        }
    }

    /**
     * The reward is hidden whenever rewardValue fails isNotEmptyOrBlank, and then the text
     * addition is not touched. Otherwise rewardType falls back to -1, and the addition is shown or
     * hidden on its own.
     */
    override fun handleStoryReward() {
        val rewardValue = storyGroup?.stories?.getOrNull(storyPosition)?.rewardValue ?: ""
        if (rewardValue.isNotEmptyOrBlank().not()) {
            view.hideStoryReward()
            return
        }
        val rewardType = storyGroup?.stories?.getOrNull(storyPosition)?.rewardType ?: -1
        view.showStoryReward(rewardValue, rewardType)

        val rewardTextAddition = storyGroup?.stories?.getOrNull(storyPosition)?.rewardTextAddition ?: ""
        if (rewardTextAddition.isNotEmptyOrBlank()) {
            view.showRewardTextAddition(rewardTextAddition)
        } else {
            view.hideRewardTextAddition()
        }
    }

    /**
     * Missing text fields are shown as empty strings and are not hidden.
     */
    override fun handleStoryTexts() {
        val promoText = storyGroup?.stories?.getOrNull(storyPosition)?.promoText ?: ""
        val description = storyGroup?.stories?.getOrNull(storyPosition)?.description ?: ""
        view.showStoryTexts(promoText, description)
    }

    /**
     * Dispatches on the raw storyType, and only the first matching branch runs. Types not listed
     * here do nothing. The branches that index with stories!![storyPosition] need a non-null list
     * and an in-range position. The virtuals, league, event and casino-page branches use
     * getOrNull, so their handlers return on a missing story.
     */
    override fun handleNavigation() {
        val storyGroup = this.storyGroup ?: return

        val storyType = storyGroup.storyType
        val title = storyGroup.thumbnail?.title ?: ""
        when {
            storyType == StoryType.UNIVERSAL.type -> {
                val story = storyGroup.stories!![storyPosition]
                universalStoryClicked(story, title, storyPosition, storyGroupPosition)
            }

            storyType == StoryType.FDB.type -> {
                val story = storyGroup.stories!![storyPosition]
                firstDepositBonusStoryClicked(story, title, storyPosition, storyGroupPosition)
            }

            storyType == StoryType.TODAY_OFFER.type -> {
                val story = storyGroup.stories!![storyPosition]
                offerStoryClicked(story, title, storyPosition, storyGroupPosition)
            }

            // Both single-game and last-played groups launch the first casino game of the current
            // story.
            storyType == StoryType.SINGLE_CASINO_GAME.type ||
                    storyType == StoryType.LAST_PLAYED_GAME.type -> {
                singleCasinoGameClicked()
            }

            storyType == StoryType.CASINO_GAMES.type -> {
                val story = storyGroup.stories!![storyPosition]
                casinoStoryClicked(story, title, storyPosition, storyGroupPosition)
            }

            storyType == StoryType.MISSIONS.type -> {
                val story = storyGroup.stories!![storyPosition]
                missionStoryClicked(story, title, storyPosition, storyGroupPosition)
            }

            // Only the first unified action is used. A null list skips the call. An empty list
            // passes null, and unifiedStoryClicked then returns without sending analytics.
            storyType == StoryType.UNIFIED_OFFER.type -> {
                val unifiedOfferAction = storyGroup.stories!![storyPosition].unifiedOfferActions
                unifiedOfferAction?.let {
                    val story = storyGroup.stories!![storyPosition]
                    unifiedStoryClicked(
                        story,
                        title,
                        storyPosition,
                        storyGroupPosition,
                        it.firstOrNull()
                    )
                }
            }

            storyType == StoryType.VIRTUALS.type -> {
                val story = storyGroup.stories?.getOrNull(storyPosition)
                onVirtualsStoryClicked(story, title, storyPosition, storyGroupPosition)
            }

            storyType == StoryType.LEAGUE.type -> {
                val story = storyGroup.stories?.getOrNull(storyPosition)
                sportsbookStoryClicked(story, title, storyPosition, storyGroupPosition)
            }

            storyType == StoryType.EVENT.type -> {
                val story = storyGroup.stories?.getOrNull(storyPosition)
                eventStoryClicked(story, title, storyPosition, storyGroupPosition)
            }

            storyType == StoryType.CASINO_PAGE.type -> {
                val story = storyGroup.stories?.getOrNull(storyPosition)
                casinoPageCategoryClicked(story, title, storyPosition, storyGroupPosition)
            }
        }
    }

    /**
     * Records the CTA, then opens the casino page with the story's casinoPageInfo, which may be
     * null. The story is not paused.
     */
    private fun casinoPageCategoryClicked(story: Story?, title: String, position: Int, storyGroupPosition: Int) {
        if (story == null)
            return

        val storyType = StoryType.fromInt(storyGroup?.storyType ?: 0)
        analyticsEngine.send(
            StoryCtaAnalytics.getStoryCtaClicked(
                story, title, position, storyGroupPosition,
                storyType, vertical = vertical
            )
        )
        view.navigateToCasinoPage(story.casinoPageInfo)
    }

    /**
     * Does nothing when the current story has no games. Otherwise it launches game 0 as a
     * single-game story, using storyPosition as the position.
     */
    private fun singleCasinoGameClicked() {
        val storyGroup = this.storyGroup ?: return

        val firstGame = storyGroup.stories!![storyPosition].casinoGames?.getOrNull(0)
        firstGame?.let {
            launchCasinoMiniGameClicked(it, storyPosition, isSingleCasinoGameStory = true)
        }
    }

    /**
     * Records the CTA and opens the league from leagueInfo. Same null-story early return as the
     * other handlers.
     */
    private fun sportsbookStoryClicked(story: Story?, title: String, position: Int, storyGroupPosition: Int) {
        if (story == null)
            return

        val storyType = StoryType.fromInt(storyGroup?.storyType ?: 0)
        analyticsEngine.send(
            StoryCtaAnalytics.getStoryCtaClicked(
                story, title, position, storyGroupPosition,
                storyType, vertical = vertical
            )
        )
        view.navigateToLeague(story.leagueInfo)
    }

    /**
     * Records the CTA and opens the event from storyEvent.
     */
    private fun eventStoryClicked(story: Story?, title: String, position: Int, storyGroupPosition: Int) {
        if (story == null)
            return

        val storyType = StoryType.fromInt(storyGroup?.storyType ?: 0)
        analyticsEngine.send(
            StoryCtaAnalytics.getStoryCtaClicked(
                story, title, position, storyGroupPosition,
                storyType, vertical = vertical
            )
        )
        view.navigateToEvent(story.storyEvent)
    }

    /**
     * When content does not fit, the mission logo is removed. Otherwise the mission's sportTarget
     * is shown as the logo, or "" if missing.
     */
    override fun handleMissionLogo(contentCannotFitInScreen: Boolean) {
        if (contentCannotFitInScreen) {
            view.removeMissionLogo()
        } else {
            val logoImage = storyGroup?.stories?.getOrNull(storyPosition)?.missionInfo?.sportTarget ?: ""
            view.showMissionLogo(logoImage)
        }
    }

    override fun handlePromoDescriptionTexts(missionDescription: String) {
        val title = storyGroup?.stories?.getOrNull(storyPosition)?.missionInfo?.name ?: ""
        // Every colon is removed, not just a trailing one. For example, "Goal: win 3" becomes
        // "Goal win 3".
        val description = missionDescription.replace(":", "")
        view.showPromoDescriptionTexts(title, description)
    }

    /**
     * Does nothing when there is no rewards list. Both paths read rewards[0], so the list must
     * hold at least one entry, and only the first two entries are ever displayed.
     */
    override fun handleMissionRewards(
        contentCannotFitInScreen: Boolean,
        smallContainerSize: Float,
        normalContainerSize: Float,
        largeContainerSize: Float
    ) {
        val rewards = storyGroup?.stories?.getOrNull(storyPosition)?.missionInfo?.rewards
        rewards?.let { missionRewards ->
            if (contentCannotFitInScreen) {
                handleMissionRewardsOnSmallScreens(missionRewards, smallContainerSize)
            } else {
                handleMissionRewardsOnNormalScreens(missionRewards, normalContainerSize, largeContainerSize)
            }
        }
    }

    /**
     * Shows the icons and picks the container size. With two or more rewards, the large size is
     * used if either of the first two has a text addition; for example, additions "" and "+10"
     * give the large size. A single reward gets the large size only when it has an addition of its
     * own.
     */
    private fun handleMissionRewardsOnNormalScreens(
        missionRewards: List<StoryReward>,
        normalContainerSize: Float,
        largeContainerSize: Float
    ) {
        // Base Handling
        view.showMissionRewardsIcons()

        val rewards = missionRewards
        val numberOfRewards = rewards.size
        if (numberOfRewards > 1) { // Handle 2 rewards
            if (rewards[0].rewardTextAddition.isNotEmpty() || rewards[1].rewardTextAddition.isNotEmpty()) {
                handleTwoMissionRewards(rewards, largeContainerSize)
            } else {
                handleTwoMissionRewards(rewards, normalContainerSize)
            }
        } else { // Handle 1 reward
            // Hide Mission Second Reward
            view.hideMissionSecondReward()

            if (rewards[0].rewardTextAddition.isNotEmpty()) {
                // Expand FirstRewardContainer size
                view.updateMissionRewardsContainerSize(largeContainerSize)
                view.showFirstRewardTextAddition(rewards[0].rewardTextAddition)
            } else {
                // Normal FirstRewardContainer size
                view.updateMissionRewardsContainerSize(normalContainerSize)
                view.hideFirstRewardTextAddition()
            }

            // Show 1st Reward
            showFirstReward(rewards)

            // Update First Reward Icon
            view.updateFirstRewardIcon(rewards[0].type)
        }
    }

    /**
     * Used only on the single-reward paths. The two-reward layout calls positionMissionRewards
     * instead of centering.
     */
    private fun showFirstReward(rewards: List<StoryReward>) {
        view.centerFirstRewardContainer()
        view.updateFirstRewardPrizeTexts(rewards[0].prize, rewards[0].type)
    }

    /**
     * Hides the icons. Two rewards use smallContainerSize. The single-reward branch here does not
     * call updateMissionRewardsContainerSize or updateFirstRewardIcon, unlike the normal-screen
     * path.
     */
    private fun handleMissionRewardsOnSmallScreens(rewards: List<StoryReward>, smallContainerSize: Float) {
        // Base Handling
        view.hideMissionRewardsIcons()

        val numberOfRewards = rewards.size
        if (numberOfRewards > 1) { // Handle 2 rewards
            handleTwoMissionRewards(rewards, smallContainerSize)
        } else { // Handle 1 reward
            // Hide Mission Second Reward
            view.hideMissionSecondReward()

            // Show Reward Text Addition
            if (rewards[0].rewardTextAddition.isNotEmpty()) {
                view.showFirstRewardTextAddition(rewards[0].rewardTextAddition)
            } else {
                view.hideFirstRewardTextAddition()
            }

            // Show 1st Reward
            showFirstReward(rewards)
        }
    }

    /**
     * Reads indices 0 and 1 only. Each text addition is shown or hidden on its own before the
     * prize texts, icons and final positioning are applied.
     */
    private fun handleTwoMissionRewards(rewards: List<StoryReward>, containerSize: Float) {
        // Show Second Reward
        view.showMissionSecondReward()

        // Show Reward Container
        view.updateMissionRewardsContainerSize(containerSize)

        // Show First Reward Text Addition
        if (rewards[0].rewardTextAddition.isNotEmpty()) {
            view.showFirstRewardTextAddition(rewards[0].rewardTextAddition)
        } else {
            view.hideFirstRewardTextAddition()
        }

        // Show Second Reward Text Addition
        if (rewards[1].rewardTextAddition.isNotEmpty()) {
            view.showSecondRewardTextAddition(rewards[1].rewardTextAddition)
        } else {
            view.hideSecondRewardTextAddition()
        }

        // Show Reward Texts
        view.updateFirstRewardPrizeTexts(rewards[0].prize, rewards[0].type)
        view.updateSecondRewardPrizeTexts(rewards[1].prize, rewards[1].type)

        // Update Reward Icons
        view.updateFirstRewardIcon(rewards[0].type)
        view.updateSecondRewardIcon(rewards[1].type)

        // Center All Containers
        view.positionMissionRewards()
    }

    /**
     * When the current mission has no nextStep, the whole container is hidden.
     */
    override fun handleNextMission(contentCannotFitInScreen: Boolean, heightDp: Int, shouldPlayAnimation: Boolean) {
        val nextMission = storyGroup?.stories?.getOrNull(storyPosition)?.missionInfo?.nextStep
        nextMission?.let {
            // Show Container
            view.showNextMissionContainer(it.name, shouldPlayAnimation)

            // Check if icon can fit in screen
            if (contentCannotFitInScreen) {
                // Hide icon
                view.hideNextMissionIcon()
            } else {
                // Check if text fits in screen
                if (heightDp in 750 until 763) {
                    // Reduce text container size to fit icon
                    view.updateNextMissionMaxLines()
                }

                // Show Icon
                view.showNextMissionIcon()
            }

        } ?: view.hideNextMissionContainer()

    }

    /**
     * Shows up to three promoted games, and any beyond the third are ignored. This method makes no
     * hide calls, so slots for missing games are not touched here.
     */
    override fun handleCasinoPromotedGames() {
        val gameArray = storyGroup?.stories?.getOrNull(storyPosition)?.promotedGames ?: return
        val firstGame = gameArray.firstOrNull()
        val secondGame = gameArray.getOrNull(1)
        val thirdGame = gameArray.getOrNull(2)

        firstGame?.let { view.showFirstCasinoPromotedGame(it) }
        secondGame?.let { view.showSecondCasinoPromotedGame(it) }
        thirdGame?.let { view.showThirdCasinoPromotedGame(it) }
    }

    /**
     * The icon and title come from the group thumbnail, while the subtitle comes from the current
     * story.
     */
    override fun handleStoryOverlay() {
        val channelIconUrl = storyGroup?.thumbnail?.profileIcon ?: ""
        val channelTitle = storyGroup?.thumbnail?.title ?: ""
        view.initStoryOverlay(channelIconUrl, channelTitle)

        val subtitle = storyGroup?.stories?.getOrNull(storyPosition)?.subtitle ?: ""
        if (subtitle.isEmpty()) {
            view.hideStorySubtitle()
        } else {
            view.showStorySubtitle(subtitle)
        }
    }

    /**
     * An empty or missing ctaText hides the CTA.
     */
    override fun handleCta() {
        val ctaText = storyGroup?.stories?.getOrNull(storyPosition)?.ctaText ?: ""
        if (ctaText.isEmpty()) {
            view.hideStoryCta()
        } else {
            view.showStoryCta(ctaText)
        }
    }

    /**
     * Passes the story count, the group index and the list itself. Nothing happens when the group
     * or its stories are null.
     */
    override fun onProgressViewSetup() {
        val stories = storyGroup?.stories ?: return
        view.setupProgressView(stories.size, storyGroupPosition, stories)
    }

    /**
     * Resumes the progress bar rather than calling resumeCurrentStory.
     */
    override fun onDialogDismiss() {
        view.resumeProgressBar()
    }

    /**
     * With an empty image URL, no view call is made.
     */
    override fun handleStoryBackground() {
        val storyBackgroundImage = getStoryBackgroundImage()
        if (storyBackgroundImage.isEmpty()) {
            return
        }
        view.showStoryBackground(storyBackgroundImage, isLastPlayedGameType())
    }

    /**
     * Last-played groups take their background from the first game of the first story, whatever
     * storyPosition is. Other types use the current story's backgroundImage. Any missing link in
     * either chain yields "".
     */
    private fun getStoryBackgroundImage(): String {
        return if (isLastPlayedGameType()) {
            val storyGroup = this.storyGroup ?: return ""
            val stories = storyGroup.stories ?: return ""
            val story = stories.firstOrNull() ?: return ""
            val casinoGames = story.casinoGames ?: return ""
            val game = casinoGames.firstOrNull() ?: return ""
            game.image ?: ""
        } else {
            val currentStory = storyGroup?.stories?.getOrNull(storyPosition) ?: return ""
            currentStory.backgroundImage ?: ""
        }
    }

    private fun isLastPlayedGameType(): Boolean {
        // storyGroup is a val, so the null check lets the type check read it without !!.
        return storyGroup != null && storyGroup.storyType == StoryType.LAST_PLAYED_GAME.type
    }

    /**
     * Dagger's assisted factory. Two parameters share Int and five share String, so each needs its
     * own qualifier, and those qualifiers map the factory's names onto the constructor's fields.
     */
    @AssistedFactory
    interface StoryFragmentPresenterFactory {
        fun create(
            view: StoryContract.View,
            @Assisted("storyUser") storyGroup: StoryGroup?,
            @Assisted("counter") counter: Int,
            @Assisted("position") position: Int,
            @Assisted("tonightText") tonightText: String,
            @Assisted("todayText") todayText: String,
            @Assisted("tomorrowText") tomorrowText: String,
            @Assisted("vertical") vertical: String
        ): StoryFragmentPresenter
    }

    /**
     * At the last index, listeners are destroyed before the view moves to the next group. For
     * example, with 4 stories at position 3 the group changes. Otherwise, with animations on the
     * progress view is skipped forward; with animations off the presenter pages directly through
     * onNextStory.
     */
    override fun onNextStoryClick(areAnimationEnabled: Boolean) {
        val numOfStories = storyGroup?.stories?.size ?: return
        if (storyPosition == numOfStories - 1)  {
            view.destroyProgressViewListeners()
            view.navigateToNextStoryGroup()
        } else {
            if (areAnimationEnabled) {
                view.skipProgressView()
            } else {
                onNextStory()
            }
        }
    }

    /**
     * At position 0, the view moves to the previous group. Listeners are destroyed only when this
     * is not group 0, so on the first group they stay in place. Elsewhere the progress view is
     * reversed, or with animations off onPrevStory pages directly.
     */
    override fun onPrevStoryClick(areAnimationEnabled: Boolean) {
        storyGroup?.stories ?: return
        if (storyPosition == 0) {
            view.navigateToPrevStoryGroup()

            if (storyGroupPosition != 0) {
                view.destroyProgressViewListeners()
            }

        } else {
            if (areAnimationEnabled) {
                view.reverseProgressView()
            } else {
                onPrevStory()
            }
        }
    }

    /**
     * Listeners are destroyed before progress restarts at storyPosition. updateCounter is called
     * only away from the first story: position 0 starts at 0, and position 2 updates the counter
     * and then starts at 2.
     */
    override fun onResetProgressBar() {
        view.destroyProgressViewListeners()

        if (storyPosition == 0) {
            view.startProgressView(0)
        } else {
            view.updateCounter(storyGroupPosition)
            view.startProgressView(storyPosition)
        }
    }

    /**
     * Negative counters are ignored. Any other value is accepted without a check against the list
     * size.
     */
    override fun onCounterUpdate(counter: Int) {
        if (counter > -1) {
            this.storyPosition = counter
        }
    }

    /**
     * Only the first promo market is shown. A missing event or an empty market list makes no view
     * call. The first constructor argument is always null here.
     */
    override fun initializePromotionMarket() {
        val storyEvent = storyGroup?.stories?.getOrNull(storyPosition)?.storyEvent ?: return
        val promotionMarket = storyEvent.promoMarkets?.firstOrNull() ?: return

        val promotionMarketViewModel = PromotionMarketViewModel(
            null,
            promotionMarket,
            storyEvent.id,
            storyEvent.eventName,
            storyEvent.sportType
        )

        view.showPromoMarkets(promotionMarketViewModel)
    }

    /**
     * Both analytics events are sent on every toggle, whether it selects or deselects. A selected
     * view model is toggled off here, marked unselected and then closes the activity. An
     * unselected one is marked and handed to selectMarket without being toggled here.
     */
    override fun toggleSelectionViewModel(
        selectionViewModel: SelectionViewModel,
        promotionMarketViewModel: PromotionMarketViewModel?
    ) {
        val storyGroup = this.storyGroup ?: return
        val stories = storyGroup.stories ?: return
        val story = stories.getOrNull(storyPosition) ?: return
        val storyEvent = story.storyEvent

        val marketName = promotionMarketViewModel?.marketNameSpannable?.toString() ?: ""
        val selection = selectionViewModel.matchComboSelection?.name ?: ""
        val analyticsLabel = promotionMarketViewModel?.model?.type?.analyticsEventLabel ?: ""
        val sportName = storyEvent?.sportType ?: ""
        val storyType = StoryType.fromInt(storyGroup.storyType)
        val eventName = storyEvent?.eventName ?: ""

        val addToBetSlipEvent: AnalyticsEvent = BettingActivityEvent.getAddToBetSlipEvent(
            STORY,
            sportName,
            analyticsLabel,
            marketName,
            selection,
            AnalyticsPageType.STORY.fragmentName
        )
        // Added before send, so the category is part of the event that is sent.
        addToBetSlipEvent.metadata.putString("event_category", "Betting Activity")
        analyticsEngine.send(addToBetSlipEvent)
        // The event name is used as the title, and the market name and analytics label are passed
        // in the builder's positional order.
        analyticsEngine.send(
            StoryCtaAnalytics.getStoryCtaClicked(
                story, eventName, storyPosition, storyGroupPosition,
                storyType, marketName, analyticsLabel, vertical
            )
        )

        if (selectionViewModel.isSelected) {
            selectionViewModel.toggleSelection()
            view.updateSelectionView(false)
            view.closeActivity()
        } else {
            view.updateSelectionView(true)
            view.selectMarket(selectionViewModel)
        }
    }

    override fun handleBetSlipStoryTexts() {
        val promoText = storyGroup?.stories?.getOrNull(storyPosition)?.promoText ?: ""
        val description = storyGroup?.stories?.getOrNull(storyPosition)?.description ?: ""
        // The description is treated as epoch milliseconds only when it parses as a Long. Any
        // other text is shown unchanged.
        val dateInMillis = description.toLongOrNull()
        if (dateInMillis != null)  {
            var subtitle = dateFormatHelper?.getLocalizedFullDateShortTime(dateInMillis) ?: ""

            val dateIsToday = subtitle.equals(todayText, ignoreCase = true)
            val dateIsTonight = subtitle.equals(tonightText, ignoreCase = true)
            val dateIsTomorrow = subtitle.equals(tomorrowText, ignoreCase = true)
            // The short time is appended only when the formatted text equals one of the three
            // injected words, ignoring case. For example, "Today" with todayText "today" becomes
            // "Today | " followed by the short time.
            if (dateIsToday || dateIsTonight || dateIsTomorrow) {
                subtitle = String.format(
                    "%s %s %s",
                    subtitle,
                    SEPARATOR,
                    dateFormatHelper?.getShortTime(dateInMillis) ?: ""
                )
            }

            view.showStoryTexts(promoText, subtitle)
        } else {
            view.showStoryTexts(promoText, description)
        }
    }

    /**
     * Uses the first casino game image of the current story. A missing or empty image hides the
     * logo.
     */
    override fun handleLastPlayedCasinoGameLogo() {
        val image = storyGroup?.stories?.getOrNull(storyPosition)?.casinoGames?.firstOrNull()?.image ?: ""
        if (image.isEmpty()) {
            view.hideLastPlayedCasinoGameLogo()
        } else {
            view.showLastPlayedCasinoGameLogo(image)
        }
    }

    companion object {
        /**
         * SEPARATOR joins the relative day word to the time in handleBetSlipStoryTexts. STORY is
         * the first argument passed to getAddToBetSlipEvent.
         */
        private const val SEPARATOR = "|"
        private const val STORY  = "Story"
    }
}
