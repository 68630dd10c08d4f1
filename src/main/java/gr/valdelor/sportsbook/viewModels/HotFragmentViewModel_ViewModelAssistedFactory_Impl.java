/*
 * Adapts HotFragmentViewModel_Factory to the HotFragmentViewModel.ViewModelAssistedFactory
 * interface. Its create() asks the wrapped factory for a HotFragmentViewModel, and the static
 * create wraps one adapter in a Provider.
 */
package gr.valdelor.sportsbook.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class HotFragmentViewModel_ViewModelAssistedFactory_Impl implements HotFragmentViewModel.ViewModelAssistedFactory {
  private final HotFragmentViewModel_Factory delegateFactory;

  HotFragmentViewModel_ViewModelAssistedFactory_Impl(HotFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HotFragmentViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<HotFragmentViewModel.ViewModelAssistedFactory> create(
      HotFragmentViewModel_Factory delegateFactory) {
    // InstanceFactory returns this same adapter object on every get(), so every user of the
    // Provider shares the one adapter built here.
    return InstanceFactory.create(new HotFragmentViewModel_ViewModelAssistedFactory_Impl(delegateFactory));
  }
}
