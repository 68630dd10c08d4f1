// Stand-in for io.getstream.chat.android.ui.widgets.avatar.ChannelAvatarView (not served): the frame that shows a channel's picture.
package io.getstream.chat.android.ui.widgets.avatar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import coil.load
import io.getstream.chat.android.models.Channel

class ChannelAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Shows the channel's image, replacing what the frame held. */
    fun setChannel(channel: Channel) {
        removeAllViews()
        if (channel.image.isNotEmpty()) {
            val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            image.load(channel.image)
        }
    }
}
