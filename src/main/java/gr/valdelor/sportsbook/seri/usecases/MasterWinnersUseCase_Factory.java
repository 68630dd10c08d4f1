/*
 * Hands MasterWinnersUseCase objects to Dagger from one bonus service controller provider. get
 * reads that provider on every call and passes the value to newInstance, so the factory holds no
 * use case between calls.
 */
package gr.valdelor.sportsbook.seri.usecases;

import common.controllers.bonus.BonusServiceControllerIf;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MasterWinnersUseCase_Factory implements Factory<MasterWinnersUseCase> {
  private final Provider<BonusServiceControllerIf> networkServiceControllerProvider;

  public MasterWinnersUseCase_Factory(
      Provider<BonusServiceControllerIf> networkServiceControllerProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
  }

  @Override
  public MasterWinnersUseCase get() {
    return newInstance(networkServiceControllerProvider.get());
  }

  /**
   * Static counterpart of the constructor; both produce a factory wrapping the same provider.
   */
  public static MasterWinnersUseCase_Factory create(
      Provider<BonusServiceControllerIf> networkServiceControllerProvider) {
    return new MasterWinnersUseCase_Factory(networkServiceControllerProvider);
  }

  public static MasterWinnersUseCase newInstance(BonusServiceControllerIf bsci) {
    return new MasterWinnersUseCase(bsci);
  }
}
