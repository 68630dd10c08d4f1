/*
 * Wires StreamControllerFactory into Dagger's object graph. A StreamControllerFactory_Factory is
 * made through create around three providers. Its get method resolves a LocalConfiguration, a
 * LocationHelper and a ServiceControllerCloneStore, then hands them to newInstance to call the
 * constructor.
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
public final class StreamControllerFactory_Factory implements Factory<StreamControllerFactory> {
  /**
   * Resolution is deferred to get, so constructing this factory resolves nothing.
   */
  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider;

  public StreamControllerFactory_Factory(Provider<LocalConfiguration> localConfigurationProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider) {
    this.localConfigurationProvider = localConfigurationProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.serviceControllerCloneStoreProvider = serviceControllerCloneStoreProvider;
  }

  @Override
  public StreamControllerFactory get() {
    // Yields a new StreamControllerFactory on each call, querying the providers left to right in
    // parameter order.
    return newInstance(localConfigurationProvider.get(), locationHelperProvider.get(), serviceControllerCloneStoreProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking identical arguments.
   */
  public static StreamControllerFactory_Factory create(
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider) {
    return new StreamControllerFactory_Factory(localConfigurationProvider, locationHelperProvider, serviceControllerCloneStoreProvider);
  }

  /**
   * Bypasses the providers entirely: the given objects go straight into the constructor, in the
   * same order and unchecked.
   */
  public static StreamControllerFactory newInstance(LocalConfiguration localConfiguration,
      LocationHelper locationHelper, ServiceControllerCloneStore serviceControllerCloneStore) {
    return new StreamControllerFactory(localConfiguration, locationHelper, serviceControllerCloneStore);
  }
}
