/*
 * Builds LeagueFragmentViewModel instances from fourteen dependency providers. The constructor and
 * the static create only store the providers, and nothing is resolved until get(). get() fetches
 * thirteen dependencies for the view-model constructor, then writes the fourteenth, the analytics
 * engine, into the new object through LeagueFragmentViewModel_MembersInjector.
 * LeagueFragmentViewModel_ViewModelAssistedFactory_Impl calls get() on each of its create() calls.
 */
package gr.valdelor.sportsbook.viewModels;

import common.helpers.AnalyticsEngine;
import common.helpers.LocalConfiguration;
import common.helpers.assets.GetLeagueAssetsUseCase;
import common.helpers.assets.GetLeagueTeamAssetsUseCase;
import common.helpers.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.helpers.BetSlip;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.viewModels.hottab.CrossPromotionsUseCase;
import gr.valdelor.sportsbook.viewModels.hottab.GetCompetitionWinnerUseCase;
import gr.valdelor.sportsbook.viewModels.hottab.GetMatchesUseCase;
import gr.valdelor.sportsbook.viewModels.hottab.GetStandingsUseCase;
import gr.valdelor.sportsbook.viewModels.hottab.GetTopGoalscorerUseCase;
import gr.valdelor.sportsbook.viewModels.hottab.SmartPicksUseCase;
import gr.valdelor.sportsbook.viewModels.hottab.SpecialBetsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeagueFragmentViewModel_Factory {
  /**
   * Each field keeps the provider itself rather than a resolved value, so every get() asks each
   * provider again. Whether that returns a shared object or a new one depends on the provider
   * supplied.
   */
  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<BetSlip> betSlipProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetLeagueAssetsUseCase> getLeagueAssetsUseCaseProvider;

  private final Provider<SpecialBetsUseCase> specialBetsUseCaseProvider;

  private final Provider<SmartPicksUseCase> smartPicksUseCaseProvider;

  private final Provider<CrossPromotionsUseCase> crossPromotionsUseCaseProvider;

  private final Provider<GetLeagueTeamAssetsUseCase> getLeagueTeamAssetsUseCaseProvider;

  private final Provider<GetMatchesUseCase> getMatchesUseCaseProvider;

  private final Provider<GetCompetitionWinnerUseCase> getCompetitionWinnersUseCaseProvider;

  private final Provider<GetTopGoalscorerUseCase> getTopGoalscorerUseCaseProvider;

  private final Provider<GetStandingsUseCase> getStandingsUseCaseProvider;

  /**
   * Unlike the other thirteen, this dependency is not a constructor argument of
   * LeagueFragmentViewModel. get() assigns it to the analyticsEngine field after construction.
   */
  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  /**
   * Only stores the fourteen providers and calls none of them, so every dependency is resolved
   * lazily in get().
   */
  public LeagueFragmentViewModel_Factory(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<LocalConfiguration> localConfigurationProvider, Provider<BetSlip> betSlipProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetLeagueAssetsUseCase> getLeagueAssetsUseCaseProvider,
      Provider<SpecialBetsUseCase> specialBetsUseCaseProvider,
      Provider<SmartPicksUseCase> smartPicksUseCaseProvider,
      Provider<CrossPromotionsUseCase> crossPromotionsUseCaseProvider,
      Provider<GetLeagueTeamAssetsUseCase> getLeagueTeamAssetsUseCaseProvider,
      Provider<GetMatchesUseCase> getMatchesUseCaseProvider,
      Provider<GetCompetitionWinnerUseCase> getCompetitionWinnersUseCaseProvider,
      Provider<GetTopGoalscorerUseCase> getTopGoalscorerUseCaseProvider,
      Provider<GetStandingsUseCase> getStandingsUseCaseProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.betSlipProvider = betSlipProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.getLeagueAssetsUseCaseProvider = getLeagueAssetsUseCaseProvider;
    this.specialBetsUseCaseProvider = specialBetsUseCaseProvider;
    this.smartPicksUseCaseProvider = smartPicksUseCaseProvider;
    this.crossPromotionsUseCaseProvider = crossPromotionsUseCaseProvider;
    this.getLeagueTeamAssetsUseCaseProvider = getLeagueTeamAssetsUseCaseProvider;
    this.getMatchesUseCaseProvider = getMatchesUseCaseProvider;
    this.getCompetitionWinnersUseCaseProvider = getCompetitionWinnersUseCaseProvider;
    this.getTopGoalscorerUseCaseProvider = getTopGoalscorerUseCaseProvider;
    this.getStandingsUseCaseProvider = getStandingsUseCaseProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
  }

  public LeagueFragmentViewModel get() {
    // Calls each of the first thirteen providers once, in argument order, and passes the results
    // positionally to newInstance. Adding a constructor dependency to the view model means adding
    // a provider field, a parameter here and in create, and an argument both in this call and in
    // newInstance.
    LeagueFragmentViewModel instance = newInstance(networkServiceControllerProvider.get(), localConfigurationProvider.get(), betSlipProvider.get(), dispatcherProvider.get(), getLeagueAssetsUseCaseProvider.get(), specialBetsUseCaseProvider.get(), smartPicksUseCaseProvider.get(), crossPromotionsUseCaseProvider.get(), getLeagueTeamAssetsUseCaseProvider.get(), getMatchesUseCaseProvider.get(), getCompetitionWinnersUseCaseProvider.get(), getTopGoalscorerUseCaseProvider.get(), getStandingsUseCaseProvider.get());
    // Field injection runs only after the constructor has returned. So LeagueFragmentViewModel's
    // constructor, and anything it starts, cannot use the analytics engine injected here.
    LeagueFragmentViewModel_MembersInjector.injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same fourteen providers in the same order.
   */
  public static LeagueFragmentViewModel_Factory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<LocalConfiguration> localConfigurationProvider, Provider<BetSlip> betSlipProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetLeagueAssetsUseCase> getLeagueAssetsUseCaseProvider,
      Provider<SpecialBetsUseCase> specialBetsUseCaseProvider,
      Provider<SmartPicksUseCase> smartPicksUseCaseProvider,
      Provider<CrossPromotionsUseCase> crossPromotionsUseCaseProvider,
      Provider<GetLeagueTeamAssetsUseCase> getLeagueTeamAssetsUseCaseProvider,
      Provider<GetMatchesUseCase> getMatchesUseCaseProvider,
      Provider<GetCompetitionWinnerUseCase> getCompetitionWinnersUseCaseProvider,
      Provider<GetTopGoalscorerUseCase> getTopGoalscorerUseCaseProvider,
      Provider<GetStandingsUseCase> getStandingsUseCaseProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider) {
    return new LeagueFragmentViewModel_Factory(networkServiceControllerProvider, localConfigurationProvider, betSlipProvider, dispatcherProvider, getLeagueAssetsUseCaseProvider, specialBetsUseCaseProvider, smartPicksUseCaseProvider, crossPromotionsUseCaseProvider, getLeagueTeamAssetsUseCaseProvider, getMatchesUseCaseProvider, getCompetitionWinnersUseCaseProvider, getTopGoalscorerUseCaseProvider, getStandingsUseCaseProvider, analyticsEngineProvider);
  }

  /**
   * Constructs the view model from dependencies that are already resolved, but leaves out the
   * analytics engine. A caller that uses this directly instead of get() must inject that field
   * itself, for example with LeagueFragmentViewModel_MembersInjector.injectAnalyticsEngine.
   */
  public static LeagueFragmentViewModel newInstance(
      NetworkServiceControllerIf networkServiceController, LocalConfiguration localConfiguration,
      BetSlip betSlip, DispatcherProvider dispatcherProvider,
      GetLeagueAssetsUseCase getLeagueAssetsUseCase, SpecialBetsUseCase specialBetsUseCase,
      SmartPicksUseCase smartPicksUseCase, CrossPromotionsUseCase crossPromotionsUseCase,
      GetLeagueTeamAssetsUseCase getLeagueTeamAssetsUseCase, GetMatchesUseCase getMatchesUseCase,
      GetCompetitionWinnerUseCase getCompetitionWinnersUseCase,
      GetTopGoalscorerUseCase getTopGoalscorerUseCase, GetStandingsUseCase getStandingsUseCase) {
    // Arguments are passed positionally, so their order must match the LeagueFragmentViewModel
    // constructor's parameter order.
    return new LeagueFragmentViewModel(networkServiceController, localConfiguration, betSlip, dispatcherProvider, getLeagueAssetsUseCase, specialBetsUseCase, smartPicksUseCase, crossPromotionsUseCase, getLeagueTeamAssetsUseCase, getMatchesUseCase, getCompetitionWinnersUseCase, getTopGoalscorerUseCase, getStandingsUseCase);
  }
}
