/*
 * Defines each replay incident kind with its wire type string, icon and title resource, and finds
 * the kind matching a type string.
 */
package common.views.video.replays

import androidx.annotation.StringRes
import gr.valdelor.sportsbook.R

enum class Incident(@StringRes private val type: String, val iconId: Int, val titleId: Int) {
    Goal("goal", R.drawable.ic_incident_goal, R.string.replays_incident_goal),
    CancelledGoal(
        "cancelled-goal",
        R.drawable.ic_incident_goal_cancelled,
        R.string.replays_incident_goal_cancelled
    ),
    MissedPenalty(
        "missed-penalty",
        R.drawable.ic_incident_penalty_missed,
        R.string.replays_incident_penalty_missed
    ),
    Woodwork("woodwork", R.drawable.ic_incident_woodwork, R.string.replays_incident_woodwork),
    RedCard("red-card", R.drawable.ic_incident_card_red, R.string.replays_incident_card_red),
    BigChance(
        "big-chance",
        R.drawable.ic_incident_big_chance,
        R.string.replays_incident_big_chance
    ),
    ShotOnTarget(
        "shot-on-target",
        R.drawable.ic_incident_shot_on_target,
        R.string.replays_incident_shot_on_target
    );

    companion object {
        /**
         * Scans the constants in order and compares the type string exactly, so matching is
         * case-sensitive: "goal" gives Goal, while "Goal" or any unknown string gives null, which
         * makes ReplayItemUiModel.fromDto drop that replay.
         */
        fun fromType(type: String): Incident? {
            values().forEach {
                if (it.type == type) {
                    return it
                }
            }
            return null
        }
    }
}
