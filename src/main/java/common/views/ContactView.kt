/*
 * Sets up a horizontal RecyclerView with a SupportAdapter and a custom item animator, entirely in
 * the constructor. It routes each support-action callback by position. Positions 0, 1 and 3 go to
 * ChatOptionsHelper with the WhatsApp, Viber or Telegram package name, that app's chat handler and
 * the matching value from the options DTO. Position 2 runs the webview runnable, and any other
 * position runs the my-account runnable.
 */
package common.views

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import common.adapters.SupportAdapter
import common.animators.ContactItemAnimator
import common.helpers.ChatOptionsHelper
import common.helpers.ExternalActionHelper
import common.helpers.chat.TelegramChat
import common.helpers.chat.ViberChat
import common.helpers.chat.WhatsAppChat
import common.models.ChatOptionsDto

class ContactView(context: Context, recyclerView: RecyclerView, mChatOptionsDto: ChatOptionsDto?, myaccountRunnable: Runnable?, webviewImp: Runnable?,
                  externalActionHelper: ExternalActionHelper) {
    private var rvChannels: RecyclerView = recyclerView
    private lateinit var adapter: SupportAdapter

    init {
        rvChannels.itemAnimator = ContactItemAnimator()
        rvChannels.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        adapter = SupportAdapter()
        // The action depends only on the position number, so changing the adapter's item order
        // changes which action each item triggers.
        adapter.setSupportActionListener { pos ->
            when (pos) {
                // When mChatOptionsDto is null, the safe call passes null as the chat option
                // instead of throwing.
                0 -> ChatOptionsHelper.checkIfAppExists(context, mChatOptionsDto?.whatsApp, "com.whatsapp", WhatsAppChat(), externalActionHelper)
                1 -> ChatOptionsHelper.checkIfAppExists(context, mChatOptionsDto?.viberChannel, "com.viber.voip", ViberChat(), externalActionHelper)
                // A null runnable makes the tap do nothing.
                2 -> webviewImp?.run()
                3 -> ChatOptionsHelper.checkIfAppExists(context, mChatOptionsDto?.telegram, "org.telegram.messenger", TelegramChat(), externalActionHelper)
                else -> myaccountRunnable?.run()
            }
        }
        rvChannels.adapter = adapter
    }
}
