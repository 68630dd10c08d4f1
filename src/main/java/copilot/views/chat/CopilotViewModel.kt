/*
 * Runs the Copilot chat screen as an MVI view model: UI events come in through handleEvent, change
 * the conversation and settings through reducers passed to setState, and leave through one-off
 * effects. A prompt adds a user message, then starts a streamed query whose server events are
 * batched and dispatched by handleFlowResponse. Connection open adds an empty assistant message,
 * responses append text, games and a run id to it, and close or error finalizes it. The active
 * stream lives in responseJob, and stop, model change, modal close, errors and onCleared cancel
 * it. Every handled event is also reported to analytics afterwards.
 */
package copilot.views.chat

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.selrinix.mvi.CoreViewModel
import common.helpers.AnalyticsEngine
import common.helpers.AppLanguageHelper
import common.helpers.H
import common.helpers.SbCasinoUserHelper
import common.helpers.TimeWrapper
import common.helpers.compose.UIText
import common.helpers.compose.containsLink
import common.helpers.coroutines.DispatcherProvider
import common.helpers.extensions.isNotEmptyOrBlank
import copilot.data.helpers.SSEEvent
import copilot.data.models.CasinoGame
import copilot.data.models.ChatResponse
import copilot.data.repositories.ChatRepository
import copilot.data.services.AvatarStorage
import copilot.models.AvatarsMode
import copilot.models.ChatMessage
import copilot.models.CopilotAvatar
import copilot.views.utils.CopilotConsts
import gr.valdelor.sportsbook.R
import java.net.URL
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * chatId defaults to a fresh random UUID per instance and is sent as the chat identifier with
 * every query from this view model.
 */
class CopilotViewModel @Inject constructor(
    internal val languageHelper: AppLanguageHelper,
    internal val chatRepository: ChatRepository,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val avatarStorage: AvatarStorage,
    private val analyticsEngine: AnalyticsEngine,
    private val timeWrapper: TimeWrapper,
    internal val chatId: UUID = UUID.randomUUID(),
    private val dispatcherProvider: DispatcherProvider
) : CoreViewModel<CopilotContract.Event, CopilotContract.State, CopilotContract.Effect>
    (CopilotContract.State()) {

    /**
     * Holds the stream currently being collected, so a new query, stop, error, close or clearing
     * can cancel it; null until the first query.
     */
    private var responseJob: Job? = null

    /**
     * Attached to the launched coroutines so an uncaught failure is turned into an error message
     * in the chat rather than left unhandled.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        handleException(throwable)
    }

    /**
     * Timestamp shown on each new message, formatted with the chat time pattern.
     */
    private fun getCurrentTime(): String {
        return timeWrapper.getCurrentDate(CopilotConsts.CHAT_TIME_FORMAT)
    }

    init {
        initialize()
    }

    /**
     * Each branch only starts or queues work; sendAnalyticsEvent runs for every event after the
     * branch, including focus changes that need no state change.
     */
    override suspend fun handleEvent(event: CopilotContract.Event) {
        when (event) {
            CopilotContract.Event.OnStop -> stopFlow()
            is CopilotContract.Event.OnPromptChanged -> updatePrompt(event.prompt)
            is CopilotContract.Event.OnSendPreset -> sendPrompt(event.prompt)
            // Sends whatever text the prompt field currently holds, so OnPromptChanged must have
            // been processed first.
            CopilotContract.Event.OnSendPrompt -> sendPrompt(currentState.userPrompt)
            CopilotContract.Event.OnChangeModel -> expandModelSelection()
            is CopilotContract.Event.OnClickStart -> collapseAndSelectModel(event.model)
            is CopilotContract.Event.OnPositiveFeedback -> postFeedback(
                true,
                event.messageId
            )

            is CopilotContract.Event.OnNegativeFeedback -> postFeedback(
                false,
                event.messageId
            )

            is CopilotContract.Event.OnCLickLink -> handleLinkClick(event.id, event.fromText)
            is CopilotContract.Event.OnFocusedPersonaChanged -> { /* Handled in sendAnalyticsEvent() */
            }

            is CopilotContract.Event.OnModalClose -> responseJob?.cancel()
        }

        sendAnalyticsEvent(event)
    }

    /**
     * Loads the stored persona and user name off the main thread, waits for the opening animation,
     * then applies both in one reducer. The intro message is only queued when the stored persona
     * matches a known avatar; otherwise the model selection stays open with an empty chat.
     */
    private fun initialize() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            val storedPersona = avatarStorage.getAvatar()
            val selectedAvatar = CopilotAvatar.avatars.find {
                it.persona == storedPersona
            }
            // A missing user falls back to the name "Guest".
            val userName = sbCasinoUserHelper.getUser()?.userName ?: "Guest"
            // 380 ms pause so the first state change lands after the entry animation.
            delay(INITIAL_ANIMATION_DURATION)
            setState(InitializeSelectedModelReducer(selectedAvatar, userName))

            if (selectedAvatar != null) {
                sendDefaultMessage()
            }
        }
    }

    /**
     * Logs the failure and feeds it through the same path as a streamed SSE error, so the user
     * sees the avatar error text.
     */
    internal fun handleException(throwable: Throwable) {
        Timber.tag(TAG).e(throwable)
        handleFlowResponse(SSEEvent.Error(throwable))
    }

    /**
     * Feedback is looked up by message id and ignored unless it points to an assistant message.
     * The score is posted with that message's runId; only on success is the message's observable
     * feedback set and a copied list pushed, so a failed call leaves the thumbs unchanged.
     */
    private fun postFeedback(isPositive: Boolean, messageId: String) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher + exceptionHandler) {
            val messages = currentState.conversation

            val index = messages.indexOfFirst { it.id == messageId }

            if (index == NOT_FOUND_INDEX) return@launch

            if (currentState.conversation[index] !is ChatMessage.AssistantChatMessage) return@launch

            val assistantMessage = currentState.conversation[index] as ChatMessage.AssistantChatMessage
            val score = if (isPositive) ChatMessage.Feedback.POSITIVE else ChatMessage.Feedback.NEGATIVE
            val result = chatRepository.postFeedback(assistantMessage.runId, score)

            result.onSuccess {
                val newList = currentState.conversation.toMutableList()
                val newMessage = newList[index] as ChatMessage.AssistantChatMessage
                val updatedScore = if (isPositive) ChatMessage.Feedback.POSITIVE else ChatMessage.Feedback.NEGATIVE
                newMessage.feedback.value = updatedScore

                setState(PostFeedbackReducer(newList))
            }
        }
    }


    /**
     * The id is first tried as a game id from attached games; if no game matches it is treated as
     * a URL.
     */
    private fun handleLinkClick(id: String, isMessageLink: Boolean) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            val attachedGame = findGameById(id)

            if (attachedGame != null) {
                navigateToGame(attachedGame, isMessageLink)
            } else {
                navigateToResponsibleGamingOrUrl(id)
            }
        }
    }

    /**
     * Gathers, from every assistant message, the first attached game whose gameId as text equals
     * id; reversing before lastOrNull means the pick comes from the earliest such message. Returns
     * null if none match.
     */
    private suspend fun findGameById(id: String): CasinoGame? = withContext(dispatcherProvider.ioDispatcher) {
        currentState.conversation
            .reversed()
            .filter { message -> message is ChatMessage.AssistantChatMessage }
            .map { message -> message as ChatMessage.AssistantChatMessage }
            .mapNotNull { message -> message.attachedGames.find { game -> game.gameId?.toString() == id } }
            .lastOrNull()
    }

    /**
     * Needs both a gameUrl and a position in the conversation. Constructing URL throws on a
     * malformed string, which skips the analytics and the OpenGameEffect and only logs the error.
     */
    private suspend fun navigateToGame(attachedGame: CasinoGame, isMessageLink: Boolean) {
        withContext(dispatcherProvider.ioDispatcher) {
            val gamePosition = findGameIndexInConversation(attachedGame)
            if (attachedGame.gameUrl != null && gamePosition != NOT_FOUND_INDEX) {
                try {
                    URL(attachedGame.gameUrl)
                    analyticsEngine.send(
                        CopilotAnalytics.onClickedGameAnalyticsEvent(
                            game = attachedGame.gameName.toString(),
                            position = gamePosition,
                            studio = attachedGame.gameStudio.toString(),
                            fromText = isMessageLink
                        )
                    )
                    setEffect { CopilotContract.Effect.OpenGameEffect(attachedGame) }
                } catch (e: Exception) {
                    logDebugError(e)
                }
            }
        }
    }

    /**
     * The position reported to analytics is the game's index inside the latest assistant message
     * that contains it; for example the second game in that message gives 1, and no match gives
     * -1.
     */
    private fun findGameIndexInConversation(attachedGame: CasinoGame): Int {
        return currentState.conversation
            .findLast { msg -> msg is ChatMessage.AssistantChatMessage && msg.attachedGames.contains(attachedGame) }
            ?.let { lastMessage ->
                (lastMessage as ChatMessage.AssistantChatMessage).attachedGames.indexOf(attachedGame)
            } ?: NOT_FOUND_INDEX
    }

    /**
     * Analytics for responsible gaming fires before the URL check, so it is sent even for a link
     * that then fails to parse; navigation only follows a URL that parses.
     */
    private suspend fun navigateToResponsibleGamingOrUrl(url: String) {
        withContext(dispatcherProvider.ioDispatcher) {
            if (isResponsibleGamingLink(url)) {
                analyticsEngine.send(CopilotAnalytics.onClickResponsibleGamingLink())
            }
            try {
                URL(url)
                setEffect { CopilotContract.Effect.NavigateToLink(url) }
            } catch (e: Exception) {
                logDebugError(e)
            }
        }
    }

    /**
     * True when any assistant message has the responsible gaming category (case-insensitive) and
     * its collected text contains the clicked URL.
     */
    private fun isResponsibleGamingLink(url: String): Boolean {
        return currentState.conversation
            .filterIsInstance<ChatMessage.AssistantChatMessage>()
            .any { message ->
                message.category.equals(
                    CopilotConsts.RESPONSIBLE_GAMING_CATEGORY,
                ignoreCase = true
            ) && message.collectedMessage.contains(url)
            }
    }

    private fun logDebugError(e: Exception) {
        H.logException(TAG, e.message.toString())
    }

    /**
     * Cancels the stream and removes the unfinished turn: if the last message is from the
     * assistant, it and the user prompt before it are dropped (2); otherwise only the last
     * message, normally the pending prompt, is dropped (1). An empty conversation drops nothing.
     */
    fun stopFlow() {
        responseJob?.cancel()
        val conversation = currentState.conversation
        val dropMessages = if (conversation.isEmpty()) 0
        else when (conversation.last()) {
            is ChatMessage.AssistantChatMessage -> 2
            else -> 1
        }
        setState(StopFlowReducer(conversation.dropLast(dropMessages)))
    }

    /**
     * The previous stream is cancelled and awaited before the new one starts, so two streams never
     * append to the same assistant message.
     */
    private fun sendQuery(message: String) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher + exceptionHandler) {
            responseJob?.cancelAndJoin()
            responseJob = launch(dispatcherProvider.ioDispatcher + exceptionHandler) {
                // Stream events are handed over in batches to limit state updates
                val accumulatedResult = mutableListOf<SSEEvent<ChatResponse, Throwable>>()
                // The selected avatar, chat id and device language are read when the query starts,
                // not per event.
                chatRepository.beginChatFlow(message, currentState.selectedAvatar, chatId.toString(), languageHelper.getDeviceLanguage())
                    .collect { event ->
                        accumulatedResult.add(event)
                        // With BATCH_SIZE 5, twelve events are handed on as two batches of five
                        // during collection and the remaining two after the flow completes.
                        if (accumulatedResult.size >= BATCH_SIZE) {
                            handleFlowResponseBundle(accumulatedResult.toList())
                            accumulatedResult.clear()
                        }
                    }
                // Flushes the partial batch left when the stream ends.
                if (accumulatedResult.isNotEmpty()) {
                    handleFlowResponseBundle(accumulatedResult.toList())
                }
            }
        }
    }

    /**
     * Dispatches one SSE event; an error is rewrapped with only its message text, and idle events
     * are ignored.
     */
    internal fun handleFlowResponse(data: SSEEvent<ChatResponse, Throwable>) {
        when (data) {
            SSEEvent.ConnectionClosed -> onConnectionClosed()
            SSEEvent.ConnectionOpened -> onConversationOpened()
            is SSEEvent.Error -> onConversationError(
                Exception(data.exception.message.toString())
            )

            is SSEEvent.ReceivedResponse -> onReceivedResponse(data.data)
            SSEEvent.ConnectionIdle -> {}
        }
    }

    /**
     * Marks the last assistant message as completed and no longer internal, which makes later
     * response events for it be dropped by updateAssistantMessage. Analytics for that message is
     * then sent, and an empty collected text is reported as an error.
     */
    private fun onConnectionClosed() {
        viewModelScope.launch {
            responseJob?.cancel()
            val conversation = currentState.conversation
            if (conversation.lastOrNull() is ChatMessage.AssistantChatMessage) {
                val msg = conversation.last() as ChatMessage.AssistantChatMessage
                val message = conversation.last() as ChatMessage.AssistantChatMessage

                message.apply {
                    isCompleted = true
                    isInternal = false
                }

                setState(ConnectionClosedReducer(conversation))
            }
            sendAnalyticsForLastMessage()

            // If model returns empty collectedMessage
            if (isLastMessageEmpty()) {
                onConversationError(Exception("Empty response"))
            }
        }
        // Runs right away rather than inside the launched coroutine, and adds the disabled-chat
        // notice only once per conversation, when a responsible gaming reply was seen and no
        // notice was given yet.
        if (currentState.hasResponsibleGamingMessage && !currentState.hasInformedForResponsibleGaming) {
            sendResponsibleGamingMessage()
        }
    }

    /**
     * Attached games are reported only when the reply text contains a link matching the message
     * link pattern; otherwise 0 is sent.
     */
    private suspend fun sendAnalyticsForLastMessage() {
        if (currentState.conversation.lastOrNull() is ChatMessage.AssistantChatMessage) {
            // Get the last message
            val lastMessageString =
                (currentState.conversation.last() as ChatMessage.AssistantChatMessage).collectedMessage

            // Send analytics
            val isLink = containsLink(lastMessageString, CopilotConsts.MESSAGE_LINK_PATTERN)
            CopilotAnalytics.onReceivedResponseAnalyticsEvent(
                category = (currentState.conversation.last() as ChatMessage.AssistantChatMessage).category,
                attachedGamesNo = if (!isLink) 0 else (currentState.conversation.last() as ChatMessage.AssistantChatMessage).attachedGames.size
            ).run {
                withContext(Dispatchers.IO) {
                    analyticsEngine.send(this@run)
                }
            }
        }
    }

    /**
     * Applies a batch of events in order on the IO dispatcher.
     */
    private suspend fun handleFlowResponseBundle(
        accumulatedResult: List<SSEEvent<ChatResponse, Throwable>>,
    ) {
        withContext(dispatcherProvider.ioDispatcher) {
            accumulatedResult.forEach { handleFlowResponse(it) }
        }
    }

    /**
     * Returns false when the conversation is empty or ends with a user message.
     */
    private fun isLastMessageEmpty(): Boolean {
        // First, check if the last message is an AssistantMessage
        val lastAssistantMessage = currentState.conversation.lastOrNull() as? ChatMessage.AssistantChatMessage

        // Then, check if its collectedMessage is effectively empty
        return lastAssistantMessage?.collectedMessage?.isEmpty() ?: false
    }



    /**
     * A missing runId is stored as an empty string, which lets a later response set it.
     */
    private fun storeRunIdFromMessage(data: ChatResponse) {
        val runId = data.runId.orEmpty()
        if (currentState.conversation.lastOrNull() !is ChatMessage.AssistantChatMessage) return
        val conversation = currentState.conversation.toMutableList()
        val lastAssistantMessage = conversation.last() as ChatMessage.AssistantChatMessage
        lastAssistantMessage.runId = runId
        setState(StoreRunIdFromMessageReducer(conversation))
    }

    /**
     * Replaces the games of the last assistant message with the latest non-empty list; responses
     * without games keep the earlier list.
     */
    private fun storeGamesForMessage(list: List<CasinoGame>) {
        if (list.isEmpty()) return
        if (currentState.conversation.lastOrNull() !is ChatMessage.AssistantChatMessage) return
        val conversation = currentState.conversation.toMutableList()
        val lastAssistantMessage = conversation.last() as ChatMessage.AssistantChatMessage
        lastAssistantMessage.attachedGames = list
        setState(StoreGamesForMessageReducer(conversation))
    }

    /**
     * The runId is only taken while the message has none, so the first run id received for a reply
     * is the one kept for feedback.
     */
    private fun onReceivedResponse(data: ChatResponse) {
        val conversation = currentState.conversation
        val lastMessage = conversation.lastOrNull() as? ChatMessage.AssistantChatMessage

        if (lastMessage?.runId?.isEmpty() == true) storeRunIdFromMessage(data)

        if (!data.casinoGames.isNullOrEmpty()) storeGamesForMessage(data.casinoGames!!)

        updateAssistantMessage(data, conversation)

        // Flags the conversation once when any reply is in the "rg" category; onConnectionClosed
        // uses that flag.
        if (checkAnyMessageContainsResponsibleGamingLink() && !currentState.hasResponsibleGamingMessage) setHasResponsibleGaming()
    }

    /**
     * Events with neither answer nor category change nothing, and completed messages are frozen.
     * Answer chunks are appended both as UI text and to messageString; the category is taken from
     * the first event that carries one and kept afterwards.
     */
    private fun updateAssistantMessage(data: ChatResponse, conversation: List<ChatMessage>) {
        if (data.answer == null && data.category == null) return
        if (conversation.lastOrNull() !is ChatMessage.AssistantChatMessage) return
        val lastAssistantMessage = conversation.last() as ChatMessage.AssistantChatMessage
        // If message was completed, drop everything, message is already appended
        if (lastAssistantMessage.isCompleted) return
        // Append all to the message string value
        if (data.answer.isNotEmptyOrBlank()) {
            lastAssistantMessage.message.value = lastAssistantMessage.message.value + UIText.DynamicString(data.answer!!)
        }
        lastAssistantMessage.category = lastAssistantMessage.category.ifEmpty { data.category ?: "" }
        lastAssistantMessage.messageString = data.answer?.let {
            lastAssistantMessage.messageString + data.answer.orEmpty()
        } ?: lastAssistantMessage.messageString
        // A copied list with the same last message is pushed so a new state is emitted even though
        // the message itself was changed in place.
        val newList = currentState.conversation.toMutableList()
        newList[newList.size - 1] = lastAssistantMessage
        setState(UpdateAssistantMessageReducer(newList))
    }

    private fun checkAnyMessageContainsResponsibleGamingLink(): Boolean {
        return currentState.conversation
            .filterIsInstance<ChatMessage.AssistantChatMessage>()
            .any { message ->
                message.category == "rg"
            }
    }

    /**
     * Stops the stream before showing the error so no further chunks arrive after it.
     */
    private fun onConversationError(error: Exception) {
        responseJob?.cancel()
        val newList = updateConversationWithError()
        setState(ConversationErrorReducer(newList))
    }

    /**
     * With an assistant reply at the end and more than one message, that reply's text is replaced
     * by the error text and its games cleared; otherwise a new completed internal error message is
     * appended. For example [user] gets an error message appended, while [user, assistant] has the
     * assistant entry overwritten.
     */
    private fun updateConversationWithError(): List<ChatMessage> {
        val newList = currentState.conversation.toMutableList()
        if (newList.lastOrNull() is ChatMessage.AssistantChatMessage && newList.size > 1) {
            (newList.last() as ChatMessage.AssistantChatMessage).apply {
                message.value = mutableListOf(
                    UIText.StringResource(R.string.copilot___avatar_error)
                )
                attachedGames = emptyList()
            }
        } else {
            newList += ChatMessage.AssistantChatMessage(
                mutableStateOf(mutableListOf(UIText.StringResource(R.string.copilot___avatar_error))),
                UIText.StringResource(currentState.selectedAvatar.name),
                getCurrentTime(),
                emptyList(),
                currentState.avatarEntryImage,
                category = "",
                isInternal = true,
                isCompleted = true,
            )
        }
        return newList
    }

    /**
     * Adds the empty assistant message that later responses fill, named after the selected model's
     * short name or a default name, and marks the response state as open.
     */
    private fun onConversationOpened() {
        val chatMessage = ChatMessage.AssistantChatMessage(
            mutableStateOf<List<UIText>>(listOf()),
            currentState.selectedAvatarModel?.shortName?.let { UIText.StringResource(it) }
                ?: UIText.StringResource(R.string.copilot___chat_assistant_default_name),
            getCurrentTime(),
            emptyList(),
            currentState.avatarEntryImage,
            category = "",
            isCompleted = false,
            isInternal = false,
        )

        setState {
            copy(
                conversation = currentState.conversation + chatMessage,
                modelResponseState = CopilotContract.ModelResponseState.OPEN
            )
        }
    }

    /**
     * The user message is added before the query starts, so the prompt appears even if the stream
     * fails.
     */
    private fun sendPrompt(text: String) {
        sendMessage(text)
        sendQuery(message = text)
    }

    /**
     * A null user name is shown as "Guest".
     */
    private fun sendMessage(text: String) {
        val userName = currentState.userName

        val message = ChatMessage.UserChatMessage(
            message = mutableStateOf(listOf(UIText.DynamicString(text))),
            senderName = UIText.DynamicString(userName ?: "Guest"),
            dateSend = getCurrentTime()
        )
        setState { currentState.plusMessage(message) }
    }

    private fun updatePrompt(text: String) {
        setState(UpdatePromptReducer(text))
    }

    /**
     * Applies the chosen model, saves its persona in the background and queues the intro message,
     * which only appears if the chat is still empty after the delay.
     */
    private fun collapseAndSelectModel(model: CopilotAvatar) {
        setState(CollapseAndSelectModelReducer(model))
        storeSelectedModel(model.persona)
        sendDefaultMessage()
    }

    /**
     * Stops any running stream first, removing an unfinished turn, before opening the model list.
     */
    private fun expandModelSelection() {
        stopFlow()
        setState(ExpandModelSelectionReducer)
    }

    private fun storeSelectedModel(persona: String) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            avatarStorage.setAvatar(persona)
        }
    }

    /**
     * After the animation delay, the intro text of the selected model is added only if the chat is
     * still empty, a model is selected and the mode is NORMAL, so it is never inserted into an
     * ongoing chat.
     */
    private fun sendDefaultMessage() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            delay(CopilotConsts.Animations.DEFAULT_MESSAGE_DELAY)

            if (currentState.conversation.isEmpty() &&
                currentState.selectedAvatarModel != null &&
                currentState.mode == AvatarsMode.NORMAL
            ) {
                val message = ChatMessage.AssistantChatMessage(
                    mutableStateOf(
                        listOf(UIText.StringResource(currentState.selectedAvatarModel!!.introText))
                    ),
                    UIText.StringResource(currentState.selectedAvatar.shortName),
                    getCurrentTime(),
                    emptyList(),
                    currentState.avatarEntryImage,
                    category = "",
                    isInternal = true,
                    isCompleted = true
                )

                setState(SendDefaultMessageReducer(message))
            }
        }
    }

    /**
     * Focus changes are ignored until the screen has initialized; events that map to no analytics
     * event send nothing.
     */
    private suspend fun sendAnalyticsEvent(event: CopilotContract.Event) {
        val ignoreFocusChange =
            event is CopilotContract.Event.OnFocusedPersonaChanged && !currentState.hasInitialized
        if (ignoreFocusChange) return

        val analyticsEvent = with(CopilotAnalytics) { event.toAnalyticsEvent(currentState.selectedAvatar.persona) }
        if (analyticsEvent != null) {
            withContext(dispatcherProvider.ioDispatcher) {
                analyticsEngine.send(analyticsEvent)
            }
        }
    }

    /**
     * Adds a completed internal notice using the disabled-chat text after the standard message
     * delay.
     */
    private fun sendResponsibleGamingMessage() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            delay(CopilotConsts.Animations.DEFAULT_MESSAGE_DELAY)

            val message = ChatMessage.AssistantChatMessage(
                mutableStateOf(
                    listOf(UIText.StringResource(R.string.copilot___chat_disabled))
                ),
                UIText.StringResource(currentState.selectedAvatar.shortName),
                getCurrentTime(),
                emptyList(),
                currentState.avatarEntryImage,
                category = "",
                isInternal = true,
                isCompleted = true
            )
            setState(SendResponsibleGamingMessageReducer(message))
        }
    }

    /**
     * Sets the flag on the main dispatcher, separate from the IO work that detected it.
     */
    private fun setHasResponsibleGaming() {
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            setState(SetHasResponsibleGamingReducer)
        }
    }

    /**
     * Cancels any stream still running when the view model is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        responseJob?.cancel()
    }

    companion object {
        /**
         * Matches the -1 returned by indexOfFirst and indexOf when nothing is found.
         */
        private const val NOT_FOUND_INDEX = -1
        /**
         * Number of stream events collected before they are applied together.
         */
        private const val BATCH_SIZE = 5
        private const val EMISSION_TIMEOUT = 100L
        /**
         * Milliseconds waited in initialize before the first state change.
         */
        private const val INITIAL_ANIMATION_DURATION = 380L
        private const val TAG = "CopilotViewModel"
    }
}
