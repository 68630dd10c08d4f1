/*
 * Reads the CategoryDto from the data field of a favourites category response and delivers it to
 * the onSuccess lambda given at construction.
 */
package casino.controllers

import casino.models.CategoryDto

import common.helpers.RunnableWithObject
import common.models.BaseResponse

internal class FetchFavouritesCategorySuccessRunnable(private val onSuccess: (dto: CategoryDto) -> Unit) :
    RunnableWithObject<BaseResponse<CategoryDto>>() {

    override fun run(response: BaseResponse<CategoryDto>) {
        val dto = response.data
        onSuccess(dto)
    }

}
