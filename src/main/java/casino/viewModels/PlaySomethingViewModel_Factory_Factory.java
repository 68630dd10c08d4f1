/*
 * Provides PlaySomethingViewModel.Factory objects to the Dagger graph. create only stores the two
 * providers, so nothing is resolved until get(). get() then pulls a PlaySomethingViewModelFactory
 * and a CasinoAnalyticsMetadataParcel and hands both to newInstance, which builds a fresh Factory.
 */
package casino.viewModels;

import casino.models.CasinoAnalyticsMetadataParcel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaySomethingViewModel_Factory_Factory implements Factory<PlaySomethingViewModel.Factory> {
  private final Provider<PlaySomethingViewModel.PlaySomethingViewModelFactory> viewModelFactoryProvider;

  private final Provider<CasinoAnalyticsMetadataParcel> analyticsMetadataProvider;

  public PlaySomethingViewModel_Factory_Factory(
      Provider<PlaySomethingViewModel.PlaySomethingViewModelFactory> viewModelFactoryProvider,
      Provider<CasinoAnalyticsMetadataParcel> analyticsMetadataProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsMetadataProvider = analyticsMetadataProvider;
  }

  @Override
  public PlaySomethingViewModel.Factory get() {
    // Both providers are queried on every call, so each get() yields a new Factory. Whether its
    // two arguments are shared objects is up to those providers.
    return newInstance(viewModelFactoryProvider.get(), analyticsMetadataProvider.get());
  }

  public static PlaySomethingViewModel_Factory_Factory create(
      Provider<PlaySomethingViewModel.PlaySomethingViewModelFactory> viewModelFactoryProvider,
      Provider<CasinoAnalyticsMetadataParcel> analyticsMetadataProvider) {
    return new PlaySomethingViewModel_Factory_Factory(viewModelFactoryProvider, analyticsMetadataProvider);
  }

  /**
   * Builds a Factory directly from dependencies that are already resolved, with no provider
   * involved.
   */
  public static PlaySomethingViewModel.Factory newInstance(
      PlaySomethingViewModel.PlaySomethingViewModelFactory viewModelFactory,
      CasinoAnalyticsMetadataParcel analyticsMetadata) {
    return new PlaySomethingViewModel.Factory(viewModelFactory, analyticsMetadata);
  }
}
