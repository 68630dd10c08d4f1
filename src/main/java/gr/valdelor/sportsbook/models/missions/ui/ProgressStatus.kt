/*
 * Names two progress states: not yet started, and ended.
 */
package gr.valdelor.sportsbook.models.missions.ui

enum class ProgressStatus {
    NOT_STARTED,
    ENDED
}
