/*
 * Shows a placeholder row in place of messages from users the current user has muted, and leaves
 * every other item to the default factory. getItemViewType gives such messages a private view
 * type, and createViewHolder turns that type into the placeholder holder. The holder only passes
 * long clicks to the list's message long click listener, so the message options stay reachable.
 * The mute check reads the current user's mute list each time a type is requested.
 */
package io.melsator.sdk.publicchat

import android.view.LayoutInflater
import android.view.ViewGroup
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.ui.feature.messages.list.adapter.BaseMessageItemViewHolder
import io.getstream.chat.android.ui.feature.messages.list.adapter.MessageListItem
import io.getstream.chat.android.ui.feature.messages.list.adapter.MessageListItemPayloadDiff
import io.getstream.chat.android.ui.feature.messages.list.adapter.MessageListItemViewHolderFactory
import io.melsator.sdk.databinding.SlrPublicChatItemMessageMutedBinding

internal class PublicChatMessageListItemViewHolderFactory : MessageListItemViewHolderFactory() {

    override fun getItemViewType(item: MessageListItem): Int = when (item) {
        is MessageListItem.MessageItem -> {
            val currentUser = ChatClient.instance().getCurrentUser()
            // A null user or a null mute list counts as not muted, so the default row is used.
            val isMuted = currentUser?.mutes?.any { it.target.id == item.message.user.id } ?: false
            if (isMuted) MUTED_VIEW_TYPE else super.getItemViewType(item)
        }
        else -> super.getItemViewType(item)
    }

    override fun createViewHolder(
        parentView: ViewGroup,
        viewType: Int,
    ): BaseMessageItemViewHolder<out MessageListItem> = when (viewType) {
        MUTED_VIEW_TYPE -> {
            SlrPublicChatItemMessageMutedBinding
                .inflate(LayoutInflater.from(parentView.context), parentView, false)
                .let { MutedMessageViewHolder(it) }
        }

        else -> super.createViewHolder(parentView, viewType)
    }

    // Placeholder row for messages from muted users; long click still opens the message options
    inner class MutedMessageViewHolder(
        private val binding: SlrPublicChatItemMessageMutedBinding
    ) : BaseMessageItemViewHolder<MessageListItem.MessageItem>(binding.root) {

        override fun bindData(
            data: MessageListItem.MessageItem,
            diff: MessageListItemPayloadDiff?
        ) {
            binding.slTitle.setOnLongClickListener { _ ->
                listenerContainer?.messageLongClickListener?.onMessageLongClick(data.message)
                // Returning false leaves the long click unconsumed.
                false
            }
        }

    }

    companion object {
        /**
         * This value must differ from every type the base factory returns, or those items would
         * get the placeholder row.
         */
        private const val MUTED_VIEW_TYPE = 2001
    }

}
