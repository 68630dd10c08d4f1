/*
 * Pitch versions, each paired with an integer value of 1 or 2.
 */
package gr.valdelor.sportsbook.live.event.pitches

enum class PitchVersion(val value: Int) {
    V1(1),
    V2(2);
}
