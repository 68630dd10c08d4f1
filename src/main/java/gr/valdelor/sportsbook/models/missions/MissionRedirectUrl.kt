/*
 * Single redirect URL read by Gson from key pu, which may be null.
 */
package gr.valdelor.sportsbook.models.missions

import com.google.gson.annotations.SerializedName

data class MissionRedirectUrl(@SerializedName("pu") val redirectUrl: String? = "")
