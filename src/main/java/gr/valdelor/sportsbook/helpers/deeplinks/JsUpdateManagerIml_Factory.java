/*
 * Supplies JsUpdateManagerIml objects through Dagger's Factory interface, built from a Context,
 * SharedPreferences, a NetworkServiceControllerIf and a LocalConfiguration. The static create
 * method wraps four providers in a new factory. get pulls one value from each provider and hands
 * them to newInstance, which calls the constructor with values already in hand.
 */
package gr.valdelor.sportsbook.helpers.deeplinks;

import android.content.Context;
import android.content.SharedPreferences;

import common.helpers.LocalConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

/**
 * ScopeMetadata carries no scope name here, unlike the Singleton value on
 * DeepLinkJavascriptImpl_Factory, and get builds a new JsUpdateManagerIml on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JsUpdateManagerIml_Factory implements Factory<JsUpdateManagerIml> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  public JsUpdateManagerIml_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.localConfigurationProvider = localConfigurationProvider;
  }

  @Override
  public JsUpdateManagerIml get() {
    // Each provider's get runs on every call, in constructor order: context, then preferences,
    // then network controller, then configuration.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), networkServiceControllerProvider.get(), localConfigurationProvider.get());
  }

  public static JsUpdateManagerIml_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    return new JsUpdateManagerIml_Factory(contextProvider, sharedPreferencesProvider, networkServiceControllerProvider, localConfigurationProvider);
  }

  /**
   * Lets callers build the object without providers; the parameters map one to one, in order, onto
   * the constructor's.
   */
  public static JsUpdateManagerIml newInstance(Context context,
      SharedPreferences sharedPreferences, NetworkServiceControllerIf networkServiceController,
      LocalConfiguration localConfiguration) {
    return new JsUpdateManagerIml(context, sharedPreferences, networkServiceController, localConfiguration);
  }
}
