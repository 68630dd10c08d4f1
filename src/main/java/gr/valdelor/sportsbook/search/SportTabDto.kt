/*
 * Sport tab read by Gson, whose null fields read as empty strings; toNavItem copies its id and
 * name into a NavItemDto.
 */
package gr.valdelor.sportsbook.search

import com.google.gson.annotations.SerializedName

import gr.valdelor.sportsbook.models.NavItemDto

class SportTabDto(
    @SerializedName("n") private val _name: String? = "",
    @SerializedName("s") private val _id: String? = "",
) {
    val name: String get() = _name ?: ""
    val id: String get() = _id ?: ""

    fun toNavItem(): NavItemDto = NavItemDto().apply {
        navItemId = id
        navItemName = name
    }
}
