/*
 * Builds SplashPresenter objects from eight dependencies held as providers and two values supplied
 * by the caller: a flag for whether creation comes from the splash screen, and the view. get
 * resolves all eight providers on each call, in field order, and passes them with the two values
 * to newInstance. newInstance forwards the ten arguments unchanged to the SplashPresenter
 * constructor. Adding a dependency means changing the fields, the constructor, create, get and
 * newInstance together, keeping the same argument order everywhere.
 */
package gr.valdelor.sportsbook.presenters;

import android.net.ConnectivityManager;

import common.helpers.VelveTecPreCheckHelper;
import common.helpers.LocalConfiguration;
import common.helpers.LocationHelper;
import common.helpers.RemoteConfigHelper;
import common.helpers.assets.AssetsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.helpers.AppConstants;
import gr.valdelor.sportsbook.helpers.deeplinks.JsUpdateManager;
import gr.valdelor.sportsbook.interfaces.SplashContract;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SplashPresenter_Factory {
  private final Provider<LocalConfiguration> localConfigurationProvider;

  // ConnectivityManager is an Android system service type; the factory takes whatever the provider
  // returns and does not query connectivity itself.
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  private final Provider<AppConstants> appConstantsProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<JsUpdateManager> jsUpdateManagerProvider;

  private final Provider<VelveTecPreCheckHelper> velveTecPreCheckHelperProvider;

  private final Provider<AssetsRepo> assetsRepoProvider;

  // Only stores the providers and calls none of them, so no dependency is built until the first
  // get.
  public SplashPresenter_Factory(Provider<LocalConfiguration> localConfigurationProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<AppConstants> appConstantsProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<JsUpdateManager> jsUpdateManagerProvider,
      Provider<VelveTecPreCheckHelper> velveTecPreCheckHelperProvider,
      Provider<AssetsRepo> assetsRepoProvider) {
    this.localConfigurationProvider = localConfigurationProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.appConstantsProvider = appConstantsProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.jsUpdateManagerProvider = jsUpdateManagerProvider;
    this.velveTecPreCheckHelperProvider = velveTecPreCheckHelperProvider;
    this.assetsRepoProvider = assetsRepoProvider;
  }

  // Each call builds a new presenter and pulls every dependency again, so unscoped providers give
  // each presenter new helpers while scoped ones return shared instances. If any provider's get
  // throws, the exception propagates and no presenter is created.
  public SplashPresenter get(boolean isCreationFromSplashScreen, SplashContract.View view) {
    return newInstance(localConfigurationProvider.get(), connectivityManagerProvider.get(), remoteConfigHelperProvider.get(), appConstantsProvider.get(), locationHelperProvider.get(), jsUpdateManagerProvider.get(), velveTecPreCheckHelperProvider.get(), assetsRepoProvider.get(), isCreationFromSplashScreen, view);
  }

  // Equivalent to calling the public constructor with the same eight providers.
  public static SplashPresenter_Factory create(
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<AppConstants> appConstantsProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<JsUpdateManager> jsUpdateManagerProvider,
      Provider<VelveTecPreCheckHelper> velveTecPreCheckHelperProvider,
      Provider<AssetsRepo> assetsRepoProvider) {
    return new SplashPresenter_Factory(localConfigurationProvider, connectivityManagerProvider, remoteConfigHelperProvider, appConstantsProvider, locationHelperProvider, jsUpdateManagerProvider, velveTecPreCheckHelperProvider, assetsRepoProvider);
  }

  // Lets a caller pass concrete dependencies directly and skip the providers. The boolean and the
  // view stay as the last two arguments, after the eight dependencies.
  public static SplashPresenter newInstance(LocalConfiguration localConfiguration,
      ConnectivityManager connectivityManager, RemoteConfigHelper remoteConfigHelper,
      AppConstants appConstants, LocationHelper locationHelper, JsUpdateManager jsUpdateManager,
      VelveTecPreCheckHelper velveTecPreCheckHelper, AssetsRepo assetsRepo,
      boolean isCreationFromSplashScreen, SplashContract.View view) {
    return new SplashPresenter(localConfiguration, connectivityManager, remoteConfigHelper, appConstants, locationHelper, jsUpdateManager, velveTecPreCheckHelper, assetsRepo, isCreationFromSplashScreen, view);
  }
}
