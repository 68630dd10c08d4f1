package gr.valdelor.sportsbook.chat

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.elvivik.socialcloud.uikit.chat.messages.adapter.AmityMessageListAdapter
import com.elvivik.socialcloud.uikit.chat.messages.fragment.AmityChatRoomFragment
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.google.gson.Gson
import com.google.gson.JsonParser
import common.fragments.ChatDialogFragment
import common.helpers.AmityHelper
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.models.TerritoryDto
import common.models.UserDto
import common.views.chat.ChatScoreBoardViewData
import gr.valdelor.sportsbook.BetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.activities.SplashActivity
import gr.valdelor.sportsbook.models.StatsDto
import gr.valdelor.sportsbook.models.events.LiveDefaultDto
import gr.valdelor.sportsbook.viewModels.ChatViewModel
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A live event's chat as the app opens it, on the stand-ins: the chat client set up as
 * SbActivity.initAmityChatSdk does with the configuration's chat key, the user signed in as the
 * app's login leaves them, and LiveEventFragment's steps on the activity's ChatViewModel
 * (launchChat, then proceedToChat with SportsbookFlow.launchChat's ChatDialogFragment).
 */
class ChatRun(private val customerId: Int, userName: String) {

    /** The activity that holds the chat (until the start reaches SbActivity: the app's first activity). */
    val host: AppCompatActivity
    val viewModel: ChatViewModel
    private val user = UserDto().also { it.setCustomerId(customerId); it.setUserName(userName) }

    init {
        // A chat user of an earlier run logs out as the app's logout does it (SbActivity.setupChat).
        if (AmityHelper.isAmityRegisteredUser) {
            AmityHelper.isAmityRegisteredUser = false
            AmityCoreClient.logout().blockingAwait()
        }
        // The territory that the start resolves on the backend stand-in, which gives the backend's base URL.
        val territory = Gson().fromJson("""{"c":"GR","cc":"GR","l":"el-GR","h":"sportsapp.example","spl":{"el-GR":"gr"},"ppp":{"sportsbook":"/"}}""", TerritoryDto::class.java)
        LocalConfiguration.getInstance().setNewTerritory(RuntimeEnvironment.getApplication(), territory, null)
        // SbActivity.initAmityChatSdk runs in onCreate and again on each configuration refresh.
        repeat(2) { AmityCoreClient.setup(apiKey, "https://api.eu.amity.co/", "https://api.eu.amity.co/").blockingAwait() }
        SbCasinoUserHelper.getInstance().setLoggedIn(user)
        val app = RuntimeEnvironment.getApplication() as BetApplication
        host = Robolectric.buildActivity(SplashActivity::class.java, Intent(app, SplashActivity::class.java)).setup().get()
        val factory = ChatDialogFragment().also { app.appComponent.activityComponent().create(host).inject(it) }.chatViewModelFactory
        viewModel = ViewModelProvider(host, factory)[ChatViewModel::class.java]
    }

    /** LiveEventFragment.launchChat: the chat user signs in with the backend's chat token. */
    fun launchChat(channelId: String): ChatRun = apply {
        viewModel.initCredentials(user, channelId, "1", "Olympiakos - Panathinaikos", true, "1001")
        viewModel.makeRegisterDevice()
        await("chat sign-in of $customerId") { AmityHelper.isAmityRegisteredUser && AmityCoreClient.getUserId() == "$customerId" }
    }

    /** LiveEventFragment.proceedToChat: the event's board handed to the view model, and the chat dialog shown. */
    fun openChat(): ChatDialogFragment {
        val event = LiveDefaultDto().apply { setEventId("1001") }
        viewModel.setChatBoard(ChatScoreBoardViewData(event, false, false, StatsDto().apply { stats = ArrayList() }, null, false))
        return ChatDialogFragment().also { it.show(host.supportFragmentManager, it.tag) }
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

        /** The rows as drawn, with the text each shows. */
        fun rows(): List<View> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            return (0 until list.childCount).map { list.getChildAt(it) }
        }

        fun row(text: String): View = rows().first { it.findViewById<TextView>(R.id.tv_message)!!.text == text }
    }

    companion object {
        val apiKey: String = JsonParser.parseString(File("stubs/backend/data/socialchat-configuration.json").readText())
            .asJsonObject["chatConfig"].asJsonObject["apiKey"].asString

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
