/*
 * Reports whether a league has any team assets, using the shared assets fetched through
 * AssetsRepo.
 */
package common.helpers.assets

import common.models.AssetsDto
import javax.inject.Inject

class GetLeagueTeamAssetsUseCase @Inject constructor(
    private val assetsRepo: AssetsRepo
) {

    suspend fun isLeagueTeamUiModelAvailable(
        leagueId: String,
        onJobUnfinished: suspend () -> Unit
    ): Boolean {
        val assets = assetsRepo.getAssets(onJobUnfinished)

        return getLeagueTeamUiModelExists(assets, leagueId)
    }

    private fun getLeagueTeamUiModelExists(
        assets: AssetsDto?,
        leagueId: String
    ): Boolean {
        // Null assets, an unknown league id or an empty team map all count as missing, so each of
        // these makes the method return false.
        val isTeamAssetsMapNullOrEmpty = assets
            ?.getLeagues()
            ?.get(leagueId)
            ?.getTeamAssets()
            .isNullOrEmpty()

        return !isTeamAssetsMapNullOrEmpty
    }
}
