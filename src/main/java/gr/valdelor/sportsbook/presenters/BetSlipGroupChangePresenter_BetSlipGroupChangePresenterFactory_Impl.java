/*
 * Implements the presenter-factory interface declared in BetSlipGroupChangePresenter by forwarding
 * each create call to a BetSlipGroupChangePresenter_Factory, which builds the presenter from the
 * view the caller passes. The static create wraps one Impl in an InstanceFactory, so every lookup
 * through the returned Provider gives back that same Impl object.
 */
package gr.valdelor.sportsbook.presenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import gr.valdelor.sportsbook.interfaces.BetSlipGroupChangeViewContract;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class BetSlipGroupChangePresenter_BetSlipGroupChangePresenterFactory_Impl implements BetSlipGroupChangePresenter.BetSlipGroupChangePresenterFactory {
  private final BetSlipGroupChangePresenter_Factory delegateFactory;

  // Package-private, so code outside this package can obtain an instance only through the static
  // create.
  BetSlipGroupChangePresenter_BetSlipGroupChangePresenterFactory_Impl(
      BetSlipGroupChangePresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BetSlipGroupChangePresenter create(BetSlipGroupChangeViewContract.View view) {
    return delegateFactory.get(view);
  }

  public static Provider<BetSlipGroupChangePresenter.BetSlipGroupChangePresenterFactory> create(
      BetSlipGroupChangePresenter_Factory delegateFactory) {
    return InstanceFactory.create(new BetSlipGroupChangePresenter_BetSlipGroupChangePresenterFactory_Impl(delegateFactory));
  }
}
