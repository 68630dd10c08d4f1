/*
 * These tests drive social, follow and video features of the SDK against SocialChatStandIn. Each
 * test signs a customer in at the chat through ChatRun.launchChat, then calls one or a few
 * repositories through ChatRun.get, first, complete and page. Those helpers run the SDK's Rx calls
 * on the io scheduler while pumping the main looper, and fail after twenty seconds without an
 * answer. Some tests change server data directly through network as another user, then wait for
 * that change to reach the signed-in client over its push channel. SocialCallsJob holds the runner
 * configuration, the network handle and the restoring of the match chat after each test. The
 * file-level opt-in allows Paging APIs marked ExperimentalPagingApi.
 */
@file:OptIn(ExperimentalPagingApi::class)

package gr.valdelor.sportsbook.chat

import androidx.paging.ExperimentalPagingApi
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.data.flag.FlagRepository
import com.elvivik.socialcloud.sdk.core.events.AmityTopic
import com.elvivik.socialcloud.sdk.core.events.comment.AmityCommentEvents
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatus
import com.elvivik.socialcloud.sdk.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.social.feed.AmityPoll
import com.elvivik.socialcloud.sdk.social.feed.AmityPollAnswer
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.elvivik.socialcloud.sdk.video.AmityCameraView
import com.elvivik.socialcloud.sdk.video.AmityStreamBroadcaster
import com.elvivik.socialcloud.sdk.video.AmityVideoClient
import com.elvivik.socialcloud.sdk.video.StreamBroadcasterClient
import com.elvivik.socialcloud.sdk.video.model.AmityStreamBroadcasterState
import com.google.gson.JsonParser
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import socialchat.SocialChatStandIn

/**
 * The SDK's social calls that the app does not make, one group a test: each reaches the chat
 * server's stand-in (REST, socket, MQTT) and its answer comes back to the caller.
 * One test a class: each starts the app, and each test class runs in a JVM of its own, as a fresh process.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
abstract class SocialCallsJob {

    /**
     * The getter reads SocialChatStandIn.network on each access instead of keeping one captured
     * when the test object is built.
     */
    protected val network get() = SocialChatStandIn.network

    @After
    fun matchChatBack() = ChatRun.matchChatBack()
}

class SocialCallsTest : SocialCallsJob() {

    @Test
    fun communities() {
        // The event team only picks which live event's chat button signs the customer in; no chat
        // dialog is opened.
        ChatRun("eleni@example.gr", "Patra1234", "Tottenham").launchChat()
        val communities = AmitySocialClient.newCommunityRepository()
        val created = ChatRun.get("create") { communities.createCommunity("Hat-trick club").description("Three goals").categoryIds(listOf("cat-football")).build().create() }
        // The creator of a community is expected to be joined to it at once, so isJoined reads
        // true.
        assertEquals(listOf("Hat-trick club", "Three goals", "true"), listOf(created.displayName, created.description, "${created.isJoined}"))
        assertEquals("Four goals", ChatRun.get("update") { communities.updateCommunity(created.communityId).description("Four goals").build().update() }.description)
        ChatRun.complete("join") { communities.joinCommunity("com-2") }
        // After the join, com-2 is expected to count two members. first takes the first value
        // getCommunity emits.
        assertEquals(2, ChatRun.first("joined") { communities.getCommunity("com-2") }.membersCount)
        assertEquals("com-1", ChatRun.first("trending") { communities.getTrendingCommunities() }.first().communityId)
        // the owner removes the user: the user's network topic (MQTT) tells the SDK
        network.changeCommunityMembers("1005", "com-2", "remove", JsonParser.parseString("""{"userIds":["1003"]}""").asJsonObject)
        // The filter holds back every emission that is still joined. If the removal never reaches
        // the client, first never returns a value and the await fails on its timeout.
        ChatRun.first("removed") { communities.getCommunity("com-2").filter { !it.isJoined } }
    }
}

class SocialPostsTest : SocialCallsJob() {

    @Test
    fun postsAndFeeds() {
        ChatRun("maria@example.gr", "Kalimera2024").launchChat()
        val posts = AmitySocialClient.newPostRepository()
        val post = ChatRun.get("post") { posts.createPost().targetCommunity("com-1").text("Full time!").build().post() }
        assertEquals("Full time!", (post.getData() as AmityPost.Data.TEXT).getText())
        // the post asked for, then subscribed to a moment later: its stored copy still comes
        val stored = posts.getPost(post.getPostId())
        AppRun.idle(1000)
        // first takes the first emission of the Flowable obtained before the one-second idle.
        assertEquals(post.getPostId(), ChatRun.first("stored post") { stored }.getPostId())
        val feeds = AmitySocialClient.newFeedRepository()
        // newest first: the community's posts and those of the users that 1001 follows
        assertEquals(listOf(post.getPostId(), "post-3", "post-2", "post-1"), ChatRun.page("global feed", 4) { feeds.getGlobalFeed().build().getPagingData() }.map { it.getPostId() })
        assertEquals(listOf("post-3"), ChatRun.page("user feed", 1) { feeds.getUserFeed("1005").build().getPagingData() }.map { it.getPostId() })
        ChatRun.complete("report") { post.report().flag() }
        // isPostFlaggedByMe is wrapped in Single.fromCallable, so get runs it on the io scheduler
        // and not on the main thread that await keeps busy.
        assertTrue(ChatRun.get("reported") { Single.fromCallable { FlagRepository().isPostFlaggedByMe(post.getPostId()) } })
        ChatRun.complete("delete") { posts.deletePost(post.getPostId()) }
        // page stops at two or more items, so a deleted post still in the feed would appear as a
        // third id and fail the comparison. The ids are sorted because their order is not what is
        // checked.
        assertEquals(listOf("post-1", "post-2"), ChatRun.page("community feed", 2) { feeds.getCommunityFeed("com-1").build().getPagingData() }.map { it.getPostId() }.sorted())
    }
}

class SocialCommentsTest : SocialCallsJob() {

    @Test
    fun comments() {
        ChatRun("dimitris@example.gr", "Volos2024").launchChat()
        val comments = AmitySocialClient.newCommentRepository()
        val comment = ChatRun.get("comment") { comments.createComment().post("post-1").with().text("Great game").build().send() }
        // The sort puts ids starting with "comment-" first, then orders by id. For example, x9,
        // comment-2, comment-1 becomes comment-1, comment-2, x9, so the new comment's id comes
        // last whatever it is.
        assertEquals(listOf("comment-1", "comment-2", comment.getCommentId()), ChatRun.page("comments", 3) { comments.getComments().post("post-1").build().getPagingData() }.map { it.getCommentId() }.sortedWith(compareBy({ !it.startsWith("comment-") }, { it })))
        // another user's reaction reaches the comment's MQTT topic
        ChatRun.complete("subscribe") { AmityCoreClient.subscription(AmityTopic.COMMENT(comment, AmityCommentEvents.COMMENT)).subscribeTopic() }
        network.changeReaction("1001", JsonParser.parseString("""{"referenceId":"${comment.getCommentId()}","referenceType":"comment","reactionName":"like"}""").asJsonObject, true)
        // The filter waits for the one like sent just above. Until the push arrives, the comment
        // emits a count of 0 and is skipped.
        ChatRun.first("reaction") { comments.observeComment(comment.getCommentId()).filter { it.getReactionCount() == 1 } }
        // and that of a comment whose writer named it in mixed case
        val named = ChatRun.get("named comment") { comments.createComment("Goal-Of-The-Day").post("post-1").with().text("Top corner").build().send() }
        ChatRun.complete("subscribe named") { AmityCoreClient.subscription(AmityTopic.COMMENT(named, AmityCommentEvents.COMMENT)).subscribeTopic() }
        // The referenceId is the id exactly as written, case included. The wait below passes only
        // if the reaction reaches the comment under that id.
        network.changeReaction("1001", JsonParser.parseString("""{"referenceId":"Goal-Of-The-Day","referenceType":"comment","reactionName":"like"}""").asJsonObject, true)
        ChatRun.first("named reaction") { comments.observeComment("Goal-Of-The-Day").filter { it.getReactionCount() == 1 } }
    }
}

class SocialCommentRepliesTest : SocialCallsJob() {

    @Test
    fun replies() {
        ChatRun("dimitris@example.gr", "Volos2024").launchChat()
        val comments = AmitySocialClient.newCommentRepository()
        val reply = ChatRun.get("reply") { comments.createComment().post("post-1").parentId("comment-1").with().text("Me too").build().send() }
        // without a parent the post's comments hold the replies too; with one, only its replies
        assertEquals(listOf("comment-1", "comment-2", reply.getCommentId()), ChatRun.page("comments", 3) { comments.getComments().post("post-1").build().getPagingData() }.map { it.getCommentId() }.sortedWith(compareBy({ !it.startsWith("comment-") }, { it })))
        // Given parentId, only the reply of comment-1 is expected, and page stops at one item.
        assertEquals(listOf(reply.getCommentId()), ChatRun.page("replies", 1) { comments.getComments().post("post-1").parentId("comment-1").build().getPagingData() }.map { it.getCommentId() })
    }
}

class SocialFollowsTest : SocialCallsJob() {

    @Test
    fun follows() {
        ChatRun("dimitris@example.gr", "Volos2024").launchChat()
        val relationships = AmityCoreClient.newUserRepository().relationship()
        // Following user 1003 is expected to answer PENDING, not ACCEPTED.
        assertEquals(AmityFollowStatus.PENDING, ChatRun.get("follow") { relationships.user("1003").follow() })
        val info = ChatRun.first("info") { relationships.user("1001").followInfo }
        // User 1001 is expected to show an ACCEPTED status, two followers and one followed user.
        assertEquals(listOf(AmityFollowStatus.ACCEPTED, 2, 1), listOf(info.status, info.followerCount, info.followingCount))
        // sourceUserId is the follower's id in each relationship, sorted here because the paged
        // order is not checked.
        assertEquals(listOf("1003", "1005"), ChatRun.page("followers", 2) { relationships.user("1001").followers.build().getPagingData() }.map { it.sourceUserId }.sorted())
    }
}

class SocialPollsTest : SocialCallsJob() {

    @Test
    fun polls() {
        ChatRun("maria@example.gr", "Kalimera2024").launchChat()
        val pollId = ChatRun.get("poll") {
            // closedIn is in milliseconds, so 3_600_000 closes the poll after one hour.
            AmitySocialClient.newPollRepository().createPoll("Man of the match?").answers(listOf(AmityPollAnswer.Data.TEXT("Nikos"), AmityPollAnswer.Data.TEXT("Kostas")))
                .answerType(AmityPoll.AnswerType.SINGLE).closedIn(3_600_000).build().create()
        }
        val post = ChatRun.get("poll post") { AmitySocialClient.newPostRepository().createPost().targetCommunity("com-1").poll(pollId).text("Vote").build().post() }
        // The poll is read back through the post that carries it, so both the post's link to the
        // poll and the poll's own data are checked.
        val poll = ChatRun.first("poll") { (post.getData() as AmityPost.Data.POLL).observePoll() }
        assertEquals(listOf("Man of the match?", "Nikos", "Kostas"), listOf(poll.question) + poll.answers.map { it.data })
    }
}

class SocialStreamsTest : SocialCallsJob() {

    @Test
    fun streamsAndTheBroadcaster() {
        ChatRun("maria@example.gr", "Kalimera2024").launchChat()
        val streams = AmityVideoClient.newStreamRepository()
        // fetchStream loads the stream into the client, and getStream then emits it with its
        // title.
        ChatRun.complete("fetch") { streams.fetchStream("stream-1") }
        assertEquals("Pre-match show", ChatRun.first("stream") { streams.getStream("stream-1") }.getTitle())
        // the broadcaster's host hands it the client's stream function
        StreamBroadcasterClient.setup(AmityCoreClient.getConfiguration().function)
        val broadcaster = AmityStreamBroadcaster.Builder(AmityCameraView(RuntimeEnvironment.getApplication())).build()
        // The server list is polled below, because starting to publish returns before the stream
        // exists on the server.
        broadcaster.startPublishNewStream("Second half", "Live from the stands")
        ChatRun.await("stream created") { network.queryStreams(JsonParser.parseString("{}").asJsonObject)["result"].asJsonObject["streams"].asJsonArray.any { it.asJsonObject["title"].asString == "Second half" } }
        // the broadcaster keeps the created stream once its answer reached the main thread
        ChatRun.await("stream kept") { ReflectionHelpers.getField<Any?>(broadcaster, "broadcasterData") != null }
        broadcaster.stopPublish()
        ChatRun.await("stream ended") { network.queryStreams(JsonParser.parseString("""{"statuses":["ended"]}""").asJsonObject)["result"].asJsonObject["streams"].asJsonArray.any { it.asJsonObject["title"].asString == "Second half" } }
        // a stream that cannot be created, or found, reaches the caller as a disconnection
        val states = broadcaster.getStateFlowable().test()
        // An empty title is expected to make the creation fail.
        broadcaster.startPublishNewStream("", "No title")
        ChatRun.await("create failed") { states.values().any { it is AmityStreamBroadcasterState.DISCONNECTED } }
        // An empty stream id is expected to make the lookup fail. A second DISCONNECTED beyond the
        // one from the failed creation is needed, so the count must reach 2.
        broadcaster.startPublish("")
        ChatRun.await("fetch failed") { states.values().count { it is AmityStreamBroadcasterState.DISCONNECTED } == 2 }
    }
}
