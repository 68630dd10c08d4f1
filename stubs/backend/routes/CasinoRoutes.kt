// Part of the backend stand-in (see backend.BackendStandIn): casino lobby, games, jackpots, tournaments (issue 25).
package backend.routes

import backend.Backend
import backend.respondData
import backend.respondJson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.host
import io.ktor.server.response.respondText
import io.ktor.server.routing.Routing
import io.ktor.server.routing.get
import io.ktor.server.routing.route

fun Routing.casinoRoutes(backend: Backend) {
    val casino = Casino(backend.data["casino"].asJsonObject)
    // The lotto tab's page (the configuration's lottoConfig.url).
    get("casino/lotto/") { call.respondText(page("Lotto", "<h1>Lotto</h1><p>Next draw at 21:00.</p>"), ContentType.Text.Html) }
    route("casino/api") {
        // The web casino of the asked territory's site, for the casino in the browser.
        get("games/webcasinolink") { call.respondData(JsonObject().apply { addProperty("url", "https://${call.request.host()}/casino/") }) }
        get("content/topnotifications") { call.respondData(casino.data["topNotification"]) }
        // A country of a territory may play; any other is refused.
        get("countrychecker/{country}") {
            val country = call.parameters["country"]!!.uppercase()
            if (backend.data["territories"].asJsonArray.any { it.asJsonObject["c"].asString == country }) {
                call.respondData(JsonObject().apply { addProperty("ok", true) })
            } else {
                call.respondJson(JsonObject().apply { add("cb", backend.data["countryban"]) }, HttpStatusCode.Forbidden)
            }
        }
        // A tab's lobby: its items in the data set's order, each category with its games.
        get("games/tabs/{tabId}") {
            val lobby = casino.data["lobby"].asJsonObject[call.parameters["tabId"]]?.asJsonArray
                ?: return@get call.notFound("no casino tab ${call.parameters["tabId"]}")
            call.respondData(JsonObject().apply {
                add("lobbyItems", JsonArray().apply { lobby.forEach { add(casino.lobbyItem(it.asString, call.tabId())) } })
                add("ps", casino.data["shortcuts"].asJsonObject[call.parameters["tabId"]] ?: JsonArray())
            })
        }
        // All games of a category (the jackpots' slug gives every jackpot game of the tab).
        get("games/tabs/{tabId}/categories/{slug}") {
            val slug = call.parameters["slug"]!!
            val category = if (slug == casino.jackpots["slug"].asString) casino.jackpotCategory(call.tabId())
            else casino.category(slug)
            category?.let { call.respondData(it) } ?: call.notFound("no casino category $slug")
        }
        get("games/tabs/{tabId}/providers") { call.respondData(casino.providersSection(call.tabId())) }
        // All games of a provider, by its slug or id.
        get("games/providers/{provider}") {
            val provider = casino.provider(call.parameters["provider"]!!) ?: return@get call.notFound("no casino provider")
            call.respondData(casino.providerCategory(provider))
        }
        get("games/topwinners") { call.respondData(JsonObject().apply { add("topWinners", casino.topWinners()) }) }
        // The explore hub: the tournaments' entry point while one is live.
        get("hub") {
            val live = casino.tournaments("live")
            call.respondData(JsonObject().apply {
                add("ct", JsonObject().apply {
                    addProperty("en", live.isNotEmpty())
                    addProperty("t", "Casino tournaments")
                    addProperty("d", "${live.size} live now: ${live.joinToString { it["d"].asString }}")
                })
            })
        }
        get("games/hotcold") { call.respondData(casino.hotCold()) }
        // Without a query: the games the search page recommends; with one: the games whose name or
        // provider holds it (of the given providers, if any), and those games' providers.
        get("games/search") {
            val name = call.request.queryParameters["name"]
            val providerIds = call.request.queryParameters.getAll("providers").orEmpty()
            if (name == null) {
                call.respondData(JsonObject().apply {
                    add("search", JsonObject().apply { add("recommendedGames", casino.gameList(casino.recommended())) })
                })
            } else {
                val found = casino.search(name, providerIds)
                call.respondData(JsonObject().apply {
                    add("games", casino.gameList(found))
                    add("p", JsonArray().apply {
                        casino.providers.filter { p -> found.any { it["p"] == p["id"] } }.forEach { add(casino.providerDto(it)) }
                    })
                })
            }
        }
    }
}

private fun page(title: String, body: String) =
    "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body>$body</body></html>"

private suspend fun ApplicationCall.notFound(message: String) =
    respondJson(JsonObject().apply { add("e", JsonArray().apply { add(message) }) }, HttpStatusCode.NotFound)

private fun ApplicationCall.tabId() = parameters["tabId"]?.toIntOrNull() ?: -1

/** The casino's data set (stubs/backend/data/casino.json) read into the app's DTO shapes. */
private class Casino(val data: JsonObject) {

    val providers: List<JsonObject> = data["providers"].asJsonArray.map { it.asJsonObject }
    private val games: Map<String, JsonObject> = data["games"].asJsonArray.associate { it.asJsonObject["id"].asString to it.asJsonObject }
    private val categories: List<JsonObject> = data["categories"].asJsonArray.map { it.asJsonObject }
    val jackpots: JsonObject = data["jackpots"].asJsonObject
    private val started = System.currentTimeMillis()

    /** A game as GameDto reads it: its provider's name added, the data set's own keys left out. */
    fun game(id: String): JsonObject = games.getValue(id).deepCopy().apply {
        addProperty("pn", providers.first { it["id"].asInt == this["p"].asInt }["n"].asString)
        remove("tab"); remove("added")
    }

    fun gameList(of: List<JsonObject>) = JsonArray().apply { of.forEach { add(game(it["id"].asString)) } }

    /** The most paid games first (as the top winners tell), then the newest. */
    fun recommended(): List<JsonObject> {
        val paid = data["winners"].asJsonArray.map { it.asJsonObject }.groupBy { it["game"].asString }
            .mapValues { (_, wins) -> wins.sumOf { it["amount"].asDouble } }
        return games.values.sortedWith(compareByDescending<JsonObject> { paid[it["id"].asString] ?: 0.0 }
            .thenByDescending { it["added"].asString }).take(5)
    }

    fun search(name: String, providerIds: List<String>): List<JsonObject> = games.values.filter { game ->
        val provider = providers.first { it["id"] == game["p"] }
        (game["d"].asString.contains(name, ignoreCase = true) || provider["n"].asString.contains(name, ignoreCase = true)) &&
            (providerIds.isEmpty() || game["p"].asString in providerIds)
    }

    fun gamesOf(tabId: Int) = games.values.filter { it["tab"].asInt == tabId }

    fun provider(key: String) = providers.firstOrNull { it["slug"].asString == key || it["id"].asString == key }

    /** A provider as CasinoProviderDto reads it, with the number of its games (of [tabId], or all). */
    fun providerDto(provider: JsonObject, tabId: Int? = null) = provider.deepCopy().apply {
        addProperty("nog", games.values.count { it["p"] == provider["id"] && (tabId == null || it["tab"].asInt == tabId) })
        addProperty("ia", true)
    }

    fun category(slug: String, limit: Int = Int.MAX_VALUE): JsonObject? {
        val category = categories.firstOrNull { it["slug"].asString == slug } ?: return null
        val ids = category["g"].asJsonArray.map { it.asString }
        return category.deepCopy().apply {
            add("g", JsonArray().apply { ids.take(limit).forEach { add(game(it)) } })
            addProperty("nog", ids.size)
        }
    }

    fun providerCategory(provider: JsonObject) = JsonObject().apply {
        addProperty("i", provider["id"].asInt)
        addProperty("d", provider["n"].asString)
        addProperty("slug", provider["slug"].asString)
        val ids = games.values.filter { it["p"] == provider["id"] }.map { it["id"].asString }
        add("g", JsonArray().apply { ids.forEach { add(game(it)) } })
        addProperty("nog", ids.size)
    }

    fun providersSection(tabId: Int) = JsonObject().apply {
        addProperty("title", "Providers")
        add("p", JsonArray().apply {
            providers.filter { p -> gamesOf(tabId).any { it["p"] == p["id"] } }.forEach { add(providerDto(it, tabId)) }
        })
    }

    /** Each jackpot provider of [tabId] with its jackpot games and their total. */
    fun providerJackpots(tabId: Int) = JsonArray().apply {
        jackpots["providers"].asJsonArray.map { id -> providers.first { it["id"] == id } }.forEach { provider ->
            val jackpotGames = gamesOf(tabId).filter { it["p"] == provider["id"] && it.has("jp") }
            if (jackpotGames.isEmpty()) return@forEach
            add(JsonObject().apply {
                addProperty("ta", jackpotGames.sumOf { it["jp"].asDouble })
                add("p", providerDto(provider, tabId))
                add("g", JsonArray().apply { jackpotGames.forEach { add(game(it["id"].asString)) } })
            })
        }
    }

    fun jackpotCategory(tabId: Int) = JsonObject().apply {
        addProperty("d", jackpots["title"].asString)
        addProperty("slug", jackpots["slug"].asString)
        addProperty("tid", tabId)
        val jackpotGames = gamesOf(tabId).filter { it.has("jp") }.sortedByDescending { it["jp"].asDouble }
        add("g", JsonArray().apply { jackpotGames.forEach { add(game(it["id"].asString)) } })
        addProperty("nog", jackpotGames.size)
    }

    /** The winners, split as the lobby shows them: table (live) games and the others. */
    fun topWinners() = JsonObject().apply {
        val winners = data["winners"].asJsonArray.map { it.asJsonObject }.sortedByDescending { it["amount"].asDouble }
        val (live, rng) = winners.partition { games.getValue(it["game"].asString)["l"]?.asBoolean == true }
        fun list(of: List<JsonObject>) = JsonArray().apply {
            of.forEach { winner ->
                add(winner.deepCopy().apply {
                    add("game", game(winner["game"].asString))
                    addProperty("shareUrl", "https://gr.sportsapp.example/casino/winners/${winner["username"].asString.filter { it.isLetterOrDigit() }}")
                })
            }
        }
        add("rng", list(rng))
        add("live", list(live))
    }

    /** Hot games are those that paid the top winners, most paid first; cold ones paid none. */
    fun hotCold() = JsonObject().apply {
        val paid = data["winners"].asJsonArray.map { it.asJsonObject }.groupBy { it["game"].asString }
            .mapValues { (_, wins) -> wins.sumOf { it["amount"].asDouble } }
        fun split(of: List<JsonObject>) = JsonObject().apply {
            val (live, rng) = of.partition { it["l"]?.asBoolean == true }
            add("rng", JsonArray().apply { rng.forEach { add(game(it["id"].asString)) } })
            add("live", JsonArray().apply { live.forEach { add(game(it["id"].asString)) } })
        }
        add("hot", split(games.values.filter { it["id"].asString in paid }.sortedByDescending { paid[it["id"].asString] }))
        add("cold", split(games.values.filter { it["id"].asString !in paid }))
    }

    /** The tournaments that are [state] ("live", "upcoming" or "past") now. */
    fun tournaments(state: String): List<JsonObject> = data["tournaments"].asJsonArray.map { it.asJsonObject }.filter {
        val now = System.currentTimeMillis()
        when (state) { "live" -> from(it) <= now && now < to(it); "upcoming" -> now < from(it); else -> to(it) <= now }
    }

    /** A tournament's start and end: its hours from the time the stand-in started. */
    fun from(tournament: JsonObject) = started + tournament["fromHours"].asLong * 3_600_000
    fun to(tournament: JsonObject) = started + tournament["toHours"].asLong * 3_600_000

    /** One item of a tab's lobby, as CasinoLobbyItemSerializer reads it by its lobbyItemType. */
    fun lobbyItem(item: String, tabId: Int): JsonElement = when {
        item.startsWith("category:") -> category(item.removePrefix("category:"), 10)!!.apply { addProperty("lobbyItemType", 1) }
        item == "playSomething" -> JsonObject().apply { addProperty("lobbyItemType", 2) }
        item == "providers" -> providersSection(tabId).apply { addProperty("lobbyItemType", 3) }
        item == "moreCategories" -> JsonObject().apply {
            addProperty("lobbyItemType", 4)
            addProperty("title", "More categories")
            add("c", JsonArray().apply { categories.filter { it["tid"].asInt == tabId }.forEach { add(category(it["slug"].asString, 0)) } })
        }
        item == "tournaments" -> JsonObject().apply { addProperty("lobbyItemType", 5); addProperty("title", "Tournaments") }
        item == "topWinners" -> JsonObject().apply {
            addProperty("lobbyItemType", 6)
            add("c", JsonObject().apply { addProperty("d", "Top winners"); addProperty("slug", "top-winners"); addProperty("tid", tabId) })
        }
        item == "jackpots" -> JsonObject().apply {
            addProperty("lobbyItemType", 7)
            addProperty("title", jackpots["title"].asString)
            addProperty("slug", jackpots["slug"].asString)
            add("pjp", providerJackpots(tabId))
            addProperty("nog", gamesOf(tabId).count { it.has("jp") })
        }
        else -> error("unknown lobby item $item")
    }
}
