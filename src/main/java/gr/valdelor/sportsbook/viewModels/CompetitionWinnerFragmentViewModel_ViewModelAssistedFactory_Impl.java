/*
 * Implements the view model's assisted factory interface by forwarding each create call, with its
 * navigation action, to a CompetitionWinnerFragmentViewModel_Factory. The static create wraps one
 * such instance in an InstanceFactory, so every get on the returned provider yields that same
 * object.
 */
package gr.valdelor.sportsbook.viewModels;

import arch.navigation_actions.NavigationAction;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class CompetitionWinnerFragmentViewModel_ViewModelAssistedFactory_Impl implements CompetitionWinnerFragmentViewModel.ViewModelAssistedFactory {
  private final CompetitionWinnerFragmentViewModel_Factory delegateFactory;

  CompetitionWinnerFragmentViewModel_ViewModelAssistedFactory_Impl(CompetitionWinnerFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CompetitionWinnerFragmentViewModel create(NavigationAction.CompetitionWinner action) {
    return delegateFactory.get(action);
  }

  public static Provider<CompetitionWinnerFragmentViewModel.ViewModelAssistedFactory> create(
      CompetitionWinnerFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CompetitionWinnerFragmentViewModel_ViewModelAssistedFactory_Impl(delegateFactory));
  }
}
