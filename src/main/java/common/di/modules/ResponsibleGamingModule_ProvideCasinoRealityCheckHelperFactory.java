/*
 * Factory for CasinoRealityCheckHelper. It holds four Providers, resolves them in order on each
 * get and forwards them to ResponsibleGamingModule.provideCasinoRealityCheckHelper, rejecting a
 * null result. Singleton reuse comes from the scope recorded here and applied by the component.
 */
package common.di.modules;

import android.os.Handler;

import casino.helpers.CasinoRealityCheckHelper;
import casino.interfaces.CasinoNetworkServiceControllerIf;

import common.helpers.PollingManagerFactory;
import common.helpers.SbCasinoUserHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ResponsibleGamingModule_ProvideCasinoRealityCheckHelperFactory implements Factory<CasinoRealityCheckHelper> {
  private final Provider<PollingManagerFactory> pollingManagerFactoryProvider;

  /**
   * Unqualified Handler Provider: whatever the component binds for plain android.os.Handler is
   * what the helper receives.
   */
  private final Provider<Handler> handlerProvider;

  private final Provider<SbCasinoUserHelper> userHelperProvider;

  private final Provider<CasinoNetworkServiceControllerIf> serviceControllerIfProvider;

  public ResponsibleGamingModule_ProvideCasinoRealityCheckHelperFactory(
      Provider<PollingManagerFactory> pollingManagerFactoryProvider, Provider<Handler> handlerProvider,
      Provider<SbCasinoUserHelper> userHelperProvider,
      Provider<CasinoNetworkServiceControllerIf> serviceControllerIfProvider) {
    this.pollingManagerFactoryProvider = pollingManagerFactoryProvider;
    this.handlerProvider = handlerProvider;
    this.userHelperProvider = userHelperProvider;
    this.serviceControllerIfProvider = serviceControllerIfProvider;
  }

  /**
   * Resolves all four Providers on each call, so any reuse of the helper comes from the
   * component's scoping rather than from this factory.
   */
  @Override
  public CasinoRealityCheckHelper get() {
    return provideCasinoRealityCheckHelper(pollingManagerFactoryProvider.get(), handlerProvider.get(), userHelperProvider.get(), serviceControllerIfProvider.get());
  }

  public static ResponsibleGamingModule_ProvideCasinoRealityCheckHelperFactory create(
      Provider<PollingManagerFactory> pollingManagerFactoryProvider,
      Provider<Handler> handlerProvider, Provider<SbCasinoUserHelper> userHelperProvider,
      Provider<CasinoNetworkServiceControllerIf> serviceControllerIfProvider) {
    return new ResponsibleGamingModule_ProvideCasinoRealityCheckHelperFactory(pollingManagerFactoryProvider, handlerProvider, userHelperProvider, serviceControllerIfProvider);
  }

  /**
   * Direct-construction path that takes resolved values. A null from the module method becomes a
   * NullPointerException here.
   */
  public static CasinoRealityCheckHelper provideCasinoRealityCheckHelper(
      PollingManagerFactory pollingManagerFactory, Handler handler, SbCasinoUserHelper userHelper,
      CasinoNetworkServiceControllerIf serviceControllerIf) {
    return Preconditions.checkNotNullFromProvides(ResponsibleGamingModule.provideCasinoRealityCheckHelper(pollingManagerFactory, handler, userHelper, serviceControllerIf));
  }
}
