/*
 * Supplies SpecialFragmentViewModel.Factory objects: each get takes an assisted factory and a
 * NavigationAction.Special from their providers and wraps them in a new Factory. The static create
 * method builds this supplier from the two providers, and newInstance builds the Factory directly.
 */
package gr.valdelor.sportsbook.viewModels;

import arch.navigation_actions.NavigationAction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SpecialFragmentViewModel_Factory_Factory implements Factory<SpecialFragmentViewModel.Factory> {
  private final Provider<SpecialFragmentViewModel.ViewModelAssistedFactory> assistedFactoryProvider;

  private final Provider<NavigationAction.Special> actionProvider;

  public SpecialFragmentViewModel_Factory_Factory(
      Provider<SpecialFragmentViewModel.ViewModelAssistedFactory> assistedFactoryProvider,
      Provider<NavigationAction.Special> actionProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
    this.actionProvider = actionProvider;
  }

  @Override
  public SpecialFragmentViewModel.Factory get() {
    // Both providers are queried on each call, so every get yields a new Factory instance.
    return newInstance(assistedFactoryProvider.get(), actionProvider.get());
  }

  public static SpecialFragmentViewModel_Factory_Factory create(
      Provider<SpecialFragmentViewModel.ViewModelAssistedFactory> assistedFactoryProvider,
      Provider<NavigationAction.Special> actionProvider) {
    return new SpecialFragmentViewModel_Factory_Factory(assistedFactoryProvider, actionProvider);
  }

  public static SpecialFragmentViewModel.Factory newInstance(
      SpecialFragmentViewModel.ViewModelAssistedFactory assistedFactory,
      NavigationAction.Special action) {
    return new SpecialFragmentViewModel.Factory(assistedFactory, action);
  }
}
