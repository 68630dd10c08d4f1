/*
 * Builds the push notification helper from five inputs: the casino user helper, the network
 * service controller, local configuration, user settings and a map of third-party providers keyed
 * by class. create() stores the five providers, and get() resolves them in that order and passes
 * them to the static provide method. That method forwards to the module and throws
 * NullPointerException on a null result. The map comes from its own factory, which builds it from
 * two ThirdPartyProviderIf values, so this helper depends on that chain being bound.
 */
package common.di.modules;

import common.helpers.LocalConfiguration;
import common.helpers.SbCasinoUserHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.helpers.UserSettings;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.notifications.providers.interfaces.ThirdPartyProviderIf;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SingletonsModule_ProvidePushNotificationsHelperFactory implements Factory<PushNotificationHelper> {
  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<UserSettings> userSettingsProvider;

  /**
   * The map is keyed by Class<?>, so lookups use a provider's class object. Its contents come from
   * the map factory, which combines two ThirdPartyProviderIf bindings.
   */
  private final Provider<Map<Class<?>, ThirdPartyProviderIf>> providersMapProvider;

  public SingletonsModule_ProvidePushNotificationsHelperFactory(
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<Map<Class<?>, ThirdPartyProviderIf>> providersMapProvider) {
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
    this.networkServiceControllerIfProvider = networkServiceControllerIfProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.providersMapProvider = providersMapProvider;
  }

  /**
   * Each call resolves every provider again, so the map is rebuilt here too unless the component
   * scopes the map binding.
   */
  @Override
  public PushNotificationHelper get() {
    return providePushNotificationsHelper(sbCasinoUserHelperProvider.get(), networkServiceControllerIfProvider.get(), localConfigurationProvider.get(), userSettingsProvider.get(), providersMapProvider.get());
  }

  public static SingletonsModule_ProvidePushNotificationsHelperFactory create(
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<Map<Class<?>, ThirdPartyProviderIf>> providersMapProvider) {
    return new SingletonsModule_ProvidePushNotificationsHelperFactory(sbCasinoUserHelperProvider, networkServiceControllerIfProvider, localConfigurationProvider, userSettingsProvider, providersMapProvider);
  }

  /**
   * Entry point for values that are already resolved. The argument order mirrors the module
   * method.
   */
  public static PushNotificationHelper providePushNotificationsHelper(
      SbCasinoUserHelper sbCasinoUserHelper, NetworkServiceControllerIf nsci,
      LocalConfiguration localConfiguration, UserSettings userSettings,
      Map<Class<?>, ThirdPartyProviderIf> providersMap) {
    return Preconditions.checkNotNullFromProvides(SingletonsModule.providePushNotificationsHelper(sbCasinoUserHelper, nsci, localConfiguration, userSettings, providersMap));
  }
}
