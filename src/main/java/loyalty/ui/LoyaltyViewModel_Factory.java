/*
 * Builds LoyaltyViewModel instances from one caller-supplied LoyaltyEntryInfo plus five
 * dependencies taken from Dagger providers. The providers are captured once in the constructor and
 * queried on every get call, so each view model receives whatever those providers return at that
 * moment. get takes an argument, so the class implements no Dagger Factory.
 * LoyaltyViewModel_LoyaltyViewModelFactory_Impl wraps it to expose the assisted create method
 * instead.
 */
package loyalty.ui;

import common.controllers.bonus.BonusServiceControllerIf;
import common.helpers.AnalyticsEngine;
import common.helpers.SbCasinoUserHelper;
import common.helpers.TimeWrapper;
import common.helpers.coroutines.Timer;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import loyalty.domain.model.LoyaltyEntryInfo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyViewModel_Factory {
  private final Provider<BonusServiceControllerIf> serviceControllerProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  private final Provider<TimeWrapper> timeWrapperProvider;

  private final Provider<Timer> timerProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  public LoyaltyViewModel_Factory(Provider<BonusServiceControllerIf> serviceControllerProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<TimeWrapper> timeWrapperProvider, Provider<Timer> timerProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider) {
    this.serviceControllerProvider = serviceControllerProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
    this.timeWrapperProvider = timeWrapperProvider;
    this.timerProvider = timerProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
  }

  /**
   * Resolves all five providers at call time and puts the caller's entry info first. That argument
   * is passed on to the constructor without any check, so a null here reaches LoyaltyViewModel
   * unchanged.
   */
  public LoyaltyViewModel get(LoyaltyEntryInfo loyaltyEntryInfo) {
    return newInstance(loyaltyEntryInfo, serviceControllerProvider.get(), sbCasinoUserHelperProvider.get(), timeWrapperProvider.get(), timerProvider.get(), analyticsEngineProvider.get());
  }

  public static LoyaltyViewModel_Factory create(
      Provider<BonusServiceControllerIf> serviceControllerProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<TimeWrapper> timeWrapperProvider, Provider<Timer> timerProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider) {
    return new LoyaltyViewModel_Factory(serviceControllerProvider, sbCasinoUserHelperProvider, timeWrapperProvider, timerProvider, analyticsEngineProvider);
  }

  /**
   * Bypasses the providers so callers can supply every dependency directly. The argument order
   * must match the LoyaltyViewModel constructor exactly, since five of the six parameters are
   * distinct types but the call is positional.
   */
  public static LoyaltyViewModel newInstance(LoyaltyEntryInfo loyaltyEntryInfo,
      BonusServiceControllerIf serviceController, SbCasinoUserHelper sbCasinoUserHelper,
      TimeWrapper timeWrapper, Timer timer, AnalyticsEngine analyticsEngine) {
    return new LoyaltyViewModel(loyaltyEntryInfo, serviceController, sbCasinoUserHelper, timeWrapper, timer, analyticsEngine);
  }
}
