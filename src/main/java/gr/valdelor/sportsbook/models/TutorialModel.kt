/*
 * One tutorial step anchored to a view; TutorialSequence keeps it only when condition is true.
 */
package gr.valdelor.sportsbook.models

import android.view.View

class TutorialModel(
        val target: View,
        val title: String,
        val description: String,
        val onCompletedRunnable: Runnable?,
        val finishRunnable: Runnable?,
        val clickRunnable: Runnable?,
        val condition: Boolean,
)
