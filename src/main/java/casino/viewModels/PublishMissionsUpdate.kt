/*
 * Passes the updated mission items straight to publishMissions on the view model, with no
 * filtering.
 */
package casino.viewModels

import casino.widgets.game_offers_entry_point.list_items.GameEntryPointCasinoMissionItem

internal fun GameEntryPointViewModel.publishMissionsUpdate(
    updatedMissions: List<GameEntryPointCasinoMissionItem>,
) {
    updatedMissions.let {
        publishMissions(updatedMissions)
    }
}
