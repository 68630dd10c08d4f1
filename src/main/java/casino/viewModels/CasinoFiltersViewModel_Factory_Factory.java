/*
 * Supplies a CasinoFiltersViewModel.Factory built from three injected values: the
 * CasinoSearchFiltersViewModelFactory, a CasinoFilters and a CasinoAnalyticsMetadataParcel. Unlike
 * CasinoFiltersViewModel_Factory, here the filters and parcel come from providers rather than from
 * the caller. As a result, get takes no arguments and satisfies Dagger's Factory interface. The
 * constructor only stores the providers, and each get resolves them and hands the values to
 * newInstance.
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
public final class CasinoFiltersViewModel_Factory_Factory implements Factory<CasinoFiltersViewModel.Factory> {
  private final Provider<CasinoFiltersViewModel.CasinoSearchFiltersViewModelFactory> viewModelFactoryProvider;

  private final Provider<CasinoFilters> casinoFiltersProvider;

  /**
   * None of the three providers is called before get, and each get asks all three again.
   */
  private final Provider<CasinoAnalyticsMetadataParcel> casinoAnalyticsMetadataParcelProvider;

  public CasinoFiltersViewModel_Factory_Factory(
      Provider<CasinoFiltersViewModel.CasinoSearchFiltersViewModelFactory> viewModelFactoryProvider,
      Provider<CasinoFilters> casinoFiltersProvider,
      Provider<CasinoAnalyticsMetadataParcel> casinoAnalyticsMetadataParcelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.casinoFiltersProvider = casinoFiltersProvider;
    this.casinoAnalyticsMetadataParcelProvider = casinoAnalyticsMetadataParcelProvider;
  }

  @Override
  public CasinoFiltersViewModel.Factory get() {
    // Each call builds a new CasinoFiltersViewModel.Factory; if any provider throws, the providers
    // after it are not reached.
    return newInstance(viewModelFactoryProvider.get(), casinoFiltersProvider.get(), casinoAnalyticsMetadataParcelProvider.get());
  }

  public static CasinoFiltersViewModel_Factory_Factory create(
      Provider<CasinoFiltersViewModel.CasinoSearchFiltersViewModelFactory> viewModelFactoryProvider,
      Provider<CasinoFilters> casinoFiltersProvider,
      Provider<CasinoAnalyticsMetadataParcel> casinoAnalyticsMetadataParcelProvider) {
    return new CasinoFiltersViewModel_Factory_Factory(viewModelFactoryProvider, casinoFiltersProvider, casinoAnalyticsMetadataParcelProvider);
  }

  /**
   * The positional order, view model factory then filters then parcel, must match the
   * CasinoFiltersViewModel.Factory constructor.
   */
  public static CasinoFiltersViewModel.Factory newInstance(
      CasinoFiltersViewModel.CasinoSearchFiltersViewModelFactory viewModelFactory,
      CasinoFilters casinoFilters, CasinoAnalyticsMetadataParcel casinoAnalyticsMetadataParcel) {
    return new CasinoFiltersViewModel.Factory(viewModelFactory, casinoFilters, casinoAnalyticsMetadataParcel);
  }
}
