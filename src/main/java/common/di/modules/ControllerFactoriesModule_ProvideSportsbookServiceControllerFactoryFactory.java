/*
 * Supplies the sportsbook ServiceControllerFactoryIf by forwarding to
 * ControllerFactoriesModule.provideSportsbookServiceControllerFactory. Its state is limited to the
 * module and three providers fixed at construction. Each get() resolves a LocalConfiguration, a
 * LocationHelper and a ServiceControllerCloneStore, then goes through the static helper, which
 * calls the module and rejects null. Control therefore passes through providers, helper and module
 * in that sequence.
 */
package common.di.modules;

import common.controllers.ServiceControllerCloneStore;
import common.helpers.LocalConfiguration;
import common.helpers.LocationHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.controllers.factories.ServiceControllerFactoryIf;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ControllerFactoriesModule_ProvideSportsbookServiceControllerFactoryFactory implements Factory<ServiceControllerFactoryIf> {
  /**
   * Module object that holds the actual construction logic; it is not checked for null here.
   */
  private final ControllerFactoriesModule module;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider;

  public ControllerFactoriesModule_ProvideSportsbookServiceControllerFactoryFactory(
      ControllerFactoriesModule module,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider) {
    this.module = module;
    this.localConfigurationProvider = localConfigurationProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.serviceControllerCloneStoreProvider = serviceControllerCloneStoreProvider;
  }

  /**
   * No result is stored between calls, so each invocation triggers fresh provider lookups and a
   * new module call.
   */
  @Override
  public ServiceControllerFactoryIf get() {
    return provideSportsbookServiceControllerFactory(module, localConfigurationProvider.get(), locationHelperProvider.get(), serviceControllerCloneStoreProvider.get());
  }

  /**
   * Static convenience method with the same parameters as the constructor.
   */
  public static ControllerFactoriesModule_ProvideSportsbookServiceControllerFactoryFactory create(
      ControllerFactoriesModule module,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider) {
    return new ControllerFactoriesModule_ProvideSportsbookServiceControllerFactoryFactory(module, localConfigurationProvider, locationHelperProvider, serviceControllerCloneStoreProvider);
  }

  /**
   * Callers that already hold the three dependencies can use this directly; a null from the module
   * raises NullPointerException instead of reaching the graph.
   */
  public static ServiceControllerFactoryIf provideSportsbookServiceControllerFactory(
      ControllerFactoriesModule module, LocalConfiguration localConfiguration,
      LocationHelper locationHelper, ServiceControllerCloneStore serviceControllerCloneStore) {
    return Preconditions.checkNotNullFromProvides(module.provideSportsbookServiceControllerFactory(localConfiguration, locationHelper, serviceControllerCloneStore));
  }
}
