/*
 * Describes how a recently-played section is shown, read from short JSON keys. The getters replace
 * null with false, -1 or an empty CategoryDto.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class RecentlyPlayedDto(
    @SerializedName("idop")
    private val _isDisplayedOnPage: Boolean? = false,
    @SerializedName("do")
    private val _displayOrder: Int? = -1,
    @SerializedName("c")
    private val _category: CategoryDto? = CategoryDto()
) {

    val isDisplayedOnPage: Boolean
        get() = _isDisplayedOnPage ?: false

    /**
     * A null order reads as -1.
     */
    val displayOrder: Int
        get() = _displayOrder ?: -1

    val category: CategoryDto
        get() = _category ?: CategoryDto()


}
