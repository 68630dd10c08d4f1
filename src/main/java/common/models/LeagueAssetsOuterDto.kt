/*
 * Holds a league's asset settings as Gson reads them by their serialized names, with every field
 * nullable and private. Each getter replaces a missing value with an empty string, a
 * default-constructed nested object or an empty map, so callers never get null.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class LeagueAssetsOuterDto (
	@SerializedName("logoImagePathTemplate")
	private val logoImagePath: String? = null,
	@SerializedName("themeAssets")
	private val themeAssets: LeagueThemeAssetsDto? = null,
	@SerializedName("preEventThemeAssets")
	private val preEventThemeAssets: PreEventThemeAssetsDto? = null,
	@SerializedName("liveEventThemeAssets")
	private val liveEventThemeAssets: LiveEventThemeAssetsDto? = null,
	@SerializedName("teams")
	private val teamsAssets: Map<String, TeamAssetsDto>? = null,
	@SerializedName("players")
	private val playerAssets: Map<String, PlayerAssetsDto>? = null,
	@SerializedName("trophyTemplateUrl")
	private val trophyTemplateUrl: String? = null
) {
	fun getLogoImagePath(): String = logoImagePath ?: ""
	fun getThemeAssets(): LeagueThemeAssetsDto = themeAssets ?: LeagueThemeAssetsDto()
	fun getPreEventThemeAssets(): PreEventThemeAssetsDto = preEventThemeAssets ?: PreEventThemeAssetsDto()
	fun getLiveEventThemeAssets(): LiveEventThemeAssetsDto = liveEventThemeAssets ?: LiveEventThemeAssetsDto()
	/**
	 * Keys are the member names of the JSON "teams" object; if that member is absent or null, the
	 * result is an empty map.
	 */
	fun getTeamAssets(): Map<String, TeamAssetsDto> = teamsAssets ?: emptyMap()
	fun getPlayerAssets(): Map<String, PlayerAssetsDto> = playerAssets ?: emptyMap()
	fun getTrophyTemplateUrl(): String = trophyTemplateUrl ?: ""
}
