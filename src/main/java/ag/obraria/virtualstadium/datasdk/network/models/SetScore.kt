/*
 * Serializable pair of home and away score strings with a colon-joined text form.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable

@Serializable
data class SetScore(
    val home: String,
    val away: String
) {
    /**
     * Joins the two strings as they are, so home "3" and away "1" give "3:1".
     */
    override fun toString(): String {
        return "$home:$away"
    }
}
