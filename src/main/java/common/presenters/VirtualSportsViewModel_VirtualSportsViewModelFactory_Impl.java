/*
 * Implements VirtualSportsViewModel.VirtualSportsViewModelFactory by forwarding create(view,
 * virtualsLiveDataHelper) to a VirtualSportsViewModel_Factory, which adds the six injected
 * dependencies and builds a new view model. The static create() wraps one instance with
 * InstanceFactory, so the Provider it returns always yields that same object.
 */
package common.presenters;

import common.interfaces.VirtualsDataInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import gr.valdelor.sportsbook.interfaces.VirtualSportsContract;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class VirtualSportsViewModel_VirtualSportsViewModelFactory_Impl implements VirtualSportsViewModel.VirtualSportsViewModelFactory {
  private final VirtualSportsViewModel_Factory delegateFactory;

  // This constructor is package-private; other packages reach the factory through the static
  // create().
  VirtualSportsViewModel_VirtualSportsViewModelFactory_Impl(
      VirtualSportsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VirtualSportsViewModel create(VirtualSportsContract.View view,
      VirtualsDataInterface virtualsLiveDataHelper) {
    return delegateFactory.get(view, virtualsLiveDataHelper);
  }

  public static Provider<VirtualSportsViewModel.VirtualSportsViewModelFactory> create(
      VirtualSportsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VirtualSportsViewModel_VirtualSportsViewModelFactory_Impl(delegateFactory));
  }
}
