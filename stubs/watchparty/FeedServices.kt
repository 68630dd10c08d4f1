// Part of the watch-party servers' stand-in (see WatchPartyStandIn): the events' questions (polls,
// trivia, predictions, factoids, tweets, promotions) with their votes as users answer, the
// leaderboards computed from the answers, and the followed accounts' tweets.
package watchparty

import com.melsator.interactive.common.FactoidOptions
import com.melsator.interactive.common.PromotionOptions
import com.melsator.interactive.common.PromotionType
import com.melsator.interactive.common.Banner
import com.melsator.interactive.common.Question
import com.melsator.interactive.common.QuestionAnswer
import com.melsator.interactive.common.QuestionNotification
import com.melsator.interactive.common.QuestionOptions
import com.melsator.interactive.common.QuestionStatus
import com.melsator.interactive.common.QuestionType
import com.melsator.interactive.common.TweetOptions
import com.melsator.interactive.common.EventModeration
import com.melsator.interactive.feed.EventFeed
import com.melsator.interactive.feed.FeedGrpc
import com.melsator.interactive.feed.GetQuestionRequest
import com.melsator.interactive.feed.GetRequest
import com.melsator.interactive.feed.GetResponse
import com.melsator.interactive.feed.InsightHistory
import com.melsator.interactive.feed.InsightHistoryRequest
import com.melsator.interactive.feed.InsightHistoryResponse
import com.melsator.interactive.feed.PickHistory
import com.melsator.interactive.feed.PickHistoryRequest
import com.melsator.interactive.feed.PickHistoryResponse
import com.melsator.interactive.feed.PickHistoryStatus
import com.melsator.interactive.feed.QuestionAttributes
import com.melsator.interactive.feed.QuestionByUserRequest
import com.melsator.interactive.feed.QuestionDetailRequest
import com.melsator.interactive.feed.QuestionDetailResponse
import com.melsator.interactive.feed.QuestionResponse
import com.melsator.interactive.feed.QuestionSubscriptionRequest
import com.melsator.interactive.feed.SubmitAnswerRequest
import com.melsator.interactive.feed.SubmitAnswerResponse
import com.melsator.interactive.feed.SubmitInplayRequest
import com.melsator.interactive.feed.SubmitInplayResponse
import com.melsator.interactive.feed.SubscriptionRequest
import com.melsator.interactive.feed.SyncQuestionRequest
import com.melsator.interactive.feed.TweetHistory
import com.melsator.interactive.feed.TweetHistoryRequest
import com.melsator.interactive.feed.TweetHistoryResponse
import com.melsator.interactive.leaderboard.LeaderboardGrpc
import com.melsator.interactive.leaderboard.LeaderboardItem
import com.melsator.interactive.leaderboard.LeaderboardSummaryItem
import com.melsator.interactive.leaderboard.ListRequest
import com.melsator.interactive.leaderboard.ListResponse
import com.melsator.interactive.leaderboard.SummaryRequest
import com.melsator.interactive.leaderboard.SummaryResponse
import com.melsator.social.twitter.GetTweetRequest
import com.melsator.social.twitter.Tweet
import com.melsator.social.twitter.TweetResponse
import com.melsator.social.twitter.TwitterGrpc
import io.grpc.Status
import io.grpc.stub.ServerCallStreamObserver
import io.grpc.stub.StreamObserver
import java.util.concurrent.CopyOnWriteArrayList
import com.melsator.social.twitter.SubscriptionRequest as TweetSubscriptionRequest

internal class FeedService(private val state: WatchPartyState) : FeedGrpc.FeedImplBase() {

    /** Open question streams: the event or question they follow, and who follows. */
    private class Listener(val eventId: Long?, val questionId: String?, val userId: String?, val stream: StreamObserver<QuestionResponse>)

    private val listeners = CopyOnWriteArrayList<Listener>()
    private val started = System.currentTimeMillis()

    override fun get(request: GetRequest, response: StreamObserver<GetResponse>) = answer(response) {
        eventOf(request.eventId.toLongOrNull())
        val moderation = EventModeration.newBuilder().setNotification(EventModeration.NotificationSettings.newBuilder().setIndicatorColor("#1589EE"))
        GetResponse.newBuilder().setData(GetResponse.GetResponseData.newBuilder().setAttributes(
            EventFeed.newBuilder().setModeration(moderation).setOptions(EventFeed.Options.newBuilder().setOnboardingEnabled(false))
        )).build()
    }

    override fun submitInplay(request: SubmitInplayRequest, response: StreamObserver<SubmitInplayResponse>) = answer(response) {
        state.optedIn += "${state.requireCaller().id}/${request.data.eventId}"
        SubmitInplayResponse.getDefaultInstance()
    }

    override fun submitAnswer(request: SubmitAnswerRequest, response: StreamObserver<SubmitAnswerResponse>) = answer(response) {
        val user = state.requireCaller()
        val question = questionOf(request.data.questionId)
        if (question.answers.none { it.first == request.data.answerId }) {
            throw Status.INVALID_ARGUMENT.withDescription("No answer ${request.data.answerId}").asRuntimeException()
        }
        if (state.answers.getOrPut(question.id) { java.util.concurrent.ConcurrentHashMap() }.putIfAbsent(user.id, request.data.answerId) != null) {
            throw Status.ALREADY_EXISTS.withDescription("Already answered").asRuntimeException()
        }
        // Everyone following the question or its event sees the new votes.
        listeners.filter { it.questionId == question.id || (it.questionId == null && it.eventId == question.eventId) }
            .forEach { runCatching { it.stream.onNext(response(question, it.userId)) } }
        SubmitAnswerResponse.getDefaultInstance()
    }

    override fun questionSubscription(request: QuestionSubscriptionRequest, response: StreamObserver<QuestionResponse>) {
        val question = runCatching { questionOf(request.questionId) }.getOrElse { response.onError(it); return }
        follow(Listener(question.eventId, question.id, state.caller()?.id, response))
        response.onNext(response(question, state.caller()?.id))
    }

    /** The event's questions now, then each one again as its votes change. */
    override fun subscription(request: SubscriptionRequest, response: StreamObserver<QuestionResponse>) {
        val event = runCatching { eventOf(request.eventId.toLongOrNull()) }.getOrElse { response.onError(it); return }
        val userId = state.caller()?.id
        follow(Listener(event.id, null, userId, response))
        WatchPartyData.questions.filter { it.eventId == event.id }.forEach { response.onNext(response(it, userId)) }
    }

    /** The newest question of the event that the caller has not answered. */
    override fun syncQuestion(request: SyncQuestionRequest, response: StreamObserver<QuestionResponse>) = answer(response) {
        val userId = state.caller()?.id
        val question = WatchPartyData.questions.lastOrNull {
            it.eventId.toString() == request.filter.eventId && it.answers.isNotEmpty() && state.answers[it.id]?.containsKey(userId) != true
        } ?: throw Status.NOT_FOUND.withDescription("No open question").asRuntimeException()
        response(question, userId)
    }

    override fun questionByUser(request: QuestionByUserRequest, response: StreamObserver<QuestionResponse>) = answer(response) {
        response(questionOf(request.questionId), state.requireCaller().id)
    }

    override fun questionDetail(request: QuestionDetailRequest, response: StreamObserver<QuestionDetailResponse>) = answer(response) {
        detail(questionOf(request.id), state.caller()?.id)
    }

    override fun getQuestion(request: GetQuestionRequest, response: StreamObserver<QuestionDetailResponse>) = answer(response) {
        detail(questionOf(request.id), state.caller()?.id)
    }

    /** The caller's picks on the event's questions of the asked types, a page at a time. */
    override fun pickHistory(request: PickHistoryRequest, response: StreamObserver<PickHistoryResponse>) = answer(response) {
        val userId = state.caller()?.id
        val size = request.pagination.pageSize.takeIf { it > 0 } ?: 30
        val picks = WatchPartyData.questions.filter { it.eventId.toString() == request.eventId && it.type in request.questionTypeList }
            .drop(request.pagination.page * size).take(size)
            .map { question ->
                val picked = state.answers[question.id]?.get(userId)
                val status = when {
                    picked == null -> PickHistoryStatus.PICK_HISTORY_STATUS_DNP
                    question.correctAnswerId == null -> PickHistoryStatus.PICK_HISTORY_STATUS_UNSET
                    picked == question.correctAnswerId -> PickHistoryStatus.PICK_HISTORY_STATUS_WON
                    else -> PickHistoryStatus.PICK_HISTORY_STATUS_LOST
                }
                PickHistoryResponse.PickHistoryResponseData.newBuilder().setAttributes(
                    PickHistory.newBuilder().setQuestionId(question.id).setSubject(question.subject)
                        .setText(question.answers.firstOrNull { it.first == picked }?.second.orEmpty()).setStatus(status)
                        .setOpenForVoting(picked == null).setQuestionType(question.type).setQuestionStatus(QuestionStatus.QUESTION_STATUS_ACTIVE)
                ).build()
            }
        PickHistoryResponse.newBuilder().addAllData(picks).build()
    }

    /** The event's highlights: its factoids. */
    override fun insightHistory(request: InsightHistoryRequest, response: StreamObserver<InsightHistoryResponse>) = answer(response) {
        InsightHistoryResponse.newBuilder().addAllData(questionsOf(request.eventId, QuestionType.QUESTION_TYPE_FACTOID).map {
            InsightHistoryResponse.InsightHistoryResponseData.newBuilder().setAttributes(
                InsightHistory.newBuilder().setQuestionId(it.id).setTitle(it.subject).setImage(it.image)
            ).build()
        }).build()
    }

    override fun tweetHistory(request: TweetHistoryRequest, response: StreamObserver<TweetHistoryResponse>) = answer(response) {
        TweetHistoryResponse.newBuilder().addAllData(questionsOf(request.eventId, QuestionType.QUESTION_TYPE_TWEET).map { question ->
            val tweet = WatchPartyData.tweets.firstOrNull { it.account == question.account && it.text == question.body }
            TweetHistoryResponse.TweetHistoryResponseData.newBuilder().setId(question.id).setAttributes(
                TweetHistory.newBuilder().setTweetId(tweet?.id.orEmpty()).setTitle(question.subject).setAccount(question.account)
                    .setBody(question.body).setAccountVerified(tweet?.verified == true)
            ).build()
        }).build()
    }

    private fun follow(listener: Listener) {
        listeners += listener
        (listener.stream as? ServerCallStreamObserver<*>)?.setOnCancelHandler { listeners -= listener }
    }

    private fun questionsOf(eventId: String, type: QuestionType) =
        WatchPartyData.questions.filter { it.eventId.toString() == eventId && it.type == type }

    private fun response(question: WatchPartyData.Question, userId: String?) = QuestionResponse.newBuilder().setData(
        QuestionResponse.QuestionResponseData.newBuilder().setAttributes(QuestionAttributes.newBuilder().setQuestion(proto(question, userId)))
    ).build()

    private fun detail(question: WatchPartyData.Question, userId: String?) = QuestionDetailResponse.newBuilder().setData(
        QuestionDetailResponse.QuestionDetailResponseData.newBuilder().setAttributes(proto(question, userId))
    ).build()

    /** The question with its votes; the caller's pick is marked, and the right answer once it has picked. */
    private fun proto(question: WatchPartyData.Question, userId: String?): Question {
        val votes = state.answers[question.id].orEmpty()
        val picked = userId?.let { votes[it] }
        val builder = Question.newBuilder().setId(question.id).setType(question.type).setStatus(QuestionStatus.QUESTION_STATUS_ACTIVE)
            .setSubject(question.subject).setActivatedAt(started)
            .setNotification(QuestionNotification.newBuilder().setTitle(question.subject).setDescription(question.body).setPoints(question.points).setPrimaryColor("#1589EE"))
        question.answers.forEach { (id, text) ->
            val share = if (votes.isEmpty()) 0f else 100f * votes.values.count { it == id } / votes.size
            builder.addAnswers(QuestionAnswer.newBuilder().setId(id).setText(text).setPercentage(share).setSelected(id == picked)
                .setCorrect(picked != null && id == question.correctAnswerId))
        }
        if (picked != null && question.correctAnswerId != null) builder.setCorrectAnswerId(question.correctAnswerId).setAnswerSetAt(started)
        val options = QuestionOptions.newBuilder()
        when (question.type) {
            QuestionType.QUESTION_TYPE_FACTOID -> options.setFactoid(FactoidOptions.newBuilder().setBody(question.body).setImage(question.image))
            QuestionType.QUESTION_TYPE_TWEET -> options.setTweet(TweetOptions.newBuilder().setAccount(question.account)
                .setTweetId(WatchPartyData.tweets.firstOrNull { it.text == question.body }?.id.orEmpty()))
            QuestionType.QUESTION_TYPE_PROMOTION -> options.setPromotion(PromotionOptions.newBuilder().setType(PromotionType.PROMOTION_TYPE_INGAME_IAB11)
                .setBanner(Banner.newBuilder().setImageUrl(question.image).setUrl("https://www.vendor.example/promo/${question.id}")
                    .setCtaButton(Banner.CtaButton.newBuilder().setLabel("Bet now").setColor("#04E681"))))
            else -> Unit
        }
        return builder.setOptions(options).build()
    }
}

private fun questionOf(id: String) = WatchPartyData.questions.firstOrNull { it.id == id }
    ?: throw Status.NOT_FOUND.withDescription("No question $id").asRuntimeException()

internal class LeaderboardService(private val state: WatchPartyState) : LeaderboardGrpc.LeaderboardImplBase() {

    private class Entry(val userId: String, val name: String, val avatar: String, val points: Int, val correct: Int, val incorrect: Int)

    /** The event's players, those of the data set and the users who answered, best first. */
    private fun entries(eventId: Long): List<Entry> {
        val questions = WatchPartyData.questions.filter { it.eventId == eventId && it.correctAnswerId != null }
        val users = questions.flatMap { state.answers[it.id].orEmpty().keys }.distinct().mapNotNull { state.users[it] }.map { user ->
            val picks = questions.mapNotNull { q -> state.answers[q.id]?.get(user.id)?.let { it == q.correctAnswerId } }
            Entry(user.id, user.publicName.ifEmpty { user.name }, user.avatar, state.pointsOf(user.id, eventId), picks.count { it }, picks.count { !it })
        }
        val seeded = WatchPartyData.players.filter { it.second == eventId }.map { (name, _, points) -> Entry("player-$name", name, "", points, points / 10, 0) }
        return (seeded + users).sortedByDescending { it.points }
    }

    override fun summary(request: SummaryRequest, response: StreamObserver<SummaryResponse>) = answer(response) {
        val userId = request.userId.ifEmpty { state.requireCaller().id }
        val all = entries(request.eventId)
        val own = all.firstOrNull { it.userId == userId }
        val friends = all.filter { it.userId == userId || it.userId in request.usersIdsList }
        val user = state.users[userId]
        val answered = (own?.correct ?: 0) + (own?.incorrect ?: 0)
        val summary = LeaderboardSummaryItem.Summary.newBuilder().setUserId(userId).setName(user?.name.orEmpty()).setAvatar(user?.avatar.orEmpty())
            .setPoints(own?.points ?: 0).setRank(all.indexOf(own) + 1).setCorrect(own?.correct ?: 0).setIncorrect(own?.incorrect ?: 0)
            .setFriendsRank(friends.indexOf(own) + 1).setInTop(if (own == null) 0 else 100 * (all.indexOf(own) + 1) / all.size)
        val percentage = LeaderboardSummaryItem.Percentage.newBuilder().setCorrect(if (answered == 0) 0 else 100 * (own?.correct ?: 0) / answered)
            .setAverage(if (all.isEmpty()) 0 else all.sumOf { it.points } / all.size)
        SummaryResponse.newBuilder().setData(SummaryResponse.SummaryResponseData.newBuilder().setAttributes(
            LeaderboardSummaryItem.newBuilder().setSummary(summary).setPercentage(percentage)
        )).build()
    }

    override fun list(request: ListRequest, response: StreamObserver<ListResponse>) = answer(response) {
        val size = request.pagination.pageSize.takeIf { it > 0 } ?: 20
        val all = entries(request.eventId).filter { request.usersIdsCount == 0 || it.userId in request.usersIdsList }
        ListResponse.newBuilder().addAllData(all.withIndex().drop(request.pagination.page * size).take(size).map { (index, entry) ->
            ListResponse.ListResponseData.newBuilder().setAttributes(
                LeaderboardItem.newBuilder().setUserId(entry.userId).setName(entry.name).setAvatar(entry.avatar).setRank(index + 1)
                    .setPoints(entry.points).setCorrect(entry.correct).setIncorrect(entry.incorrect)
            ).build()
        }).build()
    }
}

internal class TwitterService : TwitterGrpc.TwitterImplBase() {

    override fun getTweet(request: GetTweetRequest, response: StreamObserver<TweetResponse>) = answer(response) {
        proto(WatchPartyData.tweets.firstOrNull { it.id == request.id } ?: throw Status.NOT_FOUND.withDescription("No tweet ${request.id}").asRuntimeException())
    }

    /** The accounts' tweets after the last each has seen; the stream stays open for new ones. */
    override fun subscription(request: TweetSubscriptionRequest, response: StreamObserver<TweetResponse>) {
        WatchPartyData.tweets.filter { it.account in request.accountsList }.groupBy { it.account }.forEach { (account, tweets) ->
            val seen = tweets.indexOfFirst { it.id == request.lastSeenTweetIdsMap[account] }
            tweets.drop(seen + 1).forEach { response.onNext(proto(it)) }
        }
    }

    private fun proto(tweet: WatchPartyData.Tweet) = TweetResponse.newBuilder().setData(
        TweetResponse.TweetResponseData.newBuilder().setId(tweet.id).setAttributes(
            Tweet.newBuilder().setTwitterId(tweet.id).setAccount(tweet.account).setText(tweet.text).setVerified(tweet.verified)
        )
    ).build()
}
