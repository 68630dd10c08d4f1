/*
 * A Dagger factory that builds CasinoTournamentsHelper from six providers: network controller,
 * bonus service controller, time wrapper, dispatcher provider, user helper and timer. get() reads
 * each provider once per call and forwards the values, in constructor order, to newInstance. The
 * Singleton scope appears only as metadata, so this class alone returns a fresh helper on every
 * get().
 */
package casino.helpers;

import casino.interfaces.CasinoNetworkServiceControllerIf;

import common.controllers.bonus.BonusServiceControllerIf;
import common.helpers.SbCasinoUserHelper;
import common.helpers.TimeWrapper;
import common.helpers.coroutines.DispatcherProvider;
import common.helpers.coroutines.Timer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CasinoTournamentsHelper_Factory implements Factory<CasinoTournamentsHelper> {
  private final Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider;

  private final Provider<BonusServiceControllerIf> bonusServiceControllerIfProvider;

  private final Provider<TimeWrapper> timeWrapperProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  /**
   * The timer is resolved anew on each get() call, like every other dependency here. If its
   * provider is unscoped, each helper gets its own timer.
   */
  private final Provider<Timer> timerProvider;

  public CasinoTournamentsHelper_Factory(
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
      Provider<BonusServiceControllerIf> bonusServiceControllerIfProvider,
      Provider<TimeWrapper> timeWrapperProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider, Provider<Timer> timerProvider) {
    this.casinoNetworkServiceControllerProvider = casinoNetworkServiceControllerProvider;
    this.bonusServiceControllerIfProvider = bonusServiceControllerIfProvider;
    this.timeWrapperProvider = timeWrapperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
    this.timerProvider = timerProvider;
  }

  @Override
  public CasinoTournamentsHelper get() {
    // Argument order must match newInstance. A mismatch would be caught only where the types
    // differ.
    return newInstance(casinoNetworkServiceControllerProvider.get(), bonusServiceControllerIfProvider.get(), timeWrapperProvider.get(), dispatcherProvider.get(), sbCasinoUserHelperProvider.get(), timerProvider.get());
  }

  /**
   * Wraps the six providers without resolving any of them, so building the factory has no side
   * effects.
   */
  public static CasinoTournamentsHelper_Factory create(
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
      Provider<BonusServiceControllerIf> bonusServiceControllerIfProvider,
      Provider<TimeWrapper> timeWrapperProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider, Provider<Timer> timerProvider) {
    return new CasinoTournamentsHelper_Factory(casinoNetworkServiceControllerProvider, bonusServiceControllerIfProvider, timeWrapperProvider, dispatcherProvider, sbCasinoUserHelperProvider, timerProvider);
  }

  /**
   * Direct construction path for values already resolved. Parameters follow the
   * CasinoTournamentsHelper constructor order.
   */
  public static CasinoTournamentsHelper newInstance(
      CasinoNetworkServiceControllerIf casinoNetworkServiceController,
      BonusServiceControllerIf bonusServiceController, TimeWrapper timeWrapper,
      DispatcherProvider dispatcherProvider, SbCasinoUserHelper sbCasinoUserHelper, Timer timer) {
    return new CasinoTournamentsHelper(casinoNetworkServiceController, bonusServiceController, timeWrapper, dispatcherProvider, sbCasinoUserHelper, timer);
  }
}
