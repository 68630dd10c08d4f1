/*
 * Parcelable progress-bar state for a casino mission; progress and opt-in status stay mutable, and
 * defaults are zero or -1.
 */
package gr.valdelor.sportsbook.models.casinoMissions

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CasinoMissionProgressBarModel(
    var progressCompleted: Float = 0f,
    val startingValue: Float = 0f,
    val endingValue: Float = 0f,
    val type: Int = -1,
    var optinStatus: Int = -1
) : Parcelable
