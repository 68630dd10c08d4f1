/*
 * Matches game container entries whose movableGameContainer equals the held container under ==.
 * Entries for any other container fail the test.
 */
package common.fragments

import common.views.movable_view_groups.MovableGameContainer

internal class RemoveContainerPredicate(
    private val container: MovableGameContainer
) : (GenericGamesContainerFragment.GameContainerInfo) -> Boolean {
    override fun invoke(it: GenericGamesContainerFragment.GameContainerInfo): Boolean {
        return it.movableGameContainer == container
    }
}
