package com.jaltalin.navigation

import android.R.id.content
import androidx.annotation.IdRes
import java.io.Serializable

/**
 * This class is used to setup transition animation for an Activity. Use this to start an activity with transition animation (shared element animation) from another activity.
 *
 * The instance of this class should be passed to an activity using a key called [ActivityTransitionAnimation.TRANSITION_ANIMATION_KEY]
 *
 * @param transitionName mandatory parameter, is used to set transition name of the root view of the Activity's root layout.
 *
 * @param transitionEnterTarget is used by setEnterSharedElementCallback to set the shared element view that donates the source transition name.
 *
 * @param transitionReturnTarget is used by setExitSharedElementCallback to set the shared element that starts the return transition.
 */
class ActivityTransitionAnimation(
        val transitionName: String,
        @IdRes
        val transitionEnterTarget: Int = content,
        @IdRes
        val transitionReturnTarget: Int = content
) : Serializable {
    /**
     * Serializable lets the instance travel as an Intent extra under this key. Both targets
     * default to android.R.id.content, the activity's content root, when no id is given.
     */
    companion object {
        const val TRANSITION_ANIMATION_KEY = "ActivityTransitionAnimation"
    }
}
