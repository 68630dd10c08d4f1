// Part of the backend stand-in (see backend.BackendStandIn): casino lobby, games, jackpots, tournaments.
package backend.routes

import backend.Accounts
import backend.Backend
import backend.accounts
import backend.respondData
import backend.respondJson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.host
import io.ktor.server.request.receiveParameters
import io.ktor.server.request.receiveText
import io.ktor.server.response.respondText
import io.ktor.server.routing.Routing
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.route
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

/** The casino of each backend (its data set and the customers' casino state). */
private val casinos = WeakHashMap<Backend, Casino>()
private fun casinoOf(backend: Backend) = synchronized(casinos) { casinos.getOrPut(backend) { Casino(backend.data["casino"].asJsonObject) } }

fun Routing.casinoRoutes(backend: Backend) {
    val casino = casinoOf(backend)
    // The lotto tab's page (the configuration's lottoConfig.url).
    get("casino/lotto/") { call.respondText(page("Lotto", "<h1>Lotto</h1><p>Next draw at 21:00.</p>"), ContentType.Text.Html) }
    // The in-game widget's offers of a game: the live tournaments that it counts for.
    get("bonus/api/widget/activeOffers") {
        call.player(backend) {
            val id = call.request.queryParameters["gid"]
            call.respondData(JsonArray().apply {
                casino.tournaments("live").filter { t -> t["games"].asJsonArray.any { it.asString == id } }.forEachIndexed { index, t ->
                    add(JsonObject().apply { addProperty("i", t["i"].asString); addProperty("pr", index); addProperty("t", 1); addProperty("ed", casino.endOf(t)) })
                }
                // and the casino missions open now that count the game's stakes
                casino.liveMissions().filter { m -> m["games"].asJsonArray.any { it.asString == id } }.forEach { m ->
                    add(JsonObject().apply { addProperty("i", m["id"].asString); addProperty("pr", 10); addProperty("t", 2); addProperty("ed", casino.endOf(m)) })
                }
                // The loyalty campaigns (FeaturesLoyaltyRoutes.kt) that the customer opted in to and that count the game.
                loyaltyOffers(backend, call.customer(backend), id).forEach { add(it) }
            })
        }
    }
    // A tournament of the in-game widget, with the customer's standing.
    get("bonus/api/widget/tournaments/{id}") {
        call.player(backend) { player ->
            val t = casino.tournament(call.parameters["id"]) ?: return@player call.notFound("no such tournament")
            call.respondData(casino.tournamentDto(t, player))
        }
    }
    // A casino mission of the in-game widget (with its details), the customer's progress in it, and opting in.
    get("bonus/api/widget/missions/{id}/{part?}") {
        call.player(backend) { player ->
            val m = casino.mission(call.parameters["id"]) ?: return@player call.notFound("no such mission")
            call.respondData(if (call.parameters["part"] == "progress") casino.missionProgress(m, player) else casino.missionDto(m, player))
        }
    }
    post("bonus/api/casino-missions/{id}/optin") {
        call.player(backend) { player ->
            val m = casino.mission(call.parameters["id"]) ?: return@player call.notFound("no such mission")
            val open = casino.liveMissions().contains(m)
            if (open) synchronized(player) { player.missionStakes.putIfAbsent(m["id"].asString, 0.0) }
            call.respondData(JsonObject().apply { addProperty("o", open); addProperty("msg", if (open) "" else "This mission is not open.") })
        }
    }
    // The MyAccount portal's quick deposit page (a game page's deposit, under the casino's base) for the customer:
    // the balance, and a close button that hands the app back its game through the page's bridge.
    get("casino/myaccount/deposit/creditcard") {
        val account = backend.accounts.user(call)
            ?: return@get call.respondText(page("Log in", "<h1>Log in to deposit</h1>"), ContentType.Text.Html, HttpStatusCode.Unauthorized)
        call.respondText(page("Quick deposit", "<h1>Quick deposit</h1><p id=\"balance\">${account.format(account.balance)}</p>" +
            "<button onclick=\"Android.myaccountclose()\">Close</button>"), ContentType.Text.Html)
    }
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
        // A tab's offers slider: the unified offers (data/features-offers.json) that casino.json's sliders name for the tab, with a picture each.
        get("unifiedoffers/sliders/{tabId}") {
            val ids = casino.data["sliders"].asJsonObject[call.parameters["tabId"]]?.asJsonArray?.map { it.asString }.orEmpty()
            val offers = backend.data["features-offers"].asJsonObject["tabs"].asJsonArray.flatMap { it.asJsonObject["offers"].asJsonArray }.map { it.asJsonObject }
            call.respondData(JsonObject().apply { add("o", JsonObject().apply { add("sl", JsonArray().apply {
                offers.filter { it["i"].asString in ids }.forEach { add(it.apply { addProperty("bat", 9); addProperty("im", "https://${call.request.host()}/img/offer-${it["i"].asString}.png") }) }
            }) }) })
        }
        // A tab's lobby: its items in the data set's order, each category with its games.
        get("games/tabs/{tabId}") {
            val lobby = casino.data["lobby"].asJsonObject[call.parameters["tabId"]]?.asJsonArray
                ?: return@get call.notFound("no casino tab ${call.parameters["tabId"]}")
            call.respondData(JsonObject().apply {
                val player = backend.accounts.user(call)?.let { casino.player(it) }
                add("lobbyItems", JsonArray().apply { lobby.forEach { add(casino.lobbyItem(it.asString, call.tabId(), player)) } })
                add("ps", casino.data["shortcuts"].asJsonObject[call.parameters["tabId"]] ?: JsonArray())
            })
        }
        // All games of a category (the jackpots' slug gives every jackpot game of the tab).
        get("games/tabs/{tabId}/categories/{slug}") {
            val slug = call.parameters["slug"]!!
            val category = if (slug == casino.jackpots["slug"].asString) casino.jackpotCategory(call.tabId())
            else casino.category(slug, backend.accounts.user(call)?.let { casino.player(it) })
            category?.let { call.respondData(it) } ?: call.notFound("no casino category $slug")
        }
        get("games/tabs/{tabId}/providers") { call.respondData(casino.providersSection(call.tabId())) }
        // All games of a provider, by its slug or id.
        get("games/providers/{provider}") {
            val provider = casino.provider(call.parameters["provider"]!!) ?: return@get call.notFound("no casino provider")
            call.respondData(casino.providerCategory(provider))
        }
        // The customer's favourite games, newest first; a game is added or removed by its id.
        get("games/favorites") { call.player(backend) { call.respondData(JsonObject().apply { add("fg", casino.gameList(it.favourites)) }) } }
        get("games/categories/favorites") {
            call.player(backend) { player ->
                call.respondData(JsonObject().apply {
                    addProperty("d", "Favourites"); addProperty("slug", "favourites"); addProperty("ct", 13)
                    add("g", casino.gameList(player.favourites)); addProperty("nog", player.favourites.size)
                })
            }
        }
        post("games/favorites/{change}") {
            val id = JsonParser.parseString(call.receiveText()).asJsonObject["id"].asString
            call.player(backend) { player ->
                val game = casino.gameOrNull(id) ?: return@player call.respondData(refusal("No game $id"))
                synchronized(player) {
                    player.favourites.remove(game)
                    if (call.parameters["change"] == "add") player.favourites.add(0, game)
                }
                call.respondData(JsonObject().apply { addProperty("succeeded", true) })
            }
        }
        get("games/recentlyplayed") { call.player(backend) { call.respondData(JsonObject().apply { add("rpg", casino.gameList(it.played)) }) } }
        get("games/recentlysearched") { call.player(backend) { call.respondData(JsonObject().apply { add("rsg", casino.gameList(it.searched)) }) } }
        post("games/recentlysearched/delete") {
            val id = JsonParser.parseString(call.receiveText()).asJsonObject["id"].asString
            call.player(backend) { player ->
                synchronized(player) { player.searched.removeIf { it["id"].asString == id } }
                call.respondData(JsonObject().apply { addProperty("succeeded", true) })
            }
        }
        // Personalised rows: games of the providers that the customer played or favoured (1), and the
        // most paid games (2), each without the games the customer already played.
        get("games/recommendationEngine") {
            call.player(backend) { player ->
                call.respondData(JsonObject().apply {
                    add("pr", JsonArray().apply {
                        casino.recommendations(player).forEach { (algorithm, games) ->
                            add(JsonObject().apply { addProperty("ati", algorithm); add("games", casino.gameList(games)) })
                        }
                    })
                })
            }
        }
        // A game picked at random for the customer, other than the games given (gid, tid pairs).
        get("games/playSomething") {
            call.player(backend) {
                val excluded = call.request.queryParameters.getAll("gid").orEmpty()
                val game = casino.allGames().filterNot { it["id"].asString in excluded }.randomOrNull()
                    ?: return@player call.notFound("no other game to play")
                call.respondData(casino.game(game["id"].asString))
            }
        }
        // A game by its code and provider, or by its id.
        get("games") {
            val game = casino.allGames().firstOrNull {
                it["gc"].asString == call.request.queryParameters["gameCode"] && it["p"].asString == call.request.queryParameters["providerId"]
            } ?: return@get call.notFound("no such game")
            call.respondData(casino.game(game["id"].asString))
        }
        get("games/GetGame") {
            call.player(backend) {
                val game = casino.gameOrNull(call.request.queryParameters["gameId"].orEmpty()) ?: return@player call.notFound("no such game")
                call.respondData(casino.game(game["id"].asString))
            }
        }
        // A launched game: the game's own page (a plain page here) for the session's customer, who
        // then finds it among the recently played (and, launched from the search, searched) games.
        get("games/init") {
            val game = casino.allGames().firstOrNull {
                it["gc"].asString == call.request.queryParameters["gameCode"] && it["p"].asString == call.request.queryParameters["providerId"]
            } ?: return@get call.respondText(page("No game", "<h1>No such game</h1>"), ContentType.Text.Html, HttpStatusCode.NotFound)
            val account = backend.accounts.user(call)
                ?: return@get call.respondText(page("Log in", "<h1>Log in to play</h1>"), ContentType.Text.Html, HttpStatusCode.Unauthorized)
            casino.player(account).let { player ->
                synchronized(player) {
                    player.played.remove(game); player.played.add(0, game)
                    player.sessionStakes[game["gc"].asString] = 0.0
                    // Launched from the search (entry point 1): one of the recently searched games too.
                    if (call.request.queryParameters["entrypoint"] == "1") { player.searched.remove(game); player.searched.add(0, game) }
                }
            }
            val title = game["d"].asString
            call.respondText(page(title, "<h1>$title</h1><p>${casino.game(game["id"].asString)["pn"].asString}</p>" +
                "<p id=\"balance\">${account.format(account.balance)}</p><form method=\"post\" action=\"/casino/api/games/spin?gameCode=${game["gc"].asString}&providerId=${game["p"].asString}\">" +
                "<input name=\"stake\" value=\"5\"><button id=\"spin\">Spin</button></form>"), ContentType.Text.Html)
        }
        // A spin of a launched game's page: its stake is taken from the customer's balance, counts in his
        // reality check's profit and loss (RealityCheckRoutes.kt) and for the casino missions of the game
        // that he opted in to; reaching a mission's target pushes him its reward, and a cash reward's
        // amount (its `a`) goes to his balance.
        post("games/spin") {
            val game = casino.allGames().firstOrNull {
                it["gc"].asString == call.request.queryParameters["gameCode"] && it["p"].asString == call.request.queryParameters["providerId"]
            } ?: return@post call.respondText(page("No game", "<h1>No such game</h1>"), ContentType.Text.Html, HttpStatusCode.NotFound)
            val account = backend.accounts.user(call)
                ?: return@post call.respondText(page("Log in", "<h1>Log in to play</h1>"), ContentType.Text.Html, HttpStatusCode.Unauthorized)
            val stake = call.receiveParameters()["stake"]?.toBigDecimalOrNull()
            if (stake == null || !backend.accounts.debit(account, stake)) {
                return@post call.respondText(page("Spin", "<h1>Stake refused</h1>"), ContentType.Text.Html, HttpStatusCode.BadRequest)
            }
            val player = casino.player(account)
            synchronized(player) { player.sessionStakes.merge(game["gc"].asString, stake.toDouble(), Double::plus) }
            backend.accounts.session(call)?.let { realityChecksOf(backend).played(it, -stake.toDouble()) }
            casino.liveMissions().filter { m -> m["games"].asJsonArray.any { it == game["id"] } }.forEach { m ->
                val reached = synchronized(player) {
                    val before = player.missionStakes[m["id"].asString] ?: return@synchronized false
                    player.missionStakes[m["id"].asString] = before + stake.toDouble()
                    before < m["target"].asDouble && before + stake.toDouble() >= m["target"].asDouble
                }
                if (reached) {
                    m["reward"].asJsonObject["a"]?.let { backend.accounts.credit(account, it.asBigDecimal) }
                    backend.customerHub.push(account.username, "PushBonus", casino.missionReward(m, account.id))
                }
            }
            call.respondText(page(game["d"].asString, "<p id=\"balance\">${account.format(account.balance)}</p>"), ContentType.Text.Html)
        }
        // The customer's free spins that have not expired: their rounds left, games and expiry.
        get("freespins/reminder") {
            val account = backend.accounts.user(call) ?: return@get call.respondJson(JsonObject(), HttpStatusCode.Unauthorized)
            val spins = casino.freeSpins(account.username)
            call.respondData(JsonObject().apply {
                add("cfs", JsonObject().apply {
                    addProperty("a", spins.isNotEmpty()); addProperty("ca", spins.isNotEmpty())
                    add("fs", JsonArray().apply {
                        spins.forEach { grant ->
                            add(JsonObject().apply {
                                addProperty("dt", casino.started + grant["expiresInHours"].asLong * 3_600_000)
                                addProperty("sl", grant["rounds"].asInt)
                                add("gc", casino.gameList(grant["games"].asJsonArray.map { casino.gameOrNull(it.asString)!! }))
                            })
                        }
                    })
                })
                // No golden chips or free games in this data set: both empty.
                for (kind in listOf("cgc", "cfg")) add(kind, JsonObject().apply { addProperty("a", false); addProperty("ca", false); add("fs", JsonArray()) })
            })
        }
        // Quick deposit is for a verified customer whose deposit limit leaves room.
        get("quickdeposit/eligibility") {
            val account = backend.accounts.user(call) ?: return@get call.respondJson(JsonObject(), HttpStatusCode.Unauthorized)
            val deposit = account.limits.getAsJsonObject("deposit")
            val room = deposit == null || deposit["used"].asBigDecimal < deposit["amount"].asBigDecimal
            call.respondData(JsonObject().apply { addProperty("ie", account.kyc["verified"]?.asBoolean == true && room) })
        }
        // A game session's summary: its length as played and what the customer staked on the game's
        // page since he launched it; spins win nothing, so the total is the stakes lost.
        get("games/SessionSummary") {
            call.player(backend) { player ->
                val bets = synchronized(player) { player.sessionStakes[call.request.queryParameters["gameCode"]] } ?: 0.0
                call.respondData(JsonObject().apply {
                    addProperty("ts", call.request.queryParameters["duration"]?.toDoubleOrNull() ?: 0.0)
                    addProperty("b", bets); addProperty("w", 0); addProperty("t", -bets)
                })
            }
        }
        // Casino tournaments (live, the customer's, upcoming, past), a tournament's details and
        // league, the tournaments that the given games count for, and joining.
        route("UnifiedCasinoTournaments") {
            get("timeline") {
                val account = backend.accounts.user(call)
                call.respondData(casino.timeline(account?.let { casino.player(it) }).apply {
                    addProperty("ttl", "Casino tournaments")
                    addProperty("dsc", "Play the tournaments' games to climb their leaderboards.")
                    // The past tournaments that the customer played, with his place on the leaderboard and its prize.
                    add("pe", JsonArray().apply {
                        casino.tournaments("past").forEach { t ->
                            val place = t["leaderboard"].asJsonArray.indexOfFirst { it.asJsonObject["customer"]?.asString == account?.username }
                            if (place < 0) return@forEach
                            add(JsonObject().apply {
                                addProperty("tid", t["i"].asString); addProperty("dsc", t["d"].asString)
                                addProperty("fd", casino.startOf(t)); addProperty("td", casino.endOf(t)); addProperty("r", place + 1)
                                t["prizes"].asJsonArray.elementAtOrNull(place)?.let { add("p", it) }
                            })
                        }
                    })
                })
            }
            get("lobbyTimeline") { call.respondData(casino.timeline(backend.accounts.user(call)?.let { casino.player(it) })) }
            get("TimelineUpdate") { call.respondData(casino.timeline(backend.accounts.user(call)?.let { casino.player(it) }).apply { remove("ue") }) }
            get("Details") {
                call.player(backend) { player ->
                    val t = casino.tournament(call.request.queryParameters["id"]) ?: return@player call.notFound("no such tournament")
                    call.respondData(JsonObject().apply { add("tournamentResponse", casino.tournamentDto(t, player)) })
                }
            }
            get("LeagueUpdate") {
                call.player(backend) { player ->
                    val t = casino.tournament(call.request.queryParameters["id"]) ?: return@player call.notFound("no such tournament")
                    call.respondData(casino.tournamentDto(t, player))
                }
            }
            get("Availability") {
                call.player(backend) { player ->
                    val ids = call.request.queryParameters.getAll("gid").orEmpty()
                    call.respondData(JsonArray().apply {
                        casino.tournaments("live").filter { t -> t["games"].asJsonArray.any { it.asString in ids } }.forEach { t ->
                            add(JsonObject().apply {
                                add("ae", casino.tournamentDto(t, player))
                                add("pg", casino.gameList(t["games"].asJsonArray.map { casino.gameOrNull(it.asString)!! }.filter { it["id"].asString in ids }))
                            })
                        }
                    })
                }
            }
            post("OptIn") {
                call.player(backend) { player ->
                    val t = casino.tournament(call.request.queryParameters["id"]) ?: return@player call.notFound("no such tournament")
                    if (casino.tournaments("past").contains(t)) return@player call.respondData(JsonObject().apply {
                        add("ois", JsonObject().apply { addProperty("em", "This tournament has ended."); addProperty("ioi", false) })
                    })
                    synchronized(player) { player.joined.add(t["i"].asString) }
                    val dto = casino.tournamentDto(t, player)
                    call.respondData(JsonObject().apply { add("ois", dto["ois"]); add("s", dto["s"]); addProperty("ri", 60_000) })
                }
            }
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
        // Mini lobbies (1: games for you): their categories, filled for the session's customer.
        get("miniLobbies") {
            val player = backend.accounts.user(call)?.let { casino.player(it) }
            call.respondData(JsonObject().apply {
                add("miniLobbies", JsonArray().apply {
                    call.request.queryParameters.getAll("type").orEmpty().forEach { type ->
                        val items = casino.data["miniLobbies"].asJsonObject[type]?.asJsonArray ?: return@forEach
                        add(JsonObject().apply {
                            addProperty("miniLobbyType", type.toInt())
                            add("lobbyItems", JsonArray().apply { items.forEach { add(casino.lobbyItem(it.asString, 5, player)) } })
                        })
                    }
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

/** Runs [answer] with the session's customer's casino state; a guest is refused. */
private suspend fun ApplicationCall.player(backend: Backend, answer: suspend (Casino.Player) -> Unit) {
    val account = backend.accounts.user(this) ?: return respondJson(JsonObject().apply {
        add("e", JsonArray().apply { add("Log in first") })
    }, HttpStatusCode.Unauthorized)
    answer(casinoOf(backend).player(account))
}

private fun refusal(message: String) = JsonObject().apply { addProperty("succeeded", false); addProperty("errorMessage", message) }

private fun page(title: String, body: String) =
    "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body>$body</body></html>"

private suspend fun ApplicationCall.notFound(message: String) =
    respondJson(JsonObject().apply { add("e", JsonArray().apply { add(message) }) }, HttpStatusCode.NotFound)

private fun ApplicationCall.tabId() = parameters["tabId"]?.toIntOrNull() ?: -1

/** The casino's data set (stubs/backend/data/casino.json) read into the app's DTO shapes. */
private class Casino(val data: JsonObject) {

    /** A customer's casino state: favourite, played and searched games, newest first. */
    class Player {
        val favourites = mutableListOf<JsonObject>()
        val played = mutableListOf<JsonObject>()
        val searched = mutableListOf<JsonObject>()
        val joined = mutableSetOf<String>()
        /** The casino missions that the customer opted in to, with what he staked on their games since. */
        val missionStakes = mutableMapOf<String, Double>()
        /** What the customer staked on each game (by game code) since he last launched it. */
        val sessionStakes = mutableMapOf<String, Double>()
    }

    private val players = ConcurrentHashMap<Int, Player>()
    fun player(account: Accounts.Account): Player = players.getOrPut(account.id) { Player() }

    val providers: List<JsonObject> = data["providers"].asJsonArray.map { it.asJsonObject }
    private val games: Map<String, JsonObject> = data["games"].asJsonArray.associate { it.asJsonObject["id"].asString to it.asJsonObject }
    private val categories: List<JsonObject> = data["categories"].asJsonArray.map { it.asJsonObject }
    val jackpots: JsonObject = data["jackpots"].asJsonObject
    val started = System.currentTimeMillis()

    /** A game as GameDto reads it: its provider's name added, the data set's own keys left out. */
    fun game(id: String): JsonObject = games.getValue(id).deepCopy().apply {
        addProperty("pn", providers.first { it["id"].asInt == this["p"].asInt }["n"].asString)
        remove("tab"); remove("added")
    }

    fun gameList(of: List<JsonObject>) = JsonArray().apply { synchronized(of) { of.toList() }.forEach { add(game(it["id"].asString)) } }

    fun gameOrNull(id: String) = games[id]

    fun allGames() = games.values.toList()

    fun recommendations(player: Player): Map<Int, List<JsonObject>> {
        val played = synchronized(player) { player.played.toSet() }
        val liked = synchronized(player) { (player.played + player.favourites).map { it["p"] }.toSet() }
        return mapOf(
            1 to games.values.filter { it["p"] in liked && it !in played },
            2 to recommended().filter { it !in played })
    }

    /** The most paid games first (as the top winners tell), then the newest. */
    fun recommended(): List<JsonObject> {
        val paid = paid()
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

    /**
     * A category with its games: the data set's, or, for a category of another source (dts), the
     * customer's recently played (2), hot (4), recommended (1, by algorithm) or favourite (6) games.
     */
    fun category(slug: String, player: Player?, limit: Int = Int.MAX_VALUE): JsonObject? {
        val category = categories.firstOrNull { it["slug"].asString == slug } ?: return null
        val source = category["dts"]?.asJsonObject
        val of = when (source?.get("t")?.asInt) {
            null -> category["g"].asJsonArray.map { games.getValue(it.asString) }
            4 -> hot()
            else -> player?.let { p ->
                synchronized(p) {
                    when (source["t"].asInt) {
                        2 -> p.played.toList()
                        6 -> p.favourites.toList()
                        else -> recommendations(p)[source["ati"]?.asInt].orEmpty()
                    }
                }
            }.orEmpty()
        }
        return category.deepCopy().apply {
            add("g", gameList(of.take(limit)))
            addProperty("nog", of.size)
            add("p", providersOf(of))
        }
    }

    /** The providers of [of], as a category's filters offer them. */
    fun providersOf(of: List<JsonObject>) = JsonArray().apply {
        providers.filter { p -> of.any { it["p"] == p["id"] } }.forEach { add(providerDto(it)) }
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
        add("p", providersOf(jackpotGames))
    }

    /** The winners, split as the lobby shows them: table (live) games and the others. */
    fun topWinners() = JsonObject().apply {
        val winners = data["winners"].asJsonArray.map { it.asJsonObject }.sortedByDescending { it["amount"].asDouble }
        val (live, rng) = winners.partition { games.getValue(it["game"].asString)["l"]?.asBoolean == true }
        fun list(of: List<JsonObject>) = JsonArray().apply {
            of.forEach { winner ->
                add(winner.deepCopy().apply {
                    add("game", game(winner["game"].asString))
                    addProperty("shareUrl", "/casino/winners/${winner["username"].asString.filter { it.isLetterOrDigit() }}")
                })
            }
        }
        add("rng", list(rng))
        add("live", list(live))
    }

    private fun paid() = data["winners"].asJsonArray.map { it.asJsonObject }.groupBy { it["game"].asString }
        .mapValues { (_, wins) -> wins.sumOf { it["amount"].asDouble } }

    fun hot(): List<JsonObject> = paid().let { paid -> games.values.filter { it["id"].asString in paid }.sortedByDescending { paid[it["id"].asString] } }

    /** Hot games are those that paid the top winners, most paid first; cold ones paid none. */
    fun hotCold() = JsonObject().apply {
        val paid = paid()
        fun split(of: List<JsonObject>) = JsonObject().apply {
            val (live, rng) = of.partition { it["l"]?.asBoolean == true }
            add("rng", JsonArray().apply { rng.forEach { add(game(it["id"].asString)) } })
            add("live", JsonArray().apply { live.forEach { add(game(it["id"].asString)) } })
        }
        add("hot", split(hot()))
        add("cold", split(games.values.filter { it["id"].asString !in paid }))
    }

    fun freeSpins(username: String) = data["freeSpins"].asJsonArray.map { it.asJsonObject }
        .filter { it["username"].asString.equals(username, ignoreCase = true) && started + it["expiresInHours"].asLong * 3_600_000 > System.currentTimeMillis() }

    fun tournament(id: String?) = data["tournaments"].asJsonArray.map { it.asJsonObject }.firstOrNull { it["i"].asString == id }

    /** Live tournaments (ae) and those of them that [player] joined (pre), and the upcoming ones (ue). */
    fun timeline(player: Player?) = JsonObject().apply {
        val joined = player?.let { synchronized(it) { it.joined.toSet() } }.orEmpty()
        val (participating, live) = tournaments("live").partition { it["i"].asString in joined }
        add("ae", JsonArray().apply { live.forEach { add(tournamentDto(it, player)) } })
        add("pre", JsonArray().apply { participating.forEach { add(tournamentDto(it, player)) } })
        add("ue", JsonArray().apply { tournaments("upcoming").forEach { add(tournamentDto(it, player)) } })
        addProperty("ri", 60_000)
    }

    /** A tournament as CasinoTournamentDto reads it, with [player]'s standing once joined (a new entrant scores 0). */
    fun tournamentDto(t: JsonObject, player: Player?) = JsonObject().apply {
        val joined = player != null && synchronized(player) { t["i"].asString in player.joined }
        val board = t["leaderboard"].asJsonArray.map { it.asJsonObject.deepCopy() }.toMutableList()
        if (joined) board.add(JsonObject().apply { addProperty("u", "You"); addProperty("s", 0); addProperty("c", true) })
        board.forEachIndexed { index, entry -> entry.addProperty("r", index + 1); entry.addProperty("p", "${index + 1}") }
        val now = System.currentTimeMillis()
        addProperty("i", t["i"].asString); addProperty("d", t["d"].asString); addProperty("dsc", t["dsc"].asString)
        addProperty("fd", startOf(t)); addProperty("td", endOf(t)); addProperty("a", startOf(t) <= now && now < endOf(t)); addProperty("r", 1)
        add("eg", gameList(t["games"].asJsonArray.map { games.getValue(it.asString) }))
        add("p", t["prizes"]); addProperty("wc", t["prizes"].asJsonArray.size())
        add("l", JsonArray().apply { board.forEach { add(it) } })
        add("ois", JsonObject().apply {
            addProperty("coi", !joined && now < endOf(t)); addProperty("ioi", joined); addProperty("aoi", board.size)
        })
        board.firstOrNull { it["c"]?.asBoolean == true }?.let { add("s", it) }
        add("pp", JsonObject().apply { addProperty("ptn", "Cash"); addProperty("pv", "${t["prizes"].asJsonArray.filter { it.asJsonObject["ptn"].asString == "Cash" }.sumOf { it.asJsonObject["a"].asDouble }.toInt()} €"); addProperty("pt", 1) })
        add("alg", JsonObject().apply { addProperty("at", 1); addProperty("atn", "Highest win"); addProperty("ms", t["minStake"].asFloat); addProperty("cs", "€") })
        add("htps", JsonObject().apply {
            addProperty("s1", "Join the tournament."); addProperty("s2", "Play its games for at least ${t["minStake"].asString} €."); addProperty("s3", "Climb the leaderboard.")
        })
        addProperty("ri", 60_000)
    }

    /** The tournaments that are [state] ("live", "upcoming" or "past") now. */
    fun tournaments(state: String): List<JsonObject> = data["tournaments"].asJsonArray.map { it.asJsonObject }.filter {
        val now = System.currentTimeMillis()
        when (state) { "live" -> startOf(it) <= now && now < endOf(it); "upcoming" -> now < startOf(it); else -> endOf(it) <= now }
    }

    /** The casino missions running now. */
    fun liveMissions() = data["missions"].asJsonArray.map { it.asJsonObject }.filter { startOf(it) <= System.currentTimeMillis() && System.currentTimeMillis() < endOf(it) }

    fun mission(id: String?) = data["missions"].asJsonArray.map { it.asJsonObject }.firstOrNull { it["id"].asString == id }

    /** A mission as CasinoMissionDto reads it: opt-in is open while the mission runs. */
    fun missionDto(m: JsonObject, player: Player) = JsonObject().apply {
        addProperty("id", m["id"].asString); addProperty("tl", m["title"].asString); addProperty("sbt", m["subtitle"].asString)
        add("r", m["reward"]); addProperty("fb", m["howToPlay"].asString); addProperty("tc", m["tnc"].asString)
        addProperty("sd", startOf(m)); addProperty("ed", endOf(m)); addProperty("osd", startOf(m)); addProperty("oed", endOf(m))
        addProperty("ois", missionStatus(m, player)); addProperty("ri", 60_000)
    }

    /** The customer's progress: his stakes on the mission's games since he opted in, against its target. */
    fun missionProgress(m: JsonObject, player: Player) = JsonObject().apply {
        val staked = synchronized(player) { player.missionStakes[m["id"].asString] } ?: 0.0
        add("prg", JsonObject().apply {
            addProperty("mt", m["target"].asDouble); addProperty("mp", minOf(staked, m["target"].asDouble)); addProperty("mf", m["format"].asInt)
            addProperty("prp", minOf(100.0, staked * 100 / m["target"].asDouble))
        })
        addProperty("ois", missionStatus(m, player))
    }

    /** The push of a mission's reward (a casino reward, 3) to its customer: the reward and the games that it is for. */
    fun missionReward(m: JsonObject, customerId: Int) = JsonObject().apply {
        val reward = m["reward"].asJsonObject
        addProperty("customerId", customerId); addProperty("timestamp", System.currentTimeMillis()); addProperty("t", 3)
        addProperty("p", JsonObject().apply {
            add("games", gameList(reward["games"].asJsonArray.map { games.getValue(it.asString) }))
            add("rwd", JsonObject().apply { add("type", reward["t"]); add("text", reward["p"]); addProperty("classification", 0) })
        }.toString())
    }

    /** 0: not opted in, 1: in progress, 2: target reached. */
    fun missionStatus(m: JsonObject, player: Player): Int {
        val staked = synchronized(player) { player.missionStakes[m["id"].asString] } ?: return 0
        return if (staked >= m["target"].asDouble) 2 else 1
    }

    /** A tournament's start and end: its hours from the time the stand-in started. */
    fun startOf(tournament: JsonObject) = started + tournament["fromHours"].asLong * 3_600_000
    fun endOf(tournament: JsonObject) = started + tournament["toHours"].asLong * 3_600_000

    /** One item of a tab's lobby, as CasinoLobbyItemSerializer reads it by its lobbyItemType. */
    fun lobbyItem(item: String, tabId: Int, player: Player?): JsonElement = when {
        item.startsWith("category:") -> category(item.removePrefix("category:"), player, 10)!!.apply { addProperty("lobbyItemType", 1) }
        item == "playSomething" -> JsonObject().apply { addProperty("lobbyItemType", 2) }
        item == "providers" -> providersSection(tabId).apply { addProperty("lobbyItemType", 3) }
        item == "moreCategories" -> JsonObject().apply {
            addProperty("lobbyItemType", 4)
            addProperty("title", "More categories")
            add("c", JsonArray().apply { categories.filter { it["tid"].asInt == tabId && !it.has("dts") }.forEach { add(category(it["slug"].asString, null, 0)) } })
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
