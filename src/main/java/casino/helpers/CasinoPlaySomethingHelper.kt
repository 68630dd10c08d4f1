/*
 * Keeps a persisted history of casino games the user has played, capped in size and with an expiry
 * timestamp on each entry. The history is read from self-destructing shared preferences during
 * construction and pruned in init. Adding a game and reading the list both prune through
 * sanitizeList first. Every write goes through storeListToLocalStorage, which stores the JSON with
 * the configured history lifetime as its expiry. Without a play-something config, adding does
 * nothing and pruning is skipped.
 */
package casino.helpers

import casino.viewModels.CasinoGameViewModel
import com.google.gson.Gson
import common.constants.OpenClassTesting
import common.helpers.LocalConfiguration
import common.helpers.TimeWrapper
import common.interfaces.SelfDestructingSharedPrefsIf
import javax.inject.Inject
import javax.inject.Singleton

@OpenClassTesting
@Singleton
class CasinoPlaySomethingHelper @Inject constructor(
    private val localConfiguration: LocalConfiguration,
    private val selfDestructingSharedPrefsIf: SelfDestructingSharedPrefsIf,
    private val gson: Gson,
    private val timeWrapper: TimeWrapper
) {
    /**
     * Property initializers run before init, so this is filled before the first sanitizeList call.
     * Missing or unparseable stored JSON gives an empty history.
     */
    private val playSomethingData = deserialize(
        selfDestructingSharedPrefsIf.getString(
            PLAY_SOMETHING_DATA_KEY,
            null
        )
    )

    init {
        // Writes back only when pruning dropped entries, so a clean history is not rewritten on
        // every construction.
        if (sanitizeList()) {
            storeListToLocalStorage()
        }
    }

    fun addGameToRecentsList(game: CasinoGameViewModel) {
        val playSomethingConfig =
            localConfiguration.serverConfiguration.casinoConfiguration?.playSomethingConfig
                ?: return
        // A zero or negative lifetime turns off recording entirely.
        if (playSomethingConfig.historyExpirationTime <= 0)
            return

        sanitizeList()

        // An entry is matched on game code plus table id, so the same game at another table counts
        // as a separate entry.
        val previouslyProposedGame = playSomethingData.previouslyProposedGames.firstOrNull {
            it.game.gameCode == game.gameCode && it.game.tableId == game.tableId
        }

        val expirationTime =
            timeWrapper.getCurrentTimestamp() + playSomethingConfig.historyExpirationTime
        // A matched entry keeps its position and only gets a later expiry, while a new game goes
        // to the front. For example, time 1,000 and lifetime 500 give expiry 1,500.
        if (previouslyProposedGame != null) {
            previouslyProposedGame.expirationTime = expirationTime
        } else {
            playSomethingData.previouslyProposedGames.add(
                0,
                PlaySomethingPair(
                    game, expirationTime
                )
            )
        }

        // After sanitizeList the list holds at most historyMaxEntries, so one insert can exceed
        // the cap by one, and dropping the tail restores it.
        if (playSomethingData.previouslyProposedGames.size > playSomethingConfig.historyMaxEntries) {
            playSomethingData.previouslyProposedGames.removeLast()
        }

        storeListToLocalStorage()
    }

    fun getRecentsList(): List<CasinoGameViewModel> {
        if (sanitizeList()) {
            storeListToLocalStorage()
        }

        return playSomethingData.previouslyProposedGames.map { it.game }
    }

    private fun storeListToLocalStorage() {
        // Falls back to one week when no configuration is available
        val expirationTime =
            localConfiguration.serverConfiguration.casinoConfiguration?.playSomethingConfig?.historyExpirationTime
                ?: 604800000L
        selfDestructingSharedPrefsIf.setString(
            PLAY_SOMETHING_DATA_KEY, serialize(
                playSomethingData
            ), expirationTime
        )
    }

    /**
     * Keeps the historyMaxEntries entries with the latest expiry, drops any already expired, and
     * reorders the list by expiry, latest first. For example, max 2, time 100 and expiries 50,
     * 200, 300 leave 300 and 200 and return true.
     */
    private fun sanitizeList(): Boolean {
        val playSomethingConfig =
            localConfiguration.serverConfiguration.casinoConfiguration?.playSomethingConfig
                ?: return false
        if (playSomethingData.previouslyProposedGames.isEmpty())
            return false

        val currentTimeInMillis = timeWrapper.getCurrentTimestamp()
        val validEntries =
            playSomethingData.previouslyProposedGames.asSequence()
                .sortedByDescending { it.expirationTime }
                .take(playSomethingConfig.historyMaxEntries)
                .filter { it.expirationTime > currentTimeInMillis }
                .toList()

        // Comparing sizes is enough because validEntries only ever holds entries taken from the
        // current list.
        val hasStalePlaySomethingHistory =
            validEntries.size != playSomethingData.previouslyProposedGames.size

        playSomethingData.previouslyProposedGames.clear()
        playSomethingData.previouslyProposedGames.addAll(validEntries)

        return hasStalePlaySomethingHistory
    }

    /**
     * Any exception thrown while Gson parses the JSON is caught and treated as an empty history.
     */
    private fun deserialize(jsonString: String?): PlaySomethingData {
        if (jsonString == null) {
            return PlaySomethingData()
        }

        return try {
            gson.fromJson(jsonString, PlaySomethingData::class.java)
        } catch (e: Exception) {
            PlaySomethingData()
        }
    }

    private fun serialize(playSomethingData: PlaySomethingData): String {
        return gson.toJson(playSomethingData)
    }

    private class PlaySomethingData {
        val previouslyProposedGames = mutableListOf<PlaySomethingPair>()
    }

    private class PlaySomethingPair(val game: CasinoGameViewModel, var expirationTime: Long)

    companion object {
        @Deprecated("deprecated")
        private const val PLAY_SOMETHING_DATA_KEY = "play_something"
    }
}
