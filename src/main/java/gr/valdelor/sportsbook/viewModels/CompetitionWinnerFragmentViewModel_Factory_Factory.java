/*
 * Supplies a CompetitionWinnerFragmentViewModel.Factory that pairs an assisted factory with a
 * navigation action, both taken from providers. Being a Factory makes it a provider itself: each
 * get resolves both providers and builds a new Factory through newInstance. create and newInstance
 * are static shortcuts for building this provider or its product directly.
 */
package gr.valdelor.sportsbook.viewModels;

import arch.navigation_actions.NavigationAction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class CompetitionWinnerFragmentViewModel_Factory_Factory implements Factory<CompetitionWinnerFragmentViewModel.Factory> {
  private final Provider<CompetitionWinnerFragmentViewModel.ViewModelAssistedFactory> assistedFactoryProvider;

  private final Provider<NavigationAction.CompetitionWinner> actionProvider;

  public CompetitionWinnerFragmentViewModel_Factory_Factory(
      Provider<CompetitionWinnerFragmentViewModel.ViewModelAssistedFactory> assistedFactoryProvider,
      Provider<NavigationAction.CompetitionWinner> actionProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
    this.actionProvider = actionProvider;
  }

  @Override
  public CompetitionWinnerFragmentViewModel.Factory get() {
    // Builds a new Factory on every call. The action is read from its provider at that moment, so
    // it reflects whatever that provider returns then.
    return newInstance(assistedFactoryProvider.get(), actionProvider.get());
  }

  public static CompetitionWinnerFragmentViewModel_Factory_Factory create(
      Provider<CompetitionWinnerFragmentViewModel.ViewModelAssistedFactory> assistedFactoryProvider,
      Provider<NavigationAction.CompetitionWinner> actionProvider) {
    return new CompetitionWinnerFragmentViewModel_Factory_Factory(assistedFactoryProvider, actionProvider);
  }

  // Argument order follows the Factory constructor: assisted factory first, then action.
  public static CompetitionWinnerFragmentViewModel.Factory newInstance(CompetitionWinnerFragmentViewModel.ViewModelAssistedFactory assistedFactory,
      NavigationAction.CompetitionWinner action) {
    return new CompetitionWinnerFragmentViewModel.Factory(assistedFactory, action);
  }
}
