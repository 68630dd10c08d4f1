/*
 * Implements ThunderbiteFragmentPresenter.ThunderbiteFragmentPresenterFactory on top of a
 * ThunderbiteFragmentPresenter_Factory. create(view, urlToLoad, productType) hands those three
 * values to the delegate, which adds the injected helpers. The static create() wraps a single
 * instance with InstanceFactory, so the returned Provider always yields that same object.
 */
package common.presenters;

import common.helpers.ProductType;
import common.interfaces.ThunderbiteFragmentContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ThunderbiteFragmentPresenter_ThunderbiteFragmentPresenterFactory_Impl implements ThunderbiteFragmentPresenter.ThunderbiteFragmentPresenterFactory {
  private final ThunderbiteFragmentPresenter_Factory delegateFactory;

  // This constructor is package-private, so code outside this package obtains the factory through
  // the static create().
  ThunderbiteFragmentPresenter_ThunderbiteFragmentPresenterFactory_Impl(
      ThunderbiteFragmentPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ThunderbiteFragmentPresenter create(ThunderbiteFragmentContract.View view,
      String urlToLoad, ProductType productType) {
    return delegateFactory.get(view, urlToLoad, productType);
  }

  public static Provider<ThunderbiteFragmentPresenter.ThunderbiteFragmentPresenterFactory> create(
      ThunderbiteFragmentPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new ThunderbiteFragmentPresenter_ThunderbiteFragmentPresenterFactory_Impl(delegateFactory));
  }
}
