/*
 * Pairs each half-time, full-time and per-player score field with its string key.
 */
package gr.valdelor.sportsbook.enums

enum class VirtualResultHeaderKeys(val key: String) {
    HALF_TIME_HOME("HalfTimeHomeTeam"),
    HALF_TIME_AWAY("HalfTimeAwayTeam"),
    FULL_TIME_HOME("FullTimeHomeTeam"),
    FULL_TIME_AWAY("FullTimeAwayTeam"),
    SCORE_PLAYER_A("ScorePlayerA"),
    SCORE_PLAYER_B("ScorePlayerB")
}
