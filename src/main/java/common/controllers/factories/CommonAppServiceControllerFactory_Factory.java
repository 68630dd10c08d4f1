/*
 * Builds CommonAppServiceControllerFactory objects by taking a LocalConfiguration, a
 * LocationHelper and a ServiceControllerCloneStore from three injected providers and passing them
 * to the constructor. create() wraps the providers once, and each later get() reads all three and
 * routes them through newInstance(). The ScopeMetadata is empty and the class keeps no cache, so
 * every get() returns a new object.
 */
package common.controllers.factories;

import common.controllers.ServiceControllerCloneStore;
import common.helpers.LocalConfiguration;
import common.helpers.LocationHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class CommonAppServiceControllerFactory_Factory implements Factory<CommonAppServiceControllerFactory> {
  // Providers are held instead of values so that nothing is resolved until get() runs. None of the
  // three fields changes after construction.
  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider;

  public CommonAppServiceControllerFactory_Factory(
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider) {
    this.localConfigurationProvider = localConfigurationProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.serviceControllerCloneStoreProvider = serviceControllerCloneStoreProvider;
  }

  @Override
  public CommonAppServiceControllerFactory get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order. If
    // any provider throws, no object is built.
    return newInstance(localConfigurationProvider.get(), locationHelperProvider.get(), serviceControllerCloneStoreProvider.get());
  }

  public static CommonAppServiceControllerFactory_Factory create(
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider) {
    return new CommonAppServiceControllerFactory_Factory(localConfigurationProvider, locationHelperProvider, serviceControllerCloneStoreProvider);
  }

  // Static path for callers that already hold the three values. get() delegates here, so
  // construction happens in one place only.
  public static CommonAppServiceControllerFactory newInstance(
      LocalConfiguration localConfiguration, LocationHelper locationHelper,
      ServiceControllerCloneStore serviceControllerCloneStore) {
    return new CommonAppServiceControllerFactory(localConfiguration, locationHelper, serviceControllerCloneStore);
  }
}
