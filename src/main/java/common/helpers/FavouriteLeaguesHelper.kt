/*
 * Keeps the user's favourite leagues in step with the server. Each write goes through
 * setFavouriteLeagues, and its success triggers refreshFavouriteLeagues. That refresh fetches the
 * stored list and hands it to userFavourites before it runs the caller's callback. A failure at
 * either step is only logged, and the callback is then skipped.
 */
package common.helpers

import com.android.volley.VolleyError

import gr.valdelor.sportsbook.helpers.UserFavourites
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.LeagueDescriptionDto
import gr.valdelor.sportsbook.models.options.LiveLeaguesOptions

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.jvm.JvmOverloads

@Singleton
class FavouriteLeaguesHelper @Inject constructor(
    private val networkServiceController: NetworkServiceControllerIf,
    private val userFavourites: UserFavourites
) {
    /**
     * Java callers also get an overload without the callback.
     */
    @JvmOverloads
    fun refreshFavouriteLeagues(successRunnable: Runnable? = null) {
        networkServiceController.getFavouriteLeagues({ favouriteLeagues: List<LeagueDescriptionDto> ->
            userFavourites.setFavouriteLeagues(favouriteLeagues)
            successRunnable?.run()
        }, { error: VolleyError ->
            H.Log("Error", "Failed to get favourite leagues: $error")
        })
    }

    @JvmOverloads
    fun setFavouriteLeagues(leagueList: List<String?>?, successRunnable: Runnable? = null) {
        val options = LiveLeaguesOptions(leagueList)
        // On success the list is read back rather than stored locally, so userFavourites holds
        // what the server keeps.
        networkServiceController.setFavouriteLeagues(options, {
            refreshFavouriteLeagues(successRunnable)
        }, { error: VolleyError ->
            H.Log("Error", "Failed to set favourite leagues: $error")
        })
    }

    @JvmOverloads
    fun removeLeagueFromFavourites(league: String, successRunnable: Runnable? = null) {
        val favourites = userFavourites.favouriteLeaguesIds
        // If the league is not in the list, no request is sent and successRunnable never runs.
        if (favourites.remove(league))
            setFavouriteLeagues(favourites, successRunnable)
    }
}
