/*
 * Produces ServiceControllerFactory instances for Dagger. It keeps providers for a
 * LocalConfiguration, a LocationHelper and a ServiceControllerCloneStore. create wraps them, and
 * get resolves all three at call time and forwards them to newInstance, which constructs the
 * result.
 */
package gr.valdelor.sportsbook.controllers.factories;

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
public final class ServiceControllerFactory_Factory implements Factory<ServiceControllerFactory> {
  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  /**
   * Like the other two provider fields, this one is read only inside get, so each instance
   * reflects whatever this provider returns at that moment.
   */
  private final Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider;

  public ServiceControllerFactory_Factory(Provider<LocalConfiguration> localConfigurationProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider) {
    this.localConfigurationProvider = localConfigurationProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.serviceControllerCloneStoreProvider = serviceControllerCloneStoreProvider;
  }

  @Override
  public ServiceControllerFactory get() {
    // Every call constructs a new ServiceControllerFactory, and Java's left-to-right argument
    // evaluation fixes the order in which the providers are queried.
    return newInstance(localConfigurationProvider.get(), locationHelperProvider.get(), serviceControllerCloneStoreProvider.get());
  }

  public static ServiceControllerFactory_Factory create(
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider) {
    return new ServiceControllerFactory_Factory(localConfigurationProvider, locationHelperProvider, serviceControllerCloneStoreProvider);
  }

  /**
   * Static, so callers holding resolved dependencies can build one without going through
   * providers. It adds no checks before the constructor.
   */
  public static ServiceControllerFactory newInstance(LocalConfiguration localConfiguration,
      LocationHelper locationHelper, ServiceControllerCloneStore serviceControllerCloneStore) {
    return new ServiceControllerFactory(localConfiguration, locationHelper, serviceControllerCloneStore);
  }
}
