/*
 * Hub league entry built on LeagueDto: name and region come from the keys ln and rn, while
 * description and id reuse the base class values, and each reads as an empty string when null.
 */
package gr.valdelor.sportsbook.models.hub

import com.google.gson.annotations.SerializedName
import common.constants.OpenClassTesting
import gr.valdelor.sportsbook.models.LeagueDto

@OpenClassTesting
data class HubLeagueDto(
        @SerializedName("ln")
        private val _name: String? = "",
        @SerializedName("rn")
        private val _region: String? = ""
): LeagueDto() {
        val name
                get() = this._name ?: ""
        val region
                get() = this._region ?: ""
        val description
                get() = super.getLeagueName() ?: ""
        val id
                get() = super.getLeagueId() ?: ""
}
