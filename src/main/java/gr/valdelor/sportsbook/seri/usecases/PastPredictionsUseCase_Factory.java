/*
 * Supplies Dagger with PastPredictionsUseCase objects made from one bonus service controller
 * provider. get reads the provider on each call and passes the controller to newInstance, so the
 * factory itself never holds a use case.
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
public final class PastPredictionsUseCase_Factory implements Factory<PastPredictionsUseCase> {
  private final Provider<BonusServiceControllerIf> networkServiceControllerProvider;

  public PastPredictionsUseCase_Factory(
      Provider<BonusServiceControllerIf> networkServiceControllerProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
  }

  @Override
  public PastPredictionsUseCase get() {
    return newInstance(networkServiceControllerProvider.get());
  }

  public static PastPredictionsUseCase_Factory create(
      Provider<BonusServiceControllerIf> networkServiceControllerProvider) {
    return new PastPredictionsUseCase_Factory(networkServiceControllerProvider);
  }

  /**
   * Builds the use case directly from a controller instance, bypassing any provider.
   */
  public static PastPredictionsUseCase newInstance(BonusServiceControllerIf bsci) {
    return new PastPredictionsUseCase(bsci);
  }
}
