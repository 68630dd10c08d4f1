package gr.valdelor.sportsbook.helpers

import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.RecyclerView
import casino.viewModels.CasinoGameViewModel
import common.helpers.AnalyticsEngine
import common.helpers.analytics.casinoSlots.CasinoSlotsAnalytics
import common.navigation.CommonFlowInterface
import gr.valdelor.sportsbook.interfaces.StoryHelperIf
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import stories.analytics.StoryAnalytics
import stories.analytics.StoryCasinoGameAnalytics
import stories.data.response.Story
import stories.data.response.StoryGroup
import stories.utils.StoryDirection
import stories.utils.StoryType
import javax.inject.Inject

class StoryHelper @Inject constructor(
    private val analyticsEngine: AnalyticsEngine,
) : StoryHelperIf {

    /**
     * Handles a user click on a story group thumbnail in the stories thumbnail list.
     *
     * This method processes the click by:
     * 1. Validating the click position.
     * 2. Retrieving the corresponding [StoryGroup] and its first [Story].
     * 3. If the story group is an instant launch one, launching its action directly.
     * 4. Otherwise, sending an analytics event indicating a story was viewed and navigating to the
     *    full-screen stories view through [openStory].
     *
     * @param list The complete list of [StoryGroup] objects corresponding to the stories thumbnail list.
     * @param position The 0-based position of the clicked story thumbnail.
     * @param launchCasinoGame A function to launch a casino game, invoked with a [CasinoGameViewModel].
     * @param launchUnifiedOffer A function to launch a unified offer, invoked with a [UnifiedOfferActionDto].
     * @param launchDeepLinkAction A function to launch a deep link action, invoked with a [String].
     * @param openStory A function to open a full-screen stories view.
     * @param vertical The vertical of the page where the story is being clicked.
     */
    override fun handleStoryClick(
        list: List<StoryGroup>?,
        position: Int,
        launchCasinoGame: (CasinoGameViewModel) -> Unit,
        launchUnifiedOffer: (UnifiedOfferActionDto) -> Unit,
        launchDeepLinkAction: (String) -> Unit,
        openStory: (List<StoryGroup>, Int) -> Unit,
        vertical: String
    ) {
        // RecyclerView reports NO_POSITION (-1) when the click maps to no adapter item, so return
        // before indexing the list.
        if (position == RecyclerView.NO_POSITION) return//we clicked on background

        // A null list is ignored without any analytics or navigation.
        list?.let {
            // An out-of-range position yields null here, so the click is dropped instead of
            // throwing.
            val storyGroup = it.getOrNull(position)
            // Only the first story of the group is used, both for analytics and for any launched
            // action.
            val story = storyGroup?.stories?.getOrNull(0)
            // A missing thumbnail or title gives an empty group name in analytics.
            val storyGroupName = storyGroup?.thumbnail?.title.orEmpty()

            // A group that is out of range or has no stories does nothing and sends no analytics.
            if (storyGroup != null && story != null) {
                //handle instant launch
                if (storyGroup.instantLaunch) {
                    // Instant-launch groups skip the stories viewer entirely; launchStoryAction
                    // sends the analytics that fit the group's type.
                    launchStoryAction(
                        storyGroup,
                        story,
                        storyGroupName,
                        position,
                        launchCasinoGame,
                        launchUnifiedOffer,
                        launchDeepLinkAction,
                        vertical
                    )
                } else {
                    val storyType = StoryType.fromInt(storyGroup.storyType)
                    // This branch always passes false for instantLaunch, so the event's element
                    // origin is "Story Viewed". The event is sent before the viewer opens.
                    sendStoryViewedAnalyticsEvent(
                        story,
                        storyGroupName,
                        position,
                        storyGroup.instantLaunch,
                        storyType,
                        vertical
                    )
                    if (it.isNotEmpty()) {
                        // The whole list is passed, with the clicked position as the starting
                        // index.
                        openStory(it, position)
                    }
                }
            }
        }
    }

    /**
     * Opens a full-screen stories view.
     *
     * This method navigates to the stories activity, allowing the user to view stories in a full-screen,
     * immersive experience. It requires the list of all story groups, the index of the story group to be
     * displayed initially, a common flow interface for navigation, a pair containing the transition name
     * and its bundle (optional), and the vertical of the story.
     *
     * @param storyGroupsList The list of all [StoryGroup] objects to be displayed in the stories view.
     * @param position The 0-based index of the story group to start with.
     * @param transitionNameAndBundle The pair containing the transition name and bundle.
     * @param commonFlow The common flow interface for navigating to the stories view.
     * @param vertical The vertical of the story.
     */
    override fun openStory(
        storyGroupsList: List<StoryGroup>,
        position: Int,
        transitionNameAndBundle: Pair<String, Bundle?>?,
        commonFlow: CommonFlowInterface,
        vertical: String
    ) {
        // Without a transition name and bundle, the stories view is never opened.
        if (transitionNameAndBundle == null) return

        val transitionName = transitionNameAndBundle.first
        val bundle = transitionNameAndBundle.second
        // An empty list or an empty transition name also aborts silently.
        if (storyGroupsList.isNotEmpty() && transitionName.isNotEmpty() && bundle != null) {
            commonFlow.goToStoriesActivityForResult(
                position,
                transitionName,
                storyGroupsList,
                bundle,
                vertical
            )
        }
    }

    override fun getStoryGravityFromStoryDirection(storyDirection: StoryDirection): Int {
        // Every direction other than START maps to END.
        return if (storyDirection == StoryDirection.START) {
            Gravity.START
        } else {
            Gravity.END
        }
    }

    /**
     * Launches the appropriate action for a specific [Story] within a [StoryGroup].
     *
     * This function also sends the matching analytics events.
     *
     * @param storyGroup The [StoryGroup] containing the story to be launched.
     * @param story The [Story] on which the action should be performed.
     * @param storyGroupName The title of the story group.
     * @param storyGroupPosition The 0-based position of the story group.
     * @param launchCasinoGame A function to launch a casino game.
     * @param launchUnifiedOffer A function to launch a unified offer.
     * @param launchDeepLinkAction A function to launch a deep link action.
     * @param vertical The vertical of the page where the story is being launched.
     */
    private fun launchStoryAction(
        storyGroup: StoryGroup,
        story: Story,
        storyGroupName: String,
        storyGroupPosition: Int,
        launchCasinoGame: (CasinoGameViewModel) -> Unit,
        launchUnifiedOffer: (UnifiedOfferActionDto) -> Unit,
        launchDeepLinkAction: (String) -> Unit,
        vertical:String
    ) {
        // A group with no stories launches nothing and sends no analytics.
        if (storyGroup.stories.isEmpty()) return
        val storyGroupType = storyGroup.storyType
        val storyType = StoryType.fromInt(storyGroupType)
        // Story types other than these three do nothing here, with no analytics and no launch.
        when (storyGroupType) {
            StoryType.SINGLE_CASINO_GAME.type -> {
                // Analytics are sent before the game launches, and the game is the story's first
                // casino game.
                sendOpenCasinoGameAnalyticsEvent(
                    story,
                    storyGroup,
                    storyGroupName,
                    storyGroupPosition,
                    storyType,
                    vertical
                )
                handleCasinoGameAction(story, launchCasinoGame)
            }

            StoryType.UNIFIED_OFFER.type -> {
                // Unified offers report a viewed event instead of the casino game events. Here
                // instantLaunch is true, so the origin is "Thumbnail".
                sendStoryViewedAnalyticsEvent(
                    story,
                    storyGroupName,
                    storyGroupPosition,
                    storyGroup.instantLaunch,
                    storyType,
                    vertical
                )
                handleUnifiedOfferAction(story, launchUnifiedOffer, launchDeepLinkAction)
            }

            StoryType.LAST_PLAYED_GAME.type -> {
                sendOpenCasinoGameAnalyticsEvent(
                    story,
                    storyGroup,
                    storyGroupName,
                    storyGroupPosition,
                    storyType,
                    vertical
                )
                handleCasinoGameAction(story, launchCasinoGame)
            }

        }
    }

    fun handleUnifiedOfferAction(
        story: Story,
        launchUnifiedOffer: (UnifiedOfferActionDto) -> Unit,
        launchDeepLinkAction: (String) -> Unit,
    ) {
        // A null or empty action list launches nothing. Only the first action is used.
        story.unifiedOfferActions?.let {
            if (it.isEmpty()) return
            val unifiedOffer: UnifiedOfferActionDto = it.getOrNull(0) ?: return
            // When actionType is 1, the deep link callback runs first and the unified offer
            // callback still runs afterwards.
            if (unifiedOffer.actionType == 1) {
                launchDeepLinkAction(unifiedOffer.url)
            }
            launchUnifiedOffer(unifiedOffer)
        }
    }

    private fun handleCasinoGameAction(
        story: Story,
        launchCasinoGame: (CasinoGameViewModel) -> Unit,
    ) {
        // A story without casino games launches nothing. Only the first game is launched.
        if (story.casinoGames.isNotEmpty()) {

            val casinoGame = CasinoGameViewModel(story.casinoGames[0])
            launchCasinoGame(casinoGame)
        }
    }

    /**
     * Sends an analytics event for story thumbnail click.
     *
     * @param story The [Story] that was viewed.
     * @param storyGroupName The title of the story group.
     * @param storyGroupPosition The 0-based position of the story group.
     * @param storyGroupInstantLaunch Whether the story group is launched instantly; decides the element origin.
     * @param storyType The type of the story.
     */
    private fun sendStoryViewedAnalyticsEvent(
        story: Story,
        storyGroupName: String,
        storyGroupPosition: Int,
        storyGroupInstantLaunch: Boolean,
        storyType: StoryType,
        vertical: String
    ) {
        // The origin is "Thumbnail" for instant-launch groups and "Story Viewed" for groups opened
        // in the viewer.
        val elementOrigin = if (storyGroupInstantLaunch) "Thumbnail" else "Story Viewed"

        // storyNumber is fixed at 0 because only the first story of a group is ever reported from
        // here.
        analyticsEngine.send(
            StoryAnalytics.getStoryViewedAnalytics(
                story = story,
                id = "First Seen",
                title = storyGroupName,
                position = 0, //first story
                storyGroupPosition = storyGroupPosition,
                action = elementOrigin,
                storyType = storyType,
                vertical = vertical
            )
        )
    }

    /**
     * Sends an analytics event for casino game story thumbnail click.
     *
     * @param story The [Story] that was viewed.
     * @param storyGroup The [StoryGroup] that was clicked.
     * @param storyGroupName The title of the story group.
     * @param storyGroupPosition The 0-based position of the story group.
     * @param storyType The type of the story.
     */
    private fun sendOpenCasinoGameAnalyticsEvent(
        story: Story,
        storyGroup: StoryGroup,
        storyGroupName: String,
        storyGroupPosition: Int,
        storyType: StoryType,
        vertical: String
    ) {
        // This is only reached from launchStoryAction, which runs only for instant-launch groups.
        // That is why both events hardcode the instant-launch flags to true.
        storyGroup.let { safeStoryGroup ->
            val game = story.casinoGames.getOrNull(0) ?: return
            // This reports the total stories in the group, not just the launched one.
            val totalStoriesInGroup = safeStoryGroup.stories.size

            //story casino game click event
            analyticsEngine.send(
                StoryCasinoGameAnalytics.getStoryCasinoCameClick(
                    gameDto = game,
                    isGamePromoted = true,
                    isSingleCasinoGameStory = true,
                    totalCasinoGames = totalStoriesInGroup,
                    storyGroupTitle = storyGroupName,
                    storyGroupPosition = storyGroupPosition,
                    action = "Thumbnail",
                    storyType = storyType,
                    story = story,
                    storyPosition = 0,
                    vertical = vertical
                )
            )

            //game launched from stories event
            analyticsEngine.send(
                CasinoSlotsAnalytics.gameLaunchedFromStories(
                    casinoGame = CasinoGameViewModel(game),
                    casinoGamePosition = 0,
                    isGamePromoted = true,
                    isSingleCasinoGameStory = true,
                    totalCasinoGames = totalStoriesInGroup,
                    storyGroupTitle = storyGroupName,
                    vertical = vertical
                )
            )
        }
    }
}
