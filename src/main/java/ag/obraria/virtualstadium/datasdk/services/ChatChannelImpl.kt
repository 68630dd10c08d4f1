/*
 * Keeps the live state of one chat channel in three state flows (channel messages, all shared bets
 * and the user's own shared bets) and merges server data and local pending sends into them. Public
 * operations return at once and launch helper coroutines on a private scope, passing this instance
 * so the helpers can call back into the internal merge and status methods. Construction marks
 * messages as loading and calls initialize, which launches the initial load, the delta and polling
 * loops, and optionally a stats loop. Outgoing messages are queued as requests with placeholder
 * messages at the top of the list, and updateMessageStatus later tags or removes those
 * placeholders. stop cancels the delta and polling jobs, and destroy also cancels the scope and
 * clears all state.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.BetPayload
import ag.obraria.virtualstadium.datasdk.model.InfractionMessage
import ag.obraria.virtualstadium.datasdk.model.InfractionReason
import ag.obraria.virtualstadium.datasdk.model.Message
import ag.obraria.virtualstadium.datasdk.model.MessageRequest
import ag.obraria.virtualstadium.datasdk.model.MessageStatus
import ag.obraria.virtualstadium.datasdk.model.MessageType
import ag.obraria.virtualstadium.datasdk.model.ReactionType
import ag.obraria.virtualstadium.datasdk.network.models.HttpError
import ag.obraria.virtualstadium.datasdk.network.models.MessageDTO
import ag.obraria.virtualstadium.datasdk.network.models.MessageStatusDTO
import ag.obraria.virtualstadium.datasdk.network.models.NetworkResponse
import ag.obraria.virtualstadium.datasdk.network.models.ReactionDTO
import ag.obraria.virtualstadium.datasdk.state.BetShareState
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import ag.obraria.virtualstadium.datasdk.state.MessagesState
import ag.obraria.virtualstadium.datasdk.utils.asCommonStateFlow
import ag.obraria.virtualstadium.datasdk.utils.generateRandomId
import ag.obraria.virtualstadium.datasdk.utils.mapAsync

import app.network.ChatApi

import io.github.aakira.napier.Napier

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex

import app.chat.MessageMapper
import app.chat.createPendingMessage

/**
 * getChannelsStats decides whether initialize starts the stats loop, and every coroutine this
 * class launches runs on the given dispatcher, which is the IO dispatcher unless another is
 * passed.
 */
internal class ChatChannelImpl(
    internal val channelId: String,
    private val getChannelsStats: Boolean,
    internal val clientProvider: ClientProvider,
    internal val userProvider: UserProvider,
    private val settingsProvider: SettingsProvider,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ChatChannel, ReactionsHelper() {

    /**
     * Job references are kept so stop can cancel these loops and so isDeltaMessageActive can check
     * the delta job.
     */
    private var deltaMessagesJob: Job? = null
    private var pollingJob: Job? = null
    private var statsJob: Job? = null
    /**
     * Paging cursors that are logged before each previous-page request; of these, only
     * previousMessageId is cleared, in destroy.
     */
    internal var previousMessageId: String? = null
    internal var previousBetShareId: String? = null
    internal var previousUserShareId: String? = null

    /**
     * The scope is not tied to any outside lifecycle; once destroy cancels it, later launches on
     * it start no work.
     */
    private val scope = CoroutineScope(dispatcher)
    /**
     * Locks for the message list, the all-bet-share list and the own-bet-share list, reachable by
     * the helper coroutines that receive this instance.
     */
    internal val messagesMutex = Mutex()
    internal val betSharesMutex = Mutex()
    internal val userBetSharesMutex = Mutex()
    /**
     * Outgoing requests not yet settled; addMessageToQueue caps this list at
     * MESSAGE_QUEUE_BUFFER_SIZE entries.
     */
    private val pendingRequests = MutableStateFlow<List<MessageRequest>>(listOf())

    /**
     * The writable message state stays internal, and observers get the read-only wrapper built on
     * the next line.
     */
    internal val messagesFlow = MutableStateFlow(MessagesState.empty)
    /**
     * The wrapper is built once and stored, so every read of state returns the same object instead
     * of a new wrapper.
     */
    private val stateFlow = messagesFlow.asCommonStateFlow()
    override val state get() = stateFlow

    internal val betSharesFlow = MutableStateFlow(BetShareState.empty)
    private val betShareListStateFlow = betSharesFlow.asCommonStateFlow()
    override val betShareListState get() = betShareListStateFlow

    internal val myBetSharesFlow = MutableStateFlow(BetShareState.empty)
    private val myBetShareListStateFlow = myBetSharesFlow.asCommonStateFlow()
    override val myBetShareListState get() = myBetShareListStateFlow

    /**
     * Mapping calls read settings.value at the moment they run, so messages are mapped with the
     * current settings.
     */
    internal val settings = settingsProvider.settings


    init {
        Napier.d("CHANNEL: Init called!")
        // Loading status is set before initialize launches any work, so observers see LOADING
        // before the first data arrives.
        messagesFlow.update { it.copy(loadingStatus = LoadingStatus.LOADING) }
        initialize()
    }

    /**
     * Ids of the user's own deleted messages that have already been handled, so each one raises an
     * infraction and a refetch only once.
     */
    private val deletedMessageIds = MutableStateFlow<List<String>>(listOf())

    /**
     * Merges newly fetched messages into the list. Exact id matches and system messages are
     * skipped. A message whose metadataId matches a local entry replaces that entry in place,
     * which turns a pending placeholder into the server copy. Any other message is inserted at the
     * front. For example, local [P(id tmp, metadata m1)] plus delta [X(id 42, metadata m1)] gives
     * [X]. The final sort by createdAt, newest first, decides the order that is published.
     */
    internal fun addDeltaMessages(deltaMessages: List<Message>) {
        if (deltaMessages.isNotEmpty()) {
            // Works on a copy and publishes once at the end, so observers never see a half-merged
            // list.
            val newList = messagesFlow.value.messages.toMutableList()

            deltaMessages.forEach { msg ->
                val match = newList.firstOrNull { local -> local.id == msg.id }

                // Skip messages already in the list, otherwise replace by metadata id or add at first position
                if (match == null && msg.type != MessageType.SYSTEM) {
                    val matchingMetadataId = newList.indexOfFirst { local -> local.metadataId == msg.metadataId }

                    if (matchingMetadataId == -1) { // new message, add it at the top
                        newList.add(0, msg)
                    } else { // message status changed, update status
                        newList.removeAt(matchingMetadataId)
                        newList.add(matchingMetadataId, msg)
                    }
                }
            }

            messagesFlow.update {
                it.copy(messages = newList.sortedByDescending { msg -> msg.createdAt }.toList())
            }
        }
    }

    /**
     * Older pages are appended to the end in the order given, with no deduplication and no
     * re-sorting; system messages from the page are dropped.
     */
    internal fun addPreviousPage(newMessages: List<Message>) {
        val messages = messagesFlow.value.messages.toMutableList()

        // Don't add system messages
        messages.addAll(newMessages.filter { msg -> msg.type != MessageType.SYSTEM })
        messagesFlow.update { it.copy(messages = messages.toList()) }
    }

    /**
     * Applies server-side changes to messages. A DELETED change marks the matching entries and
     * their quoted copies as deleted and may raise an infraction. A VALID change either updates an
     * existing or system message in place or adds a new message and resorts the list. Other
     * statuses are ignored. A VALID DTO that the mapper turns into null is skipped.
     */
    internal fun applyDeltaChangesToMessages(changes: List<MessageDTO>) {
        val existingMessagesList = messagesFlow.value.messages.toMutableList()

        if (changes.isNotEmpty()) {
            changes.forEach { changedMessageDto ->

                when (changedMessageDto.metadata.status) {
                    MessageStatusDTO.DELETED -> {
                        updateMessageStatus(existingMessagesList, changedMessageDto, MessageStatus.DELETED)
                        handleDeletedMessage(changedMessageDto)
                    }
                    MessageStatusDTO.VALID -> {
                        val existingMessage = existingMessagesList.firstOrNull { local -> local.id == changedMessageDto.id }
                        val deltaMessage = MessageMapper.toMessage(changedMessageDto, clientProvider.userId, settings.value)

                        if (deltaMessage != null) {
                            // System messages are never added as new entries here; only their
                            // status, content and reactions are applied to any entries that
                            // already match.
                            if (existingMessage != null || deltaMessage.type == MessageType.SYSTEM) { // Existing or system message, just update key fields
                                updateMessageStatus(existingMessagesList, changedMessageDto, MessageStatus.VALID)
                                updateMessageContent(existingMessagesList, changedMessageDto)
                                existingMessagesList.applyReactionChanges(deltaMessage)
                            } else {
                                existingMessagesList.add(deltaMessage)
                                // Replies already in the list that quote this new message get a
                                // freshly mapped copy of it as their quoted parent.
                                updateRepliesOf(existingMessagesList, changedMessageDto)

                                if (existingMessagesList.size > 1) {
                                    existingMessagesList.sortByDescending { msg -> msg.createdAt } // Keep the newest messages first
                                }
                            }
                        }

                    }
                    else -> {}
                }
            }
        } else {
            // When no changes arrive, any reactions still waiting in the reaction queue are
            // applied.
            existingMessagesList.updateTheRestOfReactionsFromQueue()
        }

        messagesFlow.update { it.copy(messages = existingMessagesList.toList()) }
    }

    /**
     * Queues an outgoing request and shows a placeholder for it at the top of the list. When the
     * queue already holds 10 requests, the oldest one is dropped first, so the queue stays at 10
     * (10 - 1 + 1). targetMsgIdReaction selects the message the placeholder quotes, and when it is
     * null or not found the placeholder quotes nothing.
     */
    internal fun addMessageToQueue(message: MessageRequest, targetMsgIdReaction: String? = null) {
        val newQueue = pendingRequests.value.toMutableList()

        // If we reached full buffer size capacity, let somebody go and make room for new request
        if (newQueue.size == MESSAGE_QUEUE_BUFFER_SIZE) {
            newQueue.removeFirst()
        }

        newQueue.add(message)
        val messagesWithPendingMsg = messagesFlow.value.messages.toMutableList()
        val repliedTo = messagesWithPendingMsg.firstOrNull { it.id == targetMsgIdReaction }

        messagesWithPendingMsg.add(0, message.createPendingMessage(clientProvider.user, repliedTo))
        pendingRequests.update { newQueue.toList() }
        messagesFlow.update { it.copy(messages = messagesWithPendingMsg.toList()) }
    }

    /**
     * Runs the initial message load in the background; this call returns before the load finishes.
     */
    private fun launchInitialLoad() {
        scope.launch {
            ChatMessagesLoader(this@ChatChannelImpl)(this)
        }
    }

    /**
     * Called from init and from restart. The delta and polling jobs start only when no delta job
     * is active. The stats job starts only when getChannelsStats is set.
     */
    private fun initialize() {
        Napier.d("Initializing ChatChannel with id: $channelId")
        launchInitialLoad()
        startDeltaMessages()
        if (getChannelsStats) {
            startStatsJob()
        }
    }

    /**
     * Every reply whose replyParentId equals the changed id gets that message as its quoted
     * parent, which can be null if mapping fails.
     */
    private fun updateRepliesOf(existingMessagesList: MutableList<Message>, changedMsg: MessageDTO) {
        existingMessagesList.forEachIndexed { index, message ->
            if (changedMsg.id == message.replyParentId) {
                val newParentMessage = MessageMapper.toMessage(changedMsg, clientProvider.userId, settings.value)
                existingMessagesList[index] = message.copy(repliedMessage = newParentMessage)
            }
        }
    }

    /**
     * Takes the target flow as a parameter, so the same code fills either the all-bet-share list
     * or the own-bet-share list. The new page is appended after the existing entries, and the
     * loading status and the all-loaded flag are set in the same update.
     */
    internal fun addPreviousSharedBetsPage(betShareFlow: MutableStateFlow<BetShareState>, newBetShares: List<Message>, previousPageLoadingStatus: LoadingStatus, allMessagesLoaded: Boolean) {
        val previousPageMessages = betShareFlow.value.messages.toMutableList()

        previousPageMessages.addAll(newBetShares)
        betShareFlow.update {
            it.copy(
                messages = previousPageMessages.toList(),
                previousPageLoadingStatus = previousPageLoadingStatus,
                allMessagesLoaded = allMessagesLoaded
            )
        }
    }

    /**
     * Routes a failed send by the parsed error body. With details present, status 400 reports a
     * ban using only the code, and only when a code exists; any other status reports a ban using
     * type and reason. With no details, the message "Invalid channel" sets the invalid flag.
     * Anything else, including a body that cannot be parsed, sets both loading statuses to ERROR
     * and records a NO_NETWORK infraction.
     */
    internal fun parseSendMessageError(httpError: HttpError) {
        val errorMessage = httpError.parseHttpErrorMessage()

        if (errorMessage?.details != null) {
            when(errorMessage.status) {
                400 -> {
                    if(errorMessage.details.code != null) {
                        userProvider.handleBanError(
                            reason = errorMessage.details.code,
                            bannedUntilTimestamp = errorMessage.details.bannedUntilTimestamp,
                            remainingSeconds = errorMessage.details.remainingSeconds
                        )
                    }
                }

                else -> {
                    userProvider.handleBanError(
                        errorMessage.details.type,
                        errorMessage.details.reason,
                        errorMessage.details.bannedUntilTimestamp,
                        errorMessage.details.remainingSeconds
                    )
                }
            }
        } else if(errorMessage?.message == "Invalid channel") {
            messagesFlow.update {
                it.copy(
                    invalidChannel = true
                )
            }
        } else {
            messagesFlow.update {
                it.copy(
                    loadingStatus = LoadingStatus.ERROR,
                    previousPageLoadingStatus = LoadingStatus.ERROR,
                )
            }

            userProvider.addInfraction(InfractionMessage(InfractionReason.NO_NETWORK))
        }
    }

    /**
     * Map message DTOs to messages, attaching replied messages found in the same list
     */
    internal suspend fun addRepliesAndMapToMessages(messageDtos: List<MessageDTO>): List<Message> {
        // A parent is found only inside the same batch, so replies to messages outside it keep no
        // quoted message; DTOs that map to null are removed by filterNotNull.
        return messageDtos.mapAsync { messageDto ->
            val message = MessageMapper.toMessage(messageDto, clientProvider.userId, settings.value)
            val parentDto = messageDtos.firstOrNull { it.id == message?.replyParentId }

            if (message != null && parentDto != null) {
                message.copy(repliedMessage = MessageMapper.toMessage(parentDto, clientProvider.userId, settings.value))
            } else {
                message
            }
        }.filterNotNull()
    }

    /**
     * Entries whose metadataId matches take the server id and the new status, which is how a local
     * placeholder gains its real id. Replies that quote the changed message get the same status on
     * their quoted copy.
     */
    internal fun updateMessageStatus(existingMessagesList: MutableList<Message>, changedMsg: MessageDTO, newStatus: MessageStatus) {
        existingMessagesList.forEachIndexed { index, message ->
            if (changedMsg.metadata.metadataId == message.metadataId) {
                existingMessagesList[index] = message.copy(id = changedMsg.id, status = newStatus)
            }

            if (message.replyParentId == changedMsg.id && message.repliedMessage != null) {
                existingMessagesList[index] = message.copy(repliedMessage = message.repliedMessage.copy(status = newStatus))
            }
        }
    }

    /**
     * Only content and betShareCopyCount change, both on the message itself and on the copies
     * quoted in replies; null content becomes an empty string.
     */
    private fun updateMessageContent(existingMessagesList: MutableList<Message>, parentMessage: MessageDTO) {
        existingMessagesList.forEachIndexed { index, message ->
            if (parentMessage.id == message.id) {
                // Only replace the content and copy count, keep the rest of the message
                existingMessagesList[index] = message.copy(content = parentMessage.content ?: "",
                    betShareCopyCount = parentMessage.betShareCopyCount)
            }

            if (message.replyParentId == parentMessage.id && message.repliedMessage != null) {
                // Only replace the content and copy count, keep rest of the repliedMessage
                existingMessagesList[index] = message.copy(repliedMessage = message.repliedMessage.copy(content = parentMessage.content ?: "",
                    betShareCopyCount = parentMessage.betShareCopyCount))
            }
        }
    }

    /**
     * When the error marks the channel as invalid, the state shows an error and the invalid flag,
     * and the delta and polling loops are stopped. The returned true lets the caller stop its own
     * processing.
     */
    internal fun checkIfInvalidChannel(error: HttpError): Boolean {
        if (error.checkIfInvalidChannel()) {
            messagesFlow.update {
                it.copy(
                    loadingStatus = LoadingStatus.ERROR,
                    invalidChannel = true
                )
            }
            stop()
            return true
        }
        return false
    }

    /**
     * Clears the queue, the deleted-id record and all three state flows back to their empty
     * values.
     */
    private fun resetState() {
        pendingRequests.update { emptyList() }
        deletedMessageIds.update { emptyList() }
        messagesFlow.update { MessagesState.empty }
        betSharesFlow.update { BetShareState.empty }
        myBetSharesFlow.update { BetShareState.empty }
    }

    internal suspend fun getMessage(messageId: String): NetworkResponse<MessageDTO> {
        return ChatApi.getMessage(clientProvider.apiKey, channelId, messageId)
    }

    /**
     * Only the current user's own deleted messages are handled, and each id only once. A numeric
     * code that maps to a known reason raises an infraction tied to the deleted id. An unknown
     * code raises none, but the id is still recorded and the fetch is still launched.
     */
    private fun handleDeletedMessage(deletedMsg: MessageDTO) {
        if(deletedMsg.user.id == clientProvider.userId) {
            if(!deletedMessageIds.value.contains(deletedMsg.id)) {
                deletedMsg.metadata.code?.toInt()?.let {
                    InfractionReason.toInfractionReason(it)?.let { reason ->
                        userProvider.addInfraction(InfractionMessage(reason, deletedMsgId = deletedMsg.id))
                    }
                }
                deletedMessageIds.update {
                    val newList = it.toMutableList()
                    newList.add(deletedMsg.id)
                    newList
                }

                scope.launch {
                    ChatChannelFetchLambda(this@ChatChannelImpl).fetch(this)
                }

            }
        }
    }

    /**
     * A response without data gives an empty list.
     */
    internal suspend fun getUserReactions(): List<ReactionDTO> {
        val response = ChatApi.getReactions(channelId, clientProvider.userId)

        return response.data ?: emptyList()
    }

    /**
     * The change is made inside the update lambda, so it starts from the latest list rather than
     * an older snapshot.
     */
    internal fun updateLocalReaction(messageId: String, reactionType: ReactionType, removeMyReaction: Boolean) {
        messagesFlow.update {
            val messages: MutableList<Message> = it.messages.toMutableList()

            messages.toggleReactionInList(messageId, reactionType, removeMyReaction)
            it.copy(messages = messages.toList())
        }
    }

    /**
     * If the pending message with tmpMsgId is no longer in the list, the list is left as it is.
     * Without a metadataId it is removed. With one, it keeps its place and takes that
     * metadataId.
     */
    internal fun updateMessageStatus(
        message: MessageRequest,
        loadingStatus: LoadingStatus,
        tmpMsgId: String, // id of the pending message in the list
        metadataId: String? = null
    ) {
        // The request's old entry is removed and a copy with the new loading status is appended,
        // so a settled request moves to the end of the queue.
        val requestQueue = pendingRequests.value.toMutableList()

        requestQueue.removeAll { it.id == message.id }
        requestQueue.add(message.copy(loadingStatus = loadingStatus))

        val messages = messagesFlow.value.messages.toMutableList()

        val index = messages.indexOfFirst { it.id == tmpMsgId }
        // Update message in list
        if (index == -1) {
            // Pending message is no longer in the list, nothing to update
        } else if (metadataId == null) {
            // Without a server metadataId the placeholder is dropped from the list.
            messages.removeAt(index)
        } else {
            // The placeholder keeps its place and gains the metadataId, so a later delta or status
            // change can match it by metadataId and replace it.
            messages[index] = messages[index].copy(metadataId = metadataId)
        }

        pendingRequests.update { requestQueue.toList() }
        messagesFlow.update { it.copy(messages = messages.toList()) }
    }

    /**
     * The stored job is what isDeltaMessageActive checks and what stop cancels.
     */
    private fun startDeltaMessagesJob(){
        deltaMessagesJob = scope.launch {
            MessagePollingLoop2(this@ChatChannelImpl)(this)
        }
    }

    /**
     * stop leaves this job running, and it ends only when destroy cancels the scope.
     */
    private fun startStatsJob() {
        statsJob = scope.launch {
            MessagesPollingLoop(this@ChatChannelImpl)(this)
        }
    }

    /**
     * The delta and polling jobs start together, and only when no delta job is active, so repeated
     * calls do not start duplicate loops.
     */
    private fun startDeltaMessages() {
        if (!isDeltaMessageActive) {
            Napier.d("Starting delta messages job")
            startDeltaMessagesJob()
            startPollingJob()
        } else {
            Napier.w("Won't start delta messages job since its already active")
        }
    }

    /**
     * Any earlier polling job is cancelled first, so at most one polling job is held.
     */
    private fun startPollingJob() {
        pollingJob?.cancel()
        pollingJob = scope.launch {
            MessagePollingLoop(this@ChatChannelImpl)(this)
        }
    }

    /**
     * Copying a shared bet runs in the background; onSuccess or onFailure is passed to the helper.
     */
    override fun copySharedBet(messageId: String, onSuccess: () -> Unit, onFailure: () -> Unit) {
        scope.launch {
            CopySharedBetCoroutine(this@ChatChannelImpl, messageId, onSuccess, onFailure).runInScope()
        }
    }

    override fun deleteReaction(
        message: Message,
        reactionType: ReactionType
    ) {
        if (message.reactions.any { it.type.type == reactionType.type && !it.isMyReaction }){
            return
        }
        scope.launch {
            DeleteReactionUseCase(this@ChatChannelImpl, message, reactionType).runSuspend(this)
        }
    }

    /**
     * The scope is cancelled first, so no launched work can run again. Clearing the job references
     * and the state then leaves the channel empty, and previousMessageId is cleared with it.
     */
    override fun destroy() {
        scope.cancel()
        stop()
        resetState()
        previousMessageId = null
    }

    /**
     * Loading all shared bets runs in the background on the channel scope.
     */
    override fun getAllBetShares() {
        scope.launch {
            BetSharesLoader(this@ChatChannelImpl)(this)
        }
    }

    /**
     * The result is delivered through the callbacks rather than returned.
     */
    override fun getMessage(messageId: String,  onSuccess: ((message: Message) -> Unit), onFailure: ((messageId: String) -> Unit)) {
        scope.launch {
            RequestMessageCoroutine(messageId, this@ChatChannelImpl, onFailure, onSuccess)(this)
        }
    }

    /**
     * Loading the user's own shared bets runs in the background on the channel scope.
     */
    override fun getMyBetShares() {
        scope.launch {
            ChatChannelLoader(this@ChatChannelImpl)(this)
        }
    }

    /**
     * True only while the delta job is running; a finished job no longer counts.
     */
    override val isDeltaMessageActive: Boolean get() = deltaMessagesJob?.isActive == true

    /**
     * Each load-more call launches its own coroutine; this class does not check whether an earlier
     * load is still running.
     */
    override fun loadMoreAllBetShares() {
        Napier.d("Requesting previous betshare list with messageId: $previousBetShareId")
        scope.launch {
            reloadChannel(this@ChatChannelImpl)
        }
    }

    override fun loadMoreMyBetShares() {
        Napier.d("Requesting previous user's shared bets list with messageId: $previousUserShareId")
        scope.launch {
            InitialLoadCoroutine(this@ChatChannelImpl).run(this)
        }
    }

    override fun loadPreviousPage() {
        Napier.d("Requesting previous messages list with messageId: $previousMessageId")
        scope.launch {
            RefreshMessagesCoroutine(this@ChatChannelImpl)(this)
        }
    }

    /**
     * Clears the invalid-channel flag and returns early when the user already has this reaction
     * type. Otherwise it queues the reaction and updates the list before the network call, so the
     * change shows at once.
     */
    override fun reactToMessage(message: Message, reactionType: ReactionType) {
        messagesFlow.update { it.copy(invalidChannel = false) }

        if (message.reactions.any { it.type.type == reactionType.type && it.isMyReaction }) {
            // Reaction already exists just return
            return
        }

        addReactionRequest(message.id, reactionType)
        updateLocalReaction(message.id, reactionType, false)

        scope.launch {
            ReactToMessageCoroutine(this@ChatChannelImpl, message, reactionType).reactInScope(this)
        }
    }

    /**
     * The generated metadataId is returned at once, so the caller can follow this reply through
     * later status updates keyed on it.
     */
    override fun replyToMessage(message: String, messageId: String, onFailure: () -> Unit): String {
        val metadataId = generateRandomId()

        messagesFlow.update { it.copy(invalidChannel = false) }

        scope.launch {
            SendReplyCoroutine(this@ChatChannelImpl, message, messageId, metadataId, onFailure).runInScope()
        }

        return metadataId
    }


    override fun reportMessage(messageId: String, onSuccess: () -> Unit, onFailure: (messageId: String) -> Unit) {
        scope.launch {
            // The failure lambda the helper receives takes no arguments, and the one given here
            // calls onFailure with the reported messageId.
            ReportMessageCoroutine(messageId, this@ChatChannelImpl, onSuccess) { onFailure(messageId) }.runInScope()
        }
    }

    /**
     * Starts fetching from server and updating data for the channel again.
     */
    override fun restart() {
        // Only the message state is cleared; bet-share state stays. The delta jobs start again
        // only if no delta job is active.
        messagesFlow.update { MessagesState.empty }
        initialize()
    }

    /**
     * Returns the generated metadataId right away. The handler only logs exceptions the use case
     * does not catch itself, while onFailure is handed to the use case.
     */
    override fun sendMessage(message: String, onFailure: () -> Unit): String {
        val metadataId = generateRandomId()

        messagesFlow.update { it.copy(invalidChannel = false) }

        val handler = CoroutineExceptionHandler { _, exception ->
            Napier.e("Failed to send message", exception)
        }

        scope.launch(handler) {
            SendMessageUseCase(this@ChatChannelImpl, message, metadataId, onFailure).runSuspend(this)
        }

        return metadataId
    }

    override fun shareBet(
        betPayload: BetPayload,
        comment: String?,
        showStake: Boolean,
        onSuccess: () -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        // A metadataId is generated here as for messages, but shareBet returns nothing, so the
        // caller cannot see it.
        val metadataId = generateRandomId()

        scope.launch {
            ShareBetUseCase(comment, betPayload, showStake, metadataId, this@ChatChannelImpl, onSuccess, onFailure).runSuspend(this)
        }
    }

    /**
     * Setting the references to null makes isDeltaMessageActive false, so a later restart can
     * start the loops again.
     */
    override fun stop() {
        Napier.d("Canceling delta messages job")
        deltaMessagesJob?.cancel()
        deltaMessagesJob = null
        pollingJob?.cancel()
        pollingJob = null
    }

    /**
     * Deletes the reaction if the user already has this type on the message, otherwise adds it.
     */
    override fun toggleReactionOnMessage(message: Message, reactionType: ReactionType) {
        if(message.reactions.any { it.type.type == reactionType.type && it.isMyReaction }) {
            deleteReaction(message, reactionType)
        } else {
            reactToMessage(message, reactionType)
        }
    }

    companion object {
        @Deprecated("To be removed")
        private const val SECOND_MILLIS = 1000L

        @Deprecated("To be removed for MP, we will handle interval from the outside")
        private const val MINUTE_MILLIS = 60 * SECOND_MILLIS

        @Deprecated("To be removed for MP, we will use dependency injection for this instead")
        const val MESSAGE_QUEUE_BUFFER_SIZE = 10
    }
}
