/*
 * Gives each mission list row kind its own integer value, from 1 to 5.
 */
package gr.valdelor.sportsbook.models.missions.ui

enum class MissionListItemViewType(val value: Int) {
    AVAILABLE_MISSIONS_HEADER(1),

    AVAILABLE_MISSION(2),

    UPCOMING_MISSIONS_HEADER(3),

    UPCOMING_MISSION(4),

    FOOTER(5)
}
