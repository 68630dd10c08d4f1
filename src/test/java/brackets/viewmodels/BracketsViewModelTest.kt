/*
 * Tests a BracketsViewModel made through its Factory, with only the network interface replaced.
 * The replacement is a Proxy that records the first three arguments of each fetchTournamentTree
 * call and answers from a queue of prepared states. refresh starts bracketsRefresh, checks for the
 * Loading state, advances the main looper by 200 ms and returns the resulting state. The first
 * test traces one tree through rounds, participants, cell flags and market tabs; the second shows
 * a new tree replacing the old one and an error passing its exception through.
 */
package brackets.viewmodels

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import arch.states.NetworkState
import arch.states.UiState
import brackets.model.BracketMarketTypeUIModel
import brackets.model.BracketsUIModel
import common.helpers.DateFormatHelper
import common.helpers.LocalConfiguration
import common.helpers.TimeWrapper
import common.helpers.coroutines.DispatcherProvider
import common.helpers.serializers.SerializerHelper
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.jalriDex.JalriDexTeamHolderDto
import gr.valdelor.sportsbook.viewModels.sportsstats.knockouts.KnockoutParticipantUIModel
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The knockout tab: BracketsFragment asks its BracketsViewModel for the tournament tree, which the
 * view model turns into the rounds, match cells and market tabs the bracket columns show.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class BracketsViewModelTest {

    // The tree as the server sends it, parsed by the app's serializer as the response reader does.
    private fun tree(json: String): NetworkState<JalriDexTeamHolderDto?> =
        NetworkState.Success(SerializerHelper.getInstance().deserialize(json, JalriDexTeamHolderDto::class.java))

    /**
     * Two played quarter-finals with scores and winners, a current semi-final round with one live
     * match and one undrawn match, then a final; the two markets become the tabs.
     */
    private val fullTree = tree("""{"brackets":{"markets":[{"d":"Match result","i":"MR"},{"d":"To qualify","i":"TQ"}],
        "rounds":[{"title":"Quarter-finals","events":[
            {"i":"E1","pt":[{"d":"North","f":"nf"},{"d":"South","f":"sf"}],"result":{"sc":{"h":"2","a":"1"},"winner":{"h":true,"a":false}}},
            {"i":"E2","pt":[{"d":"East"},{"d":"West"}],"result":{"sc":{"h":"0","a":"3"},"winner":{"h":false,"a":true}}}]},
          {"title":"Semi-finals","current":true,"events":[{"i":"E3","l":true,"pt":[{"d":"North"},{"d":"West"}]},{"i":"E4"}]},
          {"title":"Final","events":[{"i":"E5"}]}]}}""")

    private val replies = ArrayDeque<NetworkState<JalriDexTeamHolderDto?>>()
    private val asked = mutableListOf<List<Any?>>()

    // Only the server call is replaced: it answers as the app's NetworkServiceController does.
    private val network = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NetworkServiceControllerIf::class.java)) { _, method, args ->
        check(method.name == "fetchTournamentTree") { "unexpected call ${method.name}" }
        // Adds one entry per call, so asked also counts how many fetches were made.
        asked += args.take(3)
        // Replies are consumed in order, one per call; a call made with the queue empty throws
        // NoSuchElementException.
        replies.removeFirst()
    } as NetworkServiceControllerIf

    // Made as BracketsFragment makes it, through the factory the activity graph injects.
    private val viewModel = ViewModelProvider(ViewModelStore(), BracketsViewModel.Factory(DispatcherProvider(), network,
        DateFormatHelper(LocalConfiguration.getInstance(), TimeWrapper())))[BracketsViewModel::class.java]

    /**
     * The state must already be Loading right after the call, before the looper runs. Idling the
     * main looper for 200 ms lets the queued work run and publish its result.
     */
    private fun refresh(): UiState<BracketsUIModel> {
        viewModel.bracketsRefresh("cup", "cup-2030", "knockout")
        assertTrue(viewModel.bracketsSf.value is UiState.Loading)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return viewModel.bracketsSf.value
    }

    @Test
    fun theTreeBecomesRoundsWithScoresWinnersAndLaterRoundsExpanded() {
        replies += fullTree
        val rounds = (refresh() as UiState.Success).data.rounds
        assertEquals(listOf(listOf("cup", "cup-2030", "knockout")), asked)
        assertEquals(listOf("Quarter-finals" to false, "Semi-finals" to true, "Final" to false), rounds.map { it.title to it.isCurrent })

        val first = rounds[0].matches[0]
        // The home side's score 2 and winner flag true go to participantOne, and the away side's
        // values go to participantTwo.
        assertEquals(KnockoutParticipantUIModel("North", "nf", "2", true), first.participantOne)
        assertEquals(KnockoutParticipantUIModel("South", "sf", "1", false), first.participantTwo)
        // In E2 the away side, West, won, so E2's second participant has qualified.
        assertEquals(true, rounds[0].matches[1].participantTwo.hasQualified)
        // A match not yet drawn keeps two empty slots.
        assertEquals(listOf("", ""), rounds[1].matches[1].let { listOf(it.participantOne.name, it.participantTwo.name) })

        val cells = rounds.flatMap { it.matches }
        assertEquals(listOf("E1", "E2", "E3", "E4", "E5"), cells.map { it.eventId })
        // isFirstRound holds only for the two matches of the first round and isFinal only for the
        // one match of the last round, while isLive follows each event's l flag.
        assertEquals(listOf(true, true, false, false, false), cells.map { it.isFirstRound })
        assertEquals(listOf(false, false, false, false, true), cells.map { it.isFinal })
        assertEquals(listOf(false, false, true, false, false), cells.map { it.isLive })
        // Only the rounds after the current one open large.
        assertEquals(listOf(false, false, false, false, true), cells.map { it.isExpanded })

        // The first market tab starts selected; setSelectedMarketFilter(1) moves the selection to
        // the second tab, leaving one tab selected.
        assertEquals(listOf(BracketMarketTypeUIModel("Match result", "MR", true), BracketMarketTypeUIModel("To qualify", "TQ", false)),
            viewModel.marketTabsSf.value)
        viewModel.setSelectedMarketFilter(1)
        assertEquals(listOf(false, true), viewModel.marketTabsSf.value.map { it.isSelected })
    }

    @Test
    fun aNewTreeReplacesTheOldOneAndAFailureShowsTheError() {
        val failure = RuntimeException("timeout")
        // Three replies for three refreshes: the full tree, then a tree with only a final and no
        // markets, then an error.
        replies += listOf(fullTree, tree("""{"brackets":{"rounds":[{"title":"Final","current":true,"events":[{"i":"E5"}]}]}}"""),
            NetworkState.Error(failure))
        refresh()
        val rounds = (refresh() as UiState.Success).data.rounds
        assertEquals(listOf("Final"), rounds.map { it.title })
        // The second tree has no markets, so the tabs from the first tree are cleared rather than
        // kept.
        assertEquals(emptyList<BracketMarketTypeUIModel>(), viewModel.marketTabsSf.value)
        // The Error state carries the same exception object the network returned.
        assertSame(failure, (refresh() as UiState.Error).exception)
    }
}
