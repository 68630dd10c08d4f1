// Part of the backend stand-in (see backend.BackendStandIn): sportsbook missions over
// data/features-missions.json, in the missions page's shape (api/Missions/v2) and the revamped
// details' (bonus/api/sportsbook-missions); each customer's opt-ins are kept in memory.
package backend.routes

import backend.Backend
import backend.respondData
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.ktor.server.request.receiveText
import io.ktor.server.routing.Routing
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.route
import java.util.concurrent.ConcurrentHashMap

/**
 * Missions come from a fixed JSON data set. Each customer's opt-ins live only in an in-memory set
 * of "customer/missionId" keys, so they are lost when the process ends. No progress is ever
 * tracked.
 */
fun Routing.missionsRoutes(backend: Backend) {
    val data = backend.data["features-missions"].asJsonObject
    val missions = data["missions"].asJsonArray.map { it.asJsonObject }
    fun mission(id: String?) = missions.firstOrNull { it["id"].asString == id }
    // "customer/mission" -> opted in
    val optedIn = ConcurrentHashMap.newKeySet<String>()

    // A mission as the missions page lists it (NewMissionDto), with the customer's opt-in.
    fun listed(customer: String, m: JsonObject) = JsonObject().apply {
        addProperty("i", m["id"].asInt)
        addProperty("n", m["name"].asString)
        addProperty("st", m["sport"].asString)
        addProperty("of", m["optInFrom"].asLong)
        addProperty("at", m["activeTo"].asLong)
        add("r", m["rewards"])
        add("ad", JsonObject().apply { add("b", m["rules"]); m["notes"]?.let { add("fb", it) } })
        add("ops", JsonObject().apply { addProperty("os", if ("$customer/${m["id"].asInt}" in optedIn) 1 else 0) })
        add("prg", JsonObject().apply {
            // Progress and completed bets are fixed at zero for every customer. Only the target
            // and format are read from the mission data.
            addProperty("pp", 0); addProperty("mp", 0); addProperty("mt", m["target"].asInt); addProperty("mf", m["format"].asInt)
        })
    }
    fun page(customer: String) = JsonObject().apply {
        add("hdt", data["header"])
        val (mine, others) = missions.partition { "$customer/${it["id"].asInt}" in optedIn }
        add("pam", JsonArray().apply { mine.forEach { add(listed(customer, it)) } })
        add("avm", JsonArray().apply { others.filter { it["status"].asString == "available" }.forEach { add(listed(customer, it)) } })
        add("upm", JsonArray().apply { others.filter { it["status"].asString == "upcoming" }.forEach { add(listed(customer, it)) } })
        add("him", data["history"])
    }
    // Opting in: a customer with a session, to a mission open for opt-in now.
    fun optIn(customer: String, m: JsonObject?): String? = when {
        m == null -> "No such mission"
        customer == "guest" -> "Log in to take part"
        m["optInFrom"].asLong > System.currentTimeMillis() -> "This mission has not started yet"
        else -> { optedIn.add("$customer/${m["id"].asInt}"); null }
    }
    fun progress(customer: String, m: JsonObject) = JsonObject().apply {
        add("prg", JsonObject().apply {
            addProperty("pp", 0f); addProperty("mp", 0f); addProperty("mt", m["target"].asFloat); addProperty("mf", m["format"].asInt)
            // The bets list is always empty, even for a customer who has opted in.
            add("bets", JsonArray())
        })
        add("ops", JsonObject().apply { addProperty("os", if ("$customer/${m["id"].asInt}" in optedIn) 1 else 0) })
        // Play leads to the mission's first playable (an event or a league), else to the sportsbook.
        val play = m["playables"]?.asJsonArray?.firstOrNull()?.asJsonObject?.get("url")?.asString
        add("mu", JsonObject().apply { addProperty("pu", play ?: "https://gr.sportsapp.example/sports") })
    }

    // The missions page: the customer's missions in progress, the available and upcoming ones, his history.
    get("api/Missions/v2/Index") { call.respondData(page(call.customer(backend))) }
    get("api/Missions/v2/Get") {
        val m = mission(call.request.queryParameters["id"]) ?: return@get call.respondData(null)
        call.respondData(JsonObject().apply { add("m", listed(call.customer(backend), m)) })
    }
    post("api/missions/v2/optin/") {
        val id = JsonParser.parseString(call.receiveText()).asJsonObject["id"]?.asString
        val customer = call.customer(backend)
        val refused = optIn(customer, mission(id))
        if (refused != null) call.respondData(JsonObject().apply {
            add("e", JsonArray().apply { add(refused) })
        }) else call.respondData(page(customer))
    }

    route("bonus/api/sportsbook-missions") {
        get("active") {
            val customer = call.customer(backend)
            call.respondPayload(JsonObject().apply {
                add("pam", JsonArray().apply {
                    missions.filter { "$customer/${it["id"].asInt}" in optedIn }.forEach { add(listed(customer, it)) }
                })
            })
        }
        // A mission's details: its article, how to play (condition, rules, events to play) and rewards.
        get("{id}") {
            val m = mission(call.parameters["id"]) ?: return@get call.respondAction(2, "No such mission")
            call.respondPayload(JsonObject().apply {
                add("m", JsonObject().apply {
                    addProperty("id", m["id"].asInt)
                    addProperty("n", m["name"].asString)
                    addProperty("st", m["sport"].asString)
                    addProperty("type", 1)
                    addProperty("of", m["optInFrom"].asLong)
                    addProperty("ot", m["activeTo"].asLong)
                    addProperty("at", m["activeTo"].asLong)
                    add("r", m["rewards"])
                    add("ad", JsonObject().apply { addProperty("t", m["name"].asString); add("fb", m["rules"]) })
                    add("howToPlay", JsonObject().apply {
                        add("condition", JsonObject().apply { add("text", m["condition"]) })
                        add("playables", m["playables"] ?: JsonArray())
                        add("rules", JsonArray().apply {
                            add(JsonObject().apply {
                                addProperty("title", "Rules"); addProperty("type", 1)
                                // A rule's value is plain text (the app formats it, it renders no HTML): the rules' words
                                add("values", JsonArray().apply { add(JsonObject().apply { addProperty("text", m["rules"].asString.replace(Regex("<[^>]*>"), "")) }) })
                            })
                        })
                    })
                    add("termsAndConditions", JsonArray().apply { m["notes"]?.let { n -> add(JsonObject().apply { add("text", n) }) } })
                })
            })
        }
        get("{id}/progress-details") {
            val m = mission(call.parameters["id"]) ?: return@get call.respondAction(2, "No such mission")
            call.respondPayload(progress(call.customer(backend), m))
        }
        post("{id}/optin") {
            val m = mission(call.parameters["id"])
            val customer = call.customer(backend)
            val refused = optIn(customer, m)
            if (refused != null) call.respondAction(2, refused) else call.respondPayload(progress(customer, m!!))
        }
    }
}
