/*
 * Fetches a tournament knockout tree over the network, turns it into round, match and participant
 * UI models plus a list of market-type tabs, and publishes them through StateFlows.
 * bracketsRefresh emits Loading, then fetches on the main dispatcher. On success it rebuilds the
 * shared round and tab lists, sets which matches are expanded, and emits a Success state and the
 * tab list with the first tab selected. setSelectedMarketFilter and updatePagerState act on state
 * that has already been published.
 */
package brackets.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import arch.states.NetworkState
import arch.states.UiState
import brackets.model.BracketMarketTypeUIModel
import brackets.model.BracketsUIModel
import common.helpers.DateFormatHelper
import common.helpers.coroutines.DispatcherProvider
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.MarketDto
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import gr.valdelor.sportsbook.viewModels.sportsstats.knockouts.KnockoutEventUIModel
import gr.valdelor.sportsbook.viewModels.sportsstats.knockouts.KnockoutParticipantUIModel
import gr.valdelor.sportsbook.viewModels.sportsstats.knockouts.KnockoutRoundUIModel
import gr.valdelor.sportsbook.models.jalriDex.MarketTypeDto
import gr.valdelor.sportsbook.models.jalriDex.JalriDexTeamHolderDto
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BracketsViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val networkServiceController: NetworkServiceControllerIf,
    private val dateFormatHelper: DateFormatHelper
) : ViewModel() {

    /**
     * Holds the model most recently emitted as Success and is replaced on each successful refresh.
     */
    private var bracketsUIModel: BracketsUIModel = BracketsUIModel(emptyList())
    /**
     * Cleared and refilled on every successful response, and read by updatePagerState and
     * tournamentRounds.
     */
    private val _tournamentRounds = arrayListOf<KnockoutRoundUIModel>()

    private val marketTabs = arrayListOf<MarketTypeDto>()

    private val _bracketsSf = MutableStateFlow<UiState<BracketsUIModel>>(UiState.Loading())
    private val _marketTabsSf = MutableStateFlow<List<BracketMarketTypeUIModel>>(listOf())
    /**
     * A pair of the scrolling flag and the selected page, starting as not scrolling on page 0.
     */
    private val _isPagerScrolling = MutableStateFlow(Pair(false,0))

    val bracketsSf = _bracketsSf.asStateFlow()
    val marketTabsSf = _marketTabsSf.asStateFlow()
    val isPagerScrolling = _isPagerScrolling.asStateFlow()

    fun bracketsRefresh(
        subdomain: String,
        relativeUrl: String,
        queryParam: String
    ) {
        // Loading is emitted before the fetch starts. A NetworkState that is neither Success nor
        // Error leaves the state at Loading.
        _bracketsSf.value = UiState.Loading()
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {

            val bracketData = networkServiceController.fetchTournamentTree(
                subdomain, relativeUrl,queryParam
            )

            when (bracketData) {
                is NetworkState.Success -> {
                    delay(100)
                    handleBracketsSuccessResponse(bracketData)
                }
                is NetworkState.Error -> _bracketsSf.value = UiState.Error(bracketData.exception)
                else -> {}
            }
        }
    }

    fun updatePagerState(isScrolling: Boolean, pageSelected: Int) {
        // A scrolling update always passes. A non-scrolling update passes only when exactly one
        // round is marked current, so with zero or two current rounds it is dropped.
        if(isScrolling || _tournamentRounds.filter { it.isCurrent }.size == 1) {
            _isPagerScrolling.value = Pair(isScrolling, pageSelected)
        }
    }

    private fun handleBracketsSuccessResponse(data: NetworkState.Success<JalriDexTeamHolderDto?>) {

        _tournamentRounds.clear()
        marketTabs.clear()

        val marketTypes = data.data?.brackets?.marketTypes ?: listOf()
        marketTabs.addAll(marketTypes)

        // Each round becomes one KnockoutRoundUIModel in source order, and the outer index marks
        // the first round.
        data.data?.brackets?.rounds?.forEachIndexed { index, round ->
            val roundMatches = arrayListOf<KnockoutEventUIModel>()
            round.events.forEachIndexed { matchIndex, match ->
                val participants = mutableListOf(
                    KnockoutParticipantUIModel(""),
                    KnockoutParticipantUIModel("")
                )
                match.participants?.forEachIndexed { index, participant ->
                    participants[index] = KnockoutParticipantUIModel(
                        participant.name,
                        participant.flagDescription,
                        (if (index == 0) match.result?.score?.home else match.result?.score?.away) ?: "",
                        match.result?.isWinner?.run {
                            (if (index == 0) home else away)
                        } ?: false
                    )
                }
                // The flags are: the match is in the first round, it is the only match in its
                // round, and its position in the round is even (matchIndex 0 and 2 give true, 1
                // and 3 give false).
                roundMatches.add(
                    KnockoutEventUIModel(
                        match.eventId ?: "",
                        participants[0],
                        participants[1],
                        match.startTime,
                        match.isLiveNow,
                        index == 0,
                        round.events.size == 1,
                        matchIndex % 2 == 0,
                    )
                )
            }
            _tournamentRounds.add(
                KnockoutRoundUIModel(
                    roundMatches,
                    round.name,
                    round.isCurrent
                )
            )
        }

        updateExpandedState(_tournamentRounds)

        notifyBracketsSuccesfullyUpdated()
    }

    private fun updateExpandedState(roundList: List<KnockoutRoundUIModel>) {
        if (roundList.isEmpty()) {
            return
        }

        // When no round is current, the first round is used. For rounds [R16, QF current, SF, F]
        // the index is 1, so R16 and QF matches are not expanded and SF and F matches are.
        val index =  roundList.indexOfFirst { it.isCurrent }.let {
            if (it < 0) 0 else it
        }

        roundList.forEachIndexed { roundIndex, round ->
            round.matches.forEach { match ->
                match.isExpanded = roundIndex > index
            }
        }
    }

    private fun getSelectionsMapForParticipant(
        isHome: Boolean,
        markets: List<MarketDto>?
    ): Map<String, SelectionViewModel?> {
        val selectionsMap = mutableMapOf<String, SelectionViewModel?>()
        markets?.forEach { market ->
            val selectionPos = if (isHome) 0 else 1
            val selection = if (market.selections.size > selectionPos) {
                market.selections[selectionPos]
            } else null
            selectionsMap[market.type] = selection?.run { SelectionViewModel(this) }
        }
        return selectionsMap.toMap()
    }

    private fun notifyBracketsSuccesfullyUpdated() {
        // The rounds are copied into a new list, so clearing _tournamentRounds on the next refresh
        // does not empty the list held by the emitted model.
        val rounds = arrayListOf<KnockoutRoundUIModel>().also {
            it.addAll(tournamentRounds)
        }

        // The first tab starts selected. No market types gives an empty tab list.
        val marketTabs = marketTabs.mapIndexed{ index, it ->
            BracketMarketTypeUIModel(
                title = it.name,
                marketType = it.marketType,
                isSelected = (index == 0)
            )
        }.toList()

        bracketsUIModel = BracketsUIModel(rounds = rounds)
        _bracketsSf.value = UiState.Success(bracketsUIModel)
        _marketTabsSf.value = marketTabs
    }

    fun setSelectedMarketFilter(selectedTabPosition: Int) {
        // Every tab is copied with isSelected false before the chosen one is set.
        // selectedTabPosition must be a valid index, or the indexing throws.
        val tabs = arrayListOf<BracketMarketTypeUIModel>().let { markets ->
            _marketTabsSf.value.mapTo(markets) { marketType ->
                marketType.copy(
                    isSelected = false
                )
            }
            markets
        }
        tabs[selectedTabPosition].isSelected = true
        _marketTabsSf.value = tabs.toList()
    }

    /**
     * Returns the backing mutable list itself, which the next successful refresh clears and
     * refills.
     */
    val tournamentRounds: List<KnockoutRoundUIModel> get() = _tournamentRounds

    class Factory @Inject constructor(
        private val dispatcherProvider: DispatcherProvider,
        private val networkServiceController: NetworkServiceControllerIf,
        private val dateFormatHelper: DateFormatHelper
    ) : ViewModelProvider.Factory {
        /**
         * Builds a view model only when BracketsViewModel can be assigned to the requested class,
         * and throws for any other class.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(BracketsViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return BracketsViewModel(
                    dispatcherProvider,
                    networkServiceController,
                    dateFormatHelper
                ) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
