/*
 * Runs a Runnable once, right away, on a new Timer thread, and then cancels that Timer.
 */
package gr.valdelor.sportsbook.helpers

import java.util.Timer
import java.util.TimerTask

class MissionsHelperTimerTask : MissionsHelperTimerTaskIf {
    override fun run(task: Runnable) {
        val timer = Timer()
        val timerTask: TimerTask = object : TimerTask() {
            override fun run() {
                try {
                    task.run()
                } finally {
                    // Runs in finally, so the timer's thread is released even when the task
                    // throws.
                    timer.cancel()
                }
            }
        }
        timer.schedule(timerTask, 0)
    }
}
