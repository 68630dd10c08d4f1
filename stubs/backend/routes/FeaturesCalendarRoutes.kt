// Part of the backend stand-in (see backend.BackendStandIn): the unified offers page and the promo
// calendars over data/features-offers.json and data/features-calendar.json; opt-ins, joined offers and
// the popups that each customer has seen are kept in memory.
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

fun Routing.calendarRoutes(backend: Backend) {
    val offers = backend.data["features-offers"].asJsonObject
    val calendars = backend.data["features-calendar"].asJsonObject["calendars"].asJsonArray.map { it.asJsonObject }
    fun calendar(id: String?) = calendars.firstOrNull { it["id"].asString == id }
    // "customer/calendar" -> opted in; "customer/offer" -> joined; "customer/calendar" -> its welcome popup was shown
    val optedIn = ConcurrentHashMap.newKeySet<String>()
    val joined = ConcurrentHashMap.newKeySet<String>()
    val welcomed = ConcurrentHashMap.newKeySet<String>()
    // customer -> the offer whose joining the next stage page reports in a popup
    val joinedPopup = ConcurrentHashMap<String, String>()

    // The unified offers page: its tabs of offers, each with the actions of its buttons.
    get("api/unifiedoffers") {
        call.respondData(JsonObject().apply {
            add("o", JsonObject().apply {
                addProperty("n", offers["name"].asString)
                addProperty("ol", 20)
                add("ts", JsonArray().apply {
                    offers["tabs"].asJsonArray.map { it.asJsonObject }.forEach { tab ->
                        add(tab.deepCopy().apply { add("o", remove("offers")) })
                    }
                })
            })
        })
    }

    // A stage as the customer sees it: an active stage counts for him once he opted in; his joined offers are in progress.
    fun stage(customer: String, c: JsonObject, stage: JsonObject) = stage.deepCopy().apply {
        val opted = "$customer/${c["id"].asInt}" in optedIn
        if (this["status"].asInt == 2 && !opted) addProperty("status", 3)
        this["timeline"].asJsonObject["timelineItems"].asJsonArray.forEach { item ->
            item.asJsonObject["offers"].asJsonArray.map { it.asJsonObject }.forEach { offer ->
                if (!offer.has("status")) {
                    val id = offer["unifiedOffer"].asJsonObject["i"].asInt
                    offer.addProperty("status", if ("$customer/$id" in joined) 3 else 0)
                }
            }
        }
        val offersOfStage = this["timeline"].asJsonObject["timelineItems"].asJsonArray
            .flatMap { it.asJsonObject["offers"].asJsonArray }.map { it.asJsonObject }
        this["progress"]?.asJsonObject?.let { progress ->
            // Won offers only (status 2): a joined offer is in progress (3) until it is won.
            val won = offersOfStage.count { it["status"].asInt == 2 }
            progress.addProperty("completed", won)
            progress.addProperty("progressText", "$won/${progress["total"].asInt}")
            progress.addProperty("status", if (won >= progress["required"].asInt) 1 else 0)
        }
    }
    fun optInStatus(customer: String, c: JsonObject) = JsonObject().apply {
        addProperty("isOptedIn", "$customer/${c["id"].asInt}" in optedIn)
        addProperty("canOptin", c["dateTo"].asLong > System.currentTimeMillis())
    }
    fun optInUrl(c: JsonObject) = "bonus/api/calendar/${c["id"].asInt}/optin"

    route("bonus/api/calendar") {
        // A calendar: its event with the customer's opt-in and stages; on his first visit, the popup of the current stage.
        get("{id}") {
            val c = calendar(call.parameters["id"]) ?: return@get call.respondAction(2, "No such calendar")
            val customer = call.customer(backend)
            val stages = c["stages"].asJsonArray.map { stage(customer, c, it.asJsonObject) }
            val event = JsonObject().apply {
                listOf("id", "name", "description", "dateRangeText", "dateFrom", "dateTo", "backgroundImage", "iconImage", "rewards")
                    .forEach { key -> c[key]?.let { add(key, it) } }
                addProperty("optinUrl", optInUrl(c))
                add("optinStatus", optInStatus(customer, c))
                add("stages", JsonArray().apply { stages.forEach { add(it) } })
            }
            val popups = JsonObject()
            val current = stages.firstOrNull { it["status"].asInt in 2..4 }
            if (current != null && welcomed.add("$customer/${c["id"].asInt}")) {
                popups.add("stage", JsonObject().apply {
                    addProperty("type", 1)
                    addProperty("isEventActive", true)
                    addProperty("isEligibleForGrandPrize", "$customer/${c["id"].asInt}" in optedIn)
                    addProperty("title", "${current["title"].asString} is on")
                    addProperty("subtitle", current["description"]?.asString.orEmpty())
                    add("currentStage", JsonObject().apply {
                        listOf("id", "index", "status", "stageKeyImage", "rewards").forEach { key -> current[key]?.let { add(key, it) } }
                    })
                    add("stagesProgress", JsonArray().apply {
                        stages.forEach { s -> add(JsonObject().apply { listOf("id", "index", "status").forEach { add(it, s[it]) } }) }
                    })
                    add("eventReward", c["rewards"])
                    add("navigation", JsonObject().apply {
                        addProperty("buttonText", "Go to the stage")
                        addProperty("stageId", current["id"].asInt)
                        addProperty("calendarId", c["id"].asInt)
                    })
                })
            }
            call.respondPayload(JsonObject().apply {
                add("event", event)
                add("common", JsonObject().apply {
                    add("howToPlayUrl", c["howToPlayUrl"])
                    add("termsAndConditionsUrl", c["termsAndConditionsUrl"])
                })
                add("popups", popups)
            })
        }
        // A stage page: the stage with its timeline of offers, the way to the stages beside it, and a popup for an offer just joined.
        get("{id}/stage/{stage}") {
            val c = calendar(call.parameters["id"]) ?: return@get call.respondAction(2, "No such calendar")
            val stages = c["stages"].asJsonArray.map { it.asJsonObject }
            val index = stages.indexOfFirst { it["id"].asString == call.parameters["stage"] }
            if (index < 0) return@get call.respondAction(2, "No such stage")
            val customer = call.customer(backend)
            call.respondPayload(JsonObject().apply {
                add("common", JsonObject().apply {
                    addProperty("optinUrl", optInUrl(c))
                    add("optinStatus", optInStatus(customer, c))
                    addProperty("eventName", c["name"].asString)
                    addProperty("numOfStages", stages.size)
                })
                add("navigation", JsonObject().apply {
                    addProperty("calendarId", c["id"].asInt)
                    addProperty("previousId", stages.getOrNull(index - 1)?.get("id")?.asInt ?: 0)
                    addProperty("nextId", stages.getOrNull(index + 1)?.get("id")?.asInt ?: 0)
                    addProperty("previousButtonText", if (index > 0) "Previous stage" else "")
                    addProperty("nextButtonText", if (index < stages.size - 1) "Next stage" else "")
                })
                add("stage", stage(customer, c, stages[index]))
                add("popups", JsonObject().apply {
                    joinedPopup.remove(customer)?.let { title ->
                        add("offer", JsonObject().apply {
                            addProperty("title", "You joined $title")
                            addProperty("subtitle", "Complete it to win its reward")
                        })
                    }
                })
            })
        }
        // Joining a calendar: only a customer with a session, only while it runs.
        post("{id}/optin") {
            val c = calendar(call.parameters["id"]) ?: return@post call.respondAction(2, "No such calendar")
            val customer = call.customer(backend)
            val result = JsonObject()
            when {
                customer == "guest" -> result.addProperty("errorText", "Log in to join the calendar")
                c["dateTo"].asLong < System.currentTimeMillis() -> result.addProperty("errorText", "The calendar has ended")
                else -> optedIn.add("$customer/${c["id"].asInt}")
            }
            result.addProperty("success", !result.has("errorText"))
            call.respondPayload(result)
        }
        post("{id}/stage/{stage}/seen") { call.respondPayload(JsonObject().apply { addProperty("success", true) }) }
        // Joining an offer of a calendar's stage: once opted in to that calendar, an offer open now.
        post("offers/participate") {
            val offerId = JsonParser.parseString(call.receiveText()).asJsonObject["offerId"]?.asInt
            val customer = call.customer(backend)
            val owner = calendars.firstOrNull { c ->
                c["stages"].asJsonArray.any { s ->
                    s.asJsonObject["timeline"].asJsonObject["timelineItems"].asJsonArray.any { item ->
                        item.asJsonObject["offers"].asJsonArray.any { it.asJsonObject["unifiedOffer"].asJsonObject["i"].asInt == offerId }
                    }
                }
            }
            val offer = owner?.get("stages")?.asJsonArray?.flatMap { it.asJsonObject["timeline"].asJsonObject["timelineItems"].asJsonArray }
                ?.flatMap { it.asJsonObject["offers"].asJsonArray }?.map { it.asJsonObject }
                ?.first { it["unifiedOffer"].asJsonObject["i"].asInt == offerId }
            val result = JsonObject().apply { addProperty("offerId", offerId.toString()) }
            when {
                owner == null || offer == null -> result.addProperty("errorMessage", "No such offer")
                "$customer/${owner["id"].asInt}" !in optedIn -> result.addProperty("errorMessage", "Join the calendar first")
                offer["start"].asLong > System.currentTimeMillis() -> result.addProperty("errorMessage", "This offer opens later")
                else -> {
                    joined.add("$customer/$offerId")
                    joinedPopup[customer] = offer["unifiedOffer"].asJsonObject["t"].asString
                }
            }
            result.addProperty("succeeded", !result.has("errorMessage"))
            result.addProperty("statusCode", if (result.has("errorMessage")) 400 else 201)
            call.respondData(result)
        }
    }
}
