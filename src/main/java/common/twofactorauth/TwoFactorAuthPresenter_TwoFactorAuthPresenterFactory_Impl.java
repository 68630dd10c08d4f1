/*
 * Implements the presenter factory interface that the fragment's injector receives. Each create
 * call becomes a call on the stateless delegate, so every call yields a new presenter for the
 * given view and user helper.
 */
package common.twofactorauth;

import common.interfaces.UserHelperIf;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Assisted factory for {@link TwoFactorAuthPresenter}, delegating to {@link TwoFactorAuthPresenter_Factory}.
 */
@DaggerGenerated
public final class TwoFactorAuthPresenter_TwoFactorAuthPresenterFactory_Impl implements TwoFactorAuthPresenter.TwoFactorAuthPresenterFactory {
  private final TwoFactorAuthPresenter_Factory delegateFactory;

  TwoFactorAuthPresenter_TwoFactorAuthPresenterFactory_Impl(
      TwoFactorAuthPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TwoFactorAuthPresenter create(TwoFactorAuthContract.View view, UserHelperIf uhi) {
    return delegateFactory.get(view, uhi);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so the returned provider hands back that same factory
   * object on every get. This provider is the kind that TwoFactorAuthFragment_MembersInjector
   * expects for its presenter factory.
   */
  public static Provider<TwoFactorAuthPresenter.TwoFactorAuthPresenterFactory> create(
      TwoFactorAuthPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new TwoFactorAuthPresenter_TwoFactorAuthPresenterFactory_Impl(delegateFactory));
  }
}
