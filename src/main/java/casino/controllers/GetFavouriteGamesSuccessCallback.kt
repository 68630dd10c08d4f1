/*
 * Unwraps a favourite-games BaseResponse and hands its data to the onSuccess lambda.
 */
package casino.controllers

import casino.models.FavouriteGamesResponseDto
import common.helpers.RunnableWithObject
import common.models.BaseResponse

class GetFavouriteGamesSuccessCallback(
    private val onSuccess: (result: FavouriteGamesResponseDto) -> Unit
) : RunnableWithObject<BaseResponse<FavouriteGamesResponseDto>>() {
    override fun run(response: BaseResponse<FavouriteGamesResponseDto>) {
        // The cast needs data to be a non-null FavouriteGamesResponseDto, or it throws before
        // onSuccess runs.
        onSuccess(response.data as FavouriteGamesResponseDto)
    }

}
