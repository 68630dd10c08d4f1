package common.models

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.helpers.OddsChange

/**
 * Representation of the odds change configuration at odds level
 */
data class OddsChangeDto(
    @SerializedName("odds")
    private val _oddsChangeSetting: String? = ""
){
    /**
     * Parsed again on each read; a null odds passes an empty string.
     */
    val oddsChangeSetting :OddsChange get() = OddsChange.from(_oddsChangeSetting?:"")
}
