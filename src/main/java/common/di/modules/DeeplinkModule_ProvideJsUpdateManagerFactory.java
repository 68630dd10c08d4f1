/*
 * Builds a JsUpdateManager for the dependency graph from a Context, SharedPreferences, a network
 * service controller and the local configuration, and leaves the construction itself to
 * DeeplinkModule. Construction stores the module and four providers. get resolves all four and
 * passes them to the static provideJsUpdateManager, which throws NullPointerException if the
 * module returns null. The static form lets a caller build the manager from plain values without
 * any providers.
 */
package common.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import common.helpers.LocalConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.helpers.deeplinks.JsUpdateManager;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

/**
 * Singleton appears here only as metadata. The class keeps no instance, so every get call builds
 * through the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("common.di.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DeeplinkModule_ProvideJsUpdateManagerFactory implements Factory<JsUpdateManager> {
  private final DeeplinkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  public DeeplinkModule_ProvideJsUpdateManagerFactory(DeeplinkModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.localConfigurationProvider = localConfigurationProvider;
  }

  @Override
  public JsUpdateManager get() {
    // The arguments go in constructor order (context, preferences, network controller,
    // configuration), which matches the parameter order of the module method.
    return provideJsUpdateManager(module, contextProvider.get(), sharedPreferencesProvider.get(), networkServiceControllerProvider.get(), localConfigurationProvider.get());
  }

  public static DeeplinkModule_ProvideJsUpdateManagerFactory create(DeeplinkModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    return new DeeplinkModule_ProvideJsUpdateManagerFactory(module, contextProvider, sharedPreferencesProvider, networkServiceControllerProvider, localConfigurationProvider);
  }

  public static JsUpdateManager provideJsUpdateManager(DeeplinkModule module, Context context,
      SharedPreferences sharedPreferences,
      NetworkServiceControllerIf networkServiceController,
      LocalConfiguration localConfiguration) {
    // checkNotNullFromProvides throws NullPointerException when the module's provides method
    // returns null, rather than passing null on to the injected class.
    return Preconditions.checkNotNullFromProvides(module.provideJsUpdateManager(context, sharedPreferences, networkServiceController, localConfiguration));
  }
}
