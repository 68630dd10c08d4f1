/*
 * Implements the assisted factory interface by forwarding create to a
 * PreEventThemingViewModel_Factory, so every create call yields a new view model.
 */
package gr.valdelor.sportsbook.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class PreEventThemingViewModel_PreEventThemingViewModelAssistedFactory_Impl implements PreEventThemingViewModel.PreEventThemingViewModelAssistedFactory {
  private final PreEventThemingViewModel_Factory delegateFactory;

  PreEventThemingViewModel_PreEventThemingViewModelAssistedFactory_Impl(
      PreEventThemingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PreEventThemingViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<PreEventThemingViewModel.PreEventThemingViewModelAssistedFactory> create(
      PreEventThemingViewModel_Factory delegateFactory) {
    // InstanceFactory holds this single implementation, so every get on the returned provider
    // yields the same wrapper around delegateFactory.
    return InstanceFactory.create(new PreEventThemingViewModel_PreEventThemingViewModelAssistedFactory_Impl(delegateFactory));
  }
}
