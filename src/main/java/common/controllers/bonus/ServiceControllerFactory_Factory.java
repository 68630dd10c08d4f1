/*
 * Lets Dagger build a ServiceControllerFactory from a LocalConfiguration, a LocationHelper and a
 * ServiceControllerCloneStore, each read from its own Provider at the moment get() is called.
 * Because the providers are queried per call rather than in the constructor, every factory
 * instance produced asks for its dependencies afresh.
 */
package common.controllers.bonus;

import common.controllers.ServiceControllerCloneStore;
import common.helpers.LocalConfiguration;
import common.helpers.LocationHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks the binding as unscoped, matching get(), which returns a new
 * ServiceControllerFactory each time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServiceControllerFactory_Factory implements Factory<ServiceControllerFactory> {
  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<LocationHelper> locationHelperProvider;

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
    return newInstance(localConfigurationProvider.get(), locationHelperProvider.get(), serviceControllerCloneStoreProvider.get());
  }

  // Only stores the providers; creation is deferred to get().
  public static ServiceControllerFactory_Factory create(
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider) {
    return new ServiceControllerFactory_Factory(localConfigurationProvider, locationHelperProvider, serviceControllerCloneStoreProvider);
  }

  // Builds straight from resolved dependencies with no provider lookup; argument order mirrors the
  // ServiceControllerFactory constructor.
  public static ServiceControllerFactory newInstance(LocalConfiguration localConfiguration,
      LocationHelper locationHelper, ServiceControllerCloneStore serviceControllerCloneStore) {
    return new ServiceControllerFactory(localConfiguration, locationHelper, serviceControllerCloneStore);
  }
}
