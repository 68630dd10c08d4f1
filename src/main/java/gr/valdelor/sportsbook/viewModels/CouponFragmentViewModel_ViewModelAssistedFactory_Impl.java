/*
 * Implements CouponFragmentViewModel's assisted factory by forwarding the caller's Coupon action
 * to CouponFragmentViewModel_Factory.get(action). create() wraps one instance in a Dagger
 * InstanceFactory provider.
 */
package gr.valdelor.sportsbook.viewModels;

import arch.navigation_actions.NavigationAction;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class CouponFragmentViewModel_ViewModelAssistedFactory_Impl implements CouponFragmentViewModel.ViewModelAssistedFactory {
  private final CouponFragmentViewModel_Factory delegateFactory;

  CouponFragmentViewModel_ViewModelAssistedFactory_Impl(
      CouponFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CouponFragmentViewModel create(NavigationAction.Coupon action) {
    // Each call asks the delegate for a new view model built around the given action.
    return delegateFactory.get(action);
  }

  public static Provider<CouponFragmentViewModel.ViewModelAssistedFactory> create(
      CouponFragmentViewModel_Factory delegateFactory) {
    // InstanceFactory hands back this same instance on every get(), so every consumer shares one
    // implementation.
    return InstanceFactory.create(new CouponFragmentViewModel_ViewModelAssistedFactory_Impl(delegateFactory));
  }
}
