/*
 * Exposes VirtualsPresenterFactory by forwarding each create call, with its view, section and
 * preselect ids unchanged, to a VirtualsPresenter_Factory, which adds the analytics engine. The
 * static create puts one such adapter inside a Dagger InstanceFactory, whose Provider hands back
 * that single adapter on every get.
 */
package common.presenters;

import common.enums.VirtualsSection;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import gr.valdelor.sportsbook.interfaces.VirtualsContract;

import javax.inject.Provider;

@DaggerGenerated
public final class VirtualsPresenter_VirtualsPresenterFactory_Impl implements VirtualsPresenter.VirtualsPresenterFactory {
  private final VirtualsPresenter_Factory delegateFactory;

  VirtualsPresenter_VirtualsPresenterFactory_Impl(VirtualsPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VirtualsPresenter create(VirtualsContract.View rootView, VirtualsSection section,
      String preselectVirtualId, String preselectEventId) {
    return delegateFactory.get(rootView, section, preselectVirtualId, preselectEventId);
  }

  public static Provider<VirtualsPresenter.VirtualsPresenterFactory> create(
      VirtualsPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new VirtualsPresenter_VirtualsPresenterFactory_Impl(delegateFactory));
  }
}
