/*
 * Holds one team parsed by Gson, with the flag key mapped to imageName and getters that give empty
 * strings for missing text.
 */
package gr.valdelor.sportsbook.models.jalriDex

import com.google.gson.annotations.SerializedName

data class JalriDexTeamDto(

        @SerializedName("id")
        private val _teamId: String?,

        @SerializedName("flag")
        private val _imageName: String?,

        @SerializedName("name")
        private val _teamName: String?,

        @SerializedName("active")
        private val _isActive: Boolean?

) {
        val teamId: String get() = _teamId.orEmpty()
        val teamName: String get() = _teamName.orEmpty()
        val imageName: String get() = _imageName.orEmpty()
        /**
         * A missing active flag counts as inactive.
         */
        val isActive: Boolean get() = _isActive ?: false
}
