/*
 * A lobby item read by Gson from JSON key "c"; a null category reads back as a fresh CategoryDto.
 */
package casino.models

import casino.interfaces.CasinoLobbyItemDto
import com.google.gson.annotations.SerializedName

data class TopWinnersCasinoLobbyDto(
    @SerializedName("c")
    private val _category: CategoryDto? = CategoryDto()
) : CasinoLobbyItemDto {
    val category: CategoryDto
        get() = _category ?: CategoryDto()
}
