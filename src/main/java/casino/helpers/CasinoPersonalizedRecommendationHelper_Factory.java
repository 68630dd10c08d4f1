/*
 * Supplies CasinoPersonalizedRecommendationHelper instances by resolving four providers, for the
 * network service controller, LocalConfiguration, SbCasinoUserHelper and a DispatcherProvider, and
 * passing the results to the helper's constructor. create builds the factory from the providers,
 * get performs the lookups and calls newInstance, and newInstance is the plain constructor call
 * usable without any providers. Singleton scope appears only in @ScopeMetadata; get always
 * constructs a new object, so sharing one instance depends on the code holding this factory.
 */
package casino.helpers;

import casino.interfaces.CasinoNetworkServiceControllerIf;

import common.helpers.LocalConfiguration;
import common.helpers.SbCasinoUserHelper;
import common.helpers.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CasinoPersonalizedRecommendationHelper_Factory implements Factory<CasinoPersonalizedRecommendationHelper> {
  // Kept as a provider so the controller is looked up lazily, at each get.
  private final Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  // Despite its name this holds a provider of a DispatcherProvider, not a dispatcher; the helper
  // receives the DispatcherProvider object.
  private final Provider<DispatcherProvider> dispatcherProvider;

  public CasinoPersonalizedRecommendationHelper_Factory(
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.casinoNetworkServiceControllerProvider = casinoNetworkServiceControllerProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CasinoPersonalizedRecommendationHelper get() {
    // All four providers are resolved on every call, in the constructor's parameter order,
    // yielding a distinct helper each time.
    return newInstance(casinoNetworkServiceControllerProvider.get(), localConfigurationProvider.get(), sbCasinoUserHelperProvider.get(), dispatcherProvider.get());
  }

  public static CasinoPersonalizedRecommendationHelper_Factory create(
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new CasinoPersonalizedRecommendationHelper_Factory(casinoNetworkServiceControllerProvider, localConfigurationProvider, sbCasinoUserHelperProvider, dispatcherProvider);
  }

  // Builds the helper from already-resolved dependencies, for callers that bypass injection.
  public static CasinoPersonalizedRecommendationHelper newInstance(
      CasinoNetworkServiceControllerIf casinoNetworkServiceController,
      LocalConfiguration localConfiguration, SbCasinoUserHelper sbCasinoUserHelper,
      DispatcherProvider dispatcherProvider) {
    return new CasinoPersonalizedRecommendationHelper(casinoNetworkServiceController, localConfiguration, sbCasinoUserHelper, dispatcherProvider);
  }
}
