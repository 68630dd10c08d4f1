/*
 * Logs a customer in and waits for the survey dialog that appears after login. It answers the
 * survey through its views: the tenth rating button, a feedback text and submit. Once the dialog
 * is gone, the test fetches the campaign endpoint again and expects no customer in the answer, so
 * the survey would not be asked a second time.
 */
package common.helpers

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The satisfaction survey that the backend's campaign asks a customer after login. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class DelightedDialogTest {

    @Test
    fun theSurveyIsAskedOnceAndItsAnswerReachesTheBackend() {
        AccountRun.startLoggedIn("katerina@example.gr", "Chania2024")
        assertTrue(AppRun.idleUntil { ShadowDialog.getLatestDialog() is DelightedDialog })
        val survey = ShadowDialog.getLatestDialog() as DelightedDialog
        assertEquals("How likely are you to recommend us to a friend?",
            survey.findViewById<TextView>(R.id.delighted_dialog_question_tv)!!.text.toString())
        // getChildAt(9) is the tenth child of the rating row, by zero-based index.
        survey.findViewById<LinearLayout>(R.id.delighted_dialog_rating_buttons_ll)!!.getChildAt(9).performClick()
        survey.findViewById<TextView>(R.id.delighted_dialog_feedback_text)!!.text = "Fast payouts"
        survey.findViewById<Button>(R.id.delighted_dialog_submit_button)!!.performClick()
        // The longer wait covers the submission before the dialog is dismissed.
        assertTrue(AppRun.idleUntil(10_000) { !survey.isShowing })

        // Answered, the customer is no longer asked (the app's session cookie goes with this call).
        val next = java.net.URL("https://gr.sportsapp.example/api/CxCampaign/delighted").openStream().bufferedReader().readText()
        // The answer body is the assertion's message, so a failure shows what the endpoint
        // returned.
        assertTrue(next, !next.contains("Customer"))
    }
}
