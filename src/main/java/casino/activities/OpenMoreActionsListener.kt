/*
 * Passes the action chosen in the game page's more-actions bottom sheet straight to the
 * container's OnMoreActionsListener, adding no handling of its own.
 */
package casino.activities

import casino.enums.GamePageMainAction
import casino.fragments.GamePageMoreActionsBottomSheetFragment

import common.fragments.GenericGamesContainerFragment

class OpenMoreActionsListener(private val listener: GenericGamesContainerFragment.OnMoreActionsListener) :
    GamePageMoreActionsBottomSheetFragment.GamePageMoreOptionsBottomSheetFragmentListener {

    override fun onActionSelected(option: GamePageMainAction) {
        listener.onActionSelected(option)
    }
}
