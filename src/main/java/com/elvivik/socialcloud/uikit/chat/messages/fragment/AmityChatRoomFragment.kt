/*
 * Builds the chat room's views in code and connects them to the channel and message repositories.
 * Builder.build stores the options that cannot go into a Bundle in the activity's
 * AmityChatRoomViewModel, keyed by channel id, and puts the id and toolbar flag in the arguments.
 * onCreate reads the options back, and onCreateView lays out the toolbar, the list and the compose
 * bar. onViewCreated joins the channel, feeds paged messages to the adapter and hooks up sending.
 * Every subscription goes into one CompositeDisposable, which onDestroyView clears after stopping
 * the read mark.
 */
package com.elvivik.socialcloud.uikit.chat.messages.fragment

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.paging.ExperimentalPagingApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.chat.AmityChatClient
import com.elvivik.socialcloud.uikit.chat.messages.adapter.AmityMessageListAdapter
import com.elvivik.socialcloud.uikit.chat.messages.composebar.AmityChatRoomComposeBar
import com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityChatRoomViewModel
import gr.valdelor.sportsbook.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * A chat room: the channel's messages, newest at the bottom, and a compose bar that sends text
 * messages to the channel. Opening it joins the channel and marks it as being read until the
 * view goes away. Build it with [newInstance].
 */
class AmityChatRoomFragment : Fragment() {

    /**
     * Read from the arguments on each access, so it is still there after the system recreates the
     * fragment; a missing id reads as empty.
     */
    private val channelId: String
        get() = requireArguments().getString(ARG_CHANNEL_ID).orEmpty()

    private val channelRepository = AmityChatClient.newChannelRepository()
    private val messageRepository = AmityChatClient.newMessageRepository()
    /**
     * Holds the join, paging and send subscriptions. onDestroyView clears it rather than disposing
     * it, so the same instance accepts new subscriptions when the view is created again.
     */
    private val disposables = CompositeDisposable()

    private lateinit var options: AmityChatRoomViewModel.Options
    private var toolbar: Toolbar? = null
    private lateinit var messageList: RecyclerView
    private lateinit var input: EditText
    private lateinit var sendButton: ImageButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the options the Builder stored outlive this fragment; with
        // none stored for this channel, getOptions gives no custom holders and the TEXT bar.
        options = ViewModelProvider(requireActivity())[AmityChatRoomViewModel::class.java].getOptions(channelId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // An absent flag counts as true, the same as the Builder's default.
        if (requireArguments().getBoolean(ARG_ENABLE_TOOLBAR, true)) {
            toolbar = Toolbar(context).also {
                root.addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        }
        messageList = RecyclerView(context).apply {
            // stackFromEnd pins the content to the bottom, so a short conversation sits just above
            // the compose bar with the newest message last.
            layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
        }
        // Height 0 with weight 1 gives the list all the height that the toolbar and compose bar
        // leave.
        root.addView(messageList, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        // createTextComposeBar also initialises input and sendButton, which onViewCreated uses; a
        // bar that skipped it would make onViewCreated throw on those lateinit fields.
        when (options.composeBar) {
            AmityChatRoomComposeBar.TEXT -> root.addView(
                createTextComposeBar(),
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }
        return root
    }

    private fun createTextComposeBar(): View {
        val context = requireContext()
        val bar = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        input = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            maxLines = MAX_INPUT_LINES
            setHint(R.string.write_a_message)
        }
        bar.addView(input, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        sendButton = ImageButton(context).apply {
            setImageResource(android.R.drawable.ic_menu_send)
            // Stays disabled until the text watcher set in onViewCreated sees non-blank text.
            isEnabled = false
        }
        bar.addView(sendButton, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return bar
    }

    @OptIn(ExperimentalPagingApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Messages whose userId equals the signed-in user's id are drawn as sent, and all others
        // as received.
        val adapter = AmityMessageListAdapter(AmityCoreClient.getUserId(), options.customViewHolderListener)
        messageList.adapter = adapter
        // A new last message (one sent or received while the room is open) scrolls into view.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Scrolls only when the insert reaches the end. With 10 rows and 1 row inserted at
                // position 10, 10 + 1 == 11, so row 10 is shown; a page of older messages inserted
                // at 0 leaves the scroll position alone.
                if (positionStart + itemCount == adapter.itemCount) {
                    messageList.scrollToPosition(adapter.itemCount - 1)
                }
            }
        })

        // Joining runs on io and reports on the main thread, where the toolbar title is set and
        // the read mark is started; a failure is only logged.
        disposables.add(
            channelRepository.joinChannel(channelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ channel ->
                    toolbar?.title = channel.getDisplayName()
                    channelRepository.membership(channelId).startReading()
                }, { Timber.e(it, "joining channel %s failed", channelId) })
        )
        // The paging data is submitted against the view's lifecycle, so its loading ends with the
        // view; stream errors are logged.
        disposables.add(
            messageRepository.getMessages(channelId)
                .stackFromEnd(true)
                .build()
                .getPagingData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ adapter.submitData(viewLifecycleOwner.lifecycle, it) }, { Timber.e(it) })
        )

        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                sendButton.isEnabled = !s.isNullOrBlank()
            }
        })
        sendButton.setOnClickListener { sendText() }
    }

    private fun sendText() {
        val text = input.text.toString().trim()
        if (text.isEmpty()) return
        // Clearing the field before sending makes the watcher disable the button, so a second tap
        // cannot resend the same text; whitespace-only input never gets this far.
        input.text = null
        // Sends on io and does nothing on success, so nothing here adds the message to the list; a
        // failure is only logged.
        disposables.add(
            messageRepository.createMessage(channelId)
                .with()
                .text(text)
                .build()
                .send()
                .subscribeOn(Schedulers.io())
                .subscribe({}, { Timber.e(it, "sending to channel %s failed", channelId) })
        )
    }

    override fun onDestroyView() {
        // Ends the read mark begun after joining; the clear below also disposes any send still in
        // flight.
        channelRepository.membership(channelId).stopReading()
        disposables.clear()
        toolbar = null
        super.onDestroyView()
    }

    /**
     * Collects the options of a chat room. [build] needs the host activity, which keeps the
     * options that cannot be written into the fragment's arguments.
     */
    class Builder internal constructor(private val channelId: String) {
        private var enableChatToolbar = true
        private var customViewHolderListener: AmityMessageListAdapter.CustomViewHolderListener? = null
        private var composeBar = AmityChatRoomComposeBar.TEXT

        fun enableChatToolbar(enable: Boolean) = apply { enableChatToolbar = enable }

        fun customViewHolder(listener: AmityMessageListAdapter.CustomViewHolderListener) = apply {
            customViewHolderListener = listener
        }

        fun composeBar(composeBar: AmityChatRoomComposeBar) = apply { this.composeBar = composeBar }

        /**
         * The options go into the activity's view model under this channel id, replacing any
         * stored earlier for the same id; only the id and the toolbar flag fit into the arguments.
         */
        fun build(activity: AppCompatActivity): AmityChatRoomFragment {
            ViewModelProvider(activity)[AmityChatRoomViewModel::class.java]
                .setOptions(channelId, AmityChatRoomViewModel.Options(customViewHolderListener, composeBar))
            return AmityChatRoomFragment().apply {
                arguments = bundleOf(ARG_CHANNEL_ID to this@Builder.channelId, ARG_ENABLE_TOOLBAR to enableChatToolbar)
            }
        }
    }

    companion object {
        private const val ARG_CHANNEL_ID = "channel_id"
        private const val ARG_ENABLE_TOOLBAR = "enable_chat_toolbar"
        private const val MAX_INPUT_LINES = 4

        /**
         * Returns the Builder, not the fragment; build(activity) creates the fragment.
         */
        fun newInstance(channelId: String): Builder = Builder(channelId)
    }
}
