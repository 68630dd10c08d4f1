/*
 * Lists the states of a casino mission, with UNDEFINED first.
 */
package casino.enums

enum class CasinoMissionState { UNDEFINED, UPCOMING, LIVE, ENDED }
