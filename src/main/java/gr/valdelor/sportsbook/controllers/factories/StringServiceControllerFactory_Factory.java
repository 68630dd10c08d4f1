/*
 * Creates StringServiceControllerFactory objects on Dagger's behalf. Three providers, for
 * LocalConfiguration, LocationHelper and ServiceControllerCloneStore, are captured by the
 * constructor or by create. get later resolves them and passes the results through newInstance,
 * the only spot that runs the StringServiceControllerFactory constructor.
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
public final class StringServiceControllerFactory_Factory implements Factory<StringServiceControllerFactory> {
  /**
   * Kept as a Provider, so the configuration is fetched on each get call rather than fixed when
   * this factory is made.
   */
  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider;

  public StringServiceControllerFactory_Factory(
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider) {
    this.localConfigurationProvider = localConfigurationProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.serviceControllerCloneStoreProvider = serviceControllerCloneStoreProvider;
  }

  @Override
  public StringServiceControllerFactory get() {
    // Each invocation returns a distinct StringServiceControllerFactory, with the providers
    // queried in left-to-right argument order.
    return newInstance(localConfigurationProvider.get(), locationHelperProvider.get(), serviceControllerCloneStoreProvider.get());
  }

  /**
   * Does no resolution itself; it just stores the providers.
   */
  public static StringServiceControllerFactory_Factory create(
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider) {
    return new StringServiceControllerFactory_Factory(localConfigurationProvider, locationHelperProvider, serviceControllerCloneStoreProvider);
  }

  /**
   * Lets callers with already resolved dependencies build the object directly; the arguments pass
   * through unchanged.
   */
  public static StringServiceControllerFactory newInstance(LocalConfiguration localConfiguration,
      LocationHelper locationHelper, ServiceControllerCloneStore serviceControllerCloneStore) {
    return new StringServiceControllerFactory(localConfiguration, locationHelper, serviceControllerCloneStore);
  }
}
