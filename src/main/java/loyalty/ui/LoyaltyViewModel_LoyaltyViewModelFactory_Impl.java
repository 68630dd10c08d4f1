/*
 * Implements the LoyaltyViewModelFactory interface by forwarding each create call to a
 * LoyaltyViewModel_Factory. That factory joins the given entry info with its injected
 * dependencies.
 */
package loyalty.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import loyalty.domain.model.LoyaltyEntryInfo;

@DaggerGenerated
public final class LoyaltyViewModel_LoyaltyViewModelFactory_Impl implements LoyaltyViewModel.LoyaltyViewModelFactory {
  private final LoyaltyViewModel_Factory delegateFactory;

  LoyaltyViewModel_LoyaltyViewModelFactory_Impl(LoyaltyViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LoyaltyViewModel create(LoyaltyEntryInfo entryInfo) {
    return delegateFactory.get(entryInfo);
  }

  public static Provider<LoyaltyViewModel.LoyaltyViewModelFactory> create(
      LoyaltyViewModel_Factory delegateFactory) {
    // InstanceFactory returns this one wrapper on every get, so every consumer of the interface
    // shares the same delegating object.
    return InstanceFactory.create(new LoyaltyViewModel_LoyaltyViewModelFactory_Impl(delegateFactory));
  }
}
