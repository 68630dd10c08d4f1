/*
 * Shows chat options in a horizontal RecyclerView backed by a SupportAdapter, with a progress bar
 * until the options arrive. onCreate must run first, because it builds the adapter that
 * setChatOptions writes into. setChatOptions then swaps the progress bar for the list. Adapter
 * clicks fan out to every registered listener.
 */
package common.views.chatoptions.view

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.adapters.SupportAdapter
import common.animators.ContactItemAnimator
import common.views.ContactOptionViewModel
import common.views.chatoptions.interfaces.ChatOptionsViewInterface
import common.views.chatoptions.interfaces.ChatOptionsViewInterfaceListener
import common.views.common.BaseObservableView
import gr.valdelor.sportsbook.R

class ChatOptionsView (val view: ViewGroup) : BaseObservableView<ChatOptionsViewInterfaceListener, Void>(), ChatOptionsViewInterface {

    override val rootView = view

    private lateinit var adapter: SupportAdapter

    private val chatOptionsRecyclerView: RecyclerView = rootView.findViewById(R.id.rv_channels)

    /**
     * Nullable because the layout may lack pb_contact, so every use of it goes through a safe
     * call.
     */
    private val progressBar: ProgressBar? = rootView.findViewById(R.id.pb_contact)

    override fun onCreate() {
        progressBar?.visibility = View.VISIBLE
        chatOptionsRecyclerView.itemAnimator = ContactItemAnimator()
        chatOptionsRecyclerView.layoutManager = LinearLayoutManager(rootView.context, RecyclerView.HORIZONTAL, false)
        adapter = SupportAdapter()
        adapter.setSupportActionListener { option ->
            for (listener in mCommonListeners) {
                listener.launchChatOption(option)
            }
        }
        chatOptionsRecyclerView.adapter = adapter
    }

    override fun setChatOptions(channels: MutableList<ContactOptionViewModel>) {
        progressBar?.visibility = View.GONE
        chatOptionsRecyclerView.visibility = View.VISIBLE
        adapter.channels = channels
    }

    override fun notifyLiveChatBadgeChanged(number: Int) {
        // Badge updates that arrive before onCreate, or before any options are set, are dropped
        // rather than queued.
        if (::adapter.isInitialized) {
            if (adapter.channels.isNotEmpty()) {
                adapter.notifyLiveChatBadgeChanged(number)
            }
        }
    }

}
