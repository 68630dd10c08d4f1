/*
 * Implements the four-argument create of the assisted view model factory by passing all four
 * values unchanged to the delegate's get. That get adds the six injected dependencies and builds a
 * new view model on each call.
 */
package common.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Assisted factory for {@link UnifiedBalanceFragmentViewModel}, delegating to {@link UnifiedBalanceFragmentViewModel_Factory}.
 */
@DaggerGenerated
public final class UnifiedBalanceFragmentViewModel_UnifiedBalanceFragmentViewModelFactory_Impl implements UnifiedBalanceFragmentViewModel.UnifiedBalanceFragmentViewModelFactory {
  private final UnifiedBalanceFragmentViewModel_Factory delegateFactory;

  UnifiedBalanceFragmentViewModel_UnifiedBalanceFragmentViewModelFactory_Impl(
      UnifiedBalanceFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UnifiedBalanceFragmentViewModel create(int productPosition, boolean isIncognito,
      boolean hasUnreadMessages, boolean hasUpdate) {
    // Arguments keep their positions, so hasUnreadMessages arrives at the delegate's withChat
    // parameter and hasUpdate arrives at isWhatsNew.
    return delegateFactory.get(productPosition, isIncognito, hasUnreadMessages, hasUpdate);
  }

  /**
   * The returned provider gives back this one adapter on every get, so all consumers share one
   * delegate and its six providers.
   */
  public static Provider<UnifiedBalanceFragmentViewModel.UnifiedBalanceFragmentViewModelFactory> create(
      UnifiedBalanceFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UnifiedBalanceFragmentViewModel_UnifiedBalanceFragmentViewModelFactory_Impl(delegateFactory));
  }
}
