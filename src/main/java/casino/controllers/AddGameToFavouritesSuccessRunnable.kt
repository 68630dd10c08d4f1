/*
 * Unwraps the add-to-favourites response and hands its GenericBooleanDto to the success lambda
 * supplied by the caller.
 */
package casino.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.GenericBooleanDto

class AddGameToFavouritesSuccessRunnable(private val onSuccess: (GenericBooleanDto) -> Unit) :
    RunnableWithObject<BaseResponse<GenericBooleanDto>>() {
    override fun run(response: BaseResponse<GenericBooleanDto>) {
        // The cast throws when data is null, so onSuccess is never called with null.
        val dto = response.data as GenericBooleanDto
        onSuccess(dto)
    }
}
