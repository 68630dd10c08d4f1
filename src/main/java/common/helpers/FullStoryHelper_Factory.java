/*
 * Supplies FullStoryHelper to Dagger by gathering six dependencies (local configuration, casino
 * user helper, network controller, coroutine dispatchers, service URL helper and a uid string),
 * each from its own provider. create only captures the providers; get resolves all of them at once
 * and passes them to newInstance, which forwards them unchanged to the helper's constructor.
 * Argument order must match that constructor across create, the constructor here, get and
 * newInstance.
 */
package common.helpers;

import common.helpers.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

/**
 * The Named qualifier metadata records that at least one dependency is bound under a name, so
 * Dagger must match it by that name and not by type alone.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FullStoryHelper_Factory implements Factory<FullStoryHelper> {
  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ServiceUrlHelper> serviceUrlHelperProvider;

  // Provides the uid string passed as the last constructor argument.
  private final Provider<String> uidProvider;

  public FullStoryHelper_Factory(Provider<LocalConfiguration> localConfigurationProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ServiceUrlHelper> serviceUrlHelperProvider, Provider<String> uidProvider) {
    this.localConfigurationProvider = localConfigurationProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.serviceUrlHelperProvider = serviceUrlHelperProvider;
    this.uidProvider = uidProvider;
  }

  @Override
  public FullStoryHelper get() {
    // All six providers are resolved on every call, left to right, in the helper constructor's
    // parameter order; nothing is cached, so each call yields a new helper.
    return newInstance(localConfigurationProvider.get(), sbCasinoUserHelperProvider.get(), networkServiceControllerProvider.get(), dispatcherProvider.get(), serviceUrlHelperProvider.get(), uidProvider.get());
  }

  // Captures the six providers without resolving any of them.
  public static FullStoryHelper_Factory create(
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ServiceUrlHelper> serviceUrlHelperProvider, Provider<String> uidProvider) {
    return new FullStoryHelper_Factory(localConfigurationProvider, sbCasinoUserHelperProvider, networkServiceControllerProvider, dispatcherProvider, serviceUrlHelperProvider, uidProvider);
  }

  // Builds the helper directly from already resolved values, in the same order get uses.
  public static FullStoryHelper newInstance(LocalConfiguration localConfiguration,
      SbCasinoUserHelper sbCasinoUserHelper,
      NetworkServiceControllerIf networkServiceController, DispatcherProvider dispatcherProvider,
      ServiceUrlHelper serviceUrlHelper, String uid) {
    return new FullStoryHelper(localConfiguration, sbCasinoUserHelper, networkServiceController, dispatcherProvider, serviceUrlHelper, uid);
  }
}
