/*
 * Builds the ServiceControllerFactoryIf from casino.controllers.factories by forwarding to
 * ControllerFactoriesModule.provideCasinoServiceControllerFactory. The constructor and create both
 * just keep the module and three providers. Calling get() resolves LocalConfiguration,
 * LocationHelper and ServiceControllerCloneStore in that order. It then passes them, with the
 * module, to the static provideCasinoServiceControllerFactory method, which performs the null
 * check.
 */
package common.di.modules;

import casino.controllers.factories.ServiceControllerFactoryIf;

import common.controllers.ServiceControllerCloneStore;
import common.helpers.LocalConfiguration;
import common.helpers.LocationHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ControllerFactoriesModule_ProvideCasinoServiceControllerFactoryFactory implements Factory<ServiceControllerFactoryIf> {
  private final ControllerFactoriesModule module;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider;

  public ControllerFactoriesModule_ProvideCasinoServiceControllerFactoryFactory(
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
   * If any provider throws, the later providers are not queried and the module method is never
   * reached, because Java evaluates all arguments before the call.
   */
  @Override
  public ServiceControllerFactoryIf get() {
    return provideCasinoServiceControllerFactory(module, localConfigurationProvider.get(), locationHelperProvider.get(), serviceControllerCloneStoreProvider.get());
  }

  /**
   * Same effect as the constructor; each call returns a new factory that holds the given module
   * and providers.
   */
  public static ControllerFactoriesModule_ProvideCasinoServiceControllerFactoryFactory create(
      ControllerFactoriesModule module,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider) {
    return new ControllerFactoriesModule_ProvideCasinoServiceControllerFactoryFactory(module, localConfigurationProvider, locationHelperProvider, serviceControllerCloneStoreProvider);
  }

  public static ServiceControllerFactoryIf provideCasinoServiceControllerFactory(
      ControllerFactoriesModule module, LocalConfiguration localConfiguration,
      LocationHelper locationHelper, ServiceControllerCloneStore serviceControllerCloneStore) {
    // A null return from the module becomes a NullPointerException here, so get() never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(module.provideCasinoServiceControllerFactory(localConfiguration, locationHelper, serviceControllerCloneStore));
  }
}
