/*
 * Implements SplashPresenter.SplashPresenterFactory by forwarding the flag and the view, in the
 * same order, to a SplashPresenter_Factory, which supplies the other eight dependencies. The
 * static create wraps one Impl in an InstanceFactory, so every request for the interface gets that
 * same object.
 */
package gr.valdelor.sportsbook.presenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import gr.valdelor.sportsbook.interfaces.SplashContract;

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
public final class SplashPresenter_SplashPresenterFactory_Impl implements SplashPresenter.SplashPresenterFactory {
  private final SplashPresenter_Factory delegateFactory;

  SplashPresenter_SplashPresenterFactory_Impl(SplashPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Returns a new presenter on each call; this object keeps no state besides the delegate.
  @Override
  public SplashPresenter create(boolean isCreationFromSplashScreen, SplashContract.View view) {
    return delegateFactory.get(isCreationFromSplashScreen, view);
  }

  public static Provider<SplashPresenter.SplashPresenterFactory> create(
      SplashPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new SplashPresenter_SplashPresenterFactory_Impl(delegateFactory));
  }
}
