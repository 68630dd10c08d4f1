/*
 * Feeds Dagger PandoraTournamentsUseCase objects, built from one bonus service controller
 * provider. Each get call queries the provider and passes the result to newInstance, which always
 * calls the constructor, so no use case is reused across calls.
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
public final class PandoraTournamentsUseCase_Factory implements Factory<PandoraTournamentsUseCase> {
  private final Provider<BonusServiceControllerIf> networkServiceControllerProvider;

  public PandoraTournamentsUseCase_Factory(
      Provider<BonusServiceControllerIf> networkServiceControllerProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
  }

  @Override
  public PandoraTournamentsUseCase get() {
    // The controller is fetched at this moment, not at factory construction.
    return newInstance(networkServiceControllerProvider.get());
  }

  public static PandoraTournamentsUseCase_Factory create(
      Provider<BonusServiceControllerIf> networkServiceControllerProvider) {
    return new PandoraTournamentsUseCase_Factory(networkServiceControllerProvider);
  }

  public static PandoraTournamentsUseCase newInstance(BonusServiceControllerIf bsci) {
    return new PandoraTournamentsUseCase(bsci);
  }
}
