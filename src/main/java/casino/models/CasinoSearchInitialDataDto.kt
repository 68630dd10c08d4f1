/*
 * Unwraps the "search" JSON object, and initialData substitutes an empty inner object when that
 * field is null.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class CasinoSearchInitialDataDto(
    @SerializedName("search")
    private val _searchInitialData : CasinoSearchInitialDataInnerDto? = CasinoSearchInitialDataInnerDto()
){
    val initialData get() = _searchInitialData ?: CasinoSearchInitialDataInnerDto()
}
