/*
 * Supplies ChallengesUseCase objects to Dagger from one bonus service controller provider. The
 * provider is kept from construction and queried only in get, which hands the result to
 * newInstance, so every get builds a new use case.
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
public final class ChallengesUseCase_Factory implements Factory<ChallengesUseCase> {
  private final Provider<BonusServiceControllerIf> networkServiceControllerProvider;

  public ChallengesUseCase_Factory(
      Provider<BonusServiceControllerIf> networkServiceControllerProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
  }

  @Override
  public ChallengesUseCase get() {
    return newInstance(networkServiceControllerProvider.get());
  }

  public static ChallengesUseCase_Factory create(
      Provider<BonusServiceControllerIf> networkServiceControllerProvider) {
    return new ChallengesUseCase_Factory(networkServiceControllerProvider);
  }

  /**
   * Builds the use case from an instance already in hand, with no provider involved.
   */
  public static ChallengesUseCase newInstance(BonusServiceControllerIf bsci) {
    return new ChallengesUseCase(bsci);
  }
}
