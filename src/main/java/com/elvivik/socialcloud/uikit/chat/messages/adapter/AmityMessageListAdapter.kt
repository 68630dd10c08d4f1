package com.elvivik.socialcloud.uikit.chat.messages.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.elvivik.socialcloud.uikit.chat.messages.viewHolder.AmityChatMessageBaseViewHolder
import com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityChatMessageBaseViewModel

/**
 * The message list of a chat room. Each row is [VIEW_TYPE_RECEIVED] (another user's message) or
 * [VIEW_TYPE_SENT] (the signed-in user's); [customViewHolderListener] may supply the holder for a
 * type, and any type it leaves (null) gets a plain text row.
 */
class AmityMessageListAdapter(
    private val myUserId: String,
    private val customViewHolderListener: CustomViewHolderListener?
) : PagingDataAdapter<AmityMessage, AmityChatMessageBaseViewHolder>(DIFF_CALLBACK) {

    interface CustomViewHolderListener {
        fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): AmityChatMessageBaseViewHolder?
    }

    override fun getItemViewType(position: Int): Int {
        val message = peek(position)
        return if (message != null && message.userId == myUserId) VIEW_TYPE_SENT else VIEW_TYPE_RECEIVED
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmityChatMessageBaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return customViewHolderListener?.getViewHolder(inflater, parent, viewType)
            ?: TextMessageViewHolder(TextView(parent.context), AmityChatMessageBaseViewModel())
    }

    override fun onBindViewHolder(holder: AmityChatMessageBaseViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The default row: the message text, or nothing for a message that is not text.
     */
    private class TextMessageViewHolder(
        private val textView: TextView,
        viewModel: AmityChatMessageBaseViewModel
    ) : AmityChatMessageBaseViewHolder(textView, viewModel) {

        override fun setMessage(message: AmityMessage) {
            textView.text = (message.data as? AmityMessage.Data.TEXT)?.text.orEmpty()
        }
    }

    companion object {
        // The host's holders (ChatDialogFragment's) draw 1111 with the sender's delivery state and
        // 1112 with the reader's report menu.
        const val VIEW_TYPE_SENT = 1111
        const val VIEW_TYPE_RECEIVED = 1112

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AmityMessage>() {
            override fun areItemsTheSame(oldItem: AmityMessage, newItem: AmityMessage): Boolean =
                oldItem.messageId == newItem.messageId

            override fun areContentsTheSame(oldItem: AmityMessage, newItem: AmityMessage): Boolean =
                oldItem == newItem
        }
    }
}
