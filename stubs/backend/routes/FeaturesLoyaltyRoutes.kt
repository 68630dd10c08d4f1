// Part of the backend stand-in (see backend.BackendStandIn): loyalty campaigns over
// data/features-loyalty.json: the campaign, a customer's opt-in and progress (his points are the
// data's), the popup of a completed phase until he has seen it, and a game's in-game progress.
package backend.routes

import backend.Backend
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.ktor.server.routing.Routing
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.route
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

/** Each backend's opt-ins ("customer/campaign"), which the casino's in-game offers read too. */
private val optIns = WeakHashMap<Backend, MutableSet<String>>()
private fun optedIn(backend: Backend) = synchronized(optIns) { optIns.getOrPut(backend) { ConcurrentHashMap.newKeySet() } }
private fun campaigns(backend: Backend) = backend.data["features-loyalty"].asJsonObject["campaigns"].asJsonArray.map { it.asJsonObject }
private fun mainPhase(c: JsonObject) = c["phases"].asJsonArray.map { it.asJsonObject }.first { it["phaseType"].asInt == 0 }

/** The in-game offers (type 3) of [game] for [customer]: the campaigns that he opted in to and that count the game. */
fun loyaltyOffers(backend: Backend, customer: String, game: String?): List<JsonObject> =
    campaigns(backend).filter { "$customer/${it["id"].asInt}" in optedIn(backend) && it["games"].asJsonObject.has(game) }.map { c ->
        JsonObject().apply { addProperty("i", c["id"].asString); addProperty("pr", 0); addProperty("t", 3); addProperty("ed", mainPhase(c)["endDate"].asLong) }
    }

fun Routing.loyaltyRoutes(backend: Backend) {
    val loyalty = backend.data["features-loyalty"].asJsonObject
    val campaigns = campaigns(backend)
    fun campaign(id: String?) = campaigns.firstOrNull { it["id"].asString == id }
    // "customer/campaign" -> opted in (optedIn); -> the completed-phase popup was seen
    val optedIn = optedIn(backend)
    val popupSeen = ConcurrentHashMap.newKeySet<String>()
    fun points(customer: String, c: JsonObject) = loyalty["points"]?.asJsonObject?.get(customer)?.asInt
        ?.takeIf { "$customer/${c["id"].asInt}" in optedIn } ?: 0
    fun milestones(phase: JsonObject) = phase["milestones"].asJsonArray.map { it.asJsonObject }

    route("bonus/api/Loyalty/{id}") {
        get {
            val c = campaign(call.parameters["id"]) ?: return@get call.respondAction(2, "No such campaign")
            call.respondPayload(c.deepCopy().apply { remove("games") })
        }
        // The customer's progress in the main phase: his points, the milestones around them and, once
        // the phase is complete, its popup until he saw it.
        get("progress/{phase}") {
            val c = campaign(call.parameters["id"]) ?: return@get call.respondAction(2, "No such campaign")
            val customer = call.customer(backend)
            val key = "$customer/${c["id"].asInt}"
            val points = points(customer, c)
            val main = mainPhase(c)
            val reached = milestones(main).filter { it["points"].asInt <= points }
            val next = milestones(main).firstOrNull { it["points"].asInt > points }
            call.respondPayload(JsonObject().apply {
                addProperty("campaignId", c["id"].asInt)
                addProperty("isOptedIn", key in optedIn)
                addProperty("currentPoints", points)
                addProperty("activePhaseId", main["id"].asInt)
                addProperty("previousMilestoneId", reached.lastOrNull()?.get("id")?.asInt ?: 0)
                addProperty("nextMilestoneId", next?.get("id")?.asInt ?: 0)
                addProperty("pointsNeededForNextMilestone", next?.let { it["points"].asInt - points } ?: 0)
                addProperty("syncStatus", 0)
                add("popupDetails", JsonArray().apply {
                    if (next == null && key in optedIn && key !in popupSeen) add(JsonObject().apply {
                        addProperty("type", 1)
                        addProperty("phaseType", 0)
                        addProperty("titleText", main["completedTitle"]?.asString ?: "Phase completed")
                        addProperty("subtitleText", main["completedSubtitle"]?.asString.orEmpty())
                        addProperty("points", points)
                        add("rewards", JsonArray().apply { reached.forEach { m -> m["rewards"].asJsonArray.forEach { add(it) } } })
                    })
                })
            })
        }
        // Opting in: a customer with a session, once.
        post("optin") {
            val c = campaign(call.parameters["id"]) ?: return@post call.respondAction(2, "No such campaign")
            val customer = call.customer(backend)
            call.respondPayload(JsonObject().apply {
                if (customer == "guest") {
                    addProperty("success", false)
                    addProperty("errorText", "Log in to opt in")
                } else {
                    optedIn.add("$customer/${c["id"].asInt}")
                    addProperty("success", true)
                    addProperty("errorStatus", 0)
                }
            })
        }
        post("popup/seen") {
            popupSeen.add("${call.customer(backend)}/${call.parameters["id"]}")
            call.respondPayload(null)
        }
    }

    // A game's loyalty widget: how much the game counts and how far the customer is from his next reward.
    get("bonus/api/widget/loyalty/{id}/game/{game}") {
        val c = campaign(call.parameters["id"]) ?: return@get call.respondAction(2, "No such campaign")
        val contribution = c["games"].asJsonObject[call.parameters["game"]]?.asInt
            ?: return@get call.respondAction(2, "This game does not count for ${c["common"].asJsonObject["title"].asString}")
        val customer = call.customer(backend)
        val points = points(customer, c)
        val next = milestones(mainPhase(c)).firstOrNull { it["points"].asInt > points }
        call.respondPayload(JsonObject().apply {
            addProperty("id", c["id"].asInt)
            addProperty("isOptedIn", "$customer/${c["id"].asInt}" in optedIn)
            addProperty("points", points)
            addProperty("nextMilestonePoints", next?.get("points")?.asInt ?: points)
            addProperty("gameContribution", contribution)
            add("upcomingRewards", next?.get("rewards") ?: JsonArray())
            addProperty("phaseType", 0)
            addProperty("expirationDate", mainPhase(c)["endDate"].asLong)
            addProperty("refreshInterval", 60_000)
        })
    }
}
