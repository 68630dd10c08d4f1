/*
 * Tests MasterCampaignUseCase by feeding canned campaign JSON through a real
 * BonusServiceController whose service factory is a reflection proxy. Each
 * fetchMasterCampaignDetails call takes the next body given to useCaseAnswering, wraps it as
 * {"d":...}, deserializes it and passes the result to the call's callback. campaign() builds a
 * body with two question groups (two questions, then one), varied by campaign status, customer
 * status and an optional pick. The tests check the screen list's order and grids, the submissions,
 * the progress modal, and that the last stored state survives a refused refresh.
 */
package gr.valdelor.sportsbook.seri.usecases

import arch.states.UiState
import com.google.gson.reflect.TypeToken
import common.controllers.bonus.BonusServiceController
import common.controllers.bonus.ServiceControllerFactoryIf
import common.controllers.bonus.ServiceControllerIf
import common.controllers.factories.CommonAppServiceControllerFactoryIf
import common.helpers.RunnableWithObject
import common.helpers.SbCasinoUserHelper
import common.helpers.coroutines.DispatcherProvider
import common.helpers.serializers.BaseResponseParameterizedType
import common.helpers.serializers.SerializerHelper
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.RewardAndCommsResponse
import gr.valdelor.sportsbook.seri.data.master_v2.MasterDetailsDto
import gr.valdelor.sportsbook.seri.domain.RewardsError
import gr.valdelor.sportsbook.seri.domain.campaigns.page.CampaignPageHeader
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterDetailsUiScreen
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterEventData
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterQuestionData
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterSelections.SelectionUi
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterSubmission
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterPredictionStatus
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterUserModalStatus
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A master tournament's page: the bonus controller (as the graph binds it) fetches the campaign, its JSON read
 * as ExtendedRequest reads it; the use case builds the screen's list, the user's picks and the progress modal
 * for the user as the started app has them (logged out).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class MasterCampaignUseCaseTest {

    /**
     * Bodies are used in order, one per fetch; a fetch after the last body makes answers.next()
     * throw NoSuchElementException.
     */
    private fun useCaseAnswering(vararg bodies: String): MasterCampaignUseCase {
        val answers = bodies.iterator()
        // The wrapper type makes the body's "d" field decode into
        // RewardAndCommsResponse<MasterDetailsDto>.
        val type = BaseResponseParameterizedType(object : TypeToken<RewardAndCommsResponse<MasterDetailsDto>>() {}.type)
        // Every controller handed out is the same proxy, whatever T is; calling any method but
        // fetchMasterCampaignDetails fails the assertion.
        val server = object : ServiceControllerFactoryIf {
            @Suppress("UNCHECKED_CAST")
            override fun <T> getController() = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ServiceControllerIf::class.java)) { _, method, args ->
                assertEquals("fetchMasterCampaignDetails", method.name)
                (args[1] as RunnableWithObject<Any?>).run(SerializerHelper.getInstance().deserialize<Any?>("""{"d":${answers.next()}}""", type))
                // The response reaches the use case only through the callback at argument index 1,
                // inside the call itself, so the proxied method returns null.
                null
            } as ServiceControllerIf<T>
        }
        // Every call on this proxy returns null.
        val unused = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CommonAppServiceControllerFactoryIf::class.java)) { _, _, _ -> null }
        return MasterCampaignUseCase(BonusServiceController(DispatcherProvider(), unused as CommonAppServiceControllerFactoryIf, server), SbCasinoUserHelper.getInstance())
    }

    /**
     * firstPick is spliced in raw before "answerDescrTemplates", so it must be empty or end with a
     * comma; question 21's answer has no row, column or span.
     */
    private fun campaign(campaignStatus: Int, userStatus: Int, firstPick: String) = """{"payload":{"id":7,"dateTo":1900000000000,
        "headerColor":"#333","customerProgressStatus":$userStatus,"campaignProgressStatus":$campaignStatus,
        "campaignPageTitle":"Predict","campaignPageSubTitle":"Win","questionGroups":[
        {"id":1,"text1":"AEK","text2":"PAO","questions":[
          {"id":11,"predictionStatus":1,"totalColumns":3,$firstPick"answerDescrTemplates":[{"id":5,"template":"{0} wins"}],
           "answers":[{"id":101,"templateId":5,"title":"AEK","row":0,"column":0,"columnSpan":2},
                      {"id":102,"templateId":5,"title":"PAO","row":1,"column":1,"columnSpan":1}]},
          {"id":12,"predictionStatus":1,"totalColumns":1,"answers":[{"id":201,"title":"Over","row":0,"column":0,"columnSpan":1}]}]},
        {"id":2,"questions":[{"id":21,"predictionStatus":1,"totalColumns":1,"answers":[{"id":301,"title":"OSFP"}]}]}]}}"""

    /**
     * Any state other than Success fails the test with a ClassCastException.
     */
    private fun UiState<MasterDetailsUiScreen>.screen() = (this as UiState.Success).data

    // An answer without a span (question 21's) covers its own column: the grid is finished, not built without end.
    @Test(timeout = 60_000)
    fun anOpenCampaignListsEventsAndQuestionsInOrderWithTheUsersPickInItsGrid() = runBlocking {
        val useCase = useCaseAnswering(campaign(campaignStatus = 0, userStatus = 1, firstPick = "\"selectedAnswerId\":102,"))
        val screen = useCase.getMasterCampaignDetails("7").screen()

        assertEquals(CampaignPageHeader("Predict", "Win"), screen.screenList[0])
        // Index 0 is the header, so each listed item's listIndex is expected to equal its position
        // in screenList.
        val rows = screen.screenList.drop(1).map { if (it is MasterEventData) "event ${it.id}" to it.listIndex else (it as MasterQuestionData).let { q -> "q ${q.id}" to q.listIndex } }
        // Each group's event comes before its questions, and listIndex runs on across groups
        // without restarting.
        assertEquals(listOf("event 1" to 1, "q 11" to 2, "q 12" to 3, "event 2" to 4, "q 21" to 5), rows)
        val first = screen.screenList[2] as MasterQuestionData
        // Three columns: AEK spans two, then an empty cell; the second row holds PAO in its middle column.
        assertEquals(listOf(101L, null, null, 102L, null), first.selections.map { (it as? SelectionUi)?.id })
        // The template is found through the picked answer's templateId, 5.
        assertEquals("PAO" to "{0} wins", first.selectedAnswerTitle to first.selectedAnswerTemplate)
        assertEquals(listOf(301L to 1), (screen.screenList[5] as MasterQuestionData).selections.map { (it as SelectionUi).id to it.columnSpan })
        // Only question 11 carries a selectedAnswerId, so exactly one submission results, with
        // both ids as strings.
        assertEquals(listOf(MasterSubmission("11", "102")), screen.submissions)
        // totalQuestions counts the questions of both groups: 2 + 1 = 3.
        assertEquals(MasterUserModalStatus.OPEN_SUBMITTED to 3, screen.userProgressModal.let { it.userStatus to it.totalQuestions })
        assertEquals("#333" to 1900000000000L, screen.color3 to screen.lockTime)
        // The fetched screen is stored, so reading it back gives an equal screen.
        assertEquals(screen, useCase.getLastStoredData().screen())
    }

    @Test
    fun aLockedCampaignTheUserDidNotEnterShowsEveryQuestionNotSubmittedAndTheLoggedOutModal() = runBlocking {
        // Campaign status 2 with customer status 0, and no pick on question 11.
        val screen = useCaseAnswering(campaign(campaignStatus = 2, userStatus = 0, firstPick = "")).getMasterCampaignDetails("7").screen()

        val statuses = screen.screenList.filterIsInstance<MasterQuestionData>().map { it.predictionStatus }
        // Each question's JSON says predictionStatus 1, yet with these statuses every one of the
        // three reads NOT_SUBMITTED.
        assertEquals(List(3) { MasterPredictionStatus.NOT_SUBMITTED }, statuses)
        assertTrue(screen.submissions.isEmpty())
        assertEquals(MasterUserModalStatus.PENDING_SETTLEMENT_LOGGED_OUT, screen.userProgressModal.userStatus)
    }

    // Events whose questions are not out yet: the page lists them with no questions to answer.
    @Test
    fun eventsWithoutQuestionsYetCountNoQuestions() = runBlocking {
        // Apart from id, only questionGroups is given, and both groups have a null question list.
        val body = """{"payload":{"id":7,"questionGroups":[{"id":1,"text1":"AEK","text2":"PAO","questions":null},{"id":2,"text1":"OSFP","text2":"PAOK","questions":null}]}}"""
        val screen = useCaseAnswering(body).getMasterCampaignDetails("7").screen()

        assertEquals(listOf("AEK", "OSFP"), screen.screenList.filterIsInstance<MasterEventData>().map { it.teamA })
        // A null question list adds nothing to the total.
        assertEquals(0, screen.userProgressModal.totalQuestions)
    }

    @Test
    fun aRefusedRefreshReportsTheServersReasonAndKeepsTheLastScreen() = runBlocking {
        val refusal = """{"payload":null,"actionMetadata":{"type":1,"message":"Campaign closed"}}"""
        // The first fetch gets the campaign, the second the refusal.
        val useCase = useCaseAnswering(campaign(campaignStatus = 0, userStatus = 0, firstPick = ""), refusal)
        // Before any fetch has succeeded, the stored state is an Error.
        assertTrue(useCase.getLastStoredData() is UiState.Error)
        val shown = useCase.getMasterCampaignDetails("7").screen()

        val refused = useCase.getMasterCampaignDetails("7") as UiState.Error
        // Action type 1 becomes a DISMISS error carrying the server's message.
        assertEquals(RewardsError(RewardsError.ErrorType.DISMISS, "Campaign closed"), (refused.exception as ServerErrorException).error)
        // The refused fetch leaves the stored screen as the earlier successful one.
        assertEquals(shown, useCase.getLastStoredData().screen())
    }
}
