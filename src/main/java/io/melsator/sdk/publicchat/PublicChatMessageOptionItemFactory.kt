/*
 * Builds the long-press options for a public chat message and adds a mute or unmute toggle for its
 * author. The author's mute state, read from the current user's mute list, picks the icon, the
 * label and the flag stored in the custom action. It also decides whether the default options are
 * shown at all.
 */
package io.melsator.sdk.publicchat

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.state.messages.CustomAction
import io.getstream.chat.android.ui.feature.messages.list.MessageListViewStyle
import io.getstream.chat.android.ui.feature.messages.list.options.message.DefaultMessageOptionItemsFactory
import io.getstream.chat.android.ui.feature.messages.list.options.message.MessageOptionItem
import io.melsator.sdk.R

internal class PublicChatMessageOptionItemFactory(
    private val context: Context
) : DefaultMessageOptionItemsFactory(context) {

    override fun createMessageOptionItems(
        selectedMessage: Message,
        currentUser: User?,
        isInThread: Boolean,
        ownCapabilities: Set<String>,
        style: MessageListViewStyle
    ): List<MessageOptionItem> {
        val isMuted = currentUser?.mutes?.any { it.target.id == selectedMessage.user.id } ?: false
        val actionIcon = AppCompatResources.getDrawable(
            context,
            if (isMuted) R.drawable.slr_ic_chat_mute else R.drawable.slr_ic_chat_unmute
        )
        DrawableCompat.wrap(actionIcon!!).apply {
            DrawableCompat.setTint(this, ContextCompat.getColor(context, R.color.stream_ui_grey))
        }
        val actionLabel = context.getString(
            if (isMuted) {
                R.string.slr_chat_unmute
            } else {
                R.string.slr_chat_mute
            }
        )
        // The mute_toggle extra holds the state when the menu was built: true means the author is
        // muted now, which matches the unmute label.
        val customMuteAction = MessageOptionItem(
            actionLabel,
            actionIcon,
            CustomAction(
                selectedMessage,
                mapOf("mute_toggle" to isMuted)
            ),
        )
        // A muted author gets only the toggle, with no default options.
        return if (isMuted) {
            listOf(customMuteAction)
        } else {
            super.createMessageOptionItems(
                selectedMessage,
                currentUser,
                isInThread,
                ownCapabilities,
                style
            ).toMutableList().apply {
                // Your own messages get no toggle. A null current user has a null id here, so the
                // toggle is still added. Example: user a reading an unmuted message from b sees
                // the default options plus Mute.
                if (currentUser?.id != selectedMessage.user.id) {
                    add(customMuteAction)
                }
            }
        }
    }

}
