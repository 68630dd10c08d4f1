/*
 * Pairs a mission's opt-in status code with whether opting in is currently available.
 */
package casino.models

data class CasinoMissionOptInData(
    val optInStatus: Int,
    val optInAvailable: Boolean
)
