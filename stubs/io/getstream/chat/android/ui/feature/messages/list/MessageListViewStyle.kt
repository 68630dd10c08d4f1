// Stand-in for io.getstream.chat.android.ui.feature.messages.list.MessageListViewStyle (not served): how a message list draws its rows.
package io.getstream.chat.android.ui.feature.messages.list

import android.graphics.Color

data class MessageListViewStyle(
    val textColor: Int = Color.BLACK,
    val mineTextColor: Int = Color.DKGRAY,
    val textSizeSp: Float = 15f
)
