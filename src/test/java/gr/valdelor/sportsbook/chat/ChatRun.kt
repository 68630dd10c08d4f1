package gr.valdelor.sportsbook.chat

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.elvivik.socialcloud.uikit.chat.messages.adapter.AmityMessageListAdapter
import com.elvivik.socialcloud.uikit.chat.messages.fragment.AmityChatRoomFragment
import common.fragments.ChatDialogFragment
import common.helpers.AmityHelper
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.fragments.LiveEventFragment
import gr.valdelor.sportsbook.live.LiveOverviewFragment
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A live event's chat as a user opens it, on the stand-ins: the app started from the launcher and
 * [username] logged in at the shell, the Live tab, the event, and its chat button
 * (LiveEventFragment.launchChat signs the customer in at the chat with the backend's chat token,
 * then the chat's terms are accepted and SportsbookFlow.launchChat shows ChatDialogFragment).
 * The operator's configuration leaves the chat to the social chat for the run (the match chat,
 * when on, takes every event); [matchChatBack] gives the match chat back after each test.
 */
class ChatRun(username: String, password: String, eventTeam: String = "Aris") {

    val shell: SbActivity
    val event: LiveEventFragment

    init {
        chatProvider(matchChat = false)
        // What a fresh process starts with: no chat token, user or terms answer kept from an earlier test.
        AmityHelper.amityAuthToken = null
        AmityHelper.setTncStatus(null)
        shell = AccountRun.startLoggedIn(username, password)
        Screens.tap(shell.window.decorView, "Live")
        val live = checkNotNull(Screens.fragment(shell, LiveOverviewFragment::class.java)) { "no Live tab" }
        val list = live.requireView().findViewById<RecyclerView>(R.id.rv_live_sports)!!
        check(AppRun.idleUntil { Screens.seek(list, eventTeam) != null }) { "$eventTeam is not live" }
        // the event's row, tapped on its card
        val row = generateSequence(Screens.find(list, eventTeam) as View?) { it.parent as? View }.first { it.parent === list }
        row.findViewById<View>(R.id.cv_market_holder)!!.performClick()
        check(AppRun.idleUntil { Screens.fragment(shell, LiveEventFragment::class.java) != null }) { "the live event did not open" }
        event = checkNotNull(Screens.fragment(shell, LiveEventFragment::class.java)) { "the live event did not open" }
    }

    val customerId: String get() = "${AccountRun.user.getUser()!!.customerId}"

    /** The event's chat button, once the event shows it (with the event's chat channel), tapped: the customer signs in at the chat. */
    fun launchChat(): ChatRun = apply {
        val chat = event.requireView().findViewById<View>(R.id.btn_chat)!!
        // the button takes taps once the event's actions are set up, and shows once the event gave its chat channel
        check(AppRun.idleUntil { chat.hasOnClickListeners() && chat.isShown }) { "no chat button" }
        chat.performClick()
        await("chat sign-in of $customerId") { AmityHelper.isAmityRegisteredUser && AmityCoreClient.getUserId() == customerId }
    }

    /** The chat opened: its terms accepted in the welcome dialog, and the chat dialog shown. */
    fun openChat(): ChatDialogFragment {
        launchChat()
        var terms: AlertDialog? = null
        await("chat terms") {
            terms = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing && it.getButton(DialogInterface.BUTTON_POSITIVE)?.visibility == View.VISIBLE }
            terms != null
        }
        terms!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var dialog: ChatDialogFragment? = null
        await("chat dialog") { dialog = Screens.fragment(shell, ChatDialogFragment::class.java); dialog != null }
        return dialog!!
    }

    /** ChatDialogFragment's chat room once it lists at least [count] messages. */
    fun openRoom(count: Int): Room {
        val dialog = openChat()
        var room: Room? = null
        await("chat room with $count messages") {
            room = dialog.takeIf { it.isAdded }?.childFragmentManager?.fragments?.filterIsInstance<AmityChatRoomFragment>()
                ?.firstOrNull()?.view?.let { Room(it as ViewGroup) }
            room?.let { it.messages().size >= count } == true
        }
        return room!!
    }

    /** A chat room's views as AmityChatRoomFragment lays them out: the message list, then the compose bar. */
    class Room(root: ViewGroup) {
        val list = root.getChildAt(0) as RecyclerView
        private val bar = root.getChildAt(1) as ViewGroup
        val input = bar.getChildAt(0) as EditText
        val send = bar.getChildAt(1) as ImageButton

        fun messages(): List<AmityMessage> = (list.adapter as AmityMessageListAdapter).snapshot().filterNotNull()

        /** The messages' texts in the list's order, the list scrolled through from its first row to its last as a user reads it. */
        fun texts(): List<String> {
            val shown = sortedMapOf<Int, String>()
            for (position in 0 until (list.adapter?.itemCount ?: 0)) {
                list.scrollToPosition(position)
                AppRun.idle(100)
                (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown }.forEach { row ->
                    row.findViewById<TextView>(R.id.tv_message)?.let { shown[list.getChildAdapterPosition(row)] = it.text.toString() }
                }
            }
            return shown.values.toList()
        }

        /** The row that shows the message [text], the list scrolled to it as a user scrolls. */
        fun row(text: String): View = list.findContainingItemView(checkNotNull(Screens.seek(list, text)) { "no message \"$text\" on the screen" })!!
    }

    companion object {
        /** The operator's choice of chat on the backend stand-in (ChatTokensRoutes' standin/chatprovider). */
        fun chatProvider(matchChat: Boolean) {
            val connection = URL("https://${BackendStandIn.HOST}/standin/chatprovider").openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.outputStream.use { it.write("""{"matchChat":$matchChat}""".toByteArray()) }
            check(connection.responseCode == 200) { "chat provider not set: ${connection.responseCode}" }
        }

        fun matchChatBack() = chatProvider(matchChat = true)

        /** Makes and runs a call of the SDK off the main thread, its main-thread steps on the main looper, until it completes. */
        fun complete(what: String, work: () -> Completable) = get(what) { work().toSingleDefault(Unit) }

        fun <T : Any> first(what: String, work: () -> Flowable<T>): T = get(what) { work().firstOrError() }

        fun <T : Any> get(what: String, work: () -> Single<T>): T {
            var result: Result<T>? = null
            Single.defer(work).subscribeOn(Schedulers.io()).subscribe({ result = Result.success(it) }, { result = Result.failure(it) })
            await(what) { result != null }
            return result!!.getOrThrow()
        }

        /** The items of a paged query once at least [count] have loaded, as a list adapter would show them. */
        fun <T : Any> page(what: String, count: Int, work: () -> Flowable<PagingData<T>>): List<T> {
            val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<T>() {
                override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
                override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
            }, object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) = Unit
                override fun onRemoved(position: Int, count: Int) = Unit
                override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
                override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
            })
            val scope = CoroutineScope(Dispatchers.Main)
            val pages = Flowable.defer(work).subscribeOn(Schedulers.io()).subscribe { data -> scope.launch { differ.submitData(data) } }
            await(what) { differ.snapshot().items.size >= count }
            pages.dispose()
            scope.cancel()
            return differ.snapshot().items
        }

        /** Runs the main looper until [done], as the device's main thread would. */
        fun await(what: String, done: () -> Boolean) {
            val end = System.currentTimeMillis() + 20_000
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return
                if (System.currentTimeMillis() > end) fail("timed out: $what")
                Thread.sleep(20)
            }
        }
    }
}
