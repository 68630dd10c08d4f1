/*
 * Adapts CasinoMissionViewModelFactory to CasinoMissionViewModel_Factory: create(casinoMissionId)
 * forwards the id to the delegate, which supplies the remaining dependencies from its providers.
 */
package casino.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CasinoMissionViewModel_CasinoMissionViewModelFactory_Impl implements CasinoMissionViewModel.CasinoMissionViewModelFactory {
  private final CasinoMissionViewModel_Factory delegateFactory;

  // The constructor is package-private, so code outside this package obtains the adapter only
  // through the static create.
  CasinoMissionViewModel_CasinoMissionViewModelFactory_Impl(
      CasinoMissionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CasinoMissionViewModel create(String casinoMissionId) {
    return delegateFactory.get(casinoMissionId);
  }

  // Wraps one new adapter in a Dagger InstanceFactory, so the returned Provider hands out that
  // same adapter on every get().
  public static Provider<CasinoMissionViewModel.CasinoMissionViewModelFactory> create(
      CasinoMissionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CasinoMissionViewModel_CasinoMissionViewModelFactory_Impl(delegateFactory));
  }
}
