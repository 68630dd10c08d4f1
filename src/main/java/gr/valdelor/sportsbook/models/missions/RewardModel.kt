/*
 * Parcelable pair of an icon drawable value and a suffix string. The companion holds named integer
 * codes that are not contiguous, such as 8 for FREEBETS.
 */
package gr.valdelor.sportsbook.models.missions

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RewardModel(
    val iconDrawable: Int,
    val suffix: String
) : Parcelable {

    companion object {
        val GOLDENCHIPS = 11
        val FREEBETS = 8
        val FREEBETS_STAKE_PERCENTAGE = 9
        val FULLBETS = 1
        val FULLBETS_STAKE = 5
        val FREESPINS = 7
    }
}
