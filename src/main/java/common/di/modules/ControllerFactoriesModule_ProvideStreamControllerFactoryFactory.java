/*
 * Makes a StreamControllerFactoryIf available by calling
 * ControllerFactoriesModule.provideStreamControllerFactory. The constructor stores the module and
 * the providers of LocalConfiguration, LocationHelper and ServiceControllerCloneStore. Then get()
 * pulls one value from each and passes them to the static provideStreamControllerFactory. That
 * method calls the module and throws NullPointerException if it returns null.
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

import gr.valdelor.sportsbook.controllers.factories.StreamControllerFactoryIf;

import javax.inject.Provider;

/**
 * The Singleton annotation is metadata only; this class never reuses an earlier result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ControllerFactoriesModule_ProvideStreamControllerFactoryFactory implements Factory<StreamControllerFactoryIf> {
  private final ControllerFactoriesModule module;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider;

  public ControllerFactoriesModule_ProvideStreamControllerFactoryFactory(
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
   * Dependencies are fetched in parameter order, and an exception from an earlier provider means
   * the later ones and the module are skipped.
   */
  @Override
  public StreamControllerFactoryIf get() {
    return provideStreamControllerFactory(module, localConfigurationProvider.get(), locationHelperProvider.get(), serviceControllerCloneStoreProvider.get());
  }

  /**
   * Returns a new instance each time, holding the references passed in.
   */
  public static ControllerFactoriesModule_ProvideStreamControllerFactoryFactory create(
      ControllerFactoriesModule module,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider) {
    return new ControllerFactoriesModule_ProvideStreamControllerFactoryFactory(module, localConfigurationProvider, locationHelperProvider, serviceControllerCloneStoreProvider);
  }

  /**
   * Static so the same construction path can run with dependencies supplied directly instead of
   * through providers.
   */
  public static StreamControllerFactoryIf provideStreamControllerFactory(
      ControllerFactoriesModule module, LocalConfiguration localConfiguration,
      LocationHelper locationHelper, ServiceControllerCloneStore serviceControllerCloneStore) {
    return Preconditions.checkNotNullFromProvides(module.provideStreamControllerFactory(localConfiguration, locationHelper, serviceControllerCloneStore));
  }
}
