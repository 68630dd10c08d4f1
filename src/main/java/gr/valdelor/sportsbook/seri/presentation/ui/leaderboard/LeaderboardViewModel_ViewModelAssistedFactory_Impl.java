/*
 * Implements the fragment's assisted factory interface by forwarding each create(tabId) to a
 * LeaderboardViewModel_Factory, so every call builds a new view model for the given tab.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeaderboardViewModel_ViewModelAssistedFactory_Impl implements LeaderboardViewModel.ViewModelAssistedFactory {
  private final LeaderboardViewModel_Factory delegateFactory;

  LeaderboardViewModel_ViewModelAssistedFactory_Impl(LeaderboardViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LeaderboardViewModel create(String tabId) {
    return delegateFactory.get(tabId);
  }

  // Wraps a single instance in an InstanceFactory, so every get on the returned provider hands
  // back that same factory object.
  public static Provider<LeaderboardViewModel.ViewModelAssistedFactory> create(
      LeaderboardViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LeaderboardViewModel_ViewModelAssistedFactory_Impl(delegateFactory));
  }
}
