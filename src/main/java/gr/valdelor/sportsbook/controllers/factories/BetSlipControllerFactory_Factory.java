/*
 * Supplies BetSlipControllerFactory instances to Dagger's dependency graph. The factory is built
 * once through create with three providers: a LocalConfiguration, a LocationHelper and a
 * ServiceControllerCloneStore. Each later get call draws one value from every provider and passes
 * them to newInstance, which runs the constructor.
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
public final class BetSlipControllerFactory_Factory implements Factory<BetSlipControllerFactory> {
  /**
   * Held unresolved, so its value is fetched anew on each get call and never cached here.
   */
  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider;

  public BetSlipControllerFactory_Factory(Provider<LocalConfiguration> localConfigurationProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider) {
    this.localConfigurationProvider = localConfigurationProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.serviceControllerCloneStoreProvider = serviceControllerCloneStoreProvider;
  }

  @Override
  public BetSlipControllerFactory get() {
    // Arguments are evaluated left to right, so the configuration provider is queried first and
    // the clone store last. Each call yields a new BetSlipControllerFactory.
    return newInstance(localConfigurationProvider.get(), locationHelperProvider.get(), serviceControllerCloneStoreProvider.get());
  }

  public static BetSlipControllerFactory_Factory create(
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider) {
    return new BetSlipControllerFactory_Factory(localConfigurationProvider, locationHelperProvider, serviceControllerCloneStoreProvider);
  }

  /**
   * Usable on its own when the three dependencies are already resolved, bypassing the providers.
   */
  public static BetSlipControllerFactory newInstance(LocalConfiguration localConfiguration,
      LocationHelper locationHelper, ServiceControllerCloneStore serviceControllerCloneStore) {
    return new BetSlipControllerFactory(localConfiguration, locationHelper, serviceControllerCloneStore);
  }
}
