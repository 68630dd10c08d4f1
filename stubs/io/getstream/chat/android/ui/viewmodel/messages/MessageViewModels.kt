// Stand-in for io.getstream.chat.android.ui.viewmodel.messages (not served): the view models of one channel's header, message list and composer over the in-memory ChatClient, and their bindings to the views.
package io.getstream.chat.android.ui.viewmodel.messages

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.MediatorLiveData
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.state.messages.Edit
import io.getstream.chat.android.ui.common.state.messages.MessageAction
import io.getstream.chat.android.ui.common.state.messages.MessageMode
import io.getstream.chat.android.ui.common.state.messages.Reply
import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView
import io.getstream.chat.android.ui.feature.messages.list.MessageListView
import io.getstream.chat.android.ui.feature.messages.list.options.message.DefaultMessageOptionItemsFactory

/** Makes the header, list and composer view models of channel [cid] ("type:id"). */
class MessageListViewModelFactory(
    context: Context,
    private val cid: String,
    private val chatClient: ChatClient = ChatClient.instance()
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        MessageListHeaderViewModel::class.java -> MessageListHeaderViewModel(cid, chatClient)
        MessageListViewModel::class.java -> MessageListViewModel(cid, chatClient)
        MessageComposerViewModel::class.java -> MessageComposerViewModel(cid, chatClient)
        else -> throw IllegalArgumentException("MessageListViewModelFactory cannot make $modelClass")
    } as T
}

class MessageListHeaderViewModel(cid: String, chatClient: ChatClient) : ViewModel() {

    init {
        chatClient.watchChannel(cid).execute()
    }

    val channel: LiveData<Channel> = chatClient.channelFlow(cid).asLiveData()

    val online: LiveData<ConnectionState> = chatClient.clientState.connectionState.asLiveData()

    /** Nobody types into this machine's chat but its own user, who is left out. */
    val typingUsers: LiveData<List<User>> = MutableLiveData(emptyList())

    /**
     * Nothing sets this, so the header's active thread stays null even in thread mode; the
     * library's header view model has setActiveThread and resetThread for this.
     */
    private val thread = MutableLiveData<Message?>(null)
    val activeThread: LiveData<Message?> = thread
}

class MessageListViewModel(private val cid: String, private val chatClient: ChatClient) : ViewModel() {

    sealed class State {
        object Loading : State()
        data class Result(val messages: List<Message>) : State()
        object NavigateUp : State()
    }

    sealed class Event {
        object BackButtonPressed : Event()
        data class ThreadModeEntered(val parentMessage: Message) : Event()
        data class DeleteMessage(val message: Message) : Event()
        data class FlagMessage(val message: Message) : Event()
        data class MessageReaction(val message: Message, val reactionType: String) : Event()
    }

    private val modeData = MutableLiveData<MessageMode>(MessageMode.Normal)
    val mode: LiveData<MessageMode> = modeData

    private val stateData = MutableLiveData<State>(State.Loading)
    val state: LiveData<State> = stateData

    /** The channel's messages; in a thread, the parent and its replies. */
    internal val messages: LiveData<List<Message>> = MediatorLiveData<List<Message>>().apply {
        val all = chatClient.messagesFlow(cid).asLiveData()
        fun update() {
            val list = all.value ?: return
            value = when (val current = modeData.value) {
                is MessageMode.MessageThread -> list.filter { it.id == current.parentMessage.id || it.parentId == current.parentMessage.id }
                else -> list.filter { it.parentId == null }
            }
            if (stateData.value !is State.NavigateUp) stateData.value = State.Result(value!!)
        }
        addSource(all) { update() }
        addSource(modeData) { update() }
    }

    internal val currentUser: LiveData<User?> = chatClient.clientState.user.asLiveData()

    init {
        chatClient.watchChannel(cid).execute()
    }

    fun onEvent(event: Event) {
        when (event) {
            Event.BackButtonPressed ->
                if (modeData.value is MessageMode.MessageThread) {
                    modeData.value = MessageMode.Normal
                } else {
                    stateData.value = State.NavigateUp
                }
            is Event.ThreadModeEntered -> {
                modeData.value = MessageMode.MessageThread(event.parentMessage)
            }
            is Event.DeleteMessage -> chatClient.deleteMessage(event.message.id).enqueue()
            is Event.FlagMessage -> chatClient.flagMessage(event.message.id).enqueue()
            is Event.MessageReaction -> {
                val mine = event.message.latestReactions.any { it.type == event.reactionType && it.user.id == chatClient.getCurrentUser()?.id }
                if (mine) chatClient.deleteReaction(event.message.id, event.reactionType).enqueue()
                else chatClient.sendReaction(event.message.id, event.reactionType).enqueue()
            }
        }
    }

    override fun onCleared() {
        chatClient.stopWatching(cid).execute()
    }
}

class MessageComposerViewModel(private val cid: String, private val chatClient: ChatClient) : ViewModel() {

    private val inputData = MutableLiveData("")
    internal val input: LiveData<String> = inputData

    private var mode: MessageMode = MessageMode.Normal
    private var action: MessageAction? = null

    internal fun setMessageInput(text: String) {
        if (inputData.value != text) inputData.value = text
    }

    fun setMessageMode(messageMode: MessageMode) {
        mode = messageMode
    }

    fun leaveThread() {
        mode = MessageMode.Normal
    }

    /** Edit puts the message's text in the field to be changed; Reply makes the next message answer it. */
    fun performMessageAction(messageAction: MessageAction) {
        action = messageAction
        if (messageAction is Edit) inputData.value = messageAction.message.text
    }

    /** Sends the field's text, or saves it into the message being edited, then empties the field. */
    fun sendMessage() {
        val text = inputData.value.orEmpty().trim()
        if (text.isEmpty()) return
        val pending = action
        if (pending is Edit) {
            chatClient.updateMessage(pending.message.copy(text = text)).enqueue()
        } else {
            val message = Message(
                text = text,
                parentId = (mode as? MessageMode.MessageThread)?.parentMessage?.id,
                replyMessageId = (pending as? Reply)?.message?.id
            )
            chatClient.sendMessage(cid.substringBefore(':'), cid.substringAfter(':'), message).enqueue()
        }
        action = null
        inputData.value = ""
    }
}

/** Shows the list's messages in [view] and carries its delete, flag and reaction options out. */
fun MessageListViewModel.bindView(view: MessageListView, lifecycleOwner: LifecycleOwner) {
    // Every user gets all four capabilities, whatever the channel allows; the library's binding
    // passes on the channel's own capabilities as the server reports them.
    view.ownCapabilities = setOf(
        DefaultMessageOptionItemsFactory.CAPABILITY_REPLY,
        DefaultMessageOptionItemsFactory.CAPABILITY_UPDATE_OWN,
        DefaultMessageOptionItemsFactory.CAPABILITY_DELETE_OWN,
        DefaultMessageOptionItemsFactory.CAPABILITY_FLAG
    )
    view.deleteHandler = MessageListView.MessageHandler { onEvent(MessageListViewModel.Event.DeleteMessage(it)) }
    view.flagHandler = MessageListView.MessageHandler { onEvent(MessageListViewModel.Event.FlagMessage(it)) }
    view.reactionHandler = { message, type -> onEvent(MessageListViewModel.Event.MessageReaction(message, type)) }
    currentUser.observe(lifecycleOwner) { view.currentUser = it }
    messages.observe(lifecycleOwner) { view.displayMessages(it) }
}

/** Keeps [view]'s text field and the view model's input the same, and sends on the send button. */
fun MessageComposerViewModel.bindView(view: MessageComposerView, lifecycleOwner: LifecycleOwner) {
    view.onTextChanged = { setMessageInput(it) }
    view.setSendMessageButtonClickListener { sendMessage() }
    input.observe(lifecycleOwner) { view.setInput(it) }
}
