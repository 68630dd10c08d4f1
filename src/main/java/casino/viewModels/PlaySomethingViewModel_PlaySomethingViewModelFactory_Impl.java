/*
 * Adapts the generated PlaySomethingViewModel_Factory to the PlaySomethingViewModelFactory
 * interface. create(analyticsMetadata) forwards the parcel given at call time to
 * delegateFactory.get, which builds the view model. The static create wraps one adapter in an
 * InstanceFactory, so that provider always hands back the same adapter.
 */
package casino.viewModels;

import casino.models.CasinoAnalyticsMetadataParcel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class PlaySomethingViewModel_PlaySomethingViewModelFactory_Impl implements PlaySomethingViewModel.PlaySomethingViewModelFactory {
  private final PlaySomethingViewModel_Factory delegateFactory;

  PlaySomethingViewModel_PlaySomethingViewModelFactory_Impl(
      PlaySomethingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PlaySomethingViewModel create(CasinoAnalyticsMetadataParcel analyticsMetadata) {
    return delegateFactory.get(analyticsMetadata);
  }

  public static Provider<PlaySomethingViewModel.PlaySomethingViewModelFactory> create(
      PlaySomethingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PlaySomethingViewModel_PlaySomethingViewModelFactory_Impl(delegateFactory));
  }
}
