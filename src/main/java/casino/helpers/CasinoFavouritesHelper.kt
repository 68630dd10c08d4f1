/*
 * Keeps an in-memory cache of favourite casino games keyed by game id and table id, and keeps it
 * in step with the server. A fetch replaces the whole cache with the server list. Adding or
 * removing a game calls the server first and changes the cache only when the reply reports
 * success, then tells game listeners. Local configuration reports availability changes: off clears
 * the cache and tells availability listeners. On, with a logged-in user and an unsynced cache,
 * starts a fetch that announces availability once it succeeds. Listeners are held weakly and
 * pruned after each notification.
 */
package casino.helpers

import androidx.compose.runtime.internal.StabilityInferred

import casino.interfaces.CasinoNetworkServiceControllerIf
import casino.viewModels.CasinoGameViewModel

import common.constants.OpenClassTesting
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.models.CommonSbCasinoConfiguration

import java.lang.ref.WeakReference

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.jvm.JvmOverloads

@OpenClassTesting
@Singleton
@StabilityInferred(parameters = 0)
class CasinoFavouritesHelper @Inject constructor(
    private val casinoNetworkServiceController: CasinoNetworkServiceControllerIf,
    private val localConfiguration: LocalConfiguration,
    private val sbCasinoUserHelper: SbCasinoUserHelper
) {
    /**
     * Set only by a successful fetch and reset by clearCachedFavourites; while false, availability
     * turning on with a logged-in user triggers a fetch.
     */
    private var syncedLocalCache = false
    /**
     * Insertion order matters because the favouriteGames getter reverses it; one entry per key
     * from getKeyFromModel.
     */
    private val favouritesGamesMap = LinkedHashMap<String, CasinoGameViewModel>()
    /**
     * Weak references mean registering does not keep a listener alive; cleared entries are removed
     * after each notification.
     */
    private val favouriteGamesListeners = ArrayList<WeakReference<FavouriteGamesListener>>()
    private val favouritesAvailabilityListeners = ArrayList<WeakReference<FavouritesAvailabilityListener>>()

    init {
        localConfiguration.addOnFavouritesAvailabilityChangedListener {
            favouritesAvailabilityChanged(it)
        }
    }

//region helper functions
    private fun getKeyFromModel(gameViewModel: CasinoGameViewModel) : String {
        // Example: id 7 with tableId 3 gives "7-3", while tableId 0 or below gives "7-NoTid", so
        // every non-positive table id shares one key.
        return "%s-%s".format(gameViewModel.id, if(gameViewModel.tableId > 0) gameViewModel.tableId else NO_TABLE_ID_KEY)
    }

    private fun addGameToFavouritesCache(gameViewModel: CasinoGameViewModel) {
        favouritesGamesMap[getKeyFromModel(gameViewModel)] = gameViewModel
    }

    private fun removeGameFromFavouritesCache(gameViewModel: CasinoGameViewModel) {
        favouritesGamesMap.remove(getKeyFromModel(gameViewModel))
    }

    private fun notifyObserversAboutCacheChanges(gameAdded: Boolean) {
        favouriteGamesListeners.forEach {
            it.get()?.onFavouriteGamesChanged(gameAdded)
        }

        // Drop listeners that have been garbage collected.
        favouriteGamesListeners.removeAll {
            it.get() == null
        }
    }
//endregion

//region public functions
    fun clearCachedFavourites() {
        // Marks the cache unsynced, so the next availability-on event with a logged-in user
        // fetches again.
        syncedLocalCache = false
        favouritesGamesMap.clear()
    }

    fun isFavouritesFunctionalityEnabled(): Boolean {
        // False when the casino configuration or its favourites config is missing.
        return getServerConfiguration().casinoConfiguration?.favouritesConfig?.isEnabled ?: false
    }

    val favouriteGames : List<CasinoGameViewModel>
        get() {
            // Returns a reversed copy, so newly added games come first. Example: server list [A,
            // B] is stored as B, A; adding C gives B, A, C; the getter returns C, A, B.
            return favouritesGamesMap.values.toList().reversed()
        }

    fun isInFavouriteGames(gameViewModel: CasinoGameViewModel) : Boolean {
        return favouritesGamesMap.containsKey(getKeyFromModel(gameViewModel))
    }
//endregion

//region private functions
    private fun getServerConfiguration() : CommonSbCasinoConfiguration {
        return localConfiguration.serverConfiguration
    }

    private fun favouritesAvailabilityChanged(favouritesAreAvailable: Boolean){
        H.Log("Generic", "Favourites availability changed to $favouritesAreAvailable")

        if(favouritesAreAvailable == false) {
            //If this feature is off, clear the locally cached favourite games.
            clearCachedFavourites()
            // Only the off change is announced here; the on change is announced by
            // fetchFavouriteGames after a successful fetch.
            advertiseFavouritesAvailabilityChange(false)
        } else if (favouritesAreAvailable && !syncedLocalCache && sbCasinoUserHelper.isLoggedIn()){
            fetchFavouriteGames(true)
        }
    }
//endregion

//region network service
    @JvmOverloads
    fun fetchFavouriteGames(advertiseChanges: Boolean = false) {
        // On error only a log line is written, so the cache and syncedLocalCache keep their old
        // values.
        casinoNetworkServiceController.getFavouriteGames(onSuccess = {
            favouritesGamesMap.clear()
            favouritesGamesMap.putAll(it.favouriteGames.reversed().map {
                val gameViewModel = CasinoGameViewModel(it)
                Pair(getKeyFromModel(gameViewModel), gameViewModel)
            })

            syncedLocalCache = true

            if(advertiseChanges) {
                advertiseFavouritesAvailabilityChange(true)
            }
        }, onError = {
            H.Log("Error", "Failed to get favourite casino games: $it")
        })
    }

    fun addGameToFavourites(casinoGameViewModel: CasinoGameViewModel, callback: ((Boolean) -> Unit)?) {
        // A game already in the cache counts as success with no network call, so the result
        // depends on what was last fetched.
        if(isInFavouriteGames(casinoGameViewModel)) {
            callback?.invoke(true)
        } else {
            casinoNetworkServiceController.addGameToFavourites(casinoGameViewModel, onSuccess = {
                if(it.succeeded) {
                    addGameToFavouritesCache(casinoGameViewModel)
                    // The callback runs after the cache update and before game listeners are
                    // notified.
                    callback?.invoke(true)
                    notifyObserversAboutCacheChanges(true)
                } else {
                    // A reply with succeeded false and a network error both report false and leave
                    // the cache unchanged.
                    H.Log("Error", "Failed to add game to favourites")
                    callback?.invoke(false)
                }
            }, onError = {
                H.Log("Error", "Failed to add game to favourites: $it")
                callback?.invoke(false)
            })
        }
    }

    fun removeGameFromFavourites(casinoGameViewModel: CasinoGameViewModel, callback: ((Boolean) -> Unit)?) {
        // A game missing from the cache is treated as already removed and reports success without
        // a network call.
        if(!isInFavouriteGames(casinoGameViewModel)) {
            callback?.invoke(true)
        } else {
            casinoNetworkServiceController.removeGameFromFavourites(casinoGameViewModel, onSuccess = {
                if(it.succeeded) {
                    removeGameFromFavouritesCache(casinoGameViewModel)
                    callback?.invoke(true)
                    notifyObserversAboutCacheChanges(false)
                } else {
                    H.Log("Error", "Failed to remove game from favourites")
                    callback?.invoke(false)
                }
            }, onError = {
                H.Log("Error", "Failed to remove game from favourites: $it")
                callback?.invoke(false)
            })
        }
    }
//endregion

//region listeners
    fun addFavouriteGamesListener(listener: FavouriteGamesListener) {
        // Instances of anonymous classes throw; only a weak reference is kept, so such a listener
        // often has nothing else keeping it alive.
        if(listener::class.java.isAnonymousClass) {
            throw(IllegalArgumentException("Listener cannot be an anonymous class or a lambda expression"))
        }

        // Equal listeners are registered once; a cleared reference returns null and never matches.
        if(favouriteGamesListeners.find { it.get() == listener } == null) {
            favouriteGamesListeners.add(WeakReference(listener))
        }
    }

    fun removeFavouriteGamesListener(listener: FavouriteGamesListener) {
        // Removes at most one entry, which is enough because the add methods skip duplicates.
        val listenerWeakRef = favouriteGamesListeners.find { (it.get()) == listener }
        listenerWeakRef?.let {
            favouriteGamesListeners.remove(it)
        }
    }

    fun addFavouritesAvailabilityListener(listener: FavouritesAvailabilityListener) {
        if(listener::class.java.isAnonymousClass) {
            throw(IllegalArgumentException("Listener cannot be an anonymous class or a lambda expression"))
        }

        if(favouritesAvailabilityListeners.find { it.get() == listener } == null) {
            favouritesAvailabilityListeners.add(WeakReference(listener))
        }
    }

    fun removeFavouritesAvailabilityListener(listener: FavouritesAvailabilityListener) {
        val listenerWeakRef = favouritesAvailabilityListeners.find { (it.get()) == listener }
        listenerWeakRef?.let {
            favouritesAvailabilityListeners.remove(it)
        }
    }

    /**
     * Called on the availability-off path and after a successful fetch requested with
     * advertiseChanges.
     */
    private fun advertiseFavouritesAvailabilityChange(favouritesAreAvailable: Boolean) {
        favouritesAvailabilityListeners.forEach {
            it.get()?.onFavouritesAvailabilityChanged(favouritesAreAvailable)
        }

        // Drop listeners that have been garbage collected.
        favouritesAvailabilityListeners.removeAll {
            it.get() == null
        }
    }
//endregion

    interface FavouriteGamesListener {
        fun onFavouriteGamesChanged(gameAdded: Boolean)
    }

    interface FavouritesAvailabilityListener {
        fun onFavouritesAvailabilityChanged(favouritesAreAvailable: Boolean)
    }

    companion object {
        /**
         * Stands in the cache key for games whose tableId is not positive.
         */
        private const val NO_TABLE_ID_KEY = "NoTid"
    }
}
