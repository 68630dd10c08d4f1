/*
 * Adapts a plain callback to the more-actions listener interface, passing each selected main
 * action unchanged.
 */
package common.fragments

import casino.enums.GamePageMainAction

internal class ShowMoreActionsListener(
    private val callback: (GamePageMainAction) -> Unit
) : GenericGamesContainerFragment.OnMoreActionsListener {
    override fun onActionSelected(option: GamePageMainAction) {
        callback(option)
    }
}
