/*
 * Maps a market column's title and type from JSON, and each getter returns an empty string when
 * its field is null.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class MarketColumn(
        @SerializedName("title")
        private val _title: String? = "",
        @SerializedName("type")
        private val _marketType: String? = ""){

        public val title: String
                get() = _title ?: ""

        public val marketType: String
                get() = _marketType ?: ""
}
