// Stand-in for io.getstream.chat.android.ui.feature.messages.header.MessageListHeaderView (not served): the bar above a message list with the channel's title, avatar and online, connecting, offline or typing state.
package io.getstream.chat.android.ui.feature.messages.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.widgets.avatar.ChannelAvatarView
import io.getstream.chat.android.ui.widgets.typing.TypingIndicatorView

/**
 * Inflates the app's layout "stream_ui_message_list_header_view" and finds its parts by their id
 * names; without that layout it builds a title, a subtitle and an avatar itself.
 */
class MessageListHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    fun interface OnClickListener {
        fun onClick()
    }

    private val title: TextView
    private val onlineLabel: TextView
    private val avatar: ChannelAvatarView
    private val backButton: View?
    private val connecting: View?
    private val offline: View?
    private val typing: TypingIndicatorView?
    private val subtitle: View?
    private var subtitleText: CharSequence = ""

    init {
        val layout = resources.getIdentifier("stream_ui_message_list_header_view", "layout", context.packageName)
        if (layout != 0) {
            LayoutInflater.from(context).inflate(layout, this, true)
        } else {
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                addView(ChannelAvatarView(context).apply { name("channelAvatarView") })
                addView(LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    addView(TextView(context).apply { name("titleTextView") })
                    addView(TextView(context).apply { name("onlineTextView") })
                })
            })
        }
        title = find("titleTextView")!!
        onlineLabel = find("onlineTextView")!!
        avatar = find("channelAvatarView")!!
        backButton = find("backButtonContainer") ?: find("backButton")
        connecting = find("connectingContainer")
        offline = find("offlineContainer")
        typing = find("typingIndicatorView")
        subtitle = find("subtitleContainer")
        showOnlineStateSubtitle()
    }

    /** Gives a view built here the app's id of that name, where there is one, and the name as its tag. */
    private fun View.name(name: String) {
        id = resources.getIdentifier(name, "id", context.packageName).takeIf { it != 0 } ?: generateViewId()
        tag = name
    }

    private fun <T : View> find(name: String): T? {
        val id = resources.getIdentifier(name, "id", context.packageName)
        return (if (id != 0) findViewById<T>(id) else null) ?: findViewWithTag(name)
    }

    private fun showOnly(shown: View?) {
        listOf<View?>(onlineLabel, connecting, offline, typing).forEach {
            it?.visibility = if (it === shown) View.VISIBLE else View.GONE
        }
    }

    fun setTitle(text: String) {
        title.text = text
    }

    fun setAvatar(channel: Channel) {
        avatar.setChannel(channel)
    }

    fun setOnlineStateSubtitle(text: String) {
        subtitleText = text
        onlineLabel.text = text
    }

    fun showOnlineStateSubtitle() = showOnly(onlineLabel)

    fun showSearchingForNetworkLabel() = showOnly(connecting ?: onlineLabel.also { it.text = "Connecting…" })

    fun showOfflineStateLabel() = showOnly(offline ?: onlineLabel.also { it.text = "Offline" })

    /** Shows who is typing, or the online subtitle again when nobody is. */
    fun showTypingStateLabel(users: List<User>) {
        if (users.isEmpty() || typing == null) {
            onlineLabel.text = subtitleText
            showOnlineStateSubtitle()
        } else {
            typing.setTypingUsers(users)
            showOnly(typing)
        }
    }

    /** In a thread the channel subtitle is hidden; normal mode shows it again. */
    fun setThreadMode() {
        subtitle?.visibility = View.GONE
    }

    fun setNormalMode() {
        subtitle?.visibility = View.VISIBLE
    }

    fun setBackButtonClickListener(listener: OnClickListener) {
        backButton?.setOnClickListener { listener.onClick() }
    }
}
