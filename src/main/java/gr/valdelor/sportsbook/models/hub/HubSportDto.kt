/*
 * Sport entry read by Gson from short keys; each public getter turns a null backing field into an
 * empty value.
 */
package gr.valdelor.sportsbook.models.hub

import com.google.gson.annotations.SerializedName

data class HubSportDto(
	@SerializedName("i") private val _id: String? = "",
	@SerializedName("d") private val _name: String? = "",
	@SerializedName("t") private val _topLeagues: List<HubLeagueDto>? = emptyList(),
) {
	val id: String
		get() = _id.orEmpty()

	val name: String
		get() = _name.orEmpty()

	val topLeagues: List<HubLeagueDto>
		get() = _topLeagues.orEmpty()
}
