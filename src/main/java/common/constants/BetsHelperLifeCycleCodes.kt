/*
 * Holds the lifecycle category strings and the position map key used by
 * BetsHelperLifeCycleCodeEnums.
 */
package common.constants

object BetsHelperLifeCycleCodes {
    const val START_REPEATING_TASK = "Start Repeating Task"
    const val STOP_REPEATING_TASK = "Stop Repeating Task"
    const val REQUEST_TASK = "Open Bets Request"
    const val NOTIFY_DATASET = "Notify Open Bets"
    const val POSITION_PLACEHOLDER = "Position"
}
