/*
 * Builds DeepLinkJavascriptImpl objects for Dagger's Factory interface from five injected Provider
 * instances: a JSEngine, a JsUpdateManager, a NavigationHelper, a LocalConfiguration and a
 * NetworkServiceControllerIf. The static create method stores the providers in a new factory. get
 * resolves each provider and passes the results to newInstance, which calls the constructor
 * directly. newInstance can also be called on its own with values already in hand and no
 * providers.
 */
package gr.valdelor.sportsbook.helpers.deeplinks;

import arch.navigation_actions.utils.common.NavigationHelper;

import common.helpers.LocalConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

/**
 * The scope metadata names javax.inject.Singleton, but this class holds no instance of its own, so
 * each get call here builds a fresh object.
 */
@ScopeMetadata(
    "javax.inject.Singleton"
)
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkJavascriptImpl_Factory implements Factory<DeepLinkJavascriptImpl> {
  /**
   * Providers are held instead of their values, so nothing is resolved until get runs, and every
   * provider is read again on each get call.
   */
  private final Provider<JSEngine> jsEngineProvider;

  private final Provider<JsUpdateManager> jsUpdateManagerProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  public DeepLinkJavascriptImpl_Factory(Provider<JSEngine> jsEngineProvider,
      Provider<JsUpdateManager> jsUpdateManagerProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider) {
    this.jsEngineProvider = jsEngineProvider;
    this.jsUpdateManagerProvider = jsUpdateManagerProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.networkServiceControllerProvider = networkServiceControllerProvider;
  }

  @Override
  public DeepLinkJavascriptImpl get() {
    // Providers are resolved left to right in constructor argument order; a provider that throws
    // stops construction before newInstance is reached.
    return newInstance(jsEngineProvider.get(), jsUpdateManagerProvider.get(), navigationHelperProvider.get(), localConfigurationProvider.get(), networkServiceControllerProvider.get());
  }

  public static DeepLinkJavascriptImpl_Factory create(Provider<JSEngine> jsEngineProvider,
      Provider<JsUpdateManager> jsUpdateManagerProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider) {
    return new DeepLinkJavascriptImpl_Factory(jsEngineProvider, jsUpdateManagerProvider, navigationHelperProvider, localConfigurationProvider, networkServiceControllerProvider);
  }

  /**
   * Values are passed through by position, so the argument order here must match
   * DeepLinkJavascriptImpl's constructor.
   */
  public static DeepLinkJavascriptImpl newInstance(JSEngine jsEngine,
      JsUpdateManager jsUpdateManager, NavigationHelper navigationHelper,
      LocalConfiguration localConfiguration, NetworkServiceControllerIf networkServiceController) {
    return new DeepLinkJavascriptImpl(jsEngine, jsUpdateManager, navigationHelper, localConfiguration, networkServiceController);
  }
}
