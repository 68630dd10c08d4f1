/*
 * Builds PlayerDetailedInfoViewModel instances from three dependencies: a markets use case, a
 * statistics use case and a DispatcherProvider, each held as a Provider since construction. get()
 * resolves all three in constructor order and hands them to newInstance(), which calls the view
 * model constructor directly. create() is a static shortcut to the constructor. The factory keeps
 * no state beyond the three final Provider references, so one factory can produce many view
 * models.
 */
package gr.valdelor.sportsbook.detailedinfo.viewmodel;

import common.helpers.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.detailedinfo.usecase.GetPlayerDetailedInfoMarketsUseCase;
import gr.valdelor.sportsbook.detailedinfo.usecase.GetPlayerStatisticsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlayerDetailedInfoViewModel_Factory implements Factory<PlayerDetailedInfoViewModel> {
  private final Provider<GetPlayerDetailedInfoMarketsUseCase> marketsUseCaseProvider;

  private final Provider<GetPlayerStatisticsUseCase> statisticsUseCaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public PlayerDetailedInfoViewModel_Factory(
      Provider<GetPlayerDetailedInfoMarketsUseCase> marketsUseCaseProvider,
      Provider<GetPlayerStatisticsUseCase> statisticsUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.marketsUseCaseProvider = marketsUseCaseProvider;
    this.statisticsUseCaseProvider = statisticsUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PlayerDetailedInfoViewModel get() {
    // Resolves every Provider again on each call, so each call builds a new view model. The values
    // must stay in the order markets, statistics, dispatcher, because they are passed by position.
    return newInstance(marketsUseCaseProvider.get(), statisticsUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static PlayerDetailedInfoViewModel_Factory create(
      Provider<GetPlayerDetailedInfoMarketsUseCase> marketsUseCaseProvider,
      Provider<GetPlayerStatisticsUseCase> statisticsUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new PlayerDetailedInfoViewModel_Factory(marketsUseCaseProvider, statisticsUseCaseProvider, dispatcherProvider);
  }

  // Lets callers that already hold the dependencies build the view model without going through
  // Providers.
  public static PlayerDetailedInfoViewModel newInstance(
      GetPlayerDetailedInfoMarketsUseCase marketsUseCase,
      GetPlayerStatisticsUseCase statisticsUseCase,
      DispatcherProvider dispatcherProvider) {
    return new PlayerDetailedInfoViewModel(marketsUseCase, statisticsUseCase, dispatcherProvider);
  }
}
