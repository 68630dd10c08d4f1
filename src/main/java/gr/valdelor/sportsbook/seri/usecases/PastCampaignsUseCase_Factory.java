/*
 * Creates PastCampaignsUseCase objects for Dagger from a single bonus service controller provider.
 * The provider is stored unread and consulted only in get, whose value goes through newInstance to
 * build a new use case each time.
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
public final class PastCampaignsUseCase_Factory implements Factory<PastCampaignsUseCase> {
  private final Provider<BonusServiceControllerIf> networkServiceControllerProvider;

  public PastCampaignsUseCase_Factory(
      Provider<BonusServiceControllerIf> networkServiceControllerProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
  }

  @Override
  public PastCampaignsUseCase get() {
    return newInstance(networkServiceControllerProvider.get());
  }

  /**
   * Static equivalent of calling the constructor with the same provider.
   */
  public static PastCampaignsUseCase_Factory create(
      Provider<BonusServiceControllerIf> networkServiceControllerProvider) {
    return new PastCampaignsUseCase_Factory(networkServiceControllerProvider);
  }

  public static PastCampaignsUseCase newInstance(BonusServiceControllerIf bsci) {
    return new PastCampaignsUseCase(bsci);
  }
}
