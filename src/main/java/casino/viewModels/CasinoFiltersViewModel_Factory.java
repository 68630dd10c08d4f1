/*
 * Builds CasinoFiltersViewModel instances from two injected dependencies, a dispatcher provider
 * and an analytics engine, plus a filter set and metadata parcel that the caller supplies on each
 * call. get resolves both providers and passes everything to newInstance, which calls the view
 * model constructor.
 */
package casino.viewModels;

import casino.models.CasinoAnalyticsMetadataParcel;

import common.helpers.AnalyticsEngine;
import common.helpers.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CasinoFiltersViewModel_Factory {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  /**
   * Only stores the two providers; neither is called until get.
   */
  public CasinoFiltersViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
  }

  /**
   * The caller's filters and parcel go last, after the two resolved dependencies, to match the
   * constructor's parameter order; each call builds a separate view model.
   */
  public CasinoFiltersViewModel get(CasinoFilters casinoFilters,
      CasinoAnalyticsMetadataParcel casinoAnalyticsMetadataParcel) {
    return newInstance(dispatcherProvider.get(), analyticsEngineProvider.get(), casinoFilters, casinoAnalyticsMetadataParcel);
  }

  public static CasinoFiltersViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider) {
    return new CasinoFiltersViewModel_Factory(dispatcherProvider, analyticsEngineProvider);
  }

  /**
   * Needs no providers, so a view model can be built from values already at hand.
   */
  public static CasinoFiltersViewModel newInstance(DispatcherProvider dispatcherProvider,
      AnalyticsEngine analyticsEngine, CasinoFilters casinoFilters,
      CasinoAnalyticsMetadataParcel casinoAnalyticsMetadataParcel) {
    return new CasinoFiltersViewModel(dispatcherProvider, analyticsEngine, casinoFilters, casinoAnalyticsMetadataParcel);
  }
}
