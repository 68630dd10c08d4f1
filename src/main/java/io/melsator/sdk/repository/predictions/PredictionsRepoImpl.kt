/*
 * Implements the predictions repository over gRPC: it follows login and event changes, keeps one
 * server stream of questions per event, filters each question and shows it as an in-app
 * notification, held back until the player's stream time reaches it. Closed questions, submitted
 * answers and prediction results update the pick history cache and invalidate the current history
 * paging source, while tweet and insight histories live in state flows fed by handleShownQuestion.
 * Answered ids, result-notified ids and passed-onboarding events are kept in the session, whereas
 * displayed and spoiler-held ids, counters and jobs live only in this object. Event ids arrive
 * only through the collectors started in subscribe, and calls that need the current event fail, or
 * return null, empty or false, without one.
 */
package io.melsator.sdk.repository.predictions

import android.text.format.DateUtils
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.melsator.interactive.common.QuestionStatus
import com.melsator.interactive.feed.FeedGrpc
import com.melsator.interactive.feed.GetQuestionRequest
import com.melsator.interactive.feed.GetRequest
import com.melsator.interactive.feed.InsightHistoryRequest
import com.melsator.interactive.feed.PickHistoryRequest
import com.melsator.interactive.feed.QuestionByUserRequest
import com.melsator.interactive.feed.QuestionDetailRequest
import com.melsator.interactive.feed.QuestionSubscriptionRequest
import com.melsator.interactive.feed.SubmitAnswerRequest
import com.melsator.interactive.feed.SubmitInplayRequest
import com.melsator.interactive.feed.SubscriptionRequest
import com.melsator.interactive.feed.SyncQuestionRequest
import com.melsator.interactive.feed.TweetHistoryRequest
import com.melsator.interactive.leaderboard.LeaderboardGrpc
import com.melsator.interactive.leaderboard.ListRequest
import com.melsator.interactive.leaderboard.SummaryRequest
import com.melsator.interactive.common.Pagination
import io.grpc.Status
import io.grpc.StatusException
import io.melsator.common.data.grpc.GrpcService
import io.melsator.common.data.grpc.serverStreamingRpc
import io.melsator.common.data.grpc.unaryRpc
import io.melsator.common.data.notifications.InAppNotificationsService
import io.melsator.common.data.notifications.NotificationUtil
import io.melsator.common.dispatcher.SLRCoroutineDispatcherProvider
import io.melsator.common.dispatcher.provideCoroutineScope
import io.melsator.common.extensions.parseColor
import io.melsator.common.session.EventSessionProvider
import io.melsator.common.session.Session
import io.melsator.common.utils.DateUtil
import io.melsator.common.utils.SLRLog
import io.melsator.sdk.MelsaTor
import io.melsator.sdk.model.notifications.NotificationType
import io.melsator.sdk.model.predictions.InsightItem
import io.melsator.sdk.model.predictions.LeaderboardHistory
import io.melsator.sdk.model.predictions.LeaderboardHomeScore
import io.melsator.sdk.model.predictions.LeaderboardLeader
import io.melsator.sdk.model.predictions.PredictionsPoints
import io.melsator.sdk.model.predictions.Question
import io.melsator.sdk.model.predictions.QuestionAnswer
import io.melsator.sdk.model.predictions.QuestionAppearance
import io.melsator.sdk.model.predictions.QuestionType
import io.melsator.sdk.model.predictions.TweetItem
import io.melsator.sdk.model.predictions.toDomain
import io.melsator.sdk.model.predictions.toHomeScore
import io.melsator.sdk.model.predictions.toLeader
import io.melsator.sdk.model.predictions.toLeaderboardHistory
import io.melsator.sdk.model.sdksettings.GamesSettings
import io.melsator.sdk.model.sdksettings.NotificationSettings
import io.melsator.sdk.model.sdksettings.toDomain as toDomainSettings
import io.melsator.sdk.repository.notifications.NotificationRepo
import io.melsator.sdk.repository.predictions.pagingsource.HistoryPagingSource
import io.melsator.sdk.repository.predictions.pagingsource.PickHistoryCache
import io.melsator.sdk.repository.tinodecontacts.TinodeContactRepo
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val UNSET_EVENT_ID = -1L

private const val INITIAL_DELAY = 30L * DateUtils.SECOND_IN_MILLIS

private const val PREDICTIONS_BANNER_DELAY = 5L * DateUtils.SECOND_IN_MILLIS

private const val PICK_HISTORY_DELAY = 5L * DateUtils.SECOND_IN_MILLIS

private const val RESTORE_SUBSCRIPTION_TIMEOUT = 5L * DateUtils.SECOND_IN_MILLIS

private const val HISTORY_PAGE_SIZE = 30

private const val TAG = "PredictionsRepoImpl"

/**
 * The internal members (session, in-app notifications, flows, caches and helpers) are shared with
 * the extension functions of this package, such as handleShownQuestion, notifyCorrectAnswer and
 * emitPoints.
 */
internal class PredictionsRepoImpl(
    private val grpcService: GrpcService,
    internal val session: Session,
    private val tinodeRepo: TinodeContactRepo,
    private val eventSessionProvider: EventSessionProvider,
    internal val inAppNotificationsService: InAppNotificationsService,
    private val notificationRepo: NotificationRepo,
    private val dispatcherProvider: SLRCoroutineDispatcherProvider
) : PredictionsRepo {
    /**
     * Holds the latest non-null games settings; it starts as null, which gamesSettingsFlow filters
     * out, so collectors wait for the first real settings.
     */
    private val _gamesSettingsFlow = MutableStateFlow<GamesSettings?>(value = null)
    /**
     * Scope on the io dispatcher that owns the listeners, the question subscription, retries and
     * the active-question, points and onboarding jobs; spoiler-delayed shows run in the event
     * session's scope instead.
     */
    private val coroutineScope = provideCoroutineScope(dispatcherProvider.io, "PredictionsRepoImpl")
    /**
     * With 64 extra slots and DROP_OLDEST, emit never suspends and tryEmit always succeeds; a slow
     * collector loses the oldest values first. A null value means the balance was cleared, as
     * clear emits.
     */
    internal val balanceChannel = MutableSharedFlow<PredictionsPoints?>(
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
        extraBufferCapacity = 64
    )
    /**
     * Holds one pending promotion, a newer one replacing it; with no replay, a promotion emitted
     * while nothing collects observePromotion is lost.
     */
    internal val promotionSharedFlow = MutableSharedFlow<Question>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Rendezvous channel: the trySend in isUpdate only delivers when a shouldClose collector is
     * already waiting, otherwise the id is dropped, and each id reaches only one collector.
     */
    private val closeChannel = Channel<String>()
    /**
     * Sized by historySourceMaxSize, the same value getHistory uses as its page size.
     */
    internal val pickHistoryCache = PickHistoryCache(historySourceMaxSize)

    /**
     * Last state from onConnectionStateChanged; restoreSubscriptionIfConnected checks it both
     * before and after its wait.
     */
    private var connected = false
    /**
     * Current event id, set only by updateEventId; null once the event ends.
     */
    private var eventId: Long? = null
    /**
     * Reset for each new event, so the onboarding banner can be shown once per event.
     */
    internal var isOnboardingDisplayed: Boolean = false

    /**
     * Ids of questions already shown, promotions handled by handleShownQuestion, or closed
     * questions; showQuestion skips any id in here. Concurrent because coroutines on several
     * threads add to it.
     */
    internal val displayedQuestionsIds: MutableSet<String> =
        ConcurrentHashMap.newKeySet<String>()

    /**
     * Event id that has a live stream, or -1 for none; subscribeOnQuestions uses getAndSet on it
     * to skip a second subscription to the same event.
     */
    private val subscribedEventId: AtomicLong = AtomicLong(-1L)
    /**
     * Per-event count of distinct game sources, keyed by event id.
     */
    private val gameCounters: ConcurrentHashMap<Long, Int> =
        ConcurrentHashMap<Long, Int>()
    /**
     * Per-event count of distinct highlight sources, keyed by event id.
     */
    private val highlightsCounters: ConcurrentHashMap<Long, Int> =
        ConcurrentHashMap<Long, Int>()

    /**
     * Source ids already counted, shared by both counters and onOpenQuestion, so an id raises at
     * most one counter at most once; its entries are kept across events.
     */
    private val countedQuestions = mutableSetOf<String>()

    /**
     * Each of these jobs is cancelled before it is replaced, so at most one of each kind runs at a
     * time.
     */
    private var subscriptionJob: Job? = null
    private var activeQuestionJob: Job? = null
    private var showPointsJob: Job? = null
    private var updatePredictionsJob: Job? = null

    /**
     * Set by emitPoints to whether points could be loaded; passOnboarding shows the active
     * question only when it is true and returns its value.
     */
    override var pointsEnabled: Boolean = false
    override var expiredTriviaModalDisplayed: Boolean = false
    /**
     * Assigning null keeps the flow's last settings, so gamesSettingsFlow does not emit and
     * collectors keep the previous value.
     */
    override var gamesSettings: GamesSettings? = null
        set(value) {
            field = value
            value?.let {
                _gamesSettingsFlow.value = it
            }
        }

    override var gamesSettingsFlow: Flow<GamesSettings> = _gamesSettingsFlow.filterNotNull()
    /**
     * Ids held back by a spoiler delay; handleShownQuestion also removes ids from it.
     */
    internal val spoilerPreventedQuestionIds: MutableSet<String> =
        ConcurrentHashMap.newKeySet<String>()

    /**
     * Notification settings from the last successful checkOnBoardingEnabled; addDefaults reads the
     * indicator color from it and observeNotificationsSettings exposes it.
     */
    private val _notificationsSettings = MutableStateFlow<NotificationSettings?>(value = null)

    /**
     * Every paging source the factory builds over pickHistoryCache and a HistoryPageLoader is
     * stored in historyPagingSource, so submits, closed questions and results can invalidate the
     * one in use.
     */
    override suspend fun getHistory(): Result<Flow<PagingData<LeaderboardHistory>>> =
        runCatching {
            val pager = Pager(
                config = PagingConfig(
                    pageSize = historySourceMaxSize,
                    enablePlaceholders = false
                ),
                pagingSourceFactory = {
                    HistoryPagingSource(
                        cache = pickHistoryCache,
                        pageSize = historySourceMaxSize,
                        loadHistory = HistoryPageLoader(this)
                    ).also { historyPagingSource = it }
                }
            ).flow
            // onCompletion runs on normal end, error or cancellation, so the cache is emptied
            // whenever a collector stops.
            pager.onCompletion {
                pickHistoryCache.clear()
            }.flowOn(dispatcherProvider.io)
        }.onFailure { throwable ->
            SLRLog.e("ResultExtensions", throwable.message, throwable)
        }

    internal val insightItems: MutableStateFlow<List<InsightItem>> = MutableStateFlow(emptyList())
    /**
     * Loads the current history once, then returns the live state flow that handleShownQuestion
     * prepends new factoids to. A load failure, including no current event, becomes a failed
     * Result; stopping collection empties the list.
     */
    override suspend fun getInsightsHistory(): Result<Flow<List<InsightItem>>> = runCatching {
        withContext(dispatcherProvider.io) { insightItems.value = loadInsightsHistory() }
        insightItems
            .onCompletion { insightItems.value = emptyList() }
            .flowOn(dispatcherProvider.io)
    }.onFailure { throwable ->
        SLRLog.e("ResultExtensions", throwable.message, throwable)
    }

    override suspend fun getLeaderboard(pageSize: Int): Result<Flow<PagingData<LeaderboardLeader>>> =
        runCatching {
            // With the global leaderboard off, the filter is the user's contacts plus the user's
            // own id; null adds no user filter.
            val friendIds =
                if (session.isGlobalLeaderboardEnabled) null else loadFriends().toMutableList()
                    .apply { session.user?.id?.let { add(it) } }

            Pager(
                config = PagingConfig(pageSize = pageSize, enablePlaceholders = false),
                pagingSourceFactory = LeaderboardPagingSourceFactory(friendIds, pageSize, this@PredictionsRepoImpl)
            ).flow.flowOn(dispatcherProvider.io)
        }.onFailure { throwable ->
            SLRLog.e("ResultExtensions", throwable.message, throwable)
        }

    /**
     * The source most recently built by getHistory's factory; invalidating it makes the pager
     * build and load a fresh one.
     */
    internal var historyPagingSource: HistoryPagingSource? = null
    override suspend fun getLeaderboardSummary(userId: String?): Result<LeaderboardHomeScore> =
        runCatching {
            withContext(dispatcherProvider.io) {
                val eventId = eventId ?: throw RuntimeException("Invalid eventId.")
                val friendsLeaderboard = !session.isGlobalLeaderboardEnabled
                unaryRpc(
                    grpcService.managedChannel,
                    LeaderboardGrpc.getSummaryMethod(),
                    SummaryRequest.newBuilder()
                        .apply {
                            // An explicit userId asks for that user alone; otherwise the current
                            // user is sent, plus contacts when the friends leaderboard is on and
                            // the contact list is not empty.
                            if (userId != null) {
                                setUserId(userId)
                            } else {
                                session.user?.id?.let { setUserId(it) }

                                if (friendsLeaderboard) {
                                    val friends = loadFriends()
                                    if (friends.isNotEmpty()) {
                                        addAllUsersIds(friends)
                                    }
                                }
                            }
                        }
                        .setEventId(eventId)
                        .build()
                ).data.attributes.toHomeScore(session.user)
            }
        }.onFailure { throwable ->
            SLRLog.e("ResultExtensions", throwable.message, throwable)
        }

    internal val tweetItems: MutableStateFlow<List<TweetItem>> = MutableStateFlow(emptyList())
    /**
     * Same pattern as getInsightsHistory, with TWEET questions prepended by handleShownQuestion.
     */
    override suspend fun getTweetsHistory(): Result<Flow<List<TweetItem>>> = runCatching {
        withContext(dispatcherProvider.io) { tweetItems.value = loadTweetsHistory() }
        tweetItems
            .onCompletion { tweetItems.value = emptyList() }
            .flowOn(dispatcherProvider.io)
    }.onFailure { throwable ->
        SLRLog.e("ResultExtensions", throwable.message, throwable)
    }

    /**
     * Consecutive equal values are collapsed, so re-emitting the same balance does not reach
     * collectors twice.
     */
    override val balance: Flow<PredictionsPoints?> =
        balanceChannel.asSharedFlow().distinctUntilChanged().flowOn(dispatcherProvider.io)

    /**
     * Cache behind getQuestion; showQuestion and showCorrectAnswer set it, and isUpdate clears it
     * when that question closes.
     */
    private var lastQuestion: Question? = null

    /**
     * Built on first use and substituted by addDefaults for any question whose appearance is
     * marked isDefault.
     */
    private val defaultQuestionAppearance by lazy {
        QuestionAppearance(
            correctAnswerBgColor = "#003500".parseColor(),
            neutralAnswerBgColor = "#071346".parseColor(),
            wrongAnswerBgColor = "#450F07".parseColor(),
            correctAnswerButtonBgColor = "#04E681".parseColor(),
            neutralAnswerButtonBgColor = "#03005A".parseColor(),
            wrongAnswerButtonBgColor = "#F93C0E".parseColor(),
            showQuestionIcon = false,
            isDefault = true
        )
    }

    override suspend fun passOnboarding(): Result<Boolean> = runCatching {
        withContext(dispatcherProvider.io) {
            notificationRepo.deletePredictionOnboardingNotifications()
            // The event is marked passed before showPoints, whose job then sees isOnboardingPassed
            // as true and emits the balance.
            setOnboardingPassed()
            showPoints()
            // pointsEnabled holds the value last set by emitPoints; the showPoints call above does
            // not change it.
            if (pointsEnabled) {
                showActiveQuestion()
            }
            // With no event, the in-play submit is skipped; the event id is narrowed to Int for
            // this request.
            eventId?.let { eventId ->
                unaryRpc(
                    grpcService.managedChannel,
                    FeedGrpc.getSubmitInplayMethod(), SubmitInplayRequest.newBuilder().setData(
                        SubmitInplayRequest.SubmitRequestData.newBuilder()
                            .setEventId(eventId.toInt())
                    ).build()
                )
            }
        }

        // The Result carries pointsEnabled; a failing RPC makes it a failure, although onboarding
        // is already recorded as passed.
        pointsEnabled
    }.onFailure { throwable ->
        SLRLog.e("ResultExtensions", throwable.message, throwable)
    }

    override suspend fun submit(
        questionId: String,
        answerId: String,
        isRight: Boolean?
    ): Result<Unit> = runCatching<Unit> {
        // Recorded as answered and as not yet result-notified before the RPC, even if it then
        // fails: validateQuestion stops offering the question, and isUpdate may later show its
        // result.
        saveAnsweredQuestionId(questionId)
        setResultNotified(questionId, notified = false)
        withContext(dispatcherProvider.io) {
            unaryRpc(
                grpcService.managedChannel,
                FeedGrpc.getSubmitAnswerMethod(), SubmitAnswerRequest.newBuilder().setData(
                    SubmitAnswerRequest.SubmitRequestData.newBuilder()
                        .setAnswerId(answerId)
                        .setQuestionId(questionId)
                ).build()
            )
            // isRight true marks the cached row WON, false LOST, and null keeps its status; the
            // paging source is then rebuilt.
            pickHistoryCache.update(questionId, SubmitStatusUpdate(isRight))
            historyPagingSource?.invalidate()
        }
    }.onFailure { throwable ->
        SLRLog.e("ResultExtensions", throwable.message, throwable)
    }

    override suspend fun subscribeVotes(questionId: String): Result<Flow<List<QuestionAnswer>>> =
        runCatching {
            serverStreamingRpc(
                grpcService.managedChannel,
                FeedGrpc.getQuestionSubscriptionMethod(),
                QuestionSubscriptionRequest.newBuilder().setQuestionId(questionId).build()
            ).catch { throwable ->
                if (throwable is StatusException) {
                    // catch ends the flow without rethrowing any error; only an UNAVAILABLE status
                    // is logged.
                    if (throwable.status == Status.UNAVAILABLE) {
                        SLRLog.w(
                            "PredictionsRepoImpl",
                            "subscribeVotes",
                            throwable
                        )
                    }
                }
            }.map { response -> response.data.attributes.question.toDomain().answers }
                .flowOn(dispatcherProvider.io)
        }.onFailure { throwable ->
            SLRLog.e("ResultExtensions", throwable.message, throwable)
        }

    override fun observePromotion(): Flow<Question> = promotionSharedFlow
    override fun observeNotificationsSettings(): StateFlow<NotificationSettings?> =
        _notificationsSettings

    override fun subscribe() {
        // Starts with no subscribed event, so the first event id always opens a stream.
        setSubscribedEventId(-1L)
        coroutineScope.launch {
            // Each login signal reruns the onboarding check and the delayed active-question sync.
            session.userLoggedInListener.collect {
                updatePredictions()
            }
        }
        coroutineScope.launch {
            // A non-null id opens its subscription and reruns predictions; null clears the state.
            eventSessionProvider.eventIdUpdates.collect {
                updateEventId(it)
            }
        }
    }

    /**
     * null is stored as -1, and -1 is reported to the debug session as null, along with clearing
     * its logged question.
     */
    private fun setSubscribedEventId(eventId: Long?) {
        subscribedEventId.set(eventId ?: -1L)
        MelsaTor.debugSession?.let {
            it.logPredictionsQuestion(null)
            it.logPredictionsSubscribedEventId(eventId?.let { if (it == -1L) null else it })
        }
    }

    /**
     * Marks the id counted without changing a counter, so later increase calls for it only return
     * the current count.
     */
    override fun onOpenQuestion(sourceUniqueId: String) {
        countedQuestions += sourceUniqueId
    }

    /**
     * Counts each source id at most once: for event 7, calling twice with the same new id returns
     * 1 and then 1. With no current event, nothing is counted and 0 is returned.
     */
    override fun increaseHighlightsCounterForEvent(sourceUniqueId: String): Int {
        eventId?.let { eventId ->
            if (!countedQuestions.contains(sourceUniqueId)) {
                countedQuestions += sourceUniqueId
                highlightsCounters[eventId] =
                    (highlightsCounters[eventId] ?: 0) + 1
            }
        }

        return (eventId?.let { eventId ->
            highlightsCounters[eventId]
        } ?: 0)
            .also {
                SLRLog.i("PredictionsRepoImpl", "Increase highlights counter eventId $eventId $highlightsCounters")
            }
    }

    /**
     * Follows the highlights rule and shares countedQuestions with it, so an id already counted
     * there is not counted here.
     */
    override fun increaseGameCounterForEvent(sourceUniqueId: String): Int {
        eventId?.let { eventId ->
            if (!countedQuestions.contains(sourceUniqueId)) {
                countedQuestions += sourceUniqueId
                gameCounters[eventId] =
                    (gameCounters[eventId] ?: 0) + 1
            }
        }

        return (eventId?.let { eventId ->
            gameCounters[eventId]
        } ?: 0)
            .also {
                SLRLog.i("PredictionsRepoImpl", "Increase game counter eventId $eventId $gameCounters")
            }
    }

    /**
     * Returns the game count first and the highlights count second, each 0 for a null or unknown
     * event.
     */
    override fun getCounterForEvent(eventId: Long?): Pair<Int, Int> {
        val gameCounter = eventId?.let { gameCounters[it] } ?: 0
        val highlightsCounter = eventId?.let { highlightsCounters[it] } ?: 0

        SLRLog.i("PredictionsRepoImpl", "Counter eventId $eventId gameCounter $gameCounter highlightsCounter $highlightsCounter")

        return gameCounter to highlightsCounter
    }

    /**
     * Resets only the current event's count; countedQuestions keeps its ids, so those sources
     * never count again.
     */
    override fun clearHighlightsCounterForEvent() {
        eventId?.let { eventId ->
            highlightsCounters[eventId] = 0
        }
        SLRLog.i("PredictionsRepoImpl", "Clear Highlights counter eventId $eventId highlightsCounters $highlightsCounters")
    }

    override fun clearGameCounterForEvent() {
        eventId?.let { eventId ->
            gameCounters[eventId] = 0
        }

        SLRLog.i("PredictionsRepoImpl", "Clear game counter eventId $eventId gameCounters $gameCounters")
    }

    override suspend fun getQuestion(questionId: String, extended: Boolean): Question? {
        // A plain request reuses lastQuestion when the ids match and loads otherwise; an extended
        // one always reloads. The result, even null, replaces lastQuestion.
        lastQuestion = if (!extended) {
            lastQuestion?.takeIf { it.id == questionId } ?: loadQuestion(questionId)
        } else {
            loadExtendedQuestion(questionId)
        }

        return lastQuestion
    }

    /**
     * distinctUntilChanged runs before the filter, so one id sent twice in a row yields a single
     * true; a null questionId never matches.
     */
    override fun shouldClose(questionId: String?): Flow<Boolean> =
        closeChannel
            .receiveAsFlow()
            .distinctUntilChanged()
            .filter { it == questionId }
            .map { true }
            .flowOn(dispatcherProvider.io)

    /**
     * Recorded as answered and result-notified, so neither the question nor its result is offered
     * again.
     */
    override fun dismiss(questionId: String) {
        saveAnsweredQuestionId(questionId)
        setResultNotified(questionId)
    }

    private fun updateEventId(eventId: Long?) {
        this.eventId = eventId
        if (eventId != null) {
            // A new event resets the banner flag and the displayed ids before its stream opens.
            isOnboardingDisplayed = false
            displayedQuestionsIds.clear()

            subscribeOnQuestions(eventId)
            updatePredictions()
        } else {
            // clear cancels jobs and empties state while eventId stays null, so event-based loads
            // stop.
            clear()
        }
    }

    override fun onConnectionStateChanged(connected: Boolean) {
        this.connected = connected

        if (connected) {
            // Reconnecting resubscribes; this does nothing when subscribedEventId already holds
            // the event.
            eventId?.let { subscribeOnQuestions(it) }
        } else {
            subscriptionJob?.cancel()
            // Storing -1 lets the next connect open a new stream for the same event.
            setSubscribedEventId(-1L)
        }
    }

    /**
     * Emits null on the balance flow and cancels the subscription, sync and onboarding jobs;
     * eventId, counters and answered ids are untouched.
     */
    override fun clear() {
        balanceChannel.tryEmit(null)
        setSubscribedEventId(-1L)
        displayedQuestionsIds.clear()
        spoilerPreventedQuestionIds.clear()

        subscriptionJob?.cancel()
        updatePredictionsJob?.cancel()
        activeQuestionJob?.cancel()
    }

    /**
     * Runs the onboarding check now and the active-question sync after ACTIVE_QUESTION_DELAY, each
     * in its own replaceable job.
     */
    private fun updatePredictions() {
        onboardingStateChanged()
        showActiveQuestion(ACTIVE_QUESTION_DELAY)
    }

    /**
     * A new call cancels the pending one, so only the latest delay counts; the synced question
     * takes the same showQuestion path as streamed ones.
     */
    private fun showActiveQuestion(delayMillis: Long = 0) {
        activeQuestionJob?.cancel()
        activeQuestionJob = coroutineScope.launch {
            delay(delayMillis)
            eventId?.let { loadActiveQuestion(it) }?.let { showQuestion(it) }
        }
    }

    /**
     * Emits the balance after the delay when onboarding is off or passed for this event:
     * showPoints(10, 14500) shows the balance with +10 after 14.5 seconds. A later call cancels an
     * earlier pending one, and onboardingEnabled lets the caller skip the settings RPC.
     */
    internal fun showPoints(
        plusPoints: Int = 0,
        delayMillis: Long = 0,
        onboardingEnabled: Boolean? = null
    ) {
        showPointsJob?.cancel()
        showPointsJob = coroutineScope.launch {
            delay(delayMillis)
            val isOnboardingEnabled = onboardingEnabled ?: checkOnBoardingEnabled()
            if (!isOnboardingEnabled || isOnboardingPassed()) {
                getPoints()?.let { points -> balanceChannel.emit(PredictionsPoints(points, plusPoints)) }
            }
        }
    }

    /**
     * True only when onboarding is enabled, not yet passed for this event, and a user is logged
     * in.
     */
    override suspend fun isOnboardingAccessible(): Boolean =
        !(!checkOnBoardingEnabled() || isOnboardingPassed() || !isUserLoggedIn())

    /**
     * A new call cancels the pending check; a given flag skips the settings RPC.
     */
    private fun onboardingStateChanged(isOnboardingEnabled: Boolean? = null) {
        updatePredictionsJob?.cancel()
        updatePredictionsJob = coroutineScope.launch {
            showOnboarding(isOnboardingEnabled ?: checkOnBoardingEnabled())
        }
    }

    internal suspend fun showOnboarding(isOnboardingEnabled: Boolean) {
        // Show onboarding if enabled and the user has not passed it already
        if (isOnboardingEnabled && !isOnboardingDisplayed && !isOnboardingPassed() && isUserLoggedIn()) {
            // The banner waits five seconds and needs visible onboarding settings; points follow
            // in both branches.
            delay(5000)
            gamesSettings?.let { settings ->
                settings.onboardingNotification?.takeIf { it.visible }?.let { inAppNotification ->
                    inAppNotificationsService.notifyPredictionBanner(inAppNotification)
                    isOnboardingDisplayed = true
                }
            }
            showPoints(onboardingEnabled = isOnboardingEnabled)
        } else {
            showPoints(onboardingEnabled = isOnboardingEnabled)
        }
    }

    internal fun isUserLoggedIn() = session.user != null

    /**
     * Event ids are stored as strings in the session; with no event, the answer is false.
     */
    override fun isOnboardingPassed() =
        eventId?.let { session.onboardingEventIds.contains(it.toString()) } ?: false

    /**
     * Appends the event id as a string even if it is already present; with no event, nothing is
     * saved.
     */
    private fun setOnboardingPassed() {
        eventId?.let { id ->
            val eventIds = session.onboardingEventIds.toMutableList().apply {
                add(id.toString())
            }
            session.onboardingEventIds = eventIds
        }
    }

    private fun isResultNotified(questionId: String): Boolean =
        session.resultNotifiedQuestionsIds.contains(questionId)

    /**
     * Copies the stored list, adds or removes the id and writes a new list back through the
     * session setter.
     */
    internal fun setResultNotified(questionId: String, notified: Boolean = true) {
        val ids = session.resultNotifiedQuestionsIds.toMutableList().apply {
            if (notified) {
                add(questionId)
            } else {
                remove(questionId)
            }
        }
        session.resultNotifiedQuestionsIds = ids
    }

    /**
     * Any failure, including no current event, yields false; on success, it also refreshes the
     * notification settings read by addDefaults.
     */
    internal suspend fun checkOnBoardingEnabled(): Boolean = runCatching {
        val eventId = eventId ?: throw RuntimeException("Invalid eventId.")
        withContext(dispatcherProvider.io) {
            val result = unaryRpc(
                grpcService.managedChannel,
                FeedGrpc.getGetMethod(),
                GetRequest.newBuilder().setEventId(eventId.toString()).build()
            ).data.attributes
            _notificationsSettings.update { result.moderation.notification.toDomainSettings() }
            result.options.onboardingEnabled
        }
    }.getOrNull() ?: false

    private fun subscribeOnQuestions(eventId: Long) {
        // getAndSet both claims the event and detects a repeat: calls for 5 then 5 open one
        // stream, while 5 then 6 replace it.
        if (subscribedEventId.getAndSet(eventId) == eventId) {
            return
        }
        setSubscribedEventId(eventId)
        subscriptionJob?.cancel()
        // Streamed questions go through processQuestion, which returns null for updates and
        // rejected ones; the rest are shown in order. Errors inside the flow reach catch, and
        // errors while showing reach runCatching, both ending in onSubscriptionFailure.
        subscriptionJob = coroutineScope.launch {
            runCatching {
                serverStreamingRpc(
                    grpcService.managedChannel,
                    FeedGrpc.getSubscriptionMethod(),
                    SubscriptionRequest.newBuilder().setEventId(eventId.toString()).build()
                ).map { response ->
                    response.data.attributes.takeIf { it.hasQuestion() }?.question?.let { proto ->
                        processQuestion(proto, eventId, tag = "Subscription")
                    }
                }.catch { throwable ->
                    onSubscriptionFailure(throwable)
                }.filterNotNull().collect { question -> showQuestion(question) }
            }.onFailure(::onSubscriptionFailure)
        }
    }

    private fun onSubscriptionFailure(exception: Throwable) {
        // Cancellation, as when the job is replaced or cleared, is ignored; other errors are
        // logged and may trigger a retry.
        if (exception !is CancellationException) {
            SLRLog.w("PredictionsRepoImpl", "subscribeOnQuestions", exception)
            restoreSubscriptionIfConnected()
        }
    }
    private fun restoreSubscriptionIfConnected() {
        if (!connected) {
            return
        }

        // Resetting to -1 keeps the retry from being skipped as a repeat; the retry waits five
        // seconds and then needs both a connection and an event.
        setSubscribedEventId(-1L)
        coroutineScope.launch {
            delay(timeMillis = 5000)

            if (connected) {
                eventId?.let { subscribeOnQuestions(it) }
            }
        }
    }
    private fun checkOptIn(question: Question): Boolean {
        // Only games are gated: poll, trivia and prediction questions pass when settings are
        // missing, games are disabled, opt-in is not required, or onboarding is passed for the
        // event. With enable true and optIn true before onboarding, the result is false.
        if (question.type == QuestionType.POLL ||
            question.type == QuestionType.TRIVIA ||
            question.type == QuestionType.PREDICTIONS
        ) {
            return gamesSettings?.let {
                !it.enable || it.onboardingNotification?.takeIf { onboardingNotification -> onboardingNotification.optIn == true}
                    ?.run {
                        isOnboardingPassed()
                    } ?: true
            } ?: true
        }

        return true
    }

    private suspend fun showQuestion(question: Question) {
        SLRLog.i("PredictionsRepoImpl", "subscribeOnQuestions showQuestion $question")
        // The id is added before any spoiler delay. From then on, loadHistoryItems excludes it
        // from pick history until the delayed block runs or clear() empties the set.
        spoilerPreventedQuestionIds.add(question.id)
        // streamTime is preferred over activatedAt as the moment this question appears in the
        // stream.
        showSpoilerPrevented(question.streamTime ?: question.activatedAt?.time) {
            spoilerPreventedQuestionIds.remove(question.id)
            // The displayed check runs after the delay, so a question closed or shown meanwhile is
            // skipped.
            if (!isDisplayedQuestion(question)) {
                // Promotions are emitted on a separate coroutine and are neither notified nor
                // marked displayed here.
                coroutineScope.launch {
                    if (question.type == QuestionType.PROMOTION) {
                        promotionSharedFlow.emit(question)
                    }
                }
                // A question that fails these checks is not marked displayed, so a later delivery
                // can still show it.
                if (!question.silent && NotificationUtil.isAppInForeground() && checkOptIn(question) && question.type != QuestionType.PROMOTION) {
                    SLRLog.i("PredictionsRepoImpl", "show question $question")

                    lastQuestion = question

                    question.notification?.let { notification ->
                        val type = when (question.type) {
                            QuestionType.POLL -> NotificationType.Poll
                            QuestionType.TRIVIA -> NotificationType.Trivia
                            QuestionType.FACTOID -> NotificationType.Factoid
                            QuestionType.TWEET -> NotificationType.FactoidTweet
                            else -> NotificationType.Prediction
                        }
                        inAppNotificationsService.notifyPrediction(
                            notification,
                            questionId = question.id,
                            type = type,
                            eventId = question.eventId
                        )

                        // Factoids need no answer, so they count as answered once shown
                        if (type == NotificationType.Factoid || type == NotificationType.FactoidTweet) {
                            saveAnsweredQuestionId(question.id)
                        }
                    }
                    // Marked displayed even when the question has no notification.
                    displayedQuestionsIds.add(question.id)
                }
            } else {
                SLRLog.i("PredictionsRepoImpl", "question already shown $question")
            }
        }
    }

    private fun isDisplayedQuestion(question: Question): Boolean =
        displayedQuestionsIds.contains(question.id)

    private suspend fun showSpoilerPrevented(questionTime: Long?, show: suspend () -> Unit) {
        // The delay is the question time minus the player's time code: 100 000 ms against 97 000
        // ms waits 3 000 ms. With no time, no session scope or a non-positive gap, show runs at
        // once in the caller.
        val streamTime = eventSessionProvider.session?.getEpochTimeCodeInMillis() ?: 0L
        val delayMillis = if (questionTime != null && streamTime != 0L) questionTime - streamTime else 0L
        SLRLog.i("PredictionsRepoImpl", "spoilerPrevented streamTime ${Date(streamTime)} delay $delayMillis")
        val scope = eventSessionProvider.session?.sessionScope

        // The delayed show runs in the event session's scope, so it is cancelled with that scope,
        // and this function returns first.
        if (delayMillis > 0 && scope != null) {
            scope.launch {
                delay(delayMillis)
                show()
            }
        } else {
            SLRLog.i("PredictionsRepoImpl", "showSpoilerPrevented")
            show()
        }
    }

    /**
     * Any RPC or mapping failure yields null; a question returned here passes the same
     * processQuestion rules as streamed ones.
     */
    private suspend fun loadActiveQuestion(eventId: Long) = runCatching {
        val proto = unaryRpc(
            grpcService.managedChannel,
            FeedGrpc.getSyncQuestionMethod(),
            SyncQuestionRequest.newBuilder()
                .setFilter(
                    SyncQuestionRequest.SyncQuestionRequestFilter.newBuilder()
                        .setEventId(eventId.toString())
                ).build()
        )
            .data.attributes.question

        processQuestion(proto = proto, eventId = eventId, tag = "Sync")
    }.getOrNull()

    internal fun processQuestion(
        proto: com.melsator.interactive.common.Question,
        eventId: Long,
        tag: String
    ): Question? {

        // Maps the proto with the event id; updates and invalid questions give null, and others
        // come back with addDefaults applied. The debug log is built only while a debug session
        // exists.
        val prediction: Question = proto.toDomain(eventId)

        val log = if (MelsaTor.debugSession != null) {
            StringBuilder().apply { append("From $tag get question id:${prediction.id} time: ${DateUtil.toFull(
                Date()
            )} action - ") }
        } else {
            null
        }

        if (isUpdate(prediction, log)) {
            log?.let { MelsaTor.debugSession?.logPredictionsQuestion(it.toString()) }

            return null
        }

        if (validateQuestion(proto, log)) {
            log?.let { logItem ->
                MelsaTor.debugSession?.let {
                    // An already displayed question is still returned; only the log notes it, and
                    // showQuestion skips it.
                    val message = if (isDisplayedQuestion(prediction)) {
                        logItem.append("Ignore question: was displayed to user")
                    } else {
                        logItem.append("Show question")
                    }
                    it.logPredictionsQuestion(message.toString())

                }
            }
            return addDefaults(prediction)
        } else {
            log?.let { MelsaTor.debugSession?.logPredictionsQuestion(it.toString()) }
        }

        return null
    }

    private fun isUpdate(question: Question, log: StringBuilder? = null): Boolean {
        // A closed question is marked displayed, dropped from the last-question cache, signalled
        // to shouldClose collectors, and its pick history row is marked updated.
        // The checks below still run on it.
        if (question.isClosed) {
            displayedQuestionsIds.add(question.id)
            if (question.id == lastQuestion?.id) {
                lastQuestion = null
            }
            closeChannel.trySend(question.id)
            pickHistoryCache.update(question.id, QuestionUpdateTransform(question))
            historyPagingSource?.invalidate()
        }

        // Ignore predictions update when resolved.
        if (question.type == QuestionType.PREDICTIONS && question.resolved) {
            log?.append("Ignore question: prediction is resolved")

            return true
        }

        // An answered prediction shows its result instead of the question.
        if (question.type == QuestionType.PREDICTIONS && isQuestionAnswered(question.id)) {
            // If a correct answer exists, the result path decides: true hides the question, while
            // false (already notified) falls through to validateQuestion, which rejects the
            // answered question anyway.
            val answer = question.answers.find { it.correct }
            if (answer != null) {
                val showResultNotification =
                    showCorrectAnswer(answer, question.id, question.streamTime)

                if (showResultNotification) {
                    log?.append("Ignore question: prediction result was notified")
                }

                return showResultNotification
            }
        }

        return false
    }

    private fun validateQuestion(question: com.melsator.interactive.common.Question, log: StringBuilder? = null): Boolean {
        // Rules are checked in order, and the first failing one rejects: empty id, inactive
        // status, already answered, then for predictions a missing user or a closed market.
        if (question.id.isEmpty()) {
            log?.append("Ignore question: id is empty")
            return false
        }

        if (question.status != QuestionStatus.QUESTION_STATUS_ACTIVE) {
            log?.append("Ignore question: status is not active - ${question.status}")
            return false
        }

        if (isQuestionAnswered(question.id)) {
            log?.append("Ignore question: user has already answered on it")
            return false
        }

        if (question.type == com.melsator.interactive.common.QuestionType.QUESTION_TYPE_PREDICTION) {
            if (session.user == null) {
                log?.append("Ignore question: invalid prediction - user is unauthorized")
                return false
            }

            if (question.marketClosed) {
                log?.append("Ignore question: invalid prediction - market is closed")
                return false
            }
        }

        return true
    }

    private fun showCorrectAnswer(
        correctAnswer: QuestionAnswer,
        questionId: String,
        streamTime: Long?
    ): Boolean {
        // Returns true whenever the result is not yet notified, even in the background where
        // nothing is shown; the id then stays unmarked, so a later update can show it.
        if (isResultNotified(questionId)) {
            return false
        }

        if (NotificationUtil.isAppInForeground()) {
            coroutineScope.launch {
                val question = loadExtendedQuestion(questionId)
                if (question == null) {
                    SLRLog.w("PredictionsRepoImpl", "extended question not loaded")
                    return@launch
                }
                val updatedQuestion = addDefaults(question)
                lastQuestion = updatedQuestion

                if (updatedQuestion.type == QuestionType.PREDICTIONS) {
                    // Only prediction rows in the cache receive the correct answer.
                    pickHistoryCache.update(updatedQuestion.id, CorrectAnswerTransform(updatedQuestion))
                    historyPagingSource?.invalidate()
                }

                // The result waits for streamTime or, lacking it, the time the answer was set.
                showSpoilerPrevented(streamTime ?: updatedQuestion.answerSetAt?.time) {
                    updatedQuestion.notification?.let { notification ->
                        inAppNotificationsService.notifyPrediction(
                            notification,
                            questionId = questionId,
                            type = NotificationType.Prediction,
                            eventId = updatedQuestion.eventId
                        )
                    }
                    // Marked notified only once the delayed block runs, even without a
                    // notification.
                    setResultNotified(questionId)
                }
            }
        }

        return true
    }

    private suspend fun loadExtendedQuestion(questionId: String): Question? =
        withContext(dispatcherProvider.io) {
            runCatching {
                if (session.isLoggedIn) {
                    unaryRpc(
                        grpcService.managedChannel,
                        FeedGrpc.getQuestionByUserMethod(),
                        QuestionByUserRequest.newBuilder().setQuestionId(questionId).build()
                    ).data.attributes.question.toDomain()
                } else {
                    unaryRpc(
                        grpcService.managedChannel,
                        FeedGrpc.getQuestionDetailMethod(),
                        QuestionDetailRequest.newBuilder().setId(questionId).build()
                    ).data.attributes.toDomain()
                }
            }.getOrNull()
        }

    private suspend fun loadQuestion(questionId: String): Question? =
        withContext(dispatcherProvider.io) {
            runCatching {
                val eventId = eventId ?: throw RuntimeException("Invalid eventId.")
                unaryRpc(
                    grpcService.managedChannel,
                    FeedGrpc.getGetQuestionMethod(),
                    GetQuestionRequest.newBuilder().setId(questionId).build()
                ).data.attributes.toDomain(eventId)
            }.getOrNull()
        }

    /**
     * Summary for the current event with no user filter; null on failure or without an event.
     */
    internal suspend fun getPoints(): Int? = withContext(dispatcherProvider.io) {
        runCatching {
            val eventId = eventId ?: throw RuntimeException("Invalid eventId.")
            unaryRpc(
                grpcService.managedChannel,
                LeaderboardGrpc.getSummaryMethod(),
                SummaryRequest.newBuilder().setEventId(eventId).build()
            ).data.attributes.summary.points
        }.getOrNull()
    }

    private fun addDefaults(question: Question): Question {
        // A question marked isDefault with a notification returns with defaultQuestionAppearance
        // and the indicator color from settings, or the fallback color before settings load.
        var updatedQuestion =
            if (question.appearance.isDefault) question.copy(appearance = defaultQuestionAppearance) else question
        updatedQuestion.notification?.let { notification ->
            updatedQuestion = updatedQuestion.copy(
                notification = notification.copy(
                    indicatorColor = _notificationsSettings.value?.indicatorColor
                        ?: "#1589EE".parseColor()
                )
            )
        }

        return updatedQuestion
    }

    private fun saveAnsweredQuestionId(questionId: String) {
        // Appends the id even if it is present and writes the new list back.
        val questionIds = session.answeredQuestionsIds.toMutableList().apply {
            add(questionId)
        }
        session.answeredQuestionsIds = questionIds
    }

    private fun isQuestionAnswered(questionId: String): Boolean =
        session.answeredQuestionsIds.contains(questionId)

    override fun showPlusPoints(points: Int, delay: Long) {
        // Zero or negative points do nothing.
        if (points > 0) {
            showPoints(points, delay)
        }
    }

    /**
     * Takes the first contacts snapshot for an empty query, drops the user's own chat contact and
     * keeps contacts with an external id.
     */
    private suspend fun loadFriends(): List<String> =
        tinodeRepo.queryTinodeContacts("")
            .first()
            .filter { it.chatUserId != session.tinodeUserId }
            .mapNotNull { it.externalId }

    internal suspend fun loadLeaders(
        page: Int,
        pageSize: Int,
        needEmptyLeader: Boolean,
        friendsIds: List<String>?
    ): List<LeaderboardLeader> = withContext(dispatcherProvider.io) {
        // Any failure, including no current event, gives an empty list.
        runCatching {
            val eventId = eventId ?: throw RuntimeException("Invalid eventId.")

            val response = unaryRpc(
                grpcService.managedChannel,
                LeaderboardGrpc.getListMethod(),
                ListRequest.newBuilder()
                    .setEventId(eventId)
                    .apply {
                        // A null or empty list requests the whole leaderboard.
                        if (!friendsIds.isNullOrEmpty()) {
                            addAllUsersIds(friendsIds)
                        }

                        setPagination(
                            Pagination.getDefaultInstance().toBuilder()
                                .setPage(page).setPageSize(pageSize)
                        )
                    }
                    .build()
            ).dataList.map { it.attributes.toLeader(session.user) }

            // Positions are global: page 2 with size 20 numbers its rows 41, 42 and so on.
            val mappedResponse = response
                .mapIndexed { index, leader ->
                    leader.copy(
                        position = index + 1 + page * pageSize
                    )
                }
                .toMutableList()

            // Only the first page gets extras: a row built from the session user when the list is
            // empty, and the empty-leader row when asked.
            if (page == 0) {
                if (response.isEmpty()) {
                    session.user?.let { user ->
                        mappedResponse.add(
                            LeaderboardLeader(
                                user.id,
                                user.avatar,
                                user.name,
                                0,
                                1,
                                currentUser = true
                            )
                        )
                    }
                }

                if (needEmptyLeader) {
                    val emptyLeader = LeaderboardLeader(
                        userId = "",
                        emptyLeader = true
                    )

                    // With more than ten rows, the marker goes at index 10, after the first ten;
                    // otherwise it goes at the end, so 15 rows put it eleventh.
                    if (response.size > 10) {
                        mappedResponse.add(10, emptyLeader)
                    } else {
                        mappedResponse.add(emptyLeader)
                    }
                }
            }

            mappedResponse
        }.getOrNull() ?: listOf()
    }

    internal suspend fun loadHistoryItems(
        page: Int,
        pageSize: Int
    ): List<LeaderboardHistory> = withContext(dispatcherProvider.io) {
        runCatching {
            val eventId = eventId ?: throw RuntimeException("Invalid eventId.")
            // Rows still held back by a spoiler delay are dropped after mapping, so a page may
            // hold fewer than pageSize items; any failure gives an empty list.
            unaryRpc(
                grpcService.managedChannel,
                FeedGrpc.getPickHistoryMethod(),
                PickHistoryRequest
                    .newBuilder()
                    .setEventId(eventId.toString())
                    .addAllQuestionType(
                        mutableListOf(
                            com.melsator.interactive.common.QuestionType.QUESTION_TYPE_TRIVIA,
                            com.melsator.interactive.common.QuestionType.QUESTION_TYPE_POLL
                        ).apply {
                            // Prediction history is requested only for a logged-in user.
                            if (session.user != null) {
                                add(com.melsator.interactive.common.QuestionType.QUESTION_TYPE_PREDICTION)
                            }
                        }
                    )
                    .setPagination(
                        Pagination.getDefaultInstance()
                            .toBuilder()
                            .setPage(page)
                            .setPageSize(pageSize)
                    )
                    .build()
            ).dataList.map { it.attributes.toLeaderboardHistory() }
                .filterNot { spoilerPreventedQuestionIds.contains(it.questionId) }
        }.getOrNull() ?: emptyList()
    }

    private suspend fun loadInsightsHistory(): List<InsightItem> {
        // Throws without an event; getInsightsHistory turns that into a failed Result.
        val eventId = eventId ?: throw RuntimeException("Invalid eventId.")
        return unaryRpc(
            grpcService.managedChannel,
            FeedGrpc.getInsightHistoryMethod(),
            InsightHistoryRequest.newBuilder()
                .setEventId(eventId.toString())
                .build()
        ).dataList.map { it.attributes.toDomain() }
    }

    private suspend fun loadTweetsHistory(): List<TweetItem> {
        val eventId = eventId ?: throw RuntimeException("Invalid eventId.")
        // The tweet mapper also receives each item's own id.
        return unaryRpc(
            grpcService.managedChannel,
            FeedGrpc.getTweetHistoryMethod(),
            TweetHistoryRequest.newBuilder()
                .setEventId(eventId.toString())
                .build()
        ).dataList.map { it.attributes.toDomain(it.id) }
    }

    companion object {
        // Page size and cache size of the pick history
        private const val historySourceMaxSize = 30

        // Delay passed to showActiveQuestion when predictions are updated
        private const val ACTIVE_QUESTION_DELAY: Long = 30000
    }
}
