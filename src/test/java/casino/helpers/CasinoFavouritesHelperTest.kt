/*
 * Tests CasinoFavouritesHelper against a fake network made with java.lang.reflect.Proxy. One proxy
 * stands in for the base service controller and answers each JsonRequest from the answers queue. A
 * second proxy wraps each real ServiceController and records the called method's name in sent. The
 * helper's calls run synchronously through CasinoNetworkServiceController and ServiceController to
 * the fake, which appends the posted body to the last recorded name. The fake then calls the
 * request's success callback with the parsed answer. Each test queues one answer before every call
 * that reaches the server, then checks the list, the notifications, the callback results and what
 * was sent.
 */
@file:Suppress("UNCHECKED_CAST")

package casino.helpers

import casino.controllers.CasinoNetworkServiceController
import casino.controllers.ServiceController
import casino.controllers.ServiceControllerIf
import casino.controllers.factories.ServiceControllerFactoryIf
import casino.models.GameDto
import casino.viewModels.CasinoGameViewModel
import common.controllers.CommonBaseServiceControllerIf
import common.controllers.JsonRequest
import common.controllers.factories.CommonAppServiceControllerFactoryIf
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.ServiceUrlHelper
import common.helpers.coroutines.DispatcherProvider
import common.helpers.serializers.BaseResponseParameterizedType
import common.helpers.serializers.SerializerHelper
import common.models.BaseResponse
import gr.valdelor.sportsbook.HostedBetApplication
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A user's favourite casino games as the lobby marks them: the helper over the casino controller and
 * ServiceController the graph builds, with the server's JSON answers read as ExtendedRequest reads them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class CasinoFavouritesHelperTest {

    // What the lobby asked of the casino ServiceController, with the body posted (URLs are empty: no territory yet).
    private val sent = mutableListOf<String>()
    /**
     * One JSON answer per server call, taken in order; a call that reaches the fake with the queue
     * empty throws NoSuchElementException from removeFirst, so that call fails the test.
     */
    private val answers = ArrayDeque<String>()

    /**
     * Records each gameAdded flag the helper reports, in order, so a test can check both which
     * changes were announced and how many.
     */
    private class Changes(val added: MutableList<Boolean> = mutableListOf()) : CasinoFavouritesHelper.FavouriteGamesListener {
        override fun onFavouriteGamesChanged(gameAdded: Boolean) { added += gameAdded }
    }

    private fun helper(): CasinoFavouritesHelper {
        val network = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CommonBaseServiceControllerIf::class.java)) { _, _, args ->
            val request = args?.firstOrNull() as? JsonRequest<Any?> ?: return@newProxyInstance null  // setSerializeHelper
            // The ServiceControllerIf proxy has already added the method name, so the body lands
            // on that entry; a call without post data leaves only the name and its trailing space,
            // as in "fetchFavouriteGames ".
            sent[sent.lastIndex] += request.postData.orEmpty()
            // The answer is wrapped as {"d":...} and read with the request's own responseType. The
            // success callback runs before the helper's call returns, which is why the tests can
            // assert right after each call.
            request.callbacks.successCallback!!.run(SerializerHelper.getInstance().deserialize<BaseResponse<Any?>>(
                """{"d":${answers.removeFirst()}}""", BaseResponseParameterizedType(request.responseType)))
            true
        }
        val casinoControllers = object : ServiceControllerFactoryIf {
            override fun <T> getController(): ServiceControllerIf<T> {
                // Each getController call builds a new ServiceController over the one shared
                // network fake.
                val real = ServiceController(network as CommonBaseServiceControllerIf<T>, ServiceUrlHelper())
                return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ServiceControllerIf::class.java)) { _, method, args ->
                    sent += method.name + " "
                    method.invoke(real, *args.orEmpty())
                } as ServiceControllerIf<T>
            }
        }
        // Every method of this factory answers null.
        val unused = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CommonAppServiceControllerFactoryIf::class.java)) { _, _, _ -> null } as CommonAppServiceControllerFactoryIf
        return CasinoFavouritesHelper(CasinoNetworkServiceController(DispatcherProvider(), casinoControllers, unused),
            LocalConfiguration.getInstance(), SbCasinoUserHelper.getInstance())
    }

    // A game as the lobby's category JSON carries it.
    private fun game(id: String, table: Int = -1) = CasinoGameViewModel(SerializerHelper.getInstance().deserialize<GameDto>("""{"id":"$id","ti":$table}""", GameDto::class.java))
    /**
     * Joins id and tableId with a dash, so a game without a table reads as g1--1, its tableId
     * being -1.
     */
    private fun CasinoFavouritesHelper.ids() = favouriteGames.map { it.id + "-" + it.tableId }

    @Test
    fun fetchedFavouritesKeepTheServerOrderAndAnAddedGameIsMarkedAndListedFirst() {
        val favourites = helper()
        val changes = Changes().also { favourites.addFavouriteGamesListener(it) }
        answers += """{"fg":[{"id":"g1"},{"id":"g2","ti":7}]}"""
        favourites.fetchFavouriteGames()
        assertEquals(listOf("g1--1", "g2-7"), favourites.ids())
        answers += """{"succeeded":true}"""
        val results = mutableListOf<Boolean>()
        favourites.addGameToFavourites(game("g3")) { results += it }
        // Already a favourite: accepted without asking the server.
        favourites.addGameToFavourites(game("g1")) { results += it }
        assertTrue(favourites.isInFavouriteGames(game("g3")))
        assertEquals(listOf("g3--1", "g1--1", "g2-7"), favourites.ids())
        // Only g3 was announced: the duplicate g1 changed nothing. Because the queue was empty
        // after g3, a server call for g1 would have thrown.
        assertEquals(listOf(true), changes.added)
        answers += """{"succeeded":true}"""
        favourites.removeGameFromFavourites(game("g1")) { results += it }
        assertEquals(listOf("g3--1", "g2-7"), favourites.ids())
        assertEquals(listOf(true, false), changes.added)
        // Three callbacks, all true: one for g3, one for the duplicate g1 and one for the removal.
        assertEquals(listOf(true, true, true), results)
        // The fetch posts nothing, and the add of a game without a table posts only its id.
        assertEquals(listOf("fetchFavouriteGames ", """addGameToFavourites {"id":"g3"}""", """removeGameFromFavourites {"id":"g1"}"""), sent)
    }

    @Test
    fun aGameIsFavouredPerTableAndARefusalLeavesItUnmarked() {
        val favourites = helper()
        answers += """{"succeeded":true}"""
        // A null callback is accepted, and the favourite is still recorded.
        favourites.addGameToFavourites(game("g5", 7), null)
        assertTrue(favourites.isInFavouriteGames(game("g5", 7)))
        // The same id on another table is a separate favourite.
        assertFalse(favourites.isInFavouriteGames(game("g5", 3)))
        // A refusal with succeeded false gives the callback false and leaves the list with only
        // g5-7.
        answers += """{"succeeded":false,"errorMessage":"limit"}"""
        var result: Boolean? = null
        favourites.addGameToFavourites(game("g5", 3)) { result = it }
        assertEquals(false, result)
        assertEquals(listOf("g5-7"), favourites.ids())
        // With a table, the body carries ti as a string.
        assertEquals(listOf("""addGameToFavourites {"id":"g5","ti":"7"}""", """addGameToFavourites {"id":"g5","ti":"3"}"""), sent)
    }
}
