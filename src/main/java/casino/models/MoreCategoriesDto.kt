/*
 * A lobby item holding a title and a list of categories read from the JSON key c; its getters
 * replace null with an empty string or list.
 */
package casino.models

import casino.interfaces.CasinoLobbyItemDto
import com.google.gson.annotations.SerializedName

data class MoreCategoriesDto(
    @SerializedName("title")
    private val _title: String? = "",
    @SerializedName("c")
    private val _categories: List<CategoryDto>? = emptyList()
) : CasinoLobbyItemDto {
    val title: String
        get() = _title ?: ""
    val categories: List<CategoryDto>
        get() = _categories ?: emptyList()
}
