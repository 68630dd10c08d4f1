/*
 * Dagger factory that builds a ReplaysHelper from five injected dependencies: a network service
 * controller, a dispatcher provider, the local configuration, an analytics engine and a
 * crashlytics engine. create() only wraps the providers, get() resolves all of them and passes the
 * results to newInstance(), and newInstance() calls the ReplaysHelper constructor. The only state
 * is the five final provider references.
 */
package common.helpers;

import common.helpers.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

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
public final class ReplaysHelper_Factory implements Factory<ReplaysHelper> {
  // Each provider is kept as handed in; nothing is resolved until get() runs.
  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<CrashlyticsEngine> crashlyticsEngineProvider;

  public ReplaysHelper_Factory(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<CrashlyticsEngine> crashlyticsEngineProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.crashlyticsEngineProvider = crashlyticsEngineProvider;
  }

  @Override
  public ReplaysHelper get() {
    // Calls every provider's get() on each invocation, in the constructor's parameter order, so
    // whether instances are shared depends on how each provider is scoped.
    return newInstance(networkServiceControllerProvider.get(), dispatcherProvider.get(), localConfigurationProvider.get(), analyticsEngineProvider.get(), crashlyticsEngineProvider.get());
  }

  // Only wraps the five providers and resolves none of them.
  public static ReplaysHelper_Factory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<CrashlyticsEngine> crashlyticsEngineProvider) {
    return new ReplaysHelper_Factory(networkServiceControllerProvider, dispatcherProvider, localConfigurationProvider, analyticsEngineProvider, crashlyticsEngineProvider);
  }

  // Builds a ReplaysHelper directly from already resolved dependencies, without going through any
  // provider.
  public static ReplaysHelper newInstance(NetworkServiceControllerIf networkServiceController,
      DispatcherProvider dispatcher, LocalConfiguration localConfiguration,
      AnalyticsEngine analyticsEngine, CrashlyticsEngine crashlyticsEngine) {
    return new ReplaysHelper(networkServiceController, dispatcher, localConfiguration, analyticsEngine, crashlyticsEngine);
  }
}
