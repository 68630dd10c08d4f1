/*
 * Callback for reporting a new position of eligible games.
 */
package casino.adapters

interface InternalStateListeners {
    fun onEligibleGamestPositionChanged(newPosition: Int)
}
