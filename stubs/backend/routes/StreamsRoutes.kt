// Part of the backend stand-in (see backend.BackendStandIn): live streams, live statistics and the
// pitch of live events, computed from data/streams-events.json and the sportsbook data
// set: the MobileStreams and LiveVisualizationsInfo subscriptions of the sportsbookhub list the live
// events that have a stream or statistics, api/stream/getstream/<event> gives an event's stream
// (provider and source URL; a native one with the replays of the highlights that its clock passed,
// an HLS playlist without media), api/liveevent/getstatsplayer/<event> its pitch providers, and
// gwapi/sbpitches/webview a plain page of the event's score for each component (stats, pitch).
// Its `scheduled` entries are pre-match events whose streams are scheduled: the sportsbook's events
// (SportsbookRoutes' Sportsbook) mark them streamed (`stm`).
package backend.routes

import backend.Backend
import backend.respondData
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.host
import io.ktor.server.request.receiveText
import io.ktor.server.response.respondText
import io.ktor.server.routing.Routing
import io.ktor.server.routing.get
import io.ktor.server.routing.post

fun Routing.streamsRoutes(backend: Backend) {
    val book = backend.sportsbook
    val data = backend.data["streams-events"].asJsonObject
    fun entries(kind: String) = data[kind].asJsonArray.map { it.asJsonObject }
    /** The entries of [kind] whose events are live now, with each event (EventDto shape). */
    fun live(kind: String) = entries(kind).mapNotNull { entry -> book.liveEvent(entry.str("event"))?.let { entry to it } }

    val hub = "sportsbookhub"
    // The live events with a stream (StreamDto: event, name, sport, provider).
    backend.hubs.handle(hub, "subscribeMobileStreams") {
        book.synchronized {
            obj("r" to JsonArray().apply {
                live("streams").forEach { (stream, event) -> add(obj("i" to event.str("i"), "d" to event.str("d"), "sid" to event.str("si"), "pid" to stream["provider"].asInt)) }
            })
        }
    }
    // The live events' statistics providers (LiveEventVisualizationsDto).
    backend.hubs.handle(hub, "subscribeLiveVisualizationsInfo") {
        book.synchronized {
            obj("r" to JsonArray().apply {
                live("statistics").forEach { (statistic, event) ->
                    add(obj("eid" to event.str("i"), "sid" to event.str("si"), "statistics" to JsonArray().apply {
                        add(obj("pid" to statistic["provider"].asInt, "peid" to event.str("i"), "isDetailed" to statistic["detailed"].asBoolean))
                    }))
                }
            })
        }
    }
    // A live event's stream (LiveStreamDto); an event without one is not found.
    get("api/stream/getstream/{event}") {
        val stream = live("streams").firstOrNull { (_, event) -> event.str("i") == call.parameters["event"] }?.first
            ?: return@get call.respondData(null, HttpStatusCode.NotFound)
        call.respondData(obj("fixtureId" to stream.str("event"), "pid" to stream["provider"].asInt, "url" to stream.str("url"),
            "highlightSupported" to stream.has("highlights"), "assetId" to "asset-${stream.str("event")}"))
    }
    /** A streamed event's replays (ReplayDto) that its clock has passed, each with its id, incident, minute and team. */
    fun replays(eventId: String?) = live("streams").firstOrNull { (_, event) -> event.str("i") == eventId }?.let { (stream, event) ->
        val clock = event["livedata"].asJsonObject["t"].asJsonObject["s"].asInt
        (stream["highlights"]?.asJsonArray ?: JsonArray()).map { it.asJsonObject }.filter { it["at"].asInt <= clock }.map { highlight ->
            obj("Id" to "${event.str("i")}-${highlight["at"].asInt}", "EventType" to highlight.str("type"), "Timestamp" to "${highlight["at"].asInt / 60}'",
                "DurationMillis" to 30_000, "Team" to highlight.str("team"))
        }
    }
    // The replays of a streamed event (ReplaysDto).
    post("v3/api/highlights/streamHighlights") {
        val request = JsonParser.parseString(call.receiveText()).asJsonObject
        val replays = replays(request["eventId"]?.asString) ?: return@post call.respondData(null, HttpStatusCode.NotFound)
        call.respondData(obj("FixtureId" to request["fixtureId"]?.asString, "Highlights" to JsonArray().apply { replays.forEach { add(it) } }))
    }
    // A replay's player URL (ReplayLaunchersDto), for a replay that the event has now.
    post("v3/api/highlights/highlightLaunchers") {
        val request = JsonParser.parseString(call.receiveText()).asJsonObject
        val id = request["highlightId"]?.asString
        if (replays(request["eventId"]?.asString)?.any { it.str("Id") == id } != true) return@post call.respondData(null, HttpStatusCode.NotFound)
        call.respondData(obj("AccessToken" to "replay-$id", "Launchers" to JsonArray().apply {
            add(obj("Url" to "https://${call.request.host()}/streams/${request["eventId"].asString}/replay-$id.m3u8"))
        }))
    }
    // A stream's HLS playlist (the live stream or a replay): no media segments are served.
    get("streams/{event}/{name}") {
        call.respondText("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:6\n#EXT-X-ENDLIST\n", ContentType.parse("application/vnd.apple.mpegurl"))
    }
    // A live event's pitch providers (StatsDto); an event that is not live is not found.
    get("api/liveevent/getstatsplayer/{id}") {
        if (book.liveEvent(call.parameters["id"]) == null) return@get call.respondData(null, HttpStatusCode.NotFound)
        call.respondData(obj("stats" to JsonArray().apply {
            entries("pitches").filter { it.str("event") == call.parameters["id"] }.forEach { add(obj("prv" to it["provider"].asInt)) }
        }))
    }
    // The in-house visualizations page of a live event: its teams, score and clock, titled by component.
    get("gwapi/sbpitches/webview") {
        val event = book.liveEvent(call.request.queryParameters["matchId"]) ?: return@get call.respondText("", status = HttpStatusCode.NotFound)
        val score = event["livedata"].asJsonObject["sc"].asJsonObject
        val minute = event["livedata"].asJsonObject["t"].asJsonObject["s"].asInt / 60
        call.respondText("<html><body><h3>${call.request.queryParameters["component"]}</h3><p>${event.str("d")}</p>" +
            "<p>${score.str("h")} - ${score.str("a")}, $minute'</p></body></html>", ContentType.Text.Html)
    }
}
