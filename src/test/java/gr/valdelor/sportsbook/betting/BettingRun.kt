package gr.valdelor.sportsbook.betting

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.routes.Betting
import backend.routes.BettingAlerts
import com.google.gson.JsonObject
import com.optimove.android.Optimove
import com.optimove.android.optimobile.PushBroadcastReceiver
import backend.routes.sportsbook
import com.google.gson.JsonPrimitive
import gr.valdelor.sportsbook.fragments.ReceiptFragment
import gr.valdelor.sportsbook.fragments.ShareBetFragment
import gr.valdelor.sportsbook.viewholders.bets.OpenBetsHolder
import org.robolectric.shadows.ShadowDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.activities.SplashActivity
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.browsing.LeagueRun
import gr.valdelor.sportsbook.fragments.PreEventFragment
import gr.valdelor.sportsbook.fragments.BetSlipFragment
import gr.valdelor.sportsbook.fragments.BetsFragment
import androidx.fragment.app.FragmentActivity
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.viewholders.betslip.BetslipBonusTokensViewHolder
import gr.valdelor.sportsbook.viewholders.betslip.BetslipLegViewHolder
import gr.valdelor.sportsbook.viewholders.betslip.BetslipSystemViewHolder
import gr.valdelor.sportsbook.viewModels.BetslipBetViewModel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The betting jobs' steps as a user takes them, on top of [AppRun]. */
object BettingRun {

    val slip: BetSlip get() = BetSlip.getInstance()

    /** The app opened from a notification whose action (the app's action JSON) it carries, to the shell. */
    fun startWithAction(action: String): SbActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java)
            .putExtra("action", action)
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        return checkNotNull(AppRun.nextActivity(SbActivity::class.java)) { "the splash did not open the sportsbook shell" }
    }

    /** The app opened from a notification with [action], in Athens, then [username] logged in through the login screen. */
    fun startLoggedInWithAction(action: String, username: String = "maria@example.gr", password: String = "Kalimera2024"): SbActivity {
        AccountRun.locateDevice(AccountRun.ATHENS.first, AccountRun.ATHENS.second)
        // The session that an earlier test left ends before the app opens: its logout clears the slip that the action fills.
        if (AccountRun.user.isLoggedIn()) {
            AccountRun.user.logout()
            check(AppRun.idleUntil { !AccountRun.user.isLoggedIn() }) { "the earlier session did not end" }
        }
        val shell = startWithAction(action)
        val login = AccountRun.openLogin(shell)
        AccountRun.submit(login, username, password)
        check(AppRun.idleUntil { AccountRun.user.isLoggedIn() && login.isFinishing }) { "$username was not logged in" }
        return shell
    }

    /** From the start, logged in, a double of [selections] (`a,b`) placed with [amount] on its stake, to the receipt. */
    fun placeDouble(selections: String, amount: String): SbActivity = placeStaked(selections, 2, amount) { betRows(it) }

    /** From the start, logged in, a single of [selection] placed with [amount] on its stake, to the receipt. */
    fun placeSingle(selection: String, amount: String): SbActivity = placeStaked(selection, 1, amount) { legRows(it) }

    /** From the start, logged in, the [legs] picks of [selections] on the slip, [amount] on the first of its [rows], placed, to the receipt. */
    private fun placeStaked(selections: String, legs: Int, amount: String, rows: (View) -> List<RecyclerView.ViewHolder>): SbActivity {
        val shell = startLoggedInWithAction("""{"t":12,"selections":"$selections"}""")
        check(awaitLegs(legs)) { "the picks $selections are not on the slip" }
        val slipView = openSlip(shell)
        stake(slipView, rows(slipView).first().bindingAdapterPosition, amount)
        place(slipView)
        check(AppRun.idleUntil(30_000) { receiptShown(shell) }) { "no receipt" }
        return shell
    }

    /** The page of [team]'s pre-match event as a user reaches it: the Sports tab, the league's page, the event's card. */
    fun openEvent(shell: SbActivity, team: String = "Arsenal"): View {
        val sports = LeagueRun.open(shell)
        check(AppRun.idleUntil { Screens.find(sports, team) != null }) { "$team is not on the league's page" }
        Screens.tap(sports, team)
        check(AppRun.idleUntil { eventPage(shell)?.let { Screens.find(it, "Match Result") } != null }) { "the event's markets did not show" }
        return eventPage(shell)!!
    }

    fun eventPage(shell: SbActivity): View? = Screens.fragment(shell, PreEventFragment::class.java)?.view

    /** Taps the price of [selection] (its name) on the event page, scrolled to as a user scrolls its markets. */
    fun pick(page: View, selection: String) {
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)!!
        val position = (0 until (list.adapter?.itemCount ?: 0)).firstOrNull { Screens.find(eventRow(list, it), selection) != null }
            ?: error("no $selection on the event page")
        Screens.tap(eventRow(list, position)!!, selection)
    }

    /** The texts of the event page's markets (the rows below its header), each scrolled to. */
    fun markets(page: View): List<String> {
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)!!
        return (1 until (list.adapter?.itemCount ?: 0)).flatMap { Screens.texts(eventRow(list, it)) }.also { eventRow(list, 0) }
    }

    private fun eventRow(list: RecyclerView, position: Int): View? {
        list.scrollToPosition(position); AppRun.idle(100)
        return list.findViewHolderForAdapterPosition(position)?.itemView
    }

    /** The customer's total betting balance as the app holds it. */
    fun balance(): Double = AccountRun.user.getBalance()?.totalBettingBalance?.toDouble() ?: -1.0

    /** The trading side of the stand-in moves the price of [selection] (`<event>-<market type>-<n>`). */
    fun movePrice(selection: String, price: Double) {
        val book = checkNotNull(Betting.last) { "no backend" }.backend.sportsbook
        val (event, type, n) = selection.split('-')
        book.synchronized {
            book.events.first { it["id"].asString == event }["markets"].asJsonObject[type].asJsonArray.set(n.toInt() - 1, JsonPrimitive(price))
        }
    }

    /** The trading side enters the result of [event]: its [winners] won, and the bets on it are settled. */
    fun settle(event: String, vararg winners: String) = checkNotNull(Betting.last) { "no backend" }.settle(event, winners.toSet())

    /** The push provider's part: each push that the backend queued for this device, handed to the app as the provider's broadcast. */
    fun deliverPushes() {
        val app = RuntimeEnvironment.getApplication()
        BettingAlerts.last!!.pushes(Optimove.getInstance().userInfo.initialVisitorId).forEach { push ->
            app.sendBroadcast(Intent(PushBroadcastReceiver.ACTION_PUSH_RECEIVED).setPackage(app.packageName)
                .putExtra(PushBroadcastReceiver.EXTRA_ID, push.id).putExtra(PushBroadcastReceiver.EXTRA_TITLE, push.title)
                .putExtra(PushBroadcastReceiver.EXTRA_MESSAGE, push.message)
                .putExtra(PushBroadcastReceiver.EXTRA_DATA, JsonObject().apply { addProperty("__a", push.action) }.toString()))
        }
    }

    /** The message of the dialog that the app shows last, or null. */
    fun dialogMessage(): String? {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return null
        return texts(dialog.window!!.decorView).joinToString(" ")
    }

    /** The texts that [view] shows, in order. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun receiptShown(shell: SbActivity) = shell.supportFragmentManager.fragments.any { it is ReceiptFragment && it.isAdded }

    /** My bets, opened from the receipt: back from it, then the shell's Bets tab. */
    fun openMyBets(shell: SbActivity) {
        shell.onBackPressed()
        AppRun.idle(500)
        shell.findViewById<View>(R.id.sb_tab_bets)!!.performClick()
    }

    /** My bets' list, once the Bets tab shows it. */
    fun myBetsList(shell: FragmentActivity): RecyclerView? = shell.supportFragmentManager.fragments
        .filterIsInstance<BetsFragment>().firstOrNull { it.view != null }?.requireView()?.findViewById(R.id.rv_bets)

    /** My bets' rows of one kind: OpenBetsHolder or SettledBetsHolder. */
    inline fun <reified T> myBets(shell: FragmentActivity): List<T> = myBetsList(shell)?.let { list ->
        (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<T>()
    }.orEmpty()

    /** My bets' Settled tab. */
    fun openSettledBets(shell: FragmentActivity) {
        check(AppRun.idleUntil { (myBetsList(shell)?.childCount ?: 0) > 0 }) { "My bets did not show" }
        myBetsList(shell)!!.getChildAt(0).findViewById<TabLayout>(R.id.tabs)!!.getTabAt(1)!!.view.performClick()
    }

    /** The booking code that My bets' first open bet is shared under: its share button, then the share screen's code button. */
    fun shareCode(shell: SbActivity): String {
        myBets<OpenBetsHolder>(shell).first().itemView.findViewById<View>(R.id.fl_share_bet_button)!!.performClick()
        check(AppRun.idleUntil { share(shell)?.view != null }) { "no share screen" }
        AppRun.idle(1000)
        // The screen's own code button and code (the shared bet's row holds views of the same ids).
        val codeBox = child(share(shell)!!.requireView(), R.id.fl_share_bet_code_container)
        child(codeBox, R.id.fl_share_bet_button).performClick()
        val codeText = child(codeBox, R.id.cl_copy_bet_code).findViewById<TextView>(R.id.tv_bet_code_text)!!
        check(AppRun.idleUntil { codeText.text.length == 6 }) { "no code" }
        shell.onBackPressed()
        check(AppRun.idleUntil { share(shell) == null }) { "the share screen stayed" }
        return codeText.text.toString()
    }

    /** [code] typed in My bets' load box and loaded. */
    fun loadCode(shell: SbActivity, code: String) {
        val list = myBetsList(shell)!!
        list.findViewById<View>(R.id.cv_book_code_load)!!.performClick()
        AppRun.idle(300)
        list.findViewById<EditText>(R.id.et_insert_book_code)!!.setText(code)
        list.findViewById<View>(R.id.bt_load_book_code)!!.performClick()
    }

    private fun child(root: View, id: Int): View =
        (root as android.view.ViewGroup).let { group -> (0 until group.childCount).map { group.getChildAt(it) }.first { it.id == id } }

    private fun share(shell: SbActivity) = shell.supportFragmentManager.fragments.filterIsInstance<ShareBetFragment>().firstOrNull { it.isAdded }

    /** Presses the slip's place button. */
    fun place(slipView: View) {
        slipView.findViewById<View>(R.id.btn_place_bet)!!.performClick()
    }

    /** Waits until the slip that the server computed that the server computed holds [legs] legs and nothing is queued. */
    fun awaitLegs(legs: Int): Boolean = AppRun.idleUntil(60_000) { settled() && slip.betslip?.betSlipLegs?.size == legs }

    fun settled() = slip.betslip?.let { !it.isFake && !slip.hasTasksInQueue() && !it.isWaitingForServerResponse } == true

    /** Settled, with the stakes typed or picked sent to the server (the slip sends them after a pause, and keeps its place button off till then). */
    fun stakesSent() = settled() && !slip.isAmountTypingInProgress && slip.updateAmountCount <= 0

    /** The slip screen, opened as a user opens it: a tap on the bubble, where the window shows it. */
    fun openSlip(shell: SbActivity): View {
        val bubble = shell.findViewById<View>(R.id.fab_betslip)!!
        check(AppRun.idleUntil { bubble.isShown }) { "no slip bubble" }
        val at = IntArray(2).also { bubble.getLocationInWindow(it) }
        val (x, y) = (at[0] + bubble.width / 2f) to (at[1] + bubble.height / 2f)
        val window = shell.window.decorView
        check(x in 0f..window.width.toFloat() && y in 0f..window.height.toFloat()) { "the slip's bubble lies outside the window, at $x, $y" }
        AppRun.tap(window, x, y)
        check(AppRun.idleUntil { fragment(shell)?.view != null }) { "the slip did not open" }
        return fragment(shell)!!.requireView()
    }

    fun fragment(shell: SbActivity): BetSlipFragment? =
        shell.supportFragmentManager.fragments.filterIsInstance<BetSlipFragment>().firstOrNull { it.isAdded }

    /** Taps the slip's tab of this title. */
    fun tab(slipView: View, title: String) {
        val tabs = slipView.findViewById<TabLayout>(R.id.tl_betslip_tabs)!!
        val tab = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text.toString().trim() == title }
        tab.view.performClick()
        AppRun.idleUntil { settled() }
    }

    /** The slip's rows (legs, then bets), each scrolled into view as a user scrolls to it. */
    fun rows(slipView: View): List<RecyclerView.ViewHolder> {
        val list = slipView.findViewById<RecyclerView>(R.id.rv_betslip)!!
        return (0 until (list.adapter?.itemCount ?: 0)).map { row(list, it) }
    }

    fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        list.scrollToPosition(position)
        AppRun.idle(100)
        return checkNotNull(list.findViewHolderForAdapterPosition(position)) { "no row $position on the slip" }
    }

    fun legRows(slipView: View) = rows(slipView).filterIsInstance<BetslipLegViewHolder>()

    /** The slip's bonus tokens (the customer's freebets), one view each; none while the slip shows no token row. */
    fun tokens(slipView: View): List<View> {
        val row = rows(slipView).filterIsInstance<BetslipBonusTokensViewHolder>().firstOrNull() ?: return emptyList()
        val list = row.itemView.findViewById<RecyclerView>(R.id.rv_bonus_tokens)!!
        return (0 until (list.adapter?.itemCount ?: 0)).map { row(list, it).itemView }
    }

    fun betRows(slipView: View) = rows(slipView).filterIsInstance<BetslipSystemViewHolder>()

    /** Types [amount] on the stake keyboard of the row at [position], as a user taps the stake and the keys (those that the keyboard shows). */
    fun stake(slipView: View, position: Int, amount: String) {
        val list = slipView.findViewById<RecyclerView>(R.id.rv_betslip)!!
        row(list, position).itemView.findViewById<View>(R.id.rl_part_amount_holder)!!.performClick()
        AppRun.idle(300)
        keys(slipView, position, amount)
    }

    /** Taps [keys] (digits, '.', '⌫') on the open stake keyboard of the row at [position], those that it shows. */
    fun keys(slipView: View, position: Int, keys: String) {
        val list = slipView.findViewById<RecyclerView>(R.id.rv_betslip)!!
        keys.forEach { key ->
            val id = when (key) { '.' -> R.id.btn_custom_keyboard_decimal; '⌫' -> R.id.btn_custom_keyboard_delete; else -> KEYS[key.digitToInt()] }
            row(list, position).itemView.findViewById<View>(id)!!.takeIf { it.isShown }?.performClick()
        }
        AppRun.idleUntil { stakesSent() }
    }

    fun bets(tab: Int): List<BetslipBetViewModel> = slip.betslip.getBetsForTabId(tab)

    private val KEYS = listOf(R.id.btn_custom_keyboard_0, R.id.btn_custom_keyboard_1, R.id.btn_custom_keyboard_2,
        R.id.btn_custom_keyboard_3, R.id.btn_custom_keyboard_4, R.id.btn_custom_keyboard_5, R.id.btn_custom_keyboard_6,
        R.id.btn_custom_keyboard_7, R.id.btn_custom_keyboard_8, R.id.btn_custom_keyboard_9)
}
