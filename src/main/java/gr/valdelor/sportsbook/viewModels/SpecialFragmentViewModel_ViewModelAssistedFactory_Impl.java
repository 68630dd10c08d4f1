/*
 * Adapts SpecialFragmentViewModel_Factory to the ViewModelAssistedFactory interface, forwarding
 * each create call with its action to the delegate's get.
 */
package gr.valdelor.sportsbook.viewModels;

import arch.navigation_actions.NavigationAction;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class SpecialFragmentViewModel_ViewModelAssistedFactory_Impl implements SpecialFragmentViewModel.ViewModelAssistedFactory {
  private final SpecialFragmentViewModel_Factory delegateFactory;

  SpecialFragmentViewModel_ViewModelAssistedFactory_Impl(
      SpecialFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SpecialFragmentViewModel create(NavigationAction.Special action) {
    return delegateFactory.get(action);
  }

  public static Provider<SpecialFragmentViewModel.ViewModelAssistedFactory> create(
      SpecialFragmentViewModel_Factory delegateFactory) {
    // Wraps one adapter in an InstanceFactory, so the returned provider hands back that same
    // adapter every time.
    return InstanceFactory.create(new SpecialFragmentViewModel_ViewModelAssistedFactory_Impl(delegateFactory));
  }
}
