/*
 * Builds CampaignPageViewModel instances by combining two dependencies taken from providers with a
 * campaign id known only at runtime. get draws a value from each provider on every call and passes
 * it, with the id, to newInstance, which calls the constructor. The assisted factory
 * implementation forwards its create calls here.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.page;

import common.helpers.SbCasinoUserHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.seri.usecases.CampaignsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CampaignPageViewModel_Factory {
  private final Provider<CampaignsUseCase> campaignsUseCaseProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  public CampaignPageViewModel_Factory(Provider<CampaignsUseCase> campaignsUseCaseProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider) {
    this.campaignsUseCaseProvider = campaignsUseCaseProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
  }

  // The providers are queried on every call, so each view model gets whatever instances they
  // return at that moment. The campaignId is passed through unchanged.
  public CampaignPageViewModel get(String campaignId) {
    return newInstance(campaignsUseCaseProvider.get(), sbCasinoUserHelperProvider.get(), campaignId);
  }

  public static CampaignPageViewModel_Factory create(
      Provider<CampaignsUseCase> campaignsUseCaseProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider) {
    return new CampaignPageViewModel_Factory(campaignsUseCaseProvider, sbCasinoUserHelperProvider);
  }

  public static CampaignPageViewModel newInstance(CampaignsUseCase campaignsUseCase,
      SbCasinoUserHelper sbCasinoUserHelper, String campaignId) {
    return new CampaignPageViewModel(campaignsUseCase, sbCasinoUserHelper, campaignId);
  }
}
