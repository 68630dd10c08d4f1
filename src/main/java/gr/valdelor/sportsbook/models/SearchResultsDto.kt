/*
 * Search response read by Gson with a result list, sport tab metadata and a version number;
 * getters drop null entries and reduce the version to V1 or V2.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

import gr.valdelor.sportsbook.search.SearchVersion
import gr.valdelor.sportsbook.search.SportTabDto

data class SearchResultsDto(
        @SerializedName("r") private val _results: List<SearchResultDto>? = null,
        @SerializedName("sm") private val _sportsMeta: List<SportTabDto>? = null,
        @SerializedName("v") private val _version: Int? = 0,
) {
    /**
     * filterNotNull removes null elements that JSON nulls in the array put in the list.
     */
    val results: List<SearchResultDto> get() = (_results ?: emptyList()).filterNotNull()
    val sportsMeta: List<SportTabDto> get() = (_sportsMeta ?: emptyList()).filterNotNull()
    /**
     * Any value other than V2's number, including null or 0, maps to V1's number.
     */
    val version: Int get() = if (_version == SearchVersion.V2.versionNumber) SearchVersion.V2.versionNumber else SearchVersion.V1.versionNumber
}
