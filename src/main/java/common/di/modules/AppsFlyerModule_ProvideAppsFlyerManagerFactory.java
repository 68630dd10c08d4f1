/*
 * Assembles an AppsFlyerManager from five dependencies plus a module object. get pulls a Context,
 * the network service controller, the AppsFlyerLib, SharedPreferences and the LocalConfiguration
 * from their providers, then passes them with the module to its provideAppsFlyerManager. Each get
 * reads every provider again and the factory keeps no result, so any reuse depends on how the
 * providers and whatever wraps this factory are scoped. A null result from the module raises
 * NullPointerException.
 */
package common.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.appsflyer.AppsFlyerLib;

import common.helpers.AppsFlyerManager;
import common.helpers.LocalConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("common.di.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppsFlyerModule_ProvideAppsFlyerManagerFactory implements Factory<AppsFlyerManager> {
  /**
   * The module object whose provideAppsFlyerManager does the actual construction.
   */
  private final AppsFlyerModule module;

  /**
   * The ApplicationContext qualifier metadata marks this as the application-level Context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider;

  /**
   * The manager receives whatever AppsFlyerLib this provider returns, so this binding's scope
   * decides whether the manager shares that SDK object with other users.
   */
  private final Provider<AppsFlyerLib> appsFlyerLibProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  public AppsFlyerModule_ProvideAppsFlyerManagerFactory(AppsFlyerModule module,
      Provider<Context> contextProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
      Provider<AppsFlyerLib> appsFlyerLibProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkServiceControllerIfProvider = networkServiceControllerIfProvider;
    this.appsFlyerLibProvider = appsFlyerLibProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localConfigurationProvider = localConfigurationProvider;
  }

  @Override
  public AppsFlyerManager get() {
    // Providers are called left to right in parameter order. If one throws, construction stops
    // before the module is reached.
    return provideAppsFlyerManager(module, contextProvider.get(), networkServiceControllerIfProvider.get(), appsFlyerLibProvider.get(), sharedPreferencesProvider.get(), localConfigurationProvider.get());
  }

  public static AppsFlyerModule_ProvideAppsFlyerManagerFactory create(AppsFlyerModule module,
      Provider<Context> contextProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
      Provider<AppsFlyerLib> appsFlyerLibProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    return new AppsFlyerModule_ProvideAppsFlyerManagerFactory(module, contextProvider, networkServiceControllerIfProvider, appsFlyerLibProvider, sharedPreferencesProvider, localConfigurationProvider);
  }

  /**
   * Static variant for callers that already hold the module and all five arguments.
   */
  public static AppsFlyerManager provideAppsFlyerManager(AppsFlyerModule instance, Context context,
      NetworkServiceControllerIf networkServiceControllerIf, AppsFlyerLib appsFlyerLib,
      SharedPreferences sharedPreferences, LocalConfiguration localConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppsFlyerManager(context, networkServiceControllerIf, appsFlyerLib, sharedPreferences, localConfiguration));
  }
}
