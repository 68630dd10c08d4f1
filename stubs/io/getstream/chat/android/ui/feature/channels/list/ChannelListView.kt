// Stand-in for io.getstream.chat.android.ui.feature.channels.list.ChannelListView (not served): a list of channels, one row each with its name and watcher count.
package io.getstream.chat.android.ui.feature.channels.list

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.ui.ChatUI

class ChannelListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    fun interface ChannelClickListener {
        fun onClick(channel: Channel)
    }

    val recyclerView = RecyclerView(context)
    private var channels: List<Channel> = emptyList()
    private var clickListener: ChannelClickListener? = null

    init {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int = channels.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val row = TextView(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                    val pad = (12 * resources.displayMetrics.density).toInt()
                    setPadding(pad, pad, pad, pad)
                }
                return object : RecyclerView.ViewHolder(row) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val channel = channels[position]
                val currentUser = if (ChatClient.isInitialized) ChatClient.instance().getCurrentUser() else null
                (holder.itemView as TextView).text =
                    "${ChatUI.getChannelNameFormatter().formatChannelName(channel, currentUser)} (${channel.watcherCount})"
                holder.itemView.setOnClickListener { clickListener?.onClick(channel) }
            }
        }
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setChannelItemClickListener(listener: ChannelClickListener) {
        clickListener = listener
    }

    /**
     * Rows appear only through this internal setter, and nothing here queries the client, unlike
     * the real view, which is filled by binding it to a channel list view model.
     */
    internal fun setChannels(list: List<Channel>) {
        channels = list
        recyclerView.adapter?.notifyDataSetChanged()
    }
}
