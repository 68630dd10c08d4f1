/*
 * Lets Dagger create MyAccountServiceControllerFactory objects from three providers captured at
 * construction: LocalConfiguration, LocationHelper and ServiceControllerCloneStore. Generated code
 * obtains this factory through create and calls get each time a controller factory is needed. get
 * resolves the providers and delegates to newInstance, the single place that invokes the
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
public final class MyAccountServiceControllerFactory_Factory implements Factory<MyAccountServiceControllerFactory> {
  /**
   * Stored as a provider rather than a value, so a fresh lookup happens on each get call.
   */
  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider;

  public MyAccountServiceControllerFactory_Factory(
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider) {
    this.localConfigurationProvider = localConfigurationProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.serviceControllerCloneStoreProvider = serviceControllerCloneStoreProvider;
  }

  @Override
  public MyAccountServiceControllerFactory get() {
    // Produces a separate MyAccountServiceControllerFactory per call, resolving the providers in
    // argument order, left to right.
    return newInstance(localConfigurationProvider.get(), locationHelperProvider.get(), serviceControllerCloneStoreProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get runs.
   */
  public static MyAccountServiceControllerFactory_Factory create(
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider) {
    return new MyAccountServiceControllerFactory_Factory(localConfigurationProvider, locationHelperProvider, serviceControllerCloneStoreProvider);
  }

  /**
   * Also callable directly with ready dependencies, which skips provider lookup.
   */
  public static MyAccountServiceControllerFactory newInstance(
      LocalConfiguration localConfiguration, LocationHelper locationHelper,
      ServiceControllerCloneStore serviceControllerCloneStore) {
    return new MyAccountServiceControllerFactory(localConfiguration, locationHelper, serviceControllerCloneStore);
  }
}
