/*
 * Creates MasterDetailsViewModel by combining six dependencies taken from providers with three
 * campaign strings supplied on each call. The assisted factory implementation forwards to
 * get(...). That method resolves every provider and passes the results to newInstance, which calls
 * the constructor. The class does not implement Dagger's Factory, because the three strings are
 * not bound in the graph and must come from the caller.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page;

import common.helpers.LocalConfiguration;
import common.helpers.SbCasinoUserHelper;
import common.helpers.TimeWrapper;
import common.helpers.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.seri.usecases.MasterCampaignUseCase;
import gr.valdelor.sportsbook.seri.utils.CountDownTimer;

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
public final class MasterDetailsViewModel_Factory {
  private final Provider<MasterCampaignUseCase> masterCampaignUseCaseProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<CountDownTimer> countDownTimerProvider;

  private final Provider<TimeWrapper> timerWrapperProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  // Keeps providers rather than instances, so dependencies are resolved lazily on each get call.
  public MasterDetailsViewModel_Factory(
      Provider<MasterCampaignUseCase> masterCampaignUseCaseProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<CountDownTimer> countDownTimerProvider,
      Provider<TimeWrapper> timerWrapperProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider) {
    this.masterCampaignUseCaseProvider = masterCampaignUseCaseProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.countDownTimerProvider = countDownTimerProvider;
    this.timerWrapperProvider = timerWrapperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
  }

  // Every provider is resolved again on each call, in constructor-parameter order. The strings
  // pass through unchanged and without null checks, so get("42", "Spring", "img.png") builds a
  // view model whose last three arguments are exactly those values.
  public MasterDetailsViewModel get(String campaignId, String campaignName, String campaignImage) {
    return newInstance(masterCampaignUseCaseProvider.get(), localConfigurationProvider.get(), countDownTimerProvider.get(), timerWrapperProvider.get(), dispatcherProvider.get(), sbCasinoUserHelperProvider.get(), campaignId, campaignName, campaignImage);
  }

  public static MasterDetailsViewModel_Factory create(
      Provider<MasterCampaignUseCase> masterCampaignUseCaseProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<CountDownTimer> countDownTimerProvider,
      Provider<TimeWrapper> timerWrapperProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider) {
    return new MasterDetailsViewModel_Factory(masterCampaignUseCaseProvider, localConfigurationProvider, countDownTimerProvider, timerWrapperProvider, dispatcherProvider, sbCasinoUserHelperProvider);
  }

  // Static and free of providers, so code already holding plain instances can build the view model
  // directly; argument order must match the view model constructor.
  public static MasterDetailsViewModel newInstance(MasterCampaignUseCase masterCampaignUseCase,
      LocalConfiguration localConfiguration, CountDownTimer countDownTimer,
      TimeWrapper timerWrapper, DispatcherProvider dispatcherProvider,
      SbCasinoUserHelper sbCasinoUserHelper, String campaignId, String campaignName,
      String campaignImage) {
    return new MasterDetailsViewModel(masterCampaignUseCase, localConfiguration, countDownTimer, timerWrapper, dispatcherProvider, sbCasinoUserHelper, campaignId, campaignName, campaignImage);
  }
}
