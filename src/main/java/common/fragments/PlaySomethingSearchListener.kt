/*
 * Handles the search screen's play-something choice by queueing a play-something entry into the
 * given container, tagged with search analytics metadata.
 */
package common.fragments

import casino.models.CasinoAnalyticsMetadataParcel
import common.views.movable_view_groups.MovableGameContainer

class PlaySomethingSearchListener(
    private val container: MovableGameContainer,
    private val fragment: GenericGamesContainerFragment,
    private val replaceExistingGame: Boolean
) : GenericGamesContainerFragment.PlaySomethingListener {
    override fun onPlaySomethingSelected() {
        // Posted to the container so the add runs later on its queue. cleanUpViews is true only
        // when replaceExistingGame is false.
        container.post {
            fragment.addPlaySomethingToContainer(
                movableGameContainer = container,
                analyticsMetadata = CasinoAnalyticsMetadataParcel.getSearchMetadata(),
                cleanUpViews = !replaceExistingGame
            )
        }
    }
}
