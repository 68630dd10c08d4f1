/*
 * Lets MissionsHelper hand a Runnable to an injected runner.
 */
package gr.valdelor.sportsbook.helpers

interface MissionsHelperTimerTaskIf {
    fun run(task: Runnable)
}
