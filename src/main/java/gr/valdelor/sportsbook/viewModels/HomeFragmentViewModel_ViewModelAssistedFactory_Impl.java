/*
 * Implements HomeFragmentViewModel's assisted factory by forwarding create() to
 * HomeFragmentViewModel_Factory.get(). create(delegate) wraps one instance in an InstanceFactory
 * provider.
 */
package gr.valdelor.sportsbook.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeFragmentViewModel_ViewModelAssistedFactory_Impl implements HomeFragmentViewModel.ViewModelAssistedFactory {
  private final HomeFragmentViewModel_Factory delegateFactory;

  HomeFragmentViewModel_ViewModelAssistedFactory_Impl(
      HomeFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HomeFragmentViewModel create() {
    // Takes no runtime arguments, so all nine dependencies come from the delegate's providers.
    return delegateFactory.get();
  }

  public static Provider<HomeFragmentViewModel.ViewModelAssistedFactory> create(
      HomeFragmentViewModel_Factory delegateFactory) {
    // InstanceFactory hands back this same instance on every get(), so every consumer shares it.
    return InstanceFactory.create(new HomeFragmentViewModel_ViewModelAssistedFactory_Impl(delegateFactory));
  }
}
