/*
 * Creates CampaignsViewModel instances for Dagger from three providers: a campaigns use case, a
 * user helper and a time wrapper. get pulls one value from each provider and passes them to
 * newInstance, which calls the view model constructor in that same order. create and newInstance
 * let callers build the factory or the view model without going through get.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.campaigns;

import common.helpers.SbCasinoUserHelper;
import common.helpers.TimeWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.seri.usecases.CampaignsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CampaignsViewModel_Factory implements Factory<CampaignsViewModel> {
  private final Provider<CampaignsUseCase> campaignsUseCaseProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  private final Provider<TimeWrapper> timeWrapperProvider;

  public CampaignsViewModel_Factory(Provider<CampaignsUseCase> campaignsUseCaseProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<TimeWrapper> timeWrapperProvider) {
    this.campaignsUseCaseProvider = campaignsUseCaseProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
    this.timeWrapperProvider = timeWrapperProvider;
  }

  @Override
  public CampaignsViewModel get() {
    return newInstance(campaignsUseCaseProvider.get(), sbCasinoUserHelperProvider.get(), timeWrapperProvider.get());
  }

  public static CampaignsViewModel_Factory create(
      Provider<CampaignsUseCase> campaignsUseCaseProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<TimeWrapper> timeWrapperProvider) {
    return new CampaignsViewModel_Factory(campaignsUseCaseProvider, sbCasinoUserHelperProvider, timeWrapperProvider);
  }

  /**
   * Direct constructor call, for use when the three dependencies are already at hand.
   */
  public static CampaignsViewModel newInstance(CampaignsUseCase campaignsUseCase,
      SbCasinoUserHelper sbCasinoUserHelper, TimeWrapper timeWrapper) {
    return new CampaignsViewModel(campaignsUseCase, sbCasinoUserHelper, timeWrapper);
  }
}
