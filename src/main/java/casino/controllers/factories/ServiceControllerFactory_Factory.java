/*
 * Builds ServiceControllerFactory objects for dependency injection from three providers: a
 * LocalConfiguration, a LocationHelper and a ServiceControllerCloneStore. create wraps the
 * providers in a new factory. get pulls one value from each provider and passes them to
 * newInstance. newInstance calls the constructor directly, so code that already holds concrete
 * values can skip the providers.
 */
package casino.controllers.factories;

import common.controllers.ServiceControllerCloneStore;
import common.helpers.LocalConfiguration;
import common.helpers.LocationHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ServiceControllerFactory_Factory implements Factory<ServiceControllerFactory> {
  /**
   * The three providers are fixed at construction and read only inside get. Nothing is cached
   * here, so every get asks each provider again.
   */
  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider;

  public ServiceControllerFactory_Factory(
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider) {
    this.localConfigurationProvider = localConfigurationProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.serviceControllerCloneStoreProvider = serviceControllerCloneStoreProvider;
  }

  @Override
  public ServiceControllerFactory get() {
    // Java evaluates arguments left to right, so the providers are queried in the order
    // configuration, location, clone store. A new ServiceControllerFactory is built on every call.
    return newInstance(localConfigurationProvider.get(), locationHelperProvider.get(), serviceControllerCloneStoreProvider.get());
  }

  public static ServiceControllerFactory_Factory create(
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider) {
    return new ServiceControllerFactory_Factory(localConfigurationProvider, locationHelperProvider, serviceControllerCloneStoreProvider);
  }

  /**
   * Passes its arguments to the constructor unchanged and in the same order, with no null check at
   * this level.
   */
  public static ServiceControllerFactory newInstance(LocalConfiguration localConfiguration,
      LocationHelper locationHelper, ServiceControllerCloneStore serviceControllerCloneStore) {
    return new ServiceControllerFactory(localConfiguration, locationHelper, serviceControllerCloneStore);
  }
}
