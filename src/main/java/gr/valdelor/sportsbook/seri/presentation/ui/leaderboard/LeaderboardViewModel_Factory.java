/*
 * Builds LeaderboardViewModel instances by combining two injected dependencies with a tab id given
 * at call time. get resolves the use case and the configuration from their providers, then passes
 * them with the tab id to newInstance, which calls the constructor.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard;

import common.helpers.LocalConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.seri.usecases.LeaderboardUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeaderboardViewModel_Factory {
  private final Provider<LeaderboardUseCase> leaderboardUseCaseProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  public LeaderboardViewModel_Factory(Provider<LeaderboardUseCase> leaderboardUseCaseProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    this.leaderboardUseCaseProvider = leaderboardUseCaseProvider;
    this.localConfigurationProvider = localConfigurationProvider;
  }

  // Each call queries both providers afresh, so whether two view models share dependencies depends
  // on the providers' scoping. tabId is passed through without any check, including null.
  public LeaderboardViewModel get(String tabId) {
    return newInstance(leaderboardUseCaseProvider.get(), localConfigurationProvider.get(), tabId);
  }

  public static LeaderboardViewModel_Factory create(
      Provider<LeaderboardUseCase> leaderboardUseCaseProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    return new LeaderboardViewModel_Factory(leaderboardUseCaseProvider, localConfigurationProvider);
  }

  // Takes dependencies that are already resolved, so a caller can build a view model without any
  // providers.
  public static LeaderboardViewModel newInstance(LeaderboardUseCase leaderboardUseCase,
      LocalConfiguration localConfiguration, String tabId) {
    return new LeaderboardViewModel(leaderboardUseCase, localConfiguration, tabId);
  }
}
