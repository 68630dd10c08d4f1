// Part of the backend stand-in (see backend.BackendStandIn): the casino copilot at the
// configuration's copilot URLs: a question is answered as a server-sent event stream, from
// data/features-copilot.json (the answer whose keywords the question holds, in the persona's voice,
// in pieces, with the games it names); feedback on an answer is kept by its run id.
package backend.routes

import backend.Backend
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receiveText
import io.ktor.server.response.respondText
import io.ktor.server.response.respondTextWriter
import io.ktor.server.routing.Routing
import io.ktor.server.routing.post
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

fun Routing.copilotRoutes(backend: Backend) {
    val copilot = backend.data["features-copilot"].asJsonObject
    val games = copilot["games"].asJsonArray.map { it.asJsonObject }
    // run id -> liked
    val feedback = ConcurrentHashMap<String, Boolean>()
    val answered = ConcurrentHashMap.newKeySet<String>()

    post("copilot/chat/stream") {
        val request = JsonParser.parseString(call.receiveText()).asJsonObject
        val input = request["input"]?.asJsonObject
        val question = input?.get("question")?.asString.orEmpty()
        if (question.isBlank()) return@post call.respondText("", status = HttpStatusCode.BadRequest)
        val words = question.lowercase()
        val answer = copilot["answers"].asJsonArray.map { it.asJsonObject }
            .firstOrNull { a -> a["keywords"].asJsonArray.any { it.asString in words } } ?: copilot["fallback"].asJsonObject
        val voice = copilot["personas"].asJsonObject[input?.get("persona")?.asString]?.asString.orEmpty()
        val runId = UUID.randomUUID().toString()
        answered.add(runId)
        val text = voice + answer["answer"].asString
        call.respondTextWriter(ContentType.Text.EventStream) {
            fun event(data: JsonObject) {
                write("event: data\ndata: $data\n\n")
                flush()
            }
            // The answer in pieces of a few words, as a model writes it; then the run, its category and games.
            text.split(" ").chunked(4).forEachIndexed { i, piece ->
                event(JsonObject().apply { addProperty("answer", (if (i == 0) "" else " ") + piece.joinToString(" ")) })
            }
            event(JsonObject().apply {
                addProperty("run_id", runId)
                addProperty("category", answer["category"].asString)
                add("casino_games", JsonArray().apply {
                    answer["games"].asJsonArray.forEach { id -> games.firstOrNull { it["game_id"].asInt == id.asInt }?.let { add(it) } }
                })
            })
        }
    }
    // Feedback on an answer that the stream gave.
    post("copilot/feedback") {
        val body = JsonParser.parseString(call.receiveText()).asJsonObject
        val runId = body["runId"]?.asString
        if (runId == null || runId !in answered) return@post call.respondText("", status = HttpStatusCode.NotFound)
        feedback[runId] = body["liked"].asBoolean
        call.respondText("", status = HttpStatusCode.NoContent)
    }
}
