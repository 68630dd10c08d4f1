/*
 * Implements the hub presenter's factory interface, whose create takes only the view, by passing
 * it to one CasinoHubPresenter_Factory. That factory supplies the network controller,
 * configuration, user helper and analytics engine. The static create wraps one instance in a
 * Dagger InstanceFactory.
 */
package casino.presenters;

import casino.interfaces.CasinoHubContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class CasinoHubPresenter_CasinoHubPresenterFactory_Impl implements CasinoHubPresenter.CasinoHubPresenterFactory {
  private final CasinoHubPresenter_Factory delegateFactory;

  CasinoHubPresenter_CasinoHubPresenterFactory_Impl(CasinoHubPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CasinoHubPresenter create(CasinoHubContract.View view) {
    return delegateFactory.get(view);
  }

  public static Provider<CasinoHubPresenter.CasinoHubPresenterFactory> create(
      CasinoHubPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new CasinoHubPresenter_CasinoHubPresenterFactory_Impl(delegateFactory));
  }
}
