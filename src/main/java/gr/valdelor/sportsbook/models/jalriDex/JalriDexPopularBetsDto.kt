/*
 * Holds a popular-bets block parsed by Gson. Its getters turn any missing string into an empty
 * string and a missing item list into an empty list.
 */
package gr.valdelor.sportsbook.models.jalriDex

import com.google.gson.annotations.SerializedName

data class JalriDexPopularBetsDto(
        @SerializedName("title") private val _title: String?,
        @SerializedName("image") private val _image: String?,
        @SerializedName("description") private val _ctaActionTitle: String?,
        @SerializedName("teamId") private val _teamId: String?,
        @SerializedName("items") private val _items: List<JalriDexPopularItemDto>?
) {
    val title get() = _title.orEmpty()
    val image get() = _image.orEmpty()
    val ctaActionTitle get() = _ctaActionTitle.orEmpty()
    val teamId get() = _teamId.orEmpty()
    val list get() = _items.orEmpty()
}
