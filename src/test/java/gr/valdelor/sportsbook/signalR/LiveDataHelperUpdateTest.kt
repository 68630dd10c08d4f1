package gr.valdelor.sportsbook.signalR

import android.os.Looper
import common.helpers.serializers.SerializerHelper
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.models.SportDto
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.models.events.LiveSoccerDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Live pushes as the SignalR hub hands them to the LiveDataHelper that BetApplication wires: a full
 * load, then diffs merged in place, read back by the overview and event pages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class LiveDataHelperUpdateTest {

    private val live = LiveDataHelper.getInstance()

    // SignalRController.handleSubscriptionEvent parses each payload this way before handing it on.
    private fun push(feed: Int, eventId: String?, json: String) =
        live.createFinalObject(feed, eventId, SerializerHelper.getInstance().parseJsonElement(json))

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private val e1 = """{"i":"E1","si":"FOOT","d":"Home - Away","su":false,"livedata":{"sc":{"h":"0","a":"0"}},
        "o":[{"i":"M1","sl":[{"i":"S1","r":1.5},{"i":"S2","r":2.5}]}]}"""

    @Test
    fun overviewDiffUpdatesScoreOddsAndSuspensionAndDropsADeletedEvent() {
        var notified: Pair<List<SportDto>?, Boolean>? = null
        live.setOnLiveEventsListener { sports, isInitialized -> notified = sports to isInitialized }
        push(1, null, """{"r":[{"i":"FOOT","d":"Football","e":[$e1,{"i":"E2","si":"FOOT","d":"C - D"}]}]}""")
        idle()
        assertEquals(true, notified?.second)
        assertEquals(setOf("E1", "E2"), live.liveEventsMap.keys)

        // Sport 0, event 0: goal for home, event suspended, second selection repriced; event 1 deleted.
        push(1, null, """{"r":{"_":0,"_0":[1,{"e":{"_":0,
            "_0":[1,{"su":true,"livedata":{"sc":{"h":"1"}},"o":{"_":0,"_0":[1,{"sl":{"_":0,"_1":[1,{"r":3.2}]}}]}}],
            "_1":["~D"]}}]}}""")
        idle()
        assertEquals(false, notified?.second)
        assertEquals(setOf("E1"), live.liveEventsMap.keys)
        val event = live.sports.single().events.single() as LiveSoccerDto
        assertTrue(event.isSuspended)
        assertEquals("1", event.score.home)
        assertEquals("0", event.score.away)
        assertEquals(listOf(1.5, 3.2), event.markets.single().selections.map { it.getPrice() })
        assertSame(event, live.liveEventsMap["E1"])
    }

    @Test
    fun subscribedEventListenerGetsAPatchedCopyAndAnErrorAsNull() {
        val received = mutableListOf<Pair<LiveEventDto?, Boolean>>()
        live.registerOnLiveEventListener("E1") { event, isInitialized -> received += event to isInitialized }
        push(0, "E1", """{"r":{"e":$e1}}""")
        idle()
        // Away goal and the first selection suspended.
        push(0, "E1", """{"s":2,"r":{"e":{"livedata":{"sc":{"a":"1"}},"o":{"_":0,"_0":[1,{"sl":{"_":0,"_0":[1,{"s":true}]}}]}}}}""")
        idle()
        push(0, "E1", """{"x":"unavail"}""")
        idle()

        assertEquals(listOf(true, false, false), received.map { it.second })
        val (first, patched) = received[0].first!! to received[1].first!!
        assertEquals("1", patched.score.away)
        assertTrue(patched.markets.single().selections[0].isSuspended())
        assertFalse(patched.markets.single().selections[1].isSuspended())
        // Copies handed out earlier keep what they showed; the stored event carries the merge.
        assertEquals("0", first.score.away)
        assertFalse(first.markets.single().selections[0].isSuspended())
        assertEquals("1", live.subscribedLiveEventsMap["E1"]!!.score.away)
        assertEquals(null, received[2].first)
    }

    @Test
    fun virtualsDiffPatchesTheLoadedMenu() {
        val received = mutableListOf<String?>()
        live.registerOnVirtualsListener { virtuals, _ -> received += virtuals?.subKey }
        push(6, null, """{"r":{"men":[],"ssi":"A"}}""")
        // A diff carries only what changed, without the menu.
        push(6, null, """{"r":{"ssi":"B"}}""")
        assertEquals(listOf("A", "B"), received)
    }
}
