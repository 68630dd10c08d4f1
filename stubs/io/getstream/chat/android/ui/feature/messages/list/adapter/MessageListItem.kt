// Stand-in for io.getstream.chat.android.ui.feature.messages.list.adapter (not served): the rows of a message list, their view holders and the factory that makes them.
package io.getstream.chat.android.ui.feature.messages.list.adapter

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.feature.messages.list.MessageListViewStyle

/**
 * Messages are the only rows in this stub, while the library's list item also has date and thread
 * separators, typing rows and loading rows.
 */
sealed class MessageListItem {
    data class MessageItem(val message: Message, val isMine: Boolean = false) : MessageListItem()
}

/** What changed in a row since it was last bound; null binds it whole. */
data class MessageListItemPayloadDiff(
    val text: Boolean = false,
    val reactions: Boolean = false,
    val deleted: Boolean = false
)

fun interface MessageLongClickListener {
    fun onMessageLongClick(message: Message)
}

fun interface MessageClickListener {
    fun onMessageClick(message: Message)
}

/** The list's listeners, as the view holders reach them. */
class MessageListListenerContainer(
    val messageClickListener: MessageClickListener?,
    val messageLongClickListener: MessageLongClickListener?
)

abstract class BaseMessageItemViewHolder<T : MessageListItem>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var listenerContainer: MessageListListenerContainer? = null
        internal set

    abstract fun bindData(data: T, diff: MessageListItemPayloadDiff?)
}

open class MessageListItemViewHolderFactory {

    internal var style: MessageListViewStyle = MessageListViewStyle()

    open fun getItemViewType(item: MessageListItem): Int = when (item) {
        is MessageListItem.MessageItem -> if (item.isMine) MESSAGE_MINE else MESSAGE_THEIRS
    }

    open fun createViewHolder(parentView: ViewGroup, viewType: Int): BaseMessageItemViewHolder<out MessageListItem> =
        TextMessageViewHolder(TextView(parentView.context), viewType == MESSAGE_MINE, style)

    /** A message as one line of text: author, text and its reactions. */
    private class TextMessageViewHolder(
        private val label: TextView,
        mine: Boolean,
        style: MessageListViewStyle
    ) : BaseMessageItemViewHolder<MessageListItem.MessageItem>(label) {

        init {
            label.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            label.gravity = if (mine) Gravity.END else Gravity.START
            label.setTextColor(if (mine) style.mineTextColor else style.textColor)
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.textSizeSp)
            val pad = (8 * label.resources.displayMetrics.density).toInt()
            label.setPadding(pad, pad / 2, pad, pad / 2)
        }

        // The diff is ignored, so each bind rewrites the whole line and resets both listeners; the
        // library's view holders redraw only the parts that the diff marks as changed.
        override fun bindData(data: MessageListItem.MessageItem, diff: MessageListItemPayloadDiff?) {
            val message = data.message
            val author = message.user.name.ifEmpty { message.user.id }
            val reactions = message.reactionCounts.entries.joinToString(" ") { "${it.key} ${it.value}" }
            label.text = if (message.deletedAt != null) {
                "$author: message deleted"
            } else {
                "$author: ${message.text}" + if (reactions.isEmpty()) "" else "  [$reactions]"
            }
            label.setOnClickListener { listenerContainer?.messageClickListener?.onMessageClick(message) }
            label.setOnLongClickListener {
                listenerContainer?.messageLongClickListener?.onMessageLongClick(message)
                true
            }
        }
    }

    companion object {
        const val MESSAGE_THEIRS = 1
        const val MESSAGE_MINE = 2
    }
}
