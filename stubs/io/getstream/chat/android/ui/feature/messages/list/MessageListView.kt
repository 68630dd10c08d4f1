// Stand-in for io.getstream.chat.android.ui.feature.messages.list.MessageListView (not served): a scrolling list of a channel's messages whose long-press options reply, edit, delete, flag or run the app's own actions.
package io.getstream.chat.android.ui.feature.messages.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.state.messages.CustomAction
import io.getstream.chat.android.ui.common.state.messages.Delete
import io.getstream.chat.android.ui.common.state.messages.Edit
import io.getstream.chat.android.ui.common.state.messages.Flag
import io.getstream.chat.android.ui.common.state.messages.React
import io.getstream.chat.android.ui.common.state.messages.Reply
import io.getstream.chat.android.ui.feature.messages.list.adapter.BaseMessageItemViewHolder
import io.getstream.chat.android.ui.feature.messages.list.adapter.MessageListItem
import io.getstream.chat.android.ui.feature.messages.list.adapter.MessageListItemViewHolderFactory
import io.getstream.chat.android.ui.feature.messages.list.adapter.MessageListListenerContainer
import io.getstream.chat.android.ui.feature.messages.list.adapter.MessageLongClickListener
import io.getstream.chat.android.ui.feature.messages.list.options.message.DefaultMessageOptionItemsFactory
import io.getstream.chat.android.ui.feature.messages.list.options.message.MessageOptionItemsFactory

class MessageListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    fun interface MessageEditHandler {
        fun onMessageEdit(message: Message)
    }

    fun interface MessageReplyHandler {
        fun onMessageReply(cid: String, message: Message)
    }

    fun interface ConfirmFlagMessageHandler {
        fun onConfirmFlagMessage(message: Message, confirmCallback: () -> Unit)
    }

    fun interface CustomActionHandler {
        fun onCustomAction(message: Message, extraProperties: Map<String, Any>)
    }

    fun interface MessageHandler {
        fun onMessage(message: Message)
    }

    private val style = MessageListViewStyle()
    private val recyclerView = RecyclerView(context)
    private val layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
    private var viewHolderFactory = MessageListItemViewHolderFactory()
    private var optionItemsFactory: MessageOptionItemsFactory = DefaultMessageOptionItemsFactory(context)
    private var items: List<MessageListItem> = emptyList()

    private var editHandler: MessageEditHandler? = null
    private var replyHandler: MessageReplyHandler? = null
    /**
     * By default a flag runs at once, because this handler calls confirm() straight away, while
     * the real view first asks the user in a confirmation dialog.
     */
    private var confirmFlagHandler = ConfirmFlagMessageHandler { _, confirm -> confirm() }
    private var customActionHandler: CustomActionHandler? = null
    internal var flagHandler: MessageHandler? = null
    internal var deleteHandler: MessageHandler? = null
    internal var reactionHandler: ((Message, String) -> Unit)? = null
    internal var currentUser: User? = null
    internal var ownCapabilities: Set<String> = emptySet()

    private val adapter = object : RecyclerView.Adapter<BaseMessageItemViewHolder<out MessageListItem>>() {
        override fun getItemCount(): Int = items.size

        override fun getItemViewType(position: Int): Int = viewHolderFactory.getItemViewType(items[position])

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMessageItemViewHolder<out MessageListItem> =
            viewHolderFactory.createViewHolder(parent, viewType).also {
                it.listenerContainer = MessageListListenerContainer(null, MessageLongClickListener(::showOptions))
            }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: BaseMessageItemViewHolder<out MessageListItem>, position: Int) {
            (holder as BaseMessageItemViewHolder<MessageListItem>).bindData(items[position], null)
        }
    }

    init {
        recyclerView.id = idOf("messageListRecyclerView")
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        addView(recyclerView, LayoutParams(0, 0).apply {
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
        })
        val scrollButton = FloatingActionButton(context).apply {
            id = idOf("scrollActionButton")
            setOnClickListener { scrollToBottom() }
        }
        val scrollContainer = FrameLayout(context).apply {
            id = idOf("scrollToBottomButton")
            visibility = View.GONE
            addView(scrollButton)
        }
        addView(scrollContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            bottomToBottom = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            horizontalBias = 1f
        })
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val atBottom = layoutManager.findLastVisibleItemPosition() >= items.size - 1
                scrollContainer.visibility = if (atBottom) View.GONE else View.VISIBLE
            }
        })
    }

    private fun idOf(name: String): Int =
        resources.getIdentifier(name, "id", context.packageName).takeIf { it != 0 } ?: generateViewId()

    fun getRecyclerView(): RecyclerView = recyclerView

    fun setMessageViewHolderFactory(factory: MessageListItemViewHolderFactory) {
        factory.style = style
        viewHolderFactory = factory
        recyclerView.adapter = adapter
    }

    fun setMessageOptionItemsFactory(factory: MessageOptionItemsFactory) {
        optionItemsFactory = factory
    }

    fun setMessageEditHandler(handler: MessageEditHandler) {
        editHandler = handler
    }

    fun setMessageReplyHandler(handler: MessageReplyHandler) {
        replyHandler = handler
    }

    fun setConfirmFlagMessageHandler(handler: ConfirmFlagMessageHandler) {
        confirmFlagHandler = handler
    }

    fun setCustomActionHandler(handler: CustomActionHandler) {
        customActionHandler = handler
    }

    /** Shows [messages], oldest first, keeping the view at the bottom when it was there. */
    internal fun displayMessages(messages: List<Message>) {
        val atBottom = items.isEmpty() || layoutManager.findLastVisibleItemPosition() >= items.size - 1
        items = messages.map { MessageListItem.MessageItem(it, it.user.id == currentUser?.id) }
        adapter.notifyDataSetChanged()
        if (atBottom) scrollToBottom()
    }

    private fun scrollToBottom() {
        if (items.isNotEmpty()) recyclerView.scrollToPosition(items.size - 1)
    }

    private fun showOptions(message: Message) {
        if (message.deletedAt != null) return
        val options = optionItemsFactory.createMessageOptionItems(message, currentUser, false, ownCapabilities, style)
        if (options.isEmpty()) return
        AlertDialog.Builder(context)
            .setItems(options.map { it.optionText }.toTypedArray()) { dialog, which ->
                dialog.dismiss()
                when (val action = options[which].messageAction) {
                    is Reply -> replyHandler?.onMessageReply(action.message.cid, action.message)
                    is Edit -> editHandler?.onMessageEdit(action.message)
                    is Delete -> deleteHandler?.onMessage(action.message)
                    is Flag -> confirmFlagHandler.onConfirmFlagMessage(action.message) { flagHandler?.onMessage(action.message) }
                    is React -> reactionHandler?.invoke(action.message, action.reactionType)
                    is CustomAction -> customActionHandler?.onCustomAction(action.message, action.extraProperties)
                }
            }
            .show()
    }
}
