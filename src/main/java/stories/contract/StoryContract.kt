/*
 * Declares the view/presenter pair for a story viewer. The presenter receives lifecycle callbacks,
 * taps, long presses, progress and counter events, and answers through View calls. Those calls
 * show or hide each part of a story, drive a progress view and navigate to other screens. Stories
 * are identified by a group position and an item position, which click handlers receive and which
 * the view is handed back through saveStoryPositions. Mission, casino, promotion-market, reward
 * and offer content each have their own show/hide and handle methods.
 */
package stories.contract

import casino.models.GameDto
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import gr.valdelor.sportsbook.viewModels.PromotionMarketViewModel
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import stories.data.response.CasinoPageInfo
import stories.data.response.LeagueInfo
import stories.data.response.Story
import stories.data.response.StoryEvent
import stories.data.response.VirtualInfo
import stories.utils.StoryDirection

interface StoryContract {
    /**
     * Most methods take already-resolved values such as strings, image URLs, DTOs and view models
     * rather than a Story, so an implementation mostly renders and navigates; setupProgressView is
     * the exception and receives the whole story list.
     */
    interface View {
        fun pauseCurrentStory()
        fun resumeCurrentStory()
        fun resumeLottieAnimations()
        fun resumeProgressBar()
        fun closeActivity()
        /**
         * Receives both a count and the list itself; nothing in the signature ties storiesSize to
         * listOfStories.size.
         */
        fun setupProgressView(storiesSize: Int, position: Int, listOfStories: List<Story>)
        /**
         * from is the only index this progress group accepts; skipProgressView and
         * reverseProgressView take no position.
         */
        fun startProgressView(from: Int)
        fun skipProgressView()
        fun reverseProgressView()
        fun destroyProgressViewListeners()
        fun updateSelectionView(updateSelection: Boolean)
        fun navigateToNextStoryGroup()
        fun navigateToPrevStoryGroup()
        fun updateCounter(counter: Int)
        fun removeMissionLogo()
        fun positionMissionRewards()
        fun centerFirstRewardContainer()
        fun hideLastPlayedCasinoGameLogo()
        fun showPromoDescriptionTexts(promoText: String, missionDescription: String)
        fun updateNextMissionMaxLines()
        fun showNextMissionIcon()
        fun hideNextMissionIcon()
        fun showNextMissionContainer(nextMissionName: String, shouldPlayAnimation: Boolean)
        fun hideNextMissionContainer()
        fun hideMissionSecondReward()
        fun hideMissionRewardsIcons()
        fun showMissionRewardsIcons()
        /**
         * Reward icons, prize texts and showStoryReward all carry the reward kind as a plain Int
         * code rather than a typed value.
         */
        fun updateFirstRewardIcon(type: Int)
        fun updateSecondRewardIcon(type: Int)
        fun hideRewardTextAddition()
        fun hideFirstRewardTextAddition()
        fun hideSecondRewardTextAddition()
        fun selectMarket(selectionViewModel: SelectionViewModel)
        fun updateFirstRewardPrizeTexts(prize: String, type: Int)
        fun updateSecondRewardPrizeTexts(prize: String, type: Int)
        fun showFirstRewardTextAddition(rewardTextAddition: String)
        fun showRewardTextAddition(rewardTextAddition: String)
        fun showSecondRewardTextAddition(rewardTextAddition: String)
        fun showMissionSecondReward()
        fun updateMissionRewardsContainerSize(missionContainerBottomConstraintDp: Float)
        fun showStoryBackground(imageUrl: String, shouldShowBlurredBackground: Boolean)
        fun showStorySubtitle(infoText: String)
        fun hideStorySubtitle()
        fun initStoryOverlay(overlayIcon: String, overlayTitle: String)
        fun showStoryOverlay()
        fun hideStoryOverlay()
        fun showStoryCta(ctaText: String)
        fun hideStoryCta()
        fun showStoryReward(rewardAmount: String, rewardType: Int)
        fun hideStoryReward()
        fun hideLogo()
        fun showLogoImage(imageUrl: String)
        fun showLastPlayedCasinoGameLogo(lastPlayedCasinoGameLogoImageUrl: String)
        fun showFirstCasinoPromotedGame(game: GameDto)
        fun showSecondCasinoPromotedGame(game: GameDto)
        fun showThirdCasinoPromotedGame(game: GameDto)
        fun showMissionLogo(logoImageUrl: String)
        fun handleOfferAction(offerAction: UnifiedOfferActionDto)
        fun navigateToDeposit()
        fun showStoryTexts(promoText: String, description: String)
        /**
         * promoMarketViewModel is nullable, so implementations must accept a call with no market
         * to show.
         */
        fun showPromoMarkets(promoMarketViewModel: PromotionMarketViewModel?)
        fun openStoryCasinoDrawer(data: List<GameDto>, title: String)
        fun openCasinoMiniGame(gameDto: GameDto)
        fun resetProgressBar(progress: Int)
        fun navigateToMyAccount(destination: String)
        fun navigateToDeepLink(deepLink: String)
        fun navigateToEvent(storyEvent: StoryEvent)
        fun navigateToLeague(league: LeagueInfo)
        fun navigateToCasinoPage(casinoPageInfo: CasinoPageInfo)
        /**
         * Callers that omit direction get StoryDirection.START; in Kotlin an overriding
         * implementation cannot declare its own default, so this value applies to every
         * implementation.
         */
        fun updateStory(direction: StoryDirection = StoryDirection.START)
        fun navigateToVirtuals(virtualsInfo: VirtualInfo)
        fun navigateToMission(offerId: Int, openToJackpot: Boolean)
        fun saveStoryPositions(currentGroupPosition: Int, currentItemPosition: Int)
    }

    /**
     * The view forwards lifecycle events, gestures, progress-bar and counter events, and story
     * clicks here; each handle method covers one part of the story layout.
     */
    interface Presenter {
        /**
         * promotionMarketViewModel is nullable here, matching View.showPromoDescriptionTexts'
         * sibling showPromoMarkets.
         */
        fun toggleSelectionViewModel(selectionViewModel: SelectionViewModel, promotionMarketViewModel: PromotionMarketViewModel?)
        fun initializePromotionMarket()
        fun handleStoryOverlay()
        fun handleStoryBackground()
        fun handleStoryTexts()
        fun handleLogo()
        fun handleCasinoPromotedGames()
        fun handleCta()
        fun handleStoryReward()
        fun handleBetSlipStoryTexts()
        /**
         * Device-size flags and measured sizes arrive as arguments; buttonMaxSize is an Int in
         * handleNextMission but a Float in handleMissionRewards, so callers convert differently
         * for the two.
         */
        fun handleMissionLogo(isLargerDeviceLogo: Boolean)
        fun handlePromoDescriptionTexts(description: String)
        fun handleNextMission(isLargerDevice: Boolean, buttonMaxSize: Int, shouldAnimate: Boolean)
        fun handleLastPlayedCasinoGameLogo()
        fun handleMissionRewards(isLargerDevice: Boolean, buttonMaxSize: Float, secondReward: Float, distanceFromBottom: Float)
        fun handleNavigation()
        fun onPause()
        fun onResume()
        fun onPrevStory()
        fun onNextStory()
        /**
         * The click variants take an animations flag, while onNextStory and onPrevStory take no
         * arguments.
         */
        fun onNextStoryClick(animations: Boolean)
        fun onPrevStoryClick(animations: Boolean)
        fun onCounterUpdate(counter: Int)
        fun onLongClick()
        fun onLongClickReleased()
        fun onStop()
        fun onProgressViewSetup()
        fun onStoryCreated(newCounterValueUpdate: Boolean)
        fun onCompleteStory()
        fun onResetProgressBar()
        fun onCloseIconClicked()
        fun onDialogDismiss()
        /**
         * Every StoryClicked method shares one shape, a nullable Story plus group title and item
         * and group positions, so implementations must tolerate a null story.
         */
        fun universalStoryClicked(story: Story?, storyGroupTitle: String, storyItemPosition: Int, storyGroupPosition: Int)
        fun offerStoryClicked(story: Story?, storyGroupTitle: String, storyItemPosition: Int, storyGroupPosition: Int)
        fun missionStoryClicked(story: Story?, storyGroupTitle: String, storyItemPosition: Int, storyGroupPosition: Int)
        fun casinoStoryClicked(story: Story?, storyGroupTitle: String, storyItemPosition: Int, storyGroupPosition: Int)
        fun onVirtualsStoryClicked(story: Story?, storyGroupTitle: String, storyItemPosition: Int, storyGroupPosition: Int)
        fun firstDepositBonusStoryClicked(story: Story?, storyGroupTitle: String, storyItemPosition: Int, storyGroupPosition: Int)
        /**
         * Adds a nullable UnifiedOfferActionDto on top of the shared click parameters.
         */
        fun unifiedStoryClicked(story: Story?, storyGroupTitle: String, storyItemPosition: Int, storyGroupPosition: Int, actionData: UnifiedOfferActionDto?)
        /**
         * Only the in-story launch carries isStoryCasinoMissionType; the drawer variant below does
         * not.
         */
        fun launchCasinoMiniGameClicked(gameDto: GameDto, position: Int, isStoryCasinoMissionType: Boolean)
        fun launchCasinoMiniGameFromDrawer(gameDto: GameDto, position: Int)
        fun onCasinoMiniGamesDrawerDismiss()
    }
}
