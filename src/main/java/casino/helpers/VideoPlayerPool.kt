/*
 * Players move between lockedPlayers (handed out) and unlockedPlayers (stopped and cached), while
 * waitingQueue holds the channels of callers who asked when the cap was hit. acquire prefers a
 * cached player, then builds a new one if under the cap, otherwise queues. stop hands the player
 * straight to the oldest waiter or caches it; release drops it and builds a replacement only for a
 * waiter. A caller that stops waiting should pass its channel to removeFromAwaitingQueue so later
 * hand-offs skip it.
 */
package casino.helpers

import android.content.Context

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer

import common.di.qualifiers.ApplicationContext
import common.helpers.H

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.util.LinkedList
import java.util.Queue

import kotlinx.coroutines.channels.Channel

/**
 * Caps live players at maxPoolSize. Callers receive a player through a channel, so once the cap is
 * reached they wait until stop() or release() hands one over. All collection access is guarded by this object's
 * lock.
 */
class VideoPlayerPool @AssistedInject constructor(
    @ApplicationContext
    private val context: Context,
    @Assisted
    private val maxPoolSize: Int,
) {
    /**
     * Dagger supplies the context; each caller picks maxPoolSize when creating a pool.
     */
    @AssistedFactory
    interface VideoPlayerPoolFactory {
        fun create(maxPoolSize: Int): VideoPlayerPool
    }

    /**
     * The cap check in acquire counts only lockedPlayers, and a new player is built only when this
     * cache is empty.
     */
    private val unlockedPlayers = mutableListOf<Player>()
    private val lockedPlayers = mutableListOf<Player>()
    private val waitingQueue: Queue<Channel<Player>> = LinkedList()

    @Synchronized
    fun acquire(): Channel<Player> {
        val newChannel: Channel<Player> = if (unlockedPlayers.isNotEmpty()) {
            H.Log("Debug", "Using a Player instance from our local cache")
            val player = unlockedPlayers.removeLast()
            lockedPlayers.add(player)

            // The channel holds one element, so trySend into the fresh channel succeeds at once
            // and the receiver gets the player without suspending.
            getNewPlayerChannel().apply {
                trySend(player)
            }
        } else if ((lockedPlayers.size) < maxPoolSize) {
            H.Log("Debug", "Acquiring a new Player instance")
            val player = getNewPlayer()
            lockedPlayers.add(player)

            getNewPlayerChannel().apply {
                trySend(player)
            }
        } else {
            H.Log("Debug", "Adding a channel to the Waiting Queue")
            getNewPlayerChannel().apply {
                // This channel is left empty; its receiver suspends until stop or release sends
                // into it.
                waitingQueue.offer(this)
            }
        }
        logCurrentPoolStatus()
        return newChannel
    }

    @Synchronized
    fun removeFromAwaitingQueue(channel: Channel<Player>) {
        waitingQueue.remove(channel)
    }

    /**
     * Drops the player from the pool without caching it. The oldest waiting channel gets a new player
     * in the freed slot; if nobody is waiting, the slot goes to the next acquire().
     */
    @Synchronized
    fun release(player: Player) {
        // Removing it frees a slot, which the next acquire can fill when nobody is waiting.
        lockedPlayers.remove(player)
        H.Log("Debug", "Released a player")
        waitingQueue.poll()?.let { channel ->
            val newPlayer = getNewPlayer()
            lockedPlayers.add(newPlayer)
            channel.trySend(newPlayer)
        }
        logCurrentPoolStatus()
    }

    @Synchronized
    fun stop(player: Player) {
        // With a waiter, the player stays in lockedPlayers and moves straight to that channel, so
        // the pool counts do not change.
        val inQueueChannel = waitingQueue.poll()
        if (inQueueChannel == null) {
            lockedPlayers.remove(player)
            unlockedPlayers.add(player)
            H.Log("Debug", "Stopped a player and moved it the unlocked players list")
        } else {
            inQueueChannel.trySend(player)
            H.Log("Debug", "Re-used a player")
        }
        logCurrentPoolStatus()
    }

    @Synchronized
    fun releaseCachedPlayers() {
        // Waiting channels are dropped without being sent anything, and lockedPlayers is left as
        // it is; only cached players get release().
        waitingQueue.clear()
        while (unlockedPlayers.isNotEmpty()) {
            val player = unlockedPlayers.removeLast()
            H.Log("Debug", "Releasing a Player")
            player.release()
        }
    }

    private fun getNewPlayerChannel(): Channel<Player> {
        return Channel(1)
    }

    private fun getNewPlayer(): SimpleExoPlayer {
        return SimpleExoPlayer.Builder(context).build()
    }

    private fun logCurrentPoolStatus() {
        H.Log(
            "Debug",
            "Current Pool size: ${lockedPlayers.size + unlockedPlayers.size} Locked Players: ${lockedPlayers.size} Unlocked Players: ${unlockedPlayers.size} Max pool size: $maxPoolSize"
        )
    }
}
