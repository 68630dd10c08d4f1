/*
 * Lobby item that groups casino providers under a title and is filled by Gson. Each getter swaps a
 * null field, such as one left by an explicit JSON null, for an empty value.
 */
package casino.models

import casino.interfaces.CasinoLobbyItemDto
import com.google.gson.annotations.SerializedName

data class GameProvidersDto(
    @SerializedName("title")
    private val _title: String? = "",
    @SerializedName("p")
    private val _providers: List<CasinoProviderDto>? = emptyList(),
) : CasinoLobbyItemDto {
    val title get() = _title ?: ""
    val providers get() = _providers ?: emptyList()
}
