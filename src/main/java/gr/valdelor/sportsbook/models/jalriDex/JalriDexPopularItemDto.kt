/*
 * Holds one popular-bet item parsed by Gson. Its getters never return null: strings fall back to
 * empty, and the image and selection fall back to default objects.
 */
package gr.valdelor.sportsbook.models.jalriDex

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.detailedinfo.model.TeamPlayerImageDto
import gr.valdelor.sportsbook.models.SelectionDto

data class JalriDexPopularItemDto(
        @SerializedName("id") private val _id: String?,
        @SerializedName("title") private val _title: String?,
        @SerializedName("description") private val _description: String?,
        @SerializedName("primaryImage") private val _primaryImage: TeamPlayerImageDto?,
        @SerializedName("selection") private val _selection: SelectionDto?
) {
    val id get() = _id.orEmpty()
    val title get() = _title.orEmpty()
    val description get() = _description.orEmpty()
    /**
     * While the field is null, each read builds a new default instance.
     */
    val primaryImage get() = _primaryImage ?: TeamPlayerImageDto()
    val selection get() = _selection ?: SelectionDto()
}
