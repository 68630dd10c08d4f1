package common.models

import com.google.gson.annotations.SerializedName

/**
 * The leagues that get an entry point, from the server configuration.
 */
data class EntryPointLeagueDataConfigDto(
    @SerializedName("leagues") private val leagues: List<EntryPointLeagueDto>? = null,
) {
    fun getEntryPointLeaguesList(): List<EntryPointLeagueDto>? = leagues

    /**
     * One league's entry point: its look (type), the league and its sport.
     */
    data class EntryPointLeagueDto(
        @SerializedName("type") private val _entryPointLeagueType: String? = "",
        @SerializedName("id") private val _id: String? = "",
        @SerializedName("sportId") private val _sportId: String? = "",
    ) {
        val entryPointLeagueType: String get() = _entryPointLeagueType ?: ""
        val id: String get() = _id ?: ""
        val sportId: String get() = _sportId ?: ""
    }
}
