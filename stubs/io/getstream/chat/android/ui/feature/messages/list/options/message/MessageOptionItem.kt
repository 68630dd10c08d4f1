// Stand-in for io.getstream.chat.android.ui.feature.messages.list.options.message (not served): the options offered when a message is long-pressed, and the default factory of them.
package io.getstream.chat.android.ui.feature.messages.list.options.message

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.state.messages.Delete
import io.getstream.chat.android.ui.common.state.messages.Edit
import io.getstream.chat.android.ui.common.state.messages.Flag
import io.getstream.chat.android.ui.common.state.messages.MessageAction
import io.getstream.chat.android.ui.common.state.messages.Reply
import io.getstream.chat.android.ui.feature.messages.list.MessageListViewStyle

/**
 * This stub has no isWarningItem flag, which the library's option item has for options such as
 * delete.
 */
data class MessageOptionItem(
    val optionText: String,
    val optionIcon: Drawable,
    val messageAction: MessageAction
)

fun interface MessageOptionItemsFactory {
    fun createMessageOptionItems(
        selectedMessage: Message,
        currentUser: User?,
        isInThread: Boolean,
        ownCapabilities: Set<String>,
        style: MessageListViewStyle
    ): List<MessageOptionItem>
}

/**
 * Reply where the user may reply; edit and delete on the user's own messages where allowed; flag
 * on the messages of others.
 */
open class DefaultMessageOptionItemsFactory(private val context: Context) : MessageOptionItemsFactory {

    /**
     * isInThread and style are ignored here, and only reply, edit, flag and delete are offered,
     * while the library's factory also offers thread reply, copy and pin and leaves out options
     * that the style disables.
     */
    override fun createMessageOptionItems(
        selectedMessage: Message,
        currentUser: User?,
        isInThread: Boolean,
        ownCapabilities: Set<String>,
        style: MessageListViewStyle
    ): List<MessageOptionItem> {
        val mine = currentUser != null && currentUser.id == selectedMessage.user.id
        return buildList {
            if (CAPABILITY_REPLY in ownCapabilities) {
                add(item("Reply", android.R.drawable.ic_menu_revert, Reply(selectedMessage)))
            }
            if (mine && CAPABILITY_UPDATE_OWN in ownCapabilities) {
                add(item("Edit", android.R.drawable.ic_menu_edit, Edit(selectedMessage)))
            }
            if (!mine && CAPABILITY_FLAG in ownCapabilities) {
                add(item("Flag", android.R.drawable.ic_dialog_alert, Flag(selectedMessage)))
            }
            if (mine && CAPABILITY_DELETE_OWN in ownCapabilities) {
                add(item("Delete", android.R.drawable.ic_menu_delete, Delete(selectedMessage)))
            }
        }
    }

    private fun item(text: String, icon: Int, action: MessageAction) =
        MessageOptionItem(text, ContextCompat.getDrawable(context, icon)!!, action)

    companion object {
        const val CAPABILITY_REPLY = "send-reply"
        const val CAPABILITY_UPDATE_OWN = "update-own-message"
        const val CAPABILITY_DELETE_OWN = "delete-own-message"
        const val CAPABILITY_FLAG = "flag-message"
    }
}
