/*
 * A Dagger factory that builds FetchCasinoOffersUseCase from a provider of
 * BonusServiceControllerIf. Each get() call asks the provider for a controller and builds a new
 * use case through newInstance, so nothing is cached here. create() only wraps the provider.
 * newInstance() can be used to build the use case directly from a controller.
 */
package casino.widgets.game_offers_entry_point.use_case;

import common.controllers.bonus.BonusServiceControllerIf;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchCasinoOffersUseCase_Factory implements Factory<FetchCasinoOffersUseCase> {
  private final Provider<BonusServiceControllerIf> bonusServiceControllerProvider;

  public FetchCasinoOffersUseCase_Factory(
      Provider<BonusServiceControllerIf> bonusServiceControllerProvider) {
    this.bonusServiceControllerProvider = bonusServiceControllerProvider;
  }

  @Override
  public FetchCasinoOffersUseCase get() {
    return newInstance(bonusServiceControllerProvider.get());
  }

  public static FetchCasinoOffersUseCase_Factory create(
      Provider<BonusServiceControllerIf> bonusServiceControllerProvider) {
    return new FetchCasinoOffersUseCase_Factory(bonusServiceControllerProvider);
  }

  public static FetchCasinoOffersUseCase newInstance(
      BonusServiceControllerIf bonusServiceController) {
    return new FetchCasinoOffersUseCase(bonusServiceController);
  }
}
