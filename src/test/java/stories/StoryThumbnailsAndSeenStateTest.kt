/*
 * Checks the stories path without a server: storyGroups() feeds a fixed JSON response through
 * BonusServiceController with proxied service factories, and each test starts from the groups it
 * returns. The first test runs them through GetStoryGroupThumbnailsUseCase. The second builds the
 * viewer's view model through the assisted factory of an injected StoryActivity. The third puts
 * the use case's models into a StoryGroupThumbnailAdapter on a RecyclerView and taps a tile. Each
 * call to storyGroups() parses the response anew.
 */
package stories

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import arch.states.NetworkState
import common.controllers.bonus.BonusServiceController
import common.controllers.bonus.ServiceControllerFactoryIf
import common.controllers.bonus.ServiceControllerIf
import common.controllers.factories.CommonAppServiceControllerFactoryIf
import common.di.coroutines.DispatchersModule
import common.helpers.RunnableWithObject
import common.helpers.serializers.BaseResponseParameterizedType
import common.helpers.serializers.SerializerHelper
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.BetApplication
import gr.valdelor.sportsbook.FeatureRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stories.adapter.StoryGroupThumbnailAdapter
import stories.data.EnhancedThumbnail
import stories.data.LastPlayedGameThumbnail
import stories.data.response.StoriesDto
import stories.data.response.StoryGroup
import stories.data.response.StoryReward
import stories.data.response.Thumbnail
import stories.use_cases.GetStoryGroupThumbnailsUseCase
import stories.utils.StoryDirection
import stories.utils.ThumbnailSize

/**
 * Stories as the app shows them: the bonus controller hands the stories response (its JSON read as
 * ExtendedRequest reads it) to the thumbnail row's use case, and the story viewer's view model (from the
 * graph) tracks which story each group was left at.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class StoryThumbnailsAndSeenStateTest {

    /**
     * Five groups, in server order. Group 4 has no thumbnail, and group 2 carries a mission in its
     * first story. Group 3 is type 12 with two casino games, and group 5 sets a landscape image, a
     * reward and three stories.
     */
    private val response = """{"d":{"groups":[
        {"id":1,"type":0,"thumbnail":{"title":"Morning picks","profileIcon":"p1"},"stories":[{}]},
        {"id":2,"type":1,"thumbnail":{"enhanced":true,"landscapeBackgroundImage":"","backgroundImage":"bg2","title":"Ignored"},
         "stories":[{"missionInfo":{"n":"Three wins","r":[{"p":"5","t":1},{"p":"10","t":2}]}},{}]},
        {"id":3,"type":12,"thumbnail":{"enhanced":true,"title":"Last played","profileIcon":"p3"},
         "stories":[{"casinoGames":[{"id":"g1","aui":"img/a.png"},{"id":"g2","aui":"img/b.png"}]}]},
        {"id":4,"type":0,"stories":[{}]},
        {"id":5,"type":3,"thumbnail":{"enhanced":true,"landscapeBackgroundImage":"wide5","backgroundImage":"bg5",
         "title":"Offers","rewardValue":"20","rewardType":2},"stories":[{},{},{}]}]}}"""

    private fun storyGroups(): List<StoryGroup> = runBlocking {
        val type = BaseResponseParameterizedType(StoriesDto::class.java)
        // Stands in for the server. Every controller it hands out is a Proxy that accepts only
        // fetchStories. It passes the callback in args[1] the response, deserialized as the base
        // response around StoriesDto, and returns null from the call.
        val server = object : ServiceControllerFactoryIf {
            @Suppress("UNCHECKED_CAST")
            override fun <T> getController() = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ServiceControllerIf::class.java)) { _, method, args ->
                assertEquals("fetchStories", method.name)
                (args[1] as RunnableWithObject<Any?>).run(SerializerHelper.getInstance().deserialize<Any?>(response, type))
                null
            } as ServiceControllerIf<T>
        }
        // This factory answers every call with null.
        val unused = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CommonAppServiceControllerFactoryIf::class.java)) { _, _, _ -> null }
        // Any state other than Success fails the cast, and with it the test.
        val state = BonusServiceController(DispatchersModule.providesDispatcherProvider(), unused as CommonAppServiceControllerFactoryIf, server).fetchStories(2)
        (state as NetworkState.Success).data!!.storyGroups
    }

    @Test
    fun theThumbnailRowKeepsTheServerOrderWithOneModelPerShownGroup() = runBlocking {
        val groups = storyGroups()
        val row = GetStoryGroupThumbnailsUseCase(DispatchersModule.providesDispatcherProvider())(groups)

        // Five groups give four models, kept in the server's order. Group 4, which has no
        // thumbnail, gets no model.
        assertEquals(5, groups.size)
        assertEquals(listOf(Thumbnail::class, EnhancedThumbnail::class, LastPlayedGameThumbnail::class, EnhancedThumbnail::class), row.map { it::class })
        assertEquals("Morning picks", (row[0] as Thumbnail).title)
        // A mission group shows the first story's mission name and first two rewards.
        assertEquals(EnhancedThumbnail(backgroundImage = "bg2", title = "Three wins", firstReward = StoryReward("5", 1),
            secondReward = StoryReward("10", 2), totalStories = 2, storyType = 1), row[1])
        // The last-played group shows its first game's picture, although its thumbnail is flagged enhanced.
        assertEquals(LastPlayedGameThumbnail("p3", "img/a.png", "Last played"), row[2])
        // Group 5 takes its landscape image, wide5, rather than bg5. Prize, type and story count
        // are read as strings so they can be compared in one list.
        val offers = row[3] as EnhancedThumbnail
        assertEquals(listOf("wide5", "Offers", "20", "2", "3"),
            listOf(offers.backgroundImage, offers.title, offers.firstReward?.prize, "${offers.firstReward?.type}", "${offers.totalStories}"))
    }

    @Test
    fun theViewerOpensAtTheTappedGroupAndRemembersTheStoryEachGroupWasLeftAt() {
        val app = RuntimeEnvironment.getApplication() as BetApplication
        // StoryActivity is only constructed and injected, never started, so the test can reach its
        // assisted factory and its helpers.
        val activity = StoryActivity().also { app.appComponent.activityComponent().create(app).inject(it) }
        val groups = storyGroups()
        // The third argument, 2, is the group the viewer opens at, as the next assertion shows.
        val viewModel = activity.assistedFactory.create(true, groups, 2, "sportsbook")

        viewModel.initializeState()
        assertEquals(2, viewModel.state.value?.currentStoryGroupPosition)
        assertEquals(groups, viewModel.state.value?.stories)
        // Every group index, 0 to 4, starts at story 0.
        assertEquals((0..4).associateWith { 0 }, viewModel.lastSeenStory.value)

        viewModel.updateLastSeenStoryOnStoryGroup(1, 1)
        // Only group 1's entry changes.
        assertEquals(mapOf(0 to 0, 1 to 1, 2 to 0, 3 to 0, 4 to 0), viewModel.lastSeenStory.value)

        // Back to an earlier group, its bet-slip selection slides in from the end; moving on, from the start.
        viewModel.changeCurrentStoryGroupState(2)
        // The call before this one makes group 2 the current one, so this move goes backwards.
        viewModel.changeCurrentStoryGroupState(1)
        assertEquals(StoryDirection.END, viewModel.getStoryDirection())
        viewModel.changeCurrentStoryGroupState(2)
        assertEquals(StoryDirection.START, viewModel.getStoryDirection())
    }

    @Test
    fun aTappedLastPlayedTileHandsOnTheTransitionNameOfItsPlace() {
        val app = RuntimeEnvironment.getApplication() as BetApplication
        val injected = StoryActivity().also { app.appComponent.activityComponent().create(app).inject(it) }
        // The adapter's click callback stores the view it is handed, which is checked at the end.
        var shared: View? = null
        // the casino lobby's rail, whose tiles take their aspect ratio
        val adapter = StoryGroupThumbnailAdapter<DiffUtilModel>(injected.imageUtils, injected.rewardsAndCommsHelper, ThumbnailSize.SMALL) { _, view -> shared = view }
        // A plain Activity hosts the row, so the row is measured and laid out in a window.
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val rail = RecyclerView(screen).apply {
            layoutManager = LinearLayoutManager(screen, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        }
        screen.setContentView(rail)
        // These are the same four models as in the first test.
        adapter.submitList(runBlocking { GetStoryGroupThumbnailsUseCase(DispatchersModule.providesDispatcherProvider())(storyGroups()) })
        // The user swipes the rail to the third tile.
        assertTrue(AppRun.idleUntil { adapter.itemCount == 4 })
        // Position 2 is the LastPlayedGameThumbnail tile, titled Last played.
        rail.scrollToPosition(2)
        assertTrue(AppRun.idleUntil { FeatureRun.text(screen.window.decorView, "Last played") != null })
        // The extra idle time lets the row settle after the scroll, before the tap.
        AppRun.idle(1_000)

        // It opens the viewer from its own place in the row.
        FeatureRun.tap(screen.window.decorView, "Last played")
        // The name is stories followed by the tile's position, 2.
        assertEquals("stories2", shared?.transitionName)
    }
}
