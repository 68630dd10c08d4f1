/*
 * Creates ProgressAndPrizesViewModel instances that combine two Dagger-supplied use cases with a
 * campaign id given at call time. get pulls values from both providers and passes them, with the
 * id, to newInstance, which calls the constructor.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.progress;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.seri.usecases.ChallengesUseCase;
import gr.valdelor.sportsbook.seri.usecases.LeaderboardUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProgressAndPrizesViewModel_Factory {
  private final Provider<LeaderboardUseCase> leaderboardUseCaseProvider;

  private final Provider<ChallengesUseCase> challengesUseCaseProvider;

  public ProgressAndPrizesViewModel_Factory(Provider<LeaderboardUseCase> leaderboardUseCaseProvider,
      Provider<ChallengesUseCase> challengesUseCaseProvider) {
    this.leaderboardUseCaseProvider = leaderboardUseCaseProvider;
    this.challengesUseCaseProvider = challengesUseCaseProvider;
  }

  public ProgressAndPrizesViewModel get(String campaignId) {
    // The providers are asked on each call, so each view model gets whatever instances their
    // scopes yield; campaignId is passed through unchecked.
    return newInstance(leaderboardUseCaseProvider.get(), challengesUseCaseProvider.get(), campaignId);
  }

  public static ProgressAndPrizesViewModel_Factory create(
      Provider<LeaderboardUseCase> leaderboardUseCaseProvider,
      Provider<ChallengesUseCase> challengesUseCaseProvider) {
    return new ProgressAndPrizesViewModel_Factory(leaderboardUseCaseProvider, challengesUseCaseProvider);
  }

  public static ProgressAndPrizesViewModel newInstance(LeaderboardUseCase leaderboardUseCase,
      ChallengesUseCase challengesUseCase, String campaignid) {
    // Builds from the given objects directly, without going through the providers.
    return new ProgressAndPrizesViewModel(leaderboardUseCase, challengesUseCase, campaignid);
  }
}
