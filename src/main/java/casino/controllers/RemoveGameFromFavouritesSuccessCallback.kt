/*
 * Passes the boolean result of removing a favourite game to onSuccess.
 */
package casino.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.GenericBooleanDto

class RemoveGameFromFavouritesSuccessCallback(private val onSuccess: (GenericBooleanDto) -> Unit) :
    RunnableWithObject<BaseResponse<GenericBooleanDto>>() {

    override fun run(response: BaseResponse<GenericBooleanDto>) {
        // If the response has no data, this throws NullPointerException, so onSuccess never
        // receives null.
        val booleanDto = response.data!!
        onSuccess(booleanDto)
    }
}
