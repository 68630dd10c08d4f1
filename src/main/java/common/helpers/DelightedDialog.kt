/*
 * Shows a top-anchored feedback dialog that asks the question from a DelightedResponseDto, lets
 * the user pick a numbered rating and type a comment, then sends both through
 * NetworkServiceControllerIf. onCreate stores the response's throttling period in default shared
 * preferences, wires the views and calls setupRatingButtons. The rating clicks and the submit
 * handler share lastButtonClicked as the chosen score. Submitting moves from the phase 1 view to
 * the phase 2 view, plays its animation and dismisses after DISMISS_DELAY.
 */
package common.helpers

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import common.models.DelightedResponseDto
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import java.util.Date

class DelightedDialog(
    var c: Activity,
    theme: Int,
    var delightedResponse: DelightedResponseDto,
    private val networkServiceControllerIf: NetworkServiceControllerIf
) : Dialog(c, theme) {

    /**
     * Keeps the throttling period under one preference key; 0 is the default and means no period
     * is stored.
     */
    companion object DelightedPrefs {
        private const val DELIGHTED_THROTTLING_PERIOD = "delighted_throttling_period"

        private fun getDelightedThrottlingPeriod(context: Context): Long {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            return prefs.getLong(DELIGHTED_THROTTLING_PERIOD, 0)
        }

        fun setDelightedThrottlingPeriod(context: Context, throttlingPeriod: Long) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = pref.edit()
            editor.putLong(DELIGHTED_THROTTLING_PERIOD, throttlingPeriod)
            editor.apply()
        }

        /**
         * The stored value is read as seconds since the epoch, so a stored 60 gives Date(60000),
         * one minute past it; a stored 0 gives null.
         */
        fun getDelightedThrottlingDate(context: Context): Date? {
            val delightedThrottlingPeriod = getDelightedThrottlingPeriod(context)
            return if (delightedThrottlingPeriod != 0L)
                Date(delightedThrottlingPeriod * 1000)
            else
                null
        }
    }

    private val DISMISS_DELAY: Long = 2000
    /**
     * Index of the selected child in the rating layout, sent directly as the score; -1 means
     * nothing is picked yet, so submitting without a pick sends -1.
     */
    private var lastButtonClicked = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        window?.setGravity(Gravity.TOP)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setContentView(R.layout.delighted_dialog)

        val delightedResponseThrottlingPeriod = delightedResponse.throttlingPeriod.toLong()

        // The period is saved as soon as the dialog is created, whether or not the user submits.
        setDelightedThrottlingPeriod(c, delightedResponseThrottlingPeriod)

        findViewById<TextView>(R.id.delighted_dialog_question_tv).text = delightedResponse.question // set question text

        findViewById<ImageView>(R.id.delighted_dialog_close_button).setOnClickListener { dismiss() }

        // on submit
        val submitButton = findViewById<Button>(R.id.delighted_dialog_submit_button)
        submitButton.setOnClickListener {
            H.hideSoftKeyboard(c)
            // Disabled so a second tap during the closing animation cannot send the response
            // again.
            submitButton.isEnabled = false

            // get comment and score and submit them to server
            delightedResponse.comment = findViewById<TextView>(R.id.delighted_dialog_feedback_text).text.toString()
            delightedResponse.score = lastButtonClicked
            // Both callbacks are empty, so the dialog closes the same way whether the request
            // succeeds or fails.
            networkServiceControllerIf.submitDelighted(delightedResponse, {}, {})
            dismissDialogWithSuccess()
        }

        // intercept the done action from the keyboard
        findViewById<EditText>(R.id.delighted_dialog_feedback_text).setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Routes Done through the submit button's listener so keyboard and tap follow one
                // path; returning true consumes the action.
                findViewById<Button>(R.id.delighted_dialog_submit_button).performClick()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // click away layout closes dialog
        findViewById<RelativeLayout>(R.id.delighted_dialog_phase_2).setOnClickListener {
            dismiss()
        }

        setupRatingButtons()
    }

    private fun dismissDialogWithSuccess() {
        val view1 = findViewById<View>(R.id.delighted_dialog_phase_1)
            // Each step runs in the completion callback of the previous fade, so phase 2 starts
            // only after phase 1 finishes, and the dismiss timer starts only once the animation
            // plays.
            view1.fade(false, null, {
                val view2 = findViewById<View>(R.id.delighted_dialog_phase_2)
                view2.fade(true, null, {
                    findViewById<LottieAnimationView>(R.id.delighted_dialog_final_loti).playAnimation()
                    Handler().postDelayed(
                        {
                            this.dismiss()
                        },
                        DISMISS_DELAY
                    )
                })
            })
    }

    private fun setupRatingButtons() {
        val ratingLayout = findViewById<LinearLayout>(R.id.delighted_dialog_rating_buttons_ll)

        // Each child's position becomes its score, so the third child gives 2.
        for (i in 0 until ratingLayout.childCount) {
            ratingLayout.getChildAt(i)?.setOnClickListener { tv ->
                if (lastButtonClicked != -1) {
                    // deselect previous button
                    (ratingLayout.getChildAt(lastButtonClicked) as TextView).apply {
                        setTextColor(H.getColor(R.color.delighted_gray))
                        isSelected = false
                    }
                } else {
                    // Only the first pick expands the bottom layout, after 200 ms; later picks
                    // only move the selection.
                    Handler().postDelayed({
                        val bottomContainer = findViewById<View>(R.id.delighted_dialog_bottom_layout)
                        bottomContainer.expand()
                    }, 200)
                }

                // select current button
                (tv as TextView).apply {
                    setTextColor(Color.WHITE)
                    isSelected = true
                }

                // update last selected button and hint
                lastButtonClicked = i
                // The hint is formatted with the picked index as text, so picking index 7 passes
                // "7".
                findViewById<EditText>(R.id.delighted_dialog_feedback_text).hint = c.getString(R.string.delighted___why_did_you_pick, "$i")
            }
        }
    }

}
