/*
 * Produces CasinoMissionViewModel.Factory objects from a provider of the
 * CasinoMissionViewModelFactory creation interface and a provider of the mission id String. Every
 * get() reads both providers and builds a new Factory through newInstance. The id a Factory
 * captures is whatever the String provider returned at that moment.
 */
package casino.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CasinoMissionViewModel_Factory_Factory implements Factory<CasinoMissionViewModel.Factory> {
  private final Provider<CasinoMissionViewModel.CasinoMissionViewModelFactory> viewModelFactoryProvider;

  // Read on each get(); the String goes to the Factory as is, with no null or empty check in this
  // class.
  private final Provider<String> casinoMissionIdProvider;

  public CasinoMissionViewModel_Factory_Factory(
      Provider<CasinoMissionViewModel.CasinoMissionViewModelFactory> viewModelFactoryProvider,
      Provider<String> casinoMissionIdProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.casinoMissionIdProvider = casinoMissionIdProvider;
  }

  @Override
  public CasinoMissionViewModel.Factory get() {
    return newInstance(viewModelFactoryProvider.get(), casinoMissionIdProvider.get());
  }

  public static CasinoMissionViewModel_Factory_Factory create(
      Provider<CasinoMissionViewModel.CasinoMissionViewModelFactory> viewModelFactoryProvider,
      Provider<String> casinoMissionIdProvider) {
    return new CasinoMissionViewModel_Factory_Factory(viewModelFactoryProvider, casinoMissionIdProvider);
  }

  // Lets a caller build the Factory straight from a creation interface and an id, without going
  // through providers.
  public static CasinoMissionViewModel.Factory newInstance(
      CasinoMissionViewModel.CasinoMissionViewModelFactory viewModelFactory,
      String casinoMissionId) {
    return new CasinoMissionViewModel.Factory(viewModelFactory, casinoMissionId);
  }
}
