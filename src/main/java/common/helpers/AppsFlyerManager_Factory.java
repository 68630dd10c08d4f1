/*
 * Builds an AppsFlyerManager from five providers: application context, network service controller,
 * the AppsFlyer library object, shared preferences and local configuration. The Singleton scope is
 * only recorded as metadata, and get itself constructs a new manager on every call. Any single
 * shared instance must therefore come from whatever holds and wraps this factory.
 */
package common.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("common.di.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppsFlyerManager_Factory implements Factory<AppsFlyerManager> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<AppsFlyerLib> appsFlyerLibProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public AppsFlyerManager_Factory(
      Provider<Context> contextProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<AppsFlyerLib> appsFlyerLibProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.appsFlyerLibProvider = appsFlyerLibProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localConfigurationProvider = localConfigurationProvider;
  }

  /**
   * Calls each provider once, in constructor-parameter order, and passes the results positionally
   * to newInstance. A provider that throws aborts construction before the manager exists.
   */
  @Override
  public AppsFlyerManager get() {
    return newInstance(contextProvider.get(), networkServiceControllerProvider.get(), appsFlyerLibProvider.get(), sharedPreferencesProvider.get(), localConfigurationProvider.get());
  }

  /**
   * Same as the constructor; each call returns a separate factory wrapping the same providers.
   */
  public static AppsFlyerManager_Factory create(
      Provider<Context> contextProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<AppsFlyerLib> appsFlyerLibProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    return new AppsFlyerManager_Factory(contextProvider, networkServiceControllerProvider, appsFlyerLibProvider, sharedPreferencesProvider, localConfigurationProvider);
  }

  /**
   * Constructs the manager from ready values, skipping the providers; the parameter order must
   * match the manager's constructor.
   */
  public static AppsFlyerManager newInstance(Context pContext,
      NetworkServiceControllerIf pNetworkServiceControllerIf, AppsFlyerLib pAppsFlyerLib,
      SharedPreferences pSharedPreferences, LocalConfiguration pLocalConfiguration) {
    return new AppsFlyerManager(pContext, pNetworkServiceControllerIf, pAppsFlyerLib, pSharedPreferences, pLocalConfiguration);
  }
}
