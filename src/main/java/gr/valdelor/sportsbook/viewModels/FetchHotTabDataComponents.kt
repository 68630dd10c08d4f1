/*
 * Fills a HotTabUIModel one component at a time. For each component it calls the use case that
 * matches the component's type, passing the component's url and the useCache flag, and stores the
 * result in the matching field through copy. After every handled component it posts a Success
 * state built from getLeagueFragmentState with the model as it stands so far, so the view shows
 * partial results before later components are fetched. Components are handled one after another in
 * list order. When the loop ends, an ErrorWithMessage state is posted if the accumulated model
 * reports isNullOrEmpty.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.enums.HotTabComponentModel
import gr.valdelor.sportsbook.enums.HotTabType
import gr.valdelor.sportsbook.models.LeagueIdDto
import gr.valdelor.sportsbook.sealedClasses.LeagueFragmentUiState
import gr.valdelor.sportsbook.viewModels.hottab.HotTabUIModel
import gr.valdelor.sportsbook.viewModels.hottab.isNullOrEmpty
import gr.valdelor.sportsbook.viewModels.theming.LeagueThemingUiModel

/**
 * Fetches the data of each component and posts the new state of the view after each one.
 * If nothing was fetched in the end, an error state is posted.
 *
 * @param componentsList is the list of components to fetch data
 * @param hotTabUIModel is the initial value for the fetch responses
 */
internal suspend fun LeagueFragmentViewModel.fetchHotTabDataComponents(
    componentsList: List<HotTabComponentModel>,
    hotTabUIModel: HotTabUIModel,
    useCache: Boolean,
    leagueIdDto: LeagueIdDto,
    resetSelection: Boolean,
    betBuilderSwitchIsChecked: Boolean,
    leagueThemingUiModel: LeagueThemingUiModel?,
    shouldShowTeamIcons: Boolean
) {
    // Starts from the caller's model, so fields that no component touches keep their initial
    // values. Each branch replaces only its own field by reassigning this variable with a copy.
    var updatedHotTabUIModel = hotTabUIModel
    for (component in componentsList) {
        // If two components share a type, the later result overwrites the earlier one in the same
        // field.
        when (component.type) {
            HotTabType.SPECIAL_BETS -> {
                updatedHotTabUIModel = updatedHotTabUIModel.copy(
                    specialBets = specialBetsUseCase.fetchSpecialBets(
                        component.url,
                        useCache
                    )
                )
            }
            HotTabType.CROSS_PROMOTION -> {
                updatedHotTabUIModel = updatedHotTabUIModel.copy(
                    crossPromotions = crossPromotionsUseCase.fetchCrossPromotions(
                        component.url,
                        useCache
                    )
                )
            }
            HotTabType.MATCHES -> {
                updatedHotTabUIModel = updatedHotTabUIModel.copy(
                    matches = getMatchesUseCase.fetchMatches(
                        component.url,
                        useCache
                    )
                )
            }
            HotTabType.SMART_PICKS -> {
                updatedHotTabUIModel = updatedHotTabUIModel.copy(
                    smartPicks = smartPicksUseCase.fetchSmartPicks(
                        component.url,
                        useCache
                    )
                )
            }
            HotTabType.COMPETITION_WINNER -> {
                updatedHotTabUIModel = updatedHotTabUIModel.copy(
                    competitionWinners = getCompetitionWinnersUseCase.fetchCompetitionWinners(
                        component.url,
                        useCache
                    )
                )
            }
            HotTabType.TOP_GOALSCORER -> {
                updatedHotTabUIModel = updatedHotTabUIModel.copy(
                    topGoalscorer = getTopGoalscorerUseCase.fetchTopGoalscorer(
                        component.url,
                        useCache
                    )
                )
            }
            HotTabType.STANDINGS -> {
                updatedHotTabUIModel = updatedHotTabUIModel.copy(
                    standings = getStandingsUseCase.fetchStandings(
                        component.url,
                        useCache
                    )
                )
            }
            // BET_MENTOR fetches nothing and only sets the flag, but it still leads to a Success
            // post below.
            HotTabType.BET_MENTOR -> {
                updatedHotTabUIModel = updatedHotTabUIModel.copy(
                    hasBetMentor = true
                )
            }
            // Undefined components post no new state
            HotTabType.UNDEFINED -> continue
        }

        // Posted once per handled component. For example, the list MATCHES, UNDEFINED, STANDINGS
        // gives two Success posts, and the second carries both matches and standings.
        postStateOnMainThread(
            LeagueFragmentUiState.Success(
                getLeagueFragmentState(
                    response = leagueIdDto,
                    resetSelection = resetSelection,
                    forceLoad = useCache,
                    betBuilderSwitchIsChecked = betBuilderSwitchIsChecked,
                    model = leagueThemingUiModel,
                    hotTabUIModel = updatedHotTabUIModel,
                    shouldShowTeamIcons = shouldShowTeamIcons
                )
            )
        )
    }
    // Checked on the accumulated model. An empty componentsList, or one holding only UNDEFINED
    // entries, posts no Success and reaches this check directly. Otherwise the error comes after
    // the Success states already sent.
    if (updatedHotTabUIModel.isNullOrEmpty()) {
        postStateOnMainThread(
            LeagueFragmentUiState.ErrorWithMessage(
                getLeagueFragmentStateForError(),
                Exception("Null data")
            )
        )
    }
}
