/*
 * Builds CouponFragmentViewModel.Factory objects for Dagger. Each get() pulls an assisted factory
 * and a NavigationAction.Coupon from the two providers and passes both to the Factory constructor.
 * The static create() bundles providers into this class, while newInstance() builds a Factory
 * straight from values the caller already holds.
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
public final class CouponFragmentViewModel_Factory_Factory implements Factory<CouponFragmentViewModel.Factory> {
  /**
   * Yields the object that later creates each CouponFragmentViewModel.
   */
  private final Provider<CouponFragmentViewModel.ViewModelAssistedFactory> assistedFactoryProvider;

  /**
   * Supplies the Coupon action handed to every Factory built here.
   */
  private final Provider<NavigationAction.Coupon> actionProvider;

  public CouponFragmentViewModel_Factory_Factory(
      Provider<CouponFragmentViewModel.ViewModelAssistedFactory> assistedFactoryProvider,
      Provider<NavigationAction.Coupon> actionProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
    this.actionProvider = actionProvider;
  }

  @Override
  public CouponFragmentViewModel.Factory get() {
    // Both providers are asked again on every call, so whether two Factory objects share an
    // assisted factory or action depends on how those providers are scoped.
    return newInstance(assistedFactoryProvider.get(), actionProvider.get());
  }

  public static CouponFragmentViewModel_Factory_Factory create(
      Provider<CouponFragmentViewModel.ViewModelAssistedFactory> assistedFactoryProvider,
      Provider<NavigationAction.Coupon> actionProvider) {
    return new CouponFragmentViewModel_Factory_Factory(assistedFactoryProvider, actionProvider);
  }

  public static CouponFragmentViewModel.Factory newInstance(
      CouponFragmentViewModel.ViewModelAssistedFactory assistedFactory,
      NavigationAction.Coupon action) {
    return new CouponFragmentViewModel.Factory(assistedFactory, action);
  }
}
