/*
 * Creates CommonServiceControllerFactory instances from a LocalConfiguration, a LocationHelper and
 * a ServiceControllerCloneStore, each taken from its own provider. create() only stores the
 * providers. Each get() then resolves all three and hands them to newInstance(), which calls the
 * constructor. The binding has no scope and nothing is cached here, so repeated get() calls
 * produce distinct objects.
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
public final class CommonServiceControllerFactory_Factory implements Factory<CommonServiceControllerFactory> {
  // The provider references are fixed at construction, and dependency resolution is deferred until
  // get() runs.
  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider;

  public CommonServiceControllerFactory_Factory(
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider) {
    this.localConfigurationProvider = localConfigurationProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.serviceControllerCloneStoreProvider = serviceControllerCloneStoreProvider;
  }

  @Override
  public CommonServiceControllerFactory get() {
    // The providers are resolved left to right in field order on every call. An exception from any
    // one of them means no controller factory is created.
    return newInstance(localConfigurationProvider.get(), locationHelperProvider.get(), serviceControllerCloneStoreProvider.get());
  }

  public static CommonServiceControllerFactory_Factory create(
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider) {
    return new CommonServiceControllerFactory_Factory(localConfigurationProvider, locationHelperProvider, serviceControllerCloneStoreProvider);
  }

  // Lets a caller that already has the three dependencies build the object directly, without any
  // providers.
  public static CommonServiceControllerFactory newInstance(LocalConfiguration localConfiguration,
      LocationHelper locationHelper, ServiceControllerCloneStore serviceControllerCloneStore) {
    return new CommonServiceControllerFactory(localConfiguration, locationHelper, serviceControllerCloneStore);
  }
}
