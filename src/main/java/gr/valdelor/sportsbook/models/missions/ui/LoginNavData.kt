/*
 * Carries a mission id and whether login should return to that mission.
 */
package gr.valdelor.sportsbook.models.missions.ui

data class LoginNavData(
    val returnToThisMission: Boolean,
    val missionId: Int
)
