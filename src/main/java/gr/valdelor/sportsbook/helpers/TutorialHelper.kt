/*
 * Builds TapTargetView walkthroughs over an activity's views and keeps, in default shared
 * preferences, a record of which ad-hoc tutorials were seen. The companion functions read and
 * write either a per-title boolean flag or a per-title view counter. The instance methods check
 * the boolean flag before building a sequence. One path builds and starts the sequence at once and
 * keeps it in currentTapSequence so cancelCurrentSequence can stop it. The other returns an
 * unstarted, custom-typeface sequence that the caller starts or cancels, and it reports its end to
 * the dismissal listener. Both paths use the shared currentStep index to pick which tutorial
 * item's runnables to run.
 */
package gr.valdelor.sportsbook.helpers

import android.app.Activity
import android.content.Context
import android.preference.PreferenceManager
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import common.constants.OpenClassTesting
import common.helpers.TextUtils
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.models.TutorialSequence
import java.lang.ref.WeakReference
import javax.inject.Inject

@OpenClassTesting
class TutorialHelper @Inject constructor(activity: Activity) {

    interface TutorialDismissedListener {
        fun onTutorialDismissed()
    }

    companion object {
        /**
         * The stored count must be strictly greater than this value. A count of 5 still reads as
         * not seen, and 6 reads as seen.
         */
        private const val VISIBLE_TIMES_THRESHOLD = 5

        //Tutorial identifiers
        const val TUTORIAL_PERSONALIZATION_FIRST_STEP = "personalization_upcoming_events_tutorial"
        const val TUTORIAL_PERSONALIZATION_SECOND_STEP = "personalization_highlights_tutorial"
        const val TUTORIAL_CASINO_OFFER = "casino_offers_tutorial"
        const val TUTORIAL_MATCH_COMBO_COMBO = "match_combo_combo_tutorial"
        const val TUTORIAL_MATCH_COMBO_COMBO_LEAGUE = "match_combo_combo_tutorial_league"
        const val TUTORIAL_STATS_SCROLL = "stats_scroll_tutorial"
        const val TUTORIAL_LOTTO_FIRST_STEP = "lotto_sportsbook_tab_tutorial"
        const val TUTORIAL_LOTTO_SECOND_STEP = "lotto_casino_tab_tutorial"
        const val TUTORIAL_INSTANT_GAMES_FIRST = "instant_games_tutorial_first"
        const val TUTORIAL_SPORTSBOOK_HUB_TAB = "sportsbook_hub_tab_tutorial"

        const val DEFAULT_RADIUS = 44
        const val X_EXPANDED_RADIUS = 76
        const val SMALL_ICON_RADIUS = 20

        private const val INIT_TUTORIALS_TAG = "INITIAL_TUTORIALS"
        /**
         * The boolean flag and the repeat counter are both stored under this prefix followed by
         * the tutorial title.
         */
        private const val AD_HOC_TUTORIALS_TAG = "AD_HOC_TUTORIALS_"

        /**
         * Reads false when nothing has been stored for the title yet. Unlike the other companion
         * functions, this one needs a non-null context.
         */
        fun hasSeenAdHocTutorial(context: Context, title: String): Boolean {
            val settings = PreferenceManager.getDefaultSharedPreferences(context)
            return settings.getBoolean(AD_HOC_TUTORIALS_TAG + title, false)
        }

        fun hasSeenRepeatedAdHocTutorial(context: Context?, title: String): Boolean {
            // A missing context reports the tutorial as not seen.
            context ?: return false

            val settings = PreferenceManager.getDefaultSharedPreferences(context)
            val visibleTimes = settings.getInt(AD_HOC_TUTORIALS_TAG + title, 0)
            return visibleTimes > VISIBLE_TIMES_THRESHOLD
        }

        fun setHasSeenRepeatedAdHocTutorial(context: Context?, title: String) {
            context ?: return

            val settings = PreferenceManager.getDefaultSharedPreferences(context)
            val settingsEditor = settings.edit()
            // The counter is read, incremented and written back, and a missing entry counts as 0.
            // The first call stores 1, and the sixth call stores 6, which passes the threshold.
            val visibleTimes = settings.getInt(AD_HOC_TUTORIALS_TAG + title, 0) + 1

            settingsEditor.putInt(AD_HOC_TUTORIALS_TAG + title, visibleTimes)
            settingsEditor.apply()
        }

        /**
         * Passing false overwrites the flag, so createAndStartAdHocTutorial and
         * createAdHocTutorial will show the tutorial again.
         */
        fun setHasSeenAdHocTutorial(context: Context?, hasSeen: Boolean, title: String) {
            context ?: return

            val settings = PreferenceManager.getDefaultSharedPreferences(context)
            val settingsEditor = settings.edit()
            settingsEditor.putBoolean(AD_HOC_TUTORIALS_TAG + title, hasSeen)
            settingsEditor.apply()
        }
    }

    /**
     * Every method that needs the activity returns early when it has been collected.
     */
    private val activityWeakRef: WeakReference<Activity> = WeakReference(activity)

    /**
     * This must be set before a sequence from createSequence finishes or is canceled, because that
     * listener calls it without a check.
     */
    private lateinit var onDismissListener: TutorialDismissedListener
    private var adHocList: MutableList<TutorialSequence> = mutableListOf()
    /**
     * This is an index into tutorials.tutorials. It advances on each step and returns to 0 on
     * finish or cancel. Both sequence paths share it.
     */
    private var currentStep = 0
    /**
     * cancelTargetSequence sets this flag, and the next onSequenceCanceled of a createSequence
     * sequence reads it and clears it.
     */
    private var shouldBeTempCancelled = false

    //current Tutorial sequence running
    private var currentTapSequence: TapTargetSequence? = null

    /**
     * Set a callback to be invoked when the tutorial gets dismissed.
     */
    fun setTutorialDismissedListener(listener: TutorialDismissedListener) {
        onDismissListener = listener
    }

    /**
     * Creates and starts an ad-hoc sequence, unless it has already been seen for the sequence's name.
     */
    fun createAndStartAdHocTutorial(tutorials: TutorialSequence, radius: Int) {
        val activity = activityWeakRef.get() ?: return

        // Only the boolean flag is consulted. This method never sets the flag, so the caller marks
        // the tutorial as seen through setHasSeenAdHocTutorial.
        if (!hasSeenAdHocTutorial(activity, tutorials.name)) {
            createAndStartSequence(tutorials, radius)
        }
    }

    fun createAdHocTutorial(
        tutorials: TutorialSequence,
        radius: Int
    ): TapTargetSequence? {
        // Null means either the activity is gone or the tutorial was already seen.
        // startTargetSequence and cancelTargetSequence accept null, so the result can be passed
        // straight to them.
        val activity = activityWeakRef.get() ?: return null

        return if (!hasSeenAdHocTutorial(
                activity,
                tutorials.name
            )
        ) {
            createSequence(tutorials, radius)
        } else null
    }

    private fun createAndStartSequence(tutorials: TutorialSequence, radius: Int) {
        val targetList = mutableListOf<TapTarget>()
        // Each tutorial item becomes one target, and every target uses the same radius, such as
        // DEFAULT_RADIUS or SMALL_ICON_RADIUS.
        for (item in tutorials.tutorials) {
            val tapTarget =
                TapTarget.forView(item.target, item.title, item.description)
                    .transparentTarget(true)
                    .dimColor(R.color.black)
                    .targetRadius(radius)
                    .cancelable(true)
            targetList.add(tapTarget)
        }

        // The activity is checked only after the targets are built. If it is gone, the targets are
        // discarded and nothing starts.
        val activity = activityWeakRef.get() ?: return

        currentTapSequence =
            TapTargetSequence(activity).targets(targetList).listener(
                object : TapTargetSequence.Listener {
                    override fun onSequenceFinish() {
                        // The index is reset before it is read, so at the end the finish and click
                        // runnables of the first item run, not those of the last one.
                        currentStep = 0
                        tutorials.tutorials[currentStep].finishRunnable?.run()
                        tutorials.tutorials[currentStep].clickRunnable?.run()
                        // Clearing the field makes a later cancelCurrentSequence do nothing.
                        currentTapSequence = null
                    }

                    override fun onSequenceStep(lastTarget: TapTarget, targetClicked: Boolean) {
                        // This runs the runnable of the item just completed and then advances.
                        // After the first step, item 0's runnable has run and currentStep is 1.
                        tutorials.tutorials[currentStep].onCompletedRunnable?.run()
                        currentStep++
                    }

                    override fun onSequenceCanceled(lastTarget: TapTarget) {
                        // On cancel, only the first item's finishRunnable runs. Its clickRunnable
                        // is skipped.
                        currentStep = 0
                        tutorials.tutorials[currentStep].finishRunnable?.run()
                        currentTapSequence = null
                    }
                }
            )

        currentTapSequence?.start()
    }

    private fun createSequence(
        tutorials: TutorialSequence,
        radius: Int
    ): TapTargetSequence? {
        val activity = activityWeakRef.get() ?: return null

        val targetList = mutableListOf<TapTarget>()

        // If either typeface comes back null, that text keeps the library's default typeface.
        val boldTypeface =
            TextUtils.getTypeFaceFromCustomTypeFace(
                activity,
                TextUtils.CustomTypeFace.DEFAULT_BOLD
            )
        val regularTypeface =
            TextUtils.getTypeFaceFromCustomTypeFace(
                activity,
                TextUtils.CustomTypeFace.DEFAULT_NORMAL
            )

        for (item in tutorials.tutorials) {
            val tapTarget =
                TapTarget.forView(item.target, item.title, item.description)
                    .transparentTarget(true)
                    .dimColor(R.color.black)
                    .targetRadius(radius)
                    .cancelable(true)
            if (boldTypeface != null) tapTarget.titleTypeface(boldTypeface)
            if (regularTypeface != null) tapTarget.descriptionTypeface(regularTypeface)

            targetList.add(tapTarget)
        }

        // This sequence is not started and is not stored in currentTapSequence, so
        // cancelCurrentSequence cannot reach it.
        return TapTargetSequence(activity)
            .targets(targetList)
            .listener(
                object : TapTargetSequence.Listener {
                    override fun onSequenceFinish() {
                        currentStep = 0
                        tutorials.tutorials[currentStep].finishRunnable?.run()
                        tutorials.tutorials[currentStep].clickRunnable?.run()
                        // The dismissal listener fires on both finish and cancel, but the per-step
                        // callback never calls it.
                        onDismissListener.onTutorialDismissed()
                    }

                    override fun onSequenceStep(lastTarget: TapTarget, targetClicked: Boolean) {
                        tutorials.tutorials[currentStep].onCompletedRunnable?.run()
                        currentStep++
                    }

                    override fun onSequenceCanceled(lastTarget: TapTarget) {
                        currentStep = 0
                        // A cancel requested through cancelTargetSequence skips the finish
                        // runnable. The flag is then cleared so that a later user cancel runs it
                        // again.
                        if (!shouldBeTempCancelled) {
                            tutorials.tutorials[currentStep].finishRunnable?.run()
                        }
                        shouldBeTempCancelled = false
                        onDismissListener.onTutorialDismissed()
                    }
                }
            )
    }

    /**
     * This method starts the animation of the [TapTargetSequence]
     * */
    fun startTargetSequence(sequence: TapTargetSequence?) {
        sequence?.start()
    }

    /**
     * This method cancels the animation of the [TapTargetSequence]
     * and marks it as temporarily cancelled, so the finish runnable of the
     * current step of the tutorial won't run on cancellation.
     * */
    fun cancelTargetSequence(sequence: TapTargetSequence?) {
        // The flag is set before cancel so the cancel callback can see it. When the sequence is
        // null, the flag stays set and applies to the next cancel of any createSequence sequence.
        shouldBeTempCancelled = true
        sequence?.cancel()
    }

    fun cancelCurrentSequence() {
        // This affects only a sequence started by createAndStartAdHocTutorial that has not yet
        // finished or been canceled.
        currentTapSequence?.cancel()
    }
}
