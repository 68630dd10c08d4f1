/*
 * Runs a one-step ad hoc tutorial and skips it once its name is marked seen. startTutorial
 * requires a non-null, visible target and a step built from both title and description. It then
 * checks TutorialHelper's seen flag, and posts the launch and the flag write together to the
 * handler.
 */
package gr.valdelor.sportsbook.models

import android.os.Handler
import android.view.View

import gr.valdelor.sportsbook.helpers.TutorialHelper

class TutorialWrapperModel(private val tutorialName: String, private val title: String?, private val description: String?, private val clickRunnable: Runnable?) {

    private fun getTutorialModel(target: View): TutorialModel? {
        // A missing title or description yields null, which makes startTutorial do nothing; the
        // step's condition is true, so TutorialSequence keeps it.
        return if (title != null && description != null) {
            TutorialModel(
                    target,
                    title,
                    description,
                    null,
                    null,
                    clickRunnable,
                    true
            )
        } else {
            null
        }
    }

    fun startTutorial(tutorialHelper: TutorialHelper, target: View?, handler: Handler) {
        target?.let {
            if (it.visibility == View.VISIBLE) {
                getTutorialModel(target)?.let {
                    if (!TutorialHelper.hasSeenAdHocTutorial(target.context, tutorialName)) {
                        handler.post {
                            tutorialHelper.createAndStartAdHocTutorial(
                                TutorialSequence(
                                    listOf(it),
                                    tutorialName
                                ), 44
                            )
                            TutorialHelper.setHasSeenAdHocTutorial(target.context, true, tutorialName)
                        }
                    }
                }
            }
        }
    }
}
