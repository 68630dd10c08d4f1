/*
 * Creates MasterCampaignUseCase objects for Dagger from a bonus service controller and an
 * SbCasinoUserHelper. Neither provider is read at construction; get asks each for a value on every
 * call and passes both to newInstance, so each request gives a new use case.
 */
package gr.valdelor.sportsbook.seri.usecases;

import common.controllers.bonus.BonusServiceControllerIf;
import common.helpers.SbCasinoUserHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MasterCampaignUseCase_Factory implements Factory<MasterCampaignUseCase> {
  private final Provider<BonusServiceControllerIf> networkServiceControllerProvider;

  /**
   * Unlike the campaign and leaderboard factories, the second dependency here is a helper object,
   * not a dispatcher, and it carries no qualifier.
   */
  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  public MasterCampaignUseCase_Factory(
      Provider<BonusServiceControllerIf> networkServiceControllerProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
  }

  @Override
  public MasterCampaignUseCase get() {
    // Values come straight from the providers at call time, so this class keeps no instance of its
    // own.
    return newInstance(networkServiceControllerProvider.get(), sbCasinoUserHelperProvider.get());
  }

  public static MasterCampaignUseCase_Factory create(
      Provider<BonusServiceControllerIf> networkServiceControllerProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider) {
    return new MasterCampaignUseCase_Factory(networkServiceControllerProvider, sbCasinoUserHelperProvider);
  }

  public static MasterCampaignUseCase newInstance(BonusServiceControllerIf bsci,
      SbCasinoUserHelper sbCasinoUserHelper) {
    return new MasterCampaignUseCase(bsci, sbCasinoUserHelper);
  }
}
