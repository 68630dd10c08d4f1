package casino

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import casino.activities.CasinoActivity
import common.activities.LoginActivity
import common.fragments.GenericGameFragmentV2
import common.fragments.GenericGamesContainerFragment
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.activities.SbActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files

/**
 * The casino as a user reaches it from the start (the sportsbook shell's casino chip), and what
 * its screens and sheets show, for the casino job tests.
 */
object CasinoRun {

    /** From the launcher to the shell, whose casino chip opens the casino at its first tab. */
    /**
     * Points this run's stand-in at a copy of the data set whose casino configuration serves the
     * older game page, with [change] made to that configuration too (for a test class's @BeforeClass).
     */
    fun olderGamePage(change: (JsonObject) -> Unit = {}) {
        val data = Files.createTempDirectory("casino-older-page").toFile()
        File("stubs/backend/data").listFiles()!!.forEach { it.copyTo(File(data, it.name)) }
        val configuration = File(data, "casino-configuration.json")
        val json = JsonParser.parseString(configuration.readText()).asJsonObject
        json.getAsJsonObject("casinoConfig").add("gamePlayConfig", JsonObject().apply { addProperty("useNewDesign", false) })
        change(json)
        configuration.writeText(json.toString())
        System.setProperty("standin.backend.data", data.path)
    }

    fun open(): CasinoActivity = open(AppRun.startToShell())

    /** From the launcher, logged in as maria (who plays inside the licensed area), to the casino. */
    fun openLoggedIn(): CasinoActivity = open(AccountRun.startLoggedIn("maria@example.gr", "Kalimera2024"))

    /**
     * Logs in from inside the casino: on the login screen that the casino opened (a tap that needs a
     * customer), [username] logs in; the screen closes and hands its result back to the casino, which
     * resumes (what Android does when the screen on top closes, and Robolectric leaves undone).
     */
    fun CasinoActivity.logIn(username: String, password: String) {
        val login = checkNotNull(AppRun.nextActivity(LoginActivity::class.java)) { "no login screen" }
        AccountRun.submit(login, username, password)
        check(AppRun.idleUntil { AccountRun.user.isLoggedIn() && login.isFinishing }) { "$username was not logged in" }
        shadowOf(this).receiveResult(login.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        AccountRun.backTo(this)
    }

    /** The page of the game that the games container shows first, once a game is launched. */
    fun CasinoActivity.gamePage(): GenericGameFragmentV2? =
        supportFragmentManager.fragments.filterIsInstance<GenericGamesContainerFragment>().firstOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<GenericGameFragmentV2>()?.firstOrNull()

    /**
     * Spins the launched game's page with [stake], as its form does: a post to the page's spin
     * (games/spin beside its games/init), with the session's cookies.
     */
    fun CasinoActivity.spin(stake: Int) {
        val page = checkNotNull(shadowOf(gamePage()!!.requireView().findViewById<WebView>(R.id.wv_first)).lastLoadedUrl)
        val spin = URL(page.replace("games/init", "games/spin")).openConnection() as HttpURLConnection
        spin.requestMethod = "POST"
        spin.doOutput = true
        spin.setRequestProperty("Cookie", CookieManager.getInstance().getCookie(page))
        spin.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        spin.outputStream.use { it.write("stake=$stake".toByteArray()) }
        check(spin.responseCode == 200) { "the spin was refused: ${spin.responseCode}" }
    }

    /** The explore hub's Casino tournaments, as a user opens them: the Explore tab, then its tournaments entry. */
    fun CasinoActivity.openTournaments() {
        tap(R.id.casino_tab_hub)
        tap("Casino tournaments")
    }

    /** The casino activities that a test opened, which [close] ends. */
    private val opened = mutableListOf<FragmentActivity>()

    /**
     * Ends the test's casino activities, as Android does when the app goes away: they stop
     * listening to the app's singletons, which outlive the test in this JVM.
     */
    fun close() {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        opened.forEach {
            instrumentation.callActivityOnPause(it)
            instrumentation.callActivityOnStop(it)
            instrumentation.callActivityOnDestroy(it)
        }
        opened.clear()
    }

    /**
     * The casino that [shell] launched, over the shell: Android pauses the shell before the casino
     * resumes and stops it after (a shell paused once the casino had resumed would read as the app
     * gone to the background, which closes the customer hub's socket).
     */
    fun launchedOver(shell: SbActivity): CasinoActivity {
        val casino = checkNotNull(AppRun.nextController(CasinoActivity::class.java, over = shell)) { "the casino did not open" }.get()
        ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, shell, "performStop",
            ClassParameter.from(Boolean::class.javaPrimitiveType, false), ClassParameter.from(String::class.java, "covered"))
        return casino
    }

    fun open(shell: SbActivity): CasinoActivity {
        // The chip ignores taps while the shell's bottom bar slides in.
        AppRun.idle(3000)
        shell.findViewById<View>(R.id.chip_container)!!.performClick()
        val casino = launchedOver(shell)
        opened.add(casino)
        check(AppRun.idleUntil { casino.findViewById<View>(R.id.casino_tab_hub) != null }) { "the casino's tabs did not appear" }
        return casino
    }

    /** The activity's window and those of its open sheets and dialogs, topmost first. */
    fun FragmentActivity.windows(): List<View> {
        val windows = mutableListOf<View>()
        fun add(fragments: FragmentManager): Unit = fragments.fragments.forEach { fragment ->
            if (fragment is DialogFragment) fragment.dialog?.takeIf { it.isShowing }?.window?.decorView?.let { windows.add(0, it) }
            add(fragment.childFragmentManager)
        }
        add(supportFragmentManager)
        windows.add(window.decorView)
        return windows
    }

    /** The texts on screen, in drawing order. */
    fun FragmentActivity.texts(): List<String> = windows().flatMap { it.texts() }

    fun View.texts(): List<String> = when {
        !isShown -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Waits for [text], drawing the windows meanwhile as the display does (a motion layout moves as it draws),
     * and scrolling the lists on screen to it as a user scrolls to what lies below their fold.
     */
    fun FragmentActivity.waitFor(text: String) = AppRun.idleUntil { draw(); text in texts() || scrollTo(text) }

    /** Scrolls the shown lists, and the lists shown in their rows, item by item until [text] shows; false if none shows it. */
    private fun FragmentActivity.scrollTo(text: String): Boolean = scrollUntil { text in texts() }

    /** Scrolls the shown lists, and the lists shown in their rows, item by item until [shown] holds; false if it never does. */
    private fun FragmentActivity.scrollUntil(shown: () -> Boolean): Boolean {
        fun lists(): List<RecyclerView> = windows().flatMap { it.lists() }
        fun scan(list: RecyclerView, depth: Int): Boolean {
            for (position in 0 until (list.adapter?.itemCount ?: 0)) {
                list.scrollToPosition(position)
                AppRun.idle(50)
                draw()
                if (shown()) return true
                if (depth > 0 && lists().filter { it !== list && it.isShown && generateSequence(it.parent) { p -> p.parent }.contains(list) }.any { scan(it, depth - 1) }) return true
            }
            return false
        }
        return topLists().any { scan(it, 1) }
    }

    private fun FragmentActivity.topLists(): List<RecyclerView> {
        val all = windows().flatMap { it.lists() }
        return all.filter { list -> list.isShown && all.none { it !== list && generateSequence(list.parent) { p -> p.parent }.contains(it) } }
    }

    /** The texts of the list that shows [text], read from its first item to its last, in order (each text once). */
    fun FragmentActivity.readList(text: String): List<String> {
        check(waitFor(text)) { "\"$text\" is not on screen" }
        val list = generateSequence(windows().firstNotNullOf { it.find(text) }) { it.parent as? View }.filterIsInstance<RecyclerView>().last()
        val read = LinkedHashSet<String>()
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            AppRun.idle(50)
            draw()
            read += list.texts()
        }
        return read.toList()
    }

    /** The texts of the shown lists read from their first item to their last, in order, as a user scrolls them (each text once). */
    fun FragmentActivity.read(): List<String> {
        val read = LinkedHashSet<String>(texts())
        for (list in topLists()) {
            for (position in 0 until (list.adapter?.itemCount ?: 0)) {
                list.scrollToPosition(position)
                AppRun.idle(50)
                draw()
                read += texts()
            }
            list.scrollToPosition(0)
            AppRun.idle(200)
        }
        return read.toList()
    }

    private fun View.lists(): List<RecyclerView> = when {
        !isShown -> emptyList()
        this is RecyclerView -> listOf(this) + (0 until childCount).flatMap { getChildAt(it).lists() }
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).lists() }
        else -> emptyList()
    }

    fun FragmentActivity.waitForGone(text: String) = AppRun.idleUntil { draw(); text !in texts() }

    private fun FragmentActivity.draw() {
        val root = window.decorView
        if (root.width > 0 && root.height > 0) root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
    }

    /** Opens the page of the offer titled [title] from the in-game offers sheet: its card takes the tap. */
    fun FragmentActivity.openOffer(title: String) {
        check(waitFor(title)) { "no offer \"$title\": ${texts()}" }
        var row: View = windows().firstNotNullOf { it.find(title) }
        while (row.findViewById<View>(R.id.cardViewContainer) == null) row = row.parent as View
        row.findViewById<View>(R.id.cardViewContainer)!!.performClick()
        AppRun.idle(1500)
    }

    /** Taps [text] as a finger would: on the nearest view around it that takes taps. */
    fun FragmentActivity.tap(text: String) {
        check(waitFor(text)) { "\"$text\" is not on screen: ${texts()}" }
        tapAround(windows().firstNotNullOf { it.find(text) }, text)
    }

    /** Taps the nearest view around [shown] (which shows [text]) that takes taps. */
    private fun tapAround(shown: View?, text: String) {
        var view = shown
        while (view != null && !view.isClickable) view = view.parent as? View
        checkNotNull(view) { "nothing takes a tap on \"$text\"" }.performClick()
        AppRun.idle(1500)
    }

    /** The launched game's bar, whose words Deposit and More the casino's toolbar and top notification show too. */
    fun CasinoActivity.gameBar(): View? = gamePage()?.view?.findViewById(R.id.ll_bottom_bar_container)

    /** Taps [text] in the launched game's bar, as [tap] does. */
    fun CasinoActivity.tapInBar(text: String) {
        check(AppRun.idleUntil { gameBar()?.find(text) != null }) { "\"$text\" is not in the game's bar" }
        tapAround(gameBar()!!.find(text), text)
    }

    /** Scrolls the list that shows [text] down to its end, as a finger does to see what follows. */
    fun FragmentActivity.scrollDownFrom(text: String) {
        check(waitFor(text)) { "\"$text\" is not on screen: ${texts()}" }
        var view: View? = windows().firstNotNullOf { it.find(text) }
        while (view != null && view !is RecyclerView && view !is NestedScrollView) view = view.parent as? View
        when (view) {
            is RecyclerView -> view.scrollToPosition(view.adapter!!.itemCount - 1)
            is NestedScrollView -> view.fullScroll(View.FOCUS_DOWN)
            else -> error("\"$text\" is in no list")
        }
        AppRun.idle(500)
    }

    fun FragmentActivity.tap(id: Int) {
        val shown = { windows().any { it.findViewById<View>(id)?.isShown == true } }
        check(AppRun.idleUntil { shown() || scrollUntil(shown) }) { "${resources.getResourceEntryName(id)} is not on screen" }
        windows().first { it.findViewById<View>(id)?.isShown == true }.findViewById<View>(id)!!.performClick()
        AppRun.idle(1500)
    }

    private fun View.find(text: String): View? = when {
        !isShown -> null
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }
}
