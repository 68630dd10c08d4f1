package io.melsator.sdk.repository.predictions

import android.graphics.Color
import com.melsator.interactive.common.QuestionAnswer
import com.melsator.interactive.common.QuestionAppearance
import com.melsator.interactive.common.QuestionNotification
import com.melsator.interactive.common.QuestionStatus
import com.melsator.interactive.common.QuestionType as ProtoType
import gr.valdelor.sportsbook.HostedBetApplication
import io.melsator.common.data.notifications.InAppNotificationsService
import io.melsator.sdk.MelsaTor
import io.melsator.sdk.model.predictions.QuestionType
import io.melsator.sdk.repository.notifications.NotificationRepo
import io.melsator.sdk.repository.tinodecontacts.TinodeContactRepo
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A question the watch party's feed stream sends (subscribeOnQuestions) turned by processQuestion into
 * what the overlay shows, or dropped. The repo takes the graph that BetApplication's
 * melsaTor.initializeApp builds; the SDK's database has no Room implementation here, so its two
 * database-backed collaborators, which this job never calls, are doubles that fail if called.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class QuestionProcessingTest {

    private inline fun <reified T> notCalled(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        throw AssertionError("${m.name} is not part of processing a question")
    } as T

    private val repo = with(MelsaTor.koin) {
        val notifications = notCalled<NotificationRepo>()
        PredictionsRepoImpl(get(), get(), notCalled<TinodeContactRepo>(), get(), InAppNotificationsService(notifications), notifications, get())
    }

    private fun question(id: String, type: ProtoType, status: QuestionStatus = QuestionStatus.QUESTION_STATUS_ACTIVE, ownCorrectColor: String = "") =
        com.melsator.interactive.common.Question.newBuilder().setId(id).setType(type).setStatus(status).setSubject("Who scores first?")
            .setAppearance(QuestionAppearance.newBuilder().setCorrectAnswerBgColor(ownCorrectColor).setShowQuestionIcon(true))
            .setNotification(QuestionNotification.newBuilder().setTitle("Poll").setPrimaryColor("#FF0000").setPoints(10))
            .addAnswers(QuestionAnswer.newBuilder().setId("a1").setText("Home").setPercentage(60f))
            .addAnswers(QuestionAnswer.newBuilder().setId("a2").setText("Away").setPercentage(40f))
            .build()

    @Test
    fun anActivePollBecomesTheQuestionShownWithTheSdkPaletteWhenItSetsNoColors() {
        val shown = repo.processQuestion(question("q-1", ProtoType.QUESTION_TYPE_POLL), eventId = 42L, tag = "Subscription")!!
        assertEquals("q-1", shown.id)
        assertEquals(42L, shown.eventId)
        assertEquals(QuestionType.POLL, shown.type)
        assertEquals("Who scores first?", shown.subject)
        assertEquals(listOf("a1" to "Home", "a2" to "Away"), shown.answers.map { it.id to it.text })
        assertEquals(listOf(60f, 40f), shown.answers.map { it.percentage })
        // unset proto strings and times become "none", not empty values
        assertNull(shown.correctAnswerId)
        assertNull(shown.sponsorLogo)
        assertNull(shown.activatedAt)
        assertFalse(shown.isClosed)
        // no colors of its own: the SDK's fixed palette
        with(shown.appearance) {
            assertTrue(isDefault)
            assertEquals(Color.parseColor("#003500"), correctAnswerBgColor)
            assertEquals(Color.parseColor("#F93C0E"), wrongAnswerButtonBgColor)
        }
        with(shown.notification!!) {
            assertEquals("Poll", title)
            assertEquals(Color.parseColor("#FF0000"), primaryColor)
            assertEquals(10, points)
            // no notification settings from the server yet: the default indicator
            assertEquals(Color.parseColor("#1589EE"), indicatorColor)
        }

        val ownColors = repo.processQuestion(question("q-2", ProtoType.QUESTION_TYPE_TRIVIA, ownCorrectColor = "#112233"), 42L, "Sync")!!
        assertEquals(QuestionType.TRIVIA, ownColors.type)
        assertFalse(ownColors.appearance.isDefault)
        assertEquals(Color.parseColor("#112233"), ownColors.appearance.correctAnswerBgColor)
        assertNull(ownColors.appearance.wrongAnswerBgColor)
        assertTrue(ownColors.appearance.showQuestionIcon)
    }

    @Test
    fun questionsTheUserMayNotAnswerAreDropped() {
        val poll = question("q-3", ProtoType.QUESTION_TYPE_POLL)
        assertEquals("q-3", repo.processQuestion(poll, 7L, "Subscription")?.id)
        // once dismissed (or answered) the same question is not shown again
        repo.dismiss("q-3")
        assertNull(repo.processQuestion(poll, 7L, "Subscription"))

        assertNull(repo.processQuestion(question("", ProtoType.QUESTION_TYPE_POLL), 7L, "Subscription"))
        assertNull(repo.processQuestion(question("q-4", ProtoType.QUESTION_TYPE_POLL, QuestionStatus.QUESTION_STATUS_RESOLVED), 7L, "Sync"))
        // a prediction needs a signed-in user; nobody is signed in here
        assertNull(repo.processQuestion(question("q-5", ProtoType.QUESTION_TYPE_PREDICTION), 7L, "Subscription"))
    }

    @Test
    fun aClosedPollIsPassedOnClosedAndCountsAsDisplayed() {
        val closed = question("q-6", ProtoType.QUESTION_TYPE_POLL).toBuilder().setMarketClosed(true).build()
        val shown = repo.processQuestion(closed, 7L, "Subscription")!!
        assertTrue(shown.isClosed)
        // so showQuestion never pops it up as a new question
        assertTrue("q-6" in repo.displayedQuestionsIds)
    }
}
