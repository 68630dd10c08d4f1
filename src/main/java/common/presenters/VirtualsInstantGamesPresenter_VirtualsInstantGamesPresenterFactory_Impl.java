/*
 * Adapts a shared presenter factory to the VirtualsInstantGamesPresenterFactory interface, so
 * callers pass only the view and the delegate supplies everything else. The static create puts one
 * adapter inside a Dagger InstanceFactory, whose Provider returns that same adapter object on
 * every get.
 */
package common.presenters;

import common.interfaces.VirtualsInstantGamesContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class VirtualsInstantGamesPresenter_VirtualsInstantGamesPresenterFactory_Impl implements VirtualsInstantGamesPresenter.VirtualsInstantGamesPresenterFactory {
  /**
   * Set once in the constructor; every create call is forwarded through it.
   */
  private final VirtualsInstantGamesPresenter_Factory delegateFactory;

  VirtualsInstantGamesPresenter_VirtualsInstantGamesPresenterFactory_Impl(
      VirtualsInstantGamesPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VirtualsInstantGamesPresenter create(VirtualsInstantGamesContract.View view) {
    return delegateFactory.get(view);
  }

  public static Provider<VirtualsInstantGamesPresenter.VirtualsInstantGamesPresenterFactory> create(
      VirtualsInstantGamesPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new VirtualsInstantGamesPresenter_VirtualsInstantGamesPresenterFactory_Impl(delegateFactory));
  }
}
