package gr.valdelor.sportsbook.browsing

import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.fragments.PreEventFragment
import gr.valdelor.sportsbook.fragments.UpcomingEventPreviewFragment
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.nio.file.Files
import java.util.Locale

/** An upcoming event's preview: the Live tab's upcoming events, a tapped one's top markets, and from there the event. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class UpcomingEventPreviewTest {

    companion object {
        /** The backend's data with the native home off (the Live tab then opens on All, with the upcoming events), for this class's JVM only. */
        @JvmStatic
        @BeforeClass
        fun switchTheHomeOff() {
            val data = Files.createTempDirectory("browsing-data").toFile()
            File("stubs/backend/data").copyRecursively(data)
            File(data, "sportsbook-configuration.json").run {
                writeText(JsonParser.parseString(readText()).asJsonObject.apply { add("homeNativeConfig", JsonParser.parseString("""{"androidEnabled": false}""")) }.toString())
            }
            System.setProperty("standin.backend.data", data.path)
        }
    }

    @Test
    fun anUpcomingEventShowsItsTopMarketsAndOpensTheEvent() {
        val shell = AppRun.startToShell()
        val upcoming = Screens.events.filter { !it.has("live") }.sortedBy { it["startsIn"].asInt }
        val list = { shell.window.decorView.findViewById<RecyclerView>(R.id.upcoming_events_recycler) }
        assertTrue(AppRun.idleUntil { list()?.adapter?.itemCount == upcoming.size })
        val upcomingRow = list()!!
        assertTrue(Screens.listed(upcomingRow).containsAll(Screens.teams(live = false)))
        // The second soonest event, tapped: its preview with its markets and prices.
        val event = upcoming[1]
        upcomingRow.scrollToPosition(1)
        AppRun.idle(200)
        Screens.tap(upcomingRow, event["home"].asString)
        val preview = { Screens.fragment(shell, UpcomingEventPreviewFragment::class.java)?.view }
        assertTrue(AppRun.idleUntil { Screens.find(preview(), "Match Result") != null })
        val shown = Screens.texts(preview())
        assertTrue(shown.containsAll(listOf(event["away"].asString, "Over/Under 2.5", "Both Teams To Score")))
        assertTrue(shown.containsAll(event["markets"].asJsonObject["MRES"].asJsonArray.map { "%.2f".format(Locale.ROOT, it.asDouble) }))
        // The preview's foot opens the event itself.
        preview()!!.findViewById<android.view.View>(R.id.cfl_bottom_container)!!.performClick()
        assertTrue(AppRun.idleUntil { Screens.fragment(shell, PreEventFragment::class.java)?.view?.let { Screens.find(it, event["away"].asString) } != null })
    }
}
