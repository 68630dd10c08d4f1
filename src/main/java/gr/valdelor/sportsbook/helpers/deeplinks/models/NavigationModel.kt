/*
 * Holds a navigation target: its NavigationType, a JSON payload and an optional drawer JSON
 * object, each mapped to a Gson field name.
 */
package gr.valdelor.sportsbook.helpers.deeplinks.models

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.helpers.deeplinks.utils.NavigationType
import org.json.JSONObject

data class NavigationModel(
    @SerializedName("type") val type: NavigationType,
    @SerializedName("data") var data: JSONObject,
    @SerializedName("drawer") var drawer: JSONObject? = null
)
