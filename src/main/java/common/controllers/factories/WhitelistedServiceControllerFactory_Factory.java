/*
 * Supplies WhitelistedServiceControllerFactory objects built from the same three dependencies as
 * the two sibling factories in this package: a LocalConfiguration, a LocationHelper and a
 * ServiceControllerCloneStore. create() stores the providers. Each get() resolves them and
 * delegates to newInstance(), which invokes the constructor. With an empty ScopeMetadata and no
 * cache here, each get() yields a fresh object.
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
public final class WhitelistedServiceControllerFactory_Factory implements Factory<WhitelistedServiceControllerFactory> {
  // Providers are kept so that each dependency is fetched only when get() is called. The fields
  // are never reassigned.
  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider;

  public WhitelistedServiceControllerFactory_Factory(
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider) {
    this.localConfigurationProvider = localConfigurationProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.serviceControllerCloneStoreProvider = serviceControllerCloneStoreProvider;
  }

  @Override
  public WhitelistedServiceControllerFactory get() {
    // Arguments resolve left to right, so the configuration provider is asked first and the clone
    // store provider last. A throw at any step stops construction.
    return newInstance(localConfigurationProvider.get(), locationHelperProvider.get(), serviceControllerCloneStoreProvider.get());
  }

  public static WhitelistedServiceControllerFactory_Factory create(
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider) {
    return new WhitelistedServiceControllerFactory_Factory(localConfigurationProvider, locationHelperProvider, serviceControllerCloneStoreProvider);
  }

  // Shared construction path used by get(). Callers holding ready values can also use it directly.
  public static WhitelistedServiceControllerFactory newInstance(
      LocalConfiguration localConfiguration, LocationHelper locationHelper,
      ServiceControllerCloneStore serviceControllerCloneStore) {
    return new WhitelistedServiceControllerFactory(localConfiguration, locationHelper, serviceControllerCloneStore);
  }
}
