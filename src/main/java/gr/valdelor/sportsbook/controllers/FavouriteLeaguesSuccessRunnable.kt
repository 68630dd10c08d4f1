package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.LeagueDescriptionDto
import gr.valdelor.sportsbook.models.LiveLeagueDto

/**
 * Helper class of [NetworkServiceController]
 *
 * Runnable to handle the response of the [NetworkServiceController.getFavouriteLeagues] service. Response
 * format is [BaseResponse] with data of type [LiveLeagueDto]
 */
@Suppress("TYPE_MISMATCH_WARNING", "MemberVisibilityCanBePrivate")
internal class FavouriteLeaguesSuccessRunnable(
    private val onSuccess: (leagues: List<LeagueDescriptionDto>) -> Unit
) : RunnableWithObject<BaseResponse<LiveLeagueDto>>() {
    /**
     * onSuccess always runs, even after a missing response.
     */
    override fun run(baseResponse: BaseResponse<LiveLeagueDto>?) {
        // A null response, null data or null league list all become an empty list, so an empty
        // result cannot be told apart from a missing one.
        onSuccess(baseResponse?.data?.leagueDescriptions ?: emptyList())
    }
}
