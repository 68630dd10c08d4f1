@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package ag.obraria.virtualstadium.uisdk

import ag.obraria.virtualstadium.datasdk.model.BetPayload
import ag.obraria.virtualstadium.datasdk.model.ChatSettings
import ag.obraria.virtualstadium.datasdk.model.Message
import ag.obraria.virtualstadium.datasdk.model.MessageEvent
import ag.obraria.virtualstadium.datasdk.model.MessageType
import ag.obraria.virtualstadium.datasdk.model.OddsType
import ag.obraria.virtualstadium.datasdk.model.ReactionType
import ag.obraria.virtualstadium.datasdk.services.ChatChannel
import ag.obraria.virtualstadium.datasdk.services.ChatManager
import ag.obraria.virtualstadium.datasdk.services.OddsFormatProvider
import ag.obraria.virtualstadium.datasdk.services.SettingsProvider
import ag.obraria.virtualstadium.datasdk.state.BetShareState
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import ag.obraria.virtualstadium.datasdk.state.MessagesState
import ag.obraria.virtualstadium.uisdk.mapper.toUiBetData
import ag.obraria.virtualstadium.uisdk.model.BetsState
import ag.obraria.virtualstadium.uisdk.model.EventMarket
import ag.obraria.virtualstadium.uisdk.model.Market
import ag.obraria.virtualstadium.uisdk.model.ShareBetItem

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

import timber.log.Timber

internal class ChatViewModel2 : ViewModel(), KoinComponent {

    // Resolved from the component's own scope when it has one, else from the root scope.
    private val oddsFormatProvider: OddsFormatProvider
        get() = (this as KoinComponent).let { component ->
            if (component is KoinScopeComponent) component.scope.get<OddsFormatProvider>()
            else getKoin().scopeRegistry.rootScope.get<OddsFormatProvider>()
        }

    private val chatManager: ChatManager
        get() = (this as KoinComponent).let { component ->
            if (component is KoinScopeComponent) component.scope.get<ChatManager>()
            else getKoin().scopeRegistry.rootScope.get<ChatManager>()
        }

    private val settingsProvider: SettingsProvider
        get() = (this as KoinComponent).let { component ->
            if (component is KoinScopeComponent) component.scope.get<SettingsProvider>()
            else getKoin().scopeRegistry.rootScope.get<SettingsProvider>()
        }

    private val mutableReportedMessages = MutableStateFlow<List<String>>(emptyList())
    val reportedMessages: StateFlow<List<String>> = mutableReportedMessages
    private var chatChannel: ChatChannel? = null

    val isDeltaMessageActive: Boolean
        get() {
            // False while no channel has been started.
            return chatChannel?.isDeltaMessageActive == true
        }

    private var channelJob: Job? = null

    private var hiddenMessageCount = 0

    private val mutableBetsState = MutableStateFlow(BetsState.Empty)
    val betsState: StateFlow<BetsState> = mutableBetsState

    private var betPayloads: List<BetPayload> = listOf()

    private val mutableMarketState = MutableStateFlow(EventModule())
    val marketState: StateFlow<EventModule> = mutableMarketState

    private var lastMessageId = ""

    private val mutableMessagesState = MutableStateFlow(MessagesState.empty)
    private val mutableBetShareListState = MutableStateFlow(BetShareState.empty)
    private val mutableMyBetShareListState = MutableStateFlow(BetShareState.empty)
    private val mutableChatSettings = MutableStateFlow(ChatSettings.empty)

    val messagesState: StateFlow<MessagesState> = mutableMessagesState
    val betShareListState: StateFlow<BetShareState> = mutableBetShareListState
    val myBetShareListState: StateFlow<BetShareState> = mutableMyBetShareListState
    val chatSettings: StateFlow<ChatSettings> = mutableChatSettings

    fun loadOddsFormats(oddsType: OddsType) {
        // Only UK odds need formats loaded; other types do nothing here.
        if (oddsType == OddsType.UK) oddsFormatProvider.getUKOddsFormats()
    }

    /**
     * Initializes methods to start a chat channel.
     * @param channelId ID of the channel to start.
     * @param oddsType Odds type; odds formats are loaded for [OddsType.UK].
     */
    fun startChannel(channelId: String, oddsType: OddsType) {
        // Only one set of collectors may run at a time. clearStates cancels and nulls channelJob,
        // which lets a later call start again.
        if (channelJob?.isActive == true) {
            Timber.w("ChatViewModel: Channel and states already initialized!")
            return
        } else {
            Timber.d("ChatViewModel: Initializing channel and states!")
        }

        chatChannel = chatManager.getOrAddChannel(channelId)
        loadOddsFormats(oddsType)

        // All four collectors are launched with this Job as parent, so cancelling channelJob stops
        // every one of them together.
        channelJob = Job(viewModelScope.coroutineContext[Job]).apply {
            // Collect messages
            viewModelScope.launch(this + Dispatchers.IO) {
                chatChannel?.state?.collect { messagesState ->
                    val uniqueMessages = messagesState.messages.distinctBy { it.id }
                    // Seeded once, from the first EVENT message in the list. That event is then
                    // treated as already seen, so resolveMarket never opens a market for it.
                    if (marketState.value.lastEventMsgId == null) {
                        mutableMarketState.update { state ->
                            state.copy(
                                lastEventMsgId = uniqueMessages.firstOrNull { it.type == MessageType.EVENT }?.id
                            )
                        }
                    }
                    mutableMessagesState.value = messagesState.copy(
                        messages = uniqueMessages
                    )
                }
            }

            // Collect chat settings
            viewModelScope.launch(this + Dispatchers.IO) {
                settingsProvider.settings.collect { data ->
                    mutableChatSettings.value = data
                }
            }

            // Collect shared bet list
            viewModelScope.launch(this + Dispatchers.IO) {
                // Both bet-share lists are deduplicated by id in the same way as the chat
                // messages.
                chatChannel?.betShareListState?.collect { data ->
                    mutableBetShareListState.value = data.copy(
                        messages = data.messages.distinctBy { it.id }
                    )
                }
            }

            // Collect my shared bet list
            viewModelScope.launch(this + Dispatchers.IO) {
                chatChannel?.myBetShareListState?.collect { data ->
                    mutableMyBetShareListState.value = data.copy(
                        messages = data.messages.distinctBy { it.id }
                    )
                }
            }
        }
    }

    fun stopChat() {
        chatChannel?.stop()
        clearStates()
    }

    fun restartChannel(channelId: String, oddsType: OddsType) {
        // startChannel returns early while channelJob is still active, so the collectors are
        // re-created only if they were cancelled beforehand.
        chatChannel?.restart()
        startChannel(channelId, oddsType)
    }

    fun loadMoreAllBetShares() {
        chatChannel?.loadMoreAllBetShares()
    }

    fun loadMoreMyBetShares() {
        chatChannel?.loadMoreMyBetShares()
    }

    fun loadPreviousPage() {
        chatChannel?.loadPreviousPage()
    }

    /**
     * Clears the states and channel to prepare for a new chat channel.
     */
    fun clearStates() {
        Timber.d("ChatViewModel: clear states!")
        // Cancelling first stops the collectors from writing into the states while they are being
        // reset.
        channelJob?.cancel()
        channelJob = null

        mutableMessagesState.value = MessagesState.empty
        mutableBetShareListState.value = BetShareState.empty
        mutableMyBetShareListState.value = BetShareState.empty
        mutableChatSettings.value = ChatSettings.empty
        mutableMarketState.value = EventModule()
        mutableReportedMessages.value = emptyList()
        mutableBetsState.value = BetsState.Empty
        // The channel is dropped but not stopped here; stopChat calls stop before clearing.
        chatChannel = null
        hiddenMessageCount = 0
        // Resetting these makes the next resolveMarket call only record a new baseline.
        lastMessageId = ""
        betPayloads = emptyList()
    }

    /**
     * Clears market for the specified event message ID.
     * @param messageId The event message ID for which the market should be clear.
     */
    fun clearMarketForMessage(messageId: String) {
        val markedMessageId = marketState.value.eventMarket?.message?.id
        if (markedMessageId == messageId) {
            // Only the market for this message is removed. lastEventMsgId is kept, so the same
            // event is not resolved again.
            mutableMarketState.update { it.copy(eventMarket = null) }
        }
    }

    /**
     * Fetches additional message details (e.g. market data) for rendering.
     * @param messages A list of [Message] for which market data should be fetched.
     * @param marketResolver Function to call for resolving markets.
     */
    suspend fun resolveMarket(
        messages: List<Message>,
        marketResolver: (suspend (MessageEvent) -> Market?)?
    ) {
        val messagesCount = messages.size

        // On the first call lastMessageId is empty, so this only records a baseline. Markets are
        // resolved only once the newest message id has changed since the previous call.
        if (lastMessageId.isNotEmpty() && lastMessageId != messages.firstOrNull()?.id) {
            // hiddenMessageCount holds the list size from the previous call, so only the newly
            // added leading messages are searched. For example, 20 before and 23 now gives
            // subList(0, 3). If the list did not grow, the whole list is searched.
            val visibleMessages =
                if (messagesCount > 0 && messagesCount > hiddenMessageCount) {
                    val visibleMessagesCount = messagesCount - hiddenMessageCount
                    messages.subList(0, visibleMessagesCount)
                } else {
                    messages
                }
            val eventMessage = visibleMessages.firstOrNull { it.type == MessageType.EVENT }
            val messageEvent = eventMessage?.event
            // Skips the event whose market is already shown or was seeded at start, so it is not
            // resolved twice.
            if (eventMessage != null &&
                messageEvent != null &&
                eventMessage.id != marketState.value.lastEventMsgId
            ) {
                val market = marketResolver?.invoke(messageEvent)
                // A null market, or a null resolver, leaves the current market state untouched.
                if (market != null) {
                    mutableMarketState.value =
                        EventModule(
                            eventMarket = EventMarket(eventMessage, market),
                            lastEventMsgId = eventMessage.id
                        )
                }
            }
        }
        // Must run after the check above, because the check compares against the previous call's
        // values.
        lastMessageId = messages.firstOrNull()?.id ?: ""
        hiddenMessageCount = messagesCount
    }

    /**
     * Sends a chat message to a specified channel.
     * @param message Message to be sent.
     * @param onFailure Action to perform on failure.
     */
    fun sendMessage(message: String, onFailure: () -> Unit) {
        chatChannel?.sendMessage(message, onFailure)
    }

    /**
     * Replies to a specified message.
     * @param messageId ID of the message to which the reply should be sent.
     * @param content Message to be sent.
     * @param onFailure Action to perform on failure.
     */
    fun replyToMessage(messageId: String, content: String, onFailure: () -> Unit) {
        chatChannel?.replyToMessage(content, messageId, onFailure)
    }

    /**
     * Reports a specified message.
     * @param messageId ID of the message to be reported.
     * @param onFailure Action to perform on failure.
     */
    fun reportMessage(messageId: String, onFailure: () -> Unit) {
        chatChannel?.reportMessage(messageId, {
            // Runs only on success. Reporting the same message twice appends its id twice.
            mutableReportedMessages.update {
                val newList = mutableReportedMessages.value.toMutableList()
                newList.add(messageId)
                newList
            }
        }) {
            onFailure()
        }
    }

    /**
     * Adds or removes reaction on a message.
     * @param message Message for which the reactin should be added/removed
     * @param reactionType Reaction that will be added/removed.
     */
    fun toggleReaction(message: Message, reactionType: ReactionType) {
        chatChannel?.toggleReactionOnMessage(message, reactionType)
    }

    /**
     * Shares a list of bets in a channel.
     * @param shareBetItem Item that should be shared.
     * @param onSuccess Action to perform on success.
     * @param onFailure Action to perform on failure.
     */
    fun shareBet(
        shareBetItem: ShareBetItem,
        includeOdds: Boolean,
        onSuccess: () -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        chatChannel?.shareBet(
            shareBetItem.bet.betPayload,
            shareBetItem.comment.ifEmpty { null },
            includeOdds,
            {
                Timber.d("Successfully shared a bet with id: %s", shareBetItem.bet.id)
                onSuccess()
            },
            {
                Timber.e("Failed to share bet with id: ${shareBetItem.bet.id}", it)
                onFailure(it)
            }
        )
    }

    fun fetchAllBetShares() {
        chatChannel?.getAllBetShares()
    }

    fun fetchMyBetShares() {
        chatChannel?.getMyBetShares()
    }

    /**
     * Loads the bet shares information for display.
     */
    fun loadBets(onBetShareClicked: suspend () -> List<BetPayload>, oddsType: OddsType) {
        // Any exception from onBetShareClicked or from mapping the payloads ends in ERROR instead
        // of leaving the state at LOADING.
        val handler = CoroutineExceptionHandler { context, throwable ->
            mutableBetsState.update { it.copy(loadingStatus = LoadingStatus.ERROR) }
            Timber.e("Failed to get bet share data", throwable)
        }
        viewModelScope.launch(handler) {
            mutableBetsState.update { it.copy(loadingStatus = LoadingStatus.LOADING) }
            // betPayloads is replaced before mapping, so it can hold the new list even when
            // mapping then fails.
            betPayloads = onBetShareClicked.invoke()
            val betData = betPayloads.map { it.toUiBetData(oddsType) }
            mutableBetsState.update {
                it.copy(
                    bets = betData,
                    loadingStatus = LoadingStatus.IDLE
                )
            }
        }
    }

    /**
     * Copies a shared bet.
     * @param messageId ID of the message that contains the shared bet.
     */
    fun copySharedBet(messageId: String) {
        chatChannel?.copySharedBet(messageId)
    }
}
