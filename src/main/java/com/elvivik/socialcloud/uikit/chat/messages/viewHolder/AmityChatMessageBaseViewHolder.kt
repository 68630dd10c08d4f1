package com.elvivik.socialcloud.uikit.chat.messages.viewHolder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityChatMessageBaseViewModel

/**
 * A row of the chat room's message list. The adapter calls [bind]; subclasses draw the message in
 * [setMessage].
 */
abstract class AmityChatMessageBaseViewHolder(
    itemView: View,
    val itemBaseViewModel: AmityChatMessageBaseViewModel
) : RecyclerView.ViewHolder(itemView) {

    /**
     * A row whose message is not loaded yet (a paging placeholder) keeps what it showed.
     */
    fun bind(message: AmityMessage?) {
        itemBaseViewModel.message = message
        message?.let { setMessage(it) }
    }

    abstract fun setMessage(message: AmityMessage)
}
