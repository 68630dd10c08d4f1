/*
 * Adapts CasinoFiltersViewModel_Factory to the CasinoSearchFiltersViewModelFactory interface, so
 * holders of that interface can build a filters view model from a filter set and an analytics
 * parcel.
 */
package casino.viewModels;

import casino.models.CasinoAnalyticsMetadataParcel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class CasinoFiltersViewModel_CasinoSearchFiltersViewModelFactory_Impl implements CasinoFiltersViewModel.CasinoSearchFiltersViewModelFactory {
  private final CasinoFiltersViewModel_Factory delegateFactory;

  CasinoFiltersViewModel_CasinoSearchFiltersViewModelFactory_Impl(
      CasinoFiltersViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CasinoFiltersViewModel create(CasinoFilters casinoFilters,
      CasinoAnalyticsMetadataParcel casinoAnalyticsMetadataParcel) {
    // Forwards both arguments unchanged; the delegate adds the dispatcher and analytics engine,
    // and each call yields a new view model.
    return delegateFactory.get(casinoFilters, casinoAnalyticsMetadataParcel);
  }

  public static Provider<CasinoFiltersViewModel.CasinoSearchFiltersViewModelFactory> create(
      CasinoFiltersViewModel_Factory delegateFactory) {
    // InstanceFactory wraps this single adapter, so the returned Provider hands back the same
    // instance on every get.
    return InstanceFactory.create(new CasinoFiltersViewModel_CasinoSearchFiltersViewModelFactory_Impl(delegateFactory));
  }
}
