// Part of the backend stand-in (see backend.BackendStandIn): prediction tournaments (seri and master
// campaigns) over data/features-seri.json; the customers' predictions are kept in memory.
package backend.routes

import backend.Backend
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.ktor.server.request.receiveText
import io.ktor.server.routing.Routing
import io.ktor.server.routing.delete
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.put
import io.ktor.server.routing.route
import java.util.concurrent.ConcurrentHashMap

/**
 * Campaigns come from a fixed JSON data set. A customer's seri predictions (at most one open per
 * campaign) and master submissions are held only in in-memory maps. Streaks, ranks, challenge
 * counts and prizes are fixed values and are not computed from any results.
 */
fun Routing.seriRoutes(backend: Backend) {
    val seri = backend.data["features-seri"].asJsonObject
    val campaigns = seri["campaigns"].asJsonArray.map { it.asJsonObject }
    fun campaign(id: String?) = campaigns.firstOrNull { it["id"].asString == id }
    // customer -> campaign -> the one open prediction of a seri campaign (question id, answer id)
    val predictions = ConcurrentHashMap<String, ConcurrentHashMap<Int, Pair<Int, Int>>>()
    // customer -> campaign -> question id -> answer id of a master campaign's submission
    val masterAnswers = ConcurrentHashMap<String, ConcurrentHashMap<Int, Map<Int, Long>>>()

    // The campaign as the lists show it (CampaignDto): the data less the page, leaderboard and master parts.
    fun listItem(c: JsonObject) = c.deepCopy().apply {
        listOf("status", "page", "leaderboard", "master").forEach { remove(it) }
    }
    fun questions(c: JsonObject) = c["page"].asJsonObject["questionGroups"].asJsonArray
        .flatMap { it.asJsonObject["questions"].asJsonArray }.map { it.asJsonObject }
    fun paged(list: List<JsonElement>, page: Int, size: Int = 20) = JsonObject().apply {
        addProperty("currentPage", page)
        addProperty("pageSize", size)
        addProperty("totalRows", list.size)
        addProperty("hasNextPage", page * size < list.size)
        add("payloadData", JsonArray().apply { list.drop((page - 1) * size).take(size).forEach { add(it) } })
    }

    route("bonus/api/pandoratournaments/campaigns") {
        // The campaigns by state, with the settings of the product.
        get {
            call.respondPayload(JsonObject().apply {
                add("campaignLists", JsonObject().apply {
                    listOf("active", "upcoming", "expired").forEach { status ->
                        add("${status}Campaigns", JsonArray().apply {
                            campaigns.filter { it["status"].asString == status }.forEach { add(listItem(it)) }
                        })
                    }
                    add("headerData", seri["headerData"])
                })
                add("settingsData", seri["settingsData"])
            })
        }
        get("{id}") {
            val c = campaign(call.parameters["id"]) ?: return@get call.respondAction(2, "No such campaign")
            call.respondPayload(JsonObject().apply {
                listOf("id", "name", "tournamentType", "dateFrom", "dateTo").forEach { add(it, c[it]) }
            })
        }
        // The past campaigns, a page at a time (the app asks for them under no campaign).
        get("past") {
            val page = call.request.queryParameters["page"]?.toIntOrNull() ?: 1
            call.respondPayload(paged(campaigns.filter { it["status"].asString == "expired" }.map { listItem(it) }, page))
        }
    }

    route("bonus/api/seri/campaigns/{id}") {
        // The campaign page: its questions with the customer's answer, the open prediction and his progress.
        // With questionFilter=2, the questions that he predicted (his past predictions).
        get {
            val c = campaign(call.parameters["id"])?.takeIf { it.has("page") }
                ?: return@get call.respondAction(2, "No such campaign")
            val id = c["id"].asInt
            val prediction = predictions[call.customer(backend)]?.get(id)
            val pastOnly = call.request.queryParameters["questionFilter"] == "2"
            val page = c["page"].asJsonObject.deepCopy()
            page.addProperty("id", id)
            page.addProperty("name", c["name"].asString)
            page.add("campaignPageBackgroundImage", c["campaignPageBackgroundImage"])
            val groups = JsonArray()
            page["questionGroups"].asJsonArray.map { it.asJsonObject }.forEach { group ->
                val answered = JsonArray()
                group["questions"].asJsonArray.map { it.asJsonObject }.forEach { q ->
                    val answer = prediction?.takeIf { it.first == q["id"].asInt }?.second
                    q.addProperty("selectedAnswerIndex", answer ?: 0)
                    q.addProperty("predictionStatus", if (answer != null) 1 else 0)
                    if (!pastOnly || answer != null) answered.add(q)
                }
                group.add("questions", answered)
                if (answered.size() > 0) groups.add(group)
            }
            page.add("questionGroups", groups)
            if (prediction != null) {
                val q = questions(c).first { it["id"].asInt == prediction.first }
                page.add("predictionSection", JsonObject().apply {
                    addProperty("questionId", prediction.first)
                    addProperty("questionText", q["title"].asString)
                    addProperty("answerText", q["answer${prediction.second}"].asString)
                    addProperty("lockTime", q["lockTime"].asLong)
                    addProperty("status", 1)
                    addProperty("discardButton", true)
                    addProperty("dismissButton", true)
                })
            }
            val made = if (prediction != null) 1 else 0
            page.add("userProgressData", JsonObject().apply {
                // Current and best streaks and the rank are fixed strings. The challenge count
                // always reads zero out of the campaign's challenges, whatever the customer has
                // predicted.
                addProperty("currentSeri", "0")
                addProperty("maxSeri", "0")
                addProperty("leaderboardRank", "-")
                addProperty("challengesCompleted", "0/${c["leaderboard"].asJsonObject["challenges"].asJsonArray.size()}")
                addProperty("challengesDescription", "$made open prediction${if (made == 1) "" else "s"}")
            })
            call.respondPayload(JsonObject().apply { add("campaign", page) })
        }
        // A prediction: one answer (1 or 2) to an open question of the campaign; one open prediction at a time.
        put("predictions") {
            val c = campaign(call.parameters["id"])?.takeIf { it.has("page") }
                ?: return@put call.respondAction(2, "No such campaign")
            val body = JsonParser.parseString(call.receiveText()).asJsonObject
            val questionId = body["questionId"]?.takeUnless { it.isJsonNull }?.asInt
            val answerId = body["answerId"]?.takeUnless { it.isJsonNull }?.asInt
            val question = questions(c).firstOrNull { it["id"].asInt == questionId }
                ?: return@put call.respondAction(2, "Pick a question to predict")
            if (answerId != 1 && answerId != 2) return@put call.respondAction(2, "Pick an answer to \"${question["title"].asString}\"")
            if (question["lockTime"].asLong < System.currentTimeMillis()) return@put call.respondAction(2, "This question is locked")
            val open = predictions.getOrPut(call.customer(backend)) { ConcurrentHashMap() }
            if (open.containsKey(c["id"].asInt)) return@put call.respondAction(2, "You already have an open prediction")
            open[c["id"].asInt] = questionId!! to answerId
            call.respondPayload(JsonObject().apply { addProperty("success", true) })
        }
        delete("predictions") {
            val removed = predictions[call.customer(backend)]?.remove(call.parameters["id"]!!.toInt())
            if (removed == null) call.respondAction(2, "No open prediction")
            else call.respondPayload(JsonObject().apply { addProperty("success", true) })
        }
        // This route and both push-notification routes ignore their input, store nothing and
        // always answer with the same fixed reply.
        post("predictions/dismissal") { call.respondPayload(JsonObject().apply { addProperty("success", true) }) }
        put("push-notifications/{preference}") { call.respondPayload(null) }
        // The leaderboard's tabs (prizes, the customer's place) and its pages of players and challenges.
        get("leaderboard") {
            val c = campaign(call.parameters["id"])?.takeIf { it.has("leaderboard") }
                ?: return@get call.respondAction(2, "No leaderboard")
            val board = c["leaderboard"].asJsonObject.deepCopy()
            val users = board.remove("users").asJsonArray
            board.remove("challenges")
            board.add("campaignData", JsonObject().apply {
                addProperty("id", c["id"].asInt)
                listOf("color1", "color2", "headerColor").forEach { add(it, c["page"].asJsonObject[it]) }
                add("backgroundImage", c["backgroundImage"])
            })
            board.add("customerData", JsonObject().apply {
                add("positionInfo", users.map { it.asJsonObject }.firstOrNull { it["user"].asString == call.customer(backend) }
                    ?: JsonObject().apply { addProperty("position", users.size() + 1); addProperty("user", call.customer(backend)) })
                // The customer's prizes are always an empty list.
                add("prizes", JsonArray())
            })
            call.respondPayload(board)
        }
        get("leaderboard/users") {
            val c = campaign(call.parameters["id"])?.takeIf { it.has("leaderboard") }
                ?: return@get call.respondAction(2, "No leaderboard")
            val page = call.request.queryParameters["page"]?.toIntOrNull() ?: 1
            call.respondPayload(paged(c["leaderboard"].asJsonObject["users"].asJsonArray.toList(), page))
        }
        get("leaderboard/challenges") {
            val c = campaign(call.parameters["id"])?.takeIf { it.has("leaderboard") }
                ?: return@get call.respondAction(2, "No challenges")
            val page = call.request.queryParameters["page"]?.toIntOrNull() ?: 1
            call.respondPayload(paged(c["leaderboard"].asJsonObject["challenges"].asJsonArray.toList(), page))
        }
    }
    post("bonus/api/seri/pushnotifications") { call.respondPayload(JsonObject().apply { addProperty("success", true) }) }

    route("bonus/api/master/campaigns/{id}") {
        // A master campaign: its questions with the customer's submitted answers, and his progress.
        get {
            val c = campaign(call.parameters["id"])?.takeIf { it.has("master") }
                ?: return@get call.respondAction(2, "No such campaign")
            val answers = masterAnswers[call.customer(backend)]?.get(c["id"].asInt)
            val details = c["master"].asJsonObject.deepCopy()
            details.remove("winners")
            listOf("id", "name", "dateTo", "campaignPageBackgroundImage").forEach { details.add(it, c[it]) }
            details.addProperty("campaignProgressStatus", if (c["dateTo"].asLong > System.currentTimeMillis()) 0 else 3)
            details.addProperty("customerProgressStatus", if (answers == null) 0 else 1)
            details["questionGroups"].asJsonArray.flatMap { it.asJsonObject["questions"].asJsonArray }.map { it.asJsonObject }.forEach { q ->
                answers?.get(q["id"].asInt)?.let { q.addProperty("selectedAnswerId", it) }
                // Every question gets prediction status 1, whether or not the customer has
                // submitted an answer for it.
                q.addProperty("predictionStatus", 1)
            }
            call.respondPayload(details)
        }
        // A submission answers every question of the campaign, each with one of its answers.
        post("predictions") {
            val c = campaign(call.parameters["id"])?.takeIf { it.has("master") }
                ?: return@post call.respondAction(2, "No such campaign")
            val sent = JsonParser.parseString(call.receiveText()).asJsonObject["predictions"]?.asJsonArray
                ?.associate { it.asJsonObject["questionId"].asString.toInt() to it.asJsonObject["answerId"].asString.toLong() }.orEmpty()
            val questions = c["master"].asJsonObject["questionGroups"].asJsonArray
                .flatMap { it.asJsonObject["questions"].asJsonArray }.map { it.asJsonObject }
            val unanswered = questions.firstOrNull { q ->
                q["answers"].asJsonArray.none { it.asJsonObject["id"].asLong == sent[q["id"].asInt] }
            }
            if (unanswered != null) return@post call.respondAction(2, "Answer \"${unanswered["title"].asString}\" too")
            masterAnswers.getOrPut(call.customer(backend)) { ConcurrentHashMap() }[c["id"].asInt] = sent
            call.respondPayload(JsonObject().apply { addProperty("success", true) })
        }
        get("winners") {
            val c = campaign(call.parameters["id"])?.takeIf { it.has("master") }
                ?: return@get call.respondAction(2, "No such campaign")
            val winners = c["master"].asJsonObject["winners"].asJsonObject.deepCopy()
            // Only the winners' header data is returned here. The list of winners is served page
            // by page under winners/users.
            winners.remove("users")
            winners.add("campaignData", JsonObject().apply {
                addProperty("id", c["id"].asInt)
                listOf("color1", "color2", "headerColor").forEach { add(it, c["master"].asJsonObject[it]) }
                add("backgroundImage", c["backgroundImage"])
            })
            call.respondPayload(winners)
        }
        get("winners/users") {
            val c = campaign(call.parameters["id"])?.takeIf { it.has("master") }
                ?: return@get call.respondAction(2, "No such campaign")
            val page = call.request.queryParameters["page"]?.toIntOrNull() ?: 1
            call.respondPayload(paged(c["master"].asJsonObject["winners"].asJsonObject["users"].asJsonArray.toList(), page))
        }
    }
}
