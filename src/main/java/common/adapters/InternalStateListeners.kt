/*
 * Declares callbacks that report changed positions for shortcut, special and other-games items.
 */
package common.adapters

interface InternalStateListeners {
    fun onHubShortcutPositionChanged(newPosition: Int)
    fun onSpecialPositionChanged(newPosition: Int, type: Int)
    fun onOtherGamesPositionChanged(newPosition: Int)
}
