/*
 * Top-level helpers, exposed to Java under the ChallengesDataKt class name, turn decoded enums and
 * raw numbers into the display values that the ChallengesData constructor stores.
 */
@file:JvmName("ChallengesDataKt")

package gr.valdelor.sportsbook.seri.domain.challenges

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.seri.domain.challenges.ChallengesData.ChallengeResult
import gr.valdelor.sportsbook.seri.domain.challenges.ChallengesData.ChallengeStatus
import gr.valdelor.sportsbook.seri.domain.challenges.ChallengesData.ChallengeType

internal fun getUserProgress(progress: Int, total: Int): String {
    // Nothing checks total, so progress 3 with total 0 gives "3/0".
    return "$progress/$total"
}

internal fun getDateColor(challengeStatus: ChallengeStatus): Int {
    // Only EXPIRED gets smokey, and UPCOMING and ACTIVE both get pluto.
    return if(challengeStatus == ChallengeStatus.EXPIRED){
        R.color.smokey
    } else
        R.color.pluto
}

internal fun getChallengeImage(challengeType: ChallengeType): Int {
    return challengeType.image
}

internal fun getProgressColor(challengeResult: ChallengeResult): Int {
    return challengeResult.statusTextColor
}

internal fun isTheChallengedEnded(challengeStatus: ChallengeStatus): Boolean {
    return challengeStatus == ChallengeStatus.EXPIRED
}

internal fun chooseWhichDateToDisplay(endDate: Long, startDate: Long, challengeStatus: ChallengeStatus): Long {
    // UPCOMING shows its start, while ACTIVE and EXPIRED show the end, so start 100, end 200 and
    // ACTIVE give 200.
    return when(challengeStatus){
        ChallengeStatus.UPCOMING -> startDate
        else -> endDate
    }
}
