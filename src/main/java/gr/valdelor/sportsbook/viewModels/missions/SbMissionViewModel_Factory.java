/*
 * Builds SbMissionViewModel instances from ten injected collaborators plus a mission id chosen by
 * the caller. create stores one Provider per collaborator without resolving any of them. Each
 * get(missionId) call asks every provider for a value once, then hands those values and the id to
 * newInstance, which calls the view-model constructor. It takes a runtime argument instead of
 * implementing Dagger's no-argument Factory interface, so other code reaches it through
 * SbMissionViewModel_WidgetViewModelFactory_Impl.
 */
package gr.valdelor.sportsbook.viewModels.missions;

import arch.navigation_actions.utils.common.NavigationHelper;

import common.controllers.bonus.BonusServiceControllerIf;
import common.helpers.DateFormatHelper;
import common.helpers.LocalConfiguration;
import common.helpers.SbCasinoUserHelper;
import common.helpers.TimeWrapper;
import common.helpers.coroutines.DispatcherProvider;
import common.helpers.coroutines.Timer;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.adapters.missions.SbMissionBetsExpandHelper;
import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SbMissionViewModel_Factory {
  /**
   * Each field holds a provider, not a resolved object, so nothing is built until get is called.
   */
  private final Provider<SbMissionBetsExpandHelper> expandHelperProvider;

  private final Provider<TimeWrapper> timeWrapperProvider;

  private final Provider<Timer> timerProvider;

  private final Provider<BonusServiceControllerIf> bonusServiceControllerProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<DeepLinkJavascriptImpl> deepLinkHelperProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  /**
   * Only stores the providers. Calling none of them here keeps building the factory cheap and
   * defers any failure in a dependency until a view model is requested.
   */
  public SbMissionViewModel_Factory(Provider<SbMissionBetsExpandHelper> expandHelperProvider,
      Provider<TimeWrapper> timeWrapperProvider, Provider<Timer> timerProvider,
      Provider<BonusServiceControllerIf> bonusServiceControllerProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<DeepLinkJavascriptImpl> deepLinkHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<NavigationHelper> navigationHelperProvider) {
    this.expandHelperProvider = expandHelperProvider;
    this.timeWrapperProvider = timeWrapperProvider;
    this.timerProvider = timerProvider;
    this.bonusServiceControllerProvider = bonusServiceControllerProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.deepLinkHelperProvider = deepLinkHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.navigationHelperProvider = navigationHelperProvider;
  }

  /**
   * Resolves the providers in field order and passes missionId last. The id is not checked, so a
   * null Integer reaches the SbMissionViewModel constructor unchanged. Whether two calls share
   * collaborator instances depends on how each provider is bound, not on this method.
   */
  public SbMissionViewModel get(Integer missionId) {
    return newInstance(expandHelperProvider.get(), timeWrapperProvider.get(), timerProvider.get(), bonusServiceControllerProvider.get(), localConfigurationProvider.get(), sbCasinoUserHelperProvider.get(), dateFormatHelperProvider.get(), deepLinkHelperProvider.get(), dispatcherProvider.get(), navigationHelperProvider.get(), missionId);
  }

  /**
   * Static entry point used by wiring code. It is equivalent to the constructor and takes the
   * providers in the same order.
   */
  public static SbMissionViewModel_Factory create(
      Provider<SbMissionBetsExpandHelper> expandHelperProvider,
      Provider<TimeWrapper> timeWrapperProvider, Provider<Timer> timerProvider,
      Provider<BonusServiceControllerIf> bonusServiceControllerProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<DeepLinkJavascriptImpl> deepLinkHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<NavigationHelper> navigationHelperProvider) {
    return new SbMissionViewModel_Factory(expandHelperProvider, timeWrapperProvider, timerProvider, bonusServiceControllerProvider, localConfigurationProvider, sbCasinoUserHelperProvider, dateFormatHelperProvider, deepLinkHelperProvider, dispatcherProvider, navigationHelperProvider);
  }

  /**
   * Takes already-resolved collaborators and skips providers entirely. Its argument order mirrors
   * the SbMissionViewModel constructor, so changing that constructor's parameters means updating
   * this call, get and create together.
   */
  public static SbMissionViewModel newInstance(SbMissionBetsExpandHelper expandHelper,
      TimeWrapper timeWrapper, Timer timer, BonusServiceControllerIf bonusServiceController,
      LocalConfiguration localConfiguration, SbCasinoUserHelper sbCasinoUserHelper,
      DateFormatHelper dateFormatHelper, DeepLinkJavascriptImpl deepLinkHelper,
      DispatcherProvider dispatcher, NavigationHelper navigationHelper, Integer missionId) {
    return new SbMissionViewModel(expandHelper, timeWrapper, timer, bonusServiceController, localConfiguration, sbCasinoUserHelper, dateFormatHelper, deepLinkHelper, dispatcher, navigationHelper, missionId);
  }
}
