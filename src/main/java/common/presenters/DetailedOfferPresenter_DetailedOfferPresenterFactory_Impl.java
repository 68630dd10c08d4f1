/*
 * Implements DetailedOfferPresenter.DetailedOfferPresenterFactory by passing the caller's view and
 * campaignId to a DetailedOfferPresenter_Factory, which fills in the injected dependencies. The
 * static create() wraps one instance in a Provider through InstanceFactory, so every get() on that
 * Provider returns the same factory object.
 */
package common.presenters;

import common.interfaces.DetailedOfferContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DetailedOfferPresenter_DetailedOfferPresenterFactory_Impl implements DetailedOfferPresenter.DetailedOfferPresenterFactory {
  private final DetailedOfferPresenter_Factory delegateFactory;

  DetailedOfferPresenter_DetailedOfferPresenterFactory_Impl(
      DetailedOfferPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DetailedOfferPresenter create(DetailedOfferContract.View view, String campaignId) {
    return delegateFactory.get(view, campaignId);
  }

  public static Provider<DetailedOfferPresenter.DetailedOfferPresenterFactory> create(
      DetailedOfferPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new DetailedOfferPresenter_DetailedOfferPresenterFactory_Impl(delegateFactory));
  }
}
