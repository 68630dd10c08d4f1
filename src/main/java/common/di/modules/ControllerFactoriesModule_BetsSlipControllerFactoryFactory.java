/*
 * Produces a BetSlipControllerFactoryIf for the dependency graph by delegating to
 * ControllerFactoriesModule.betsSlipControllerFactory. The module and three providers are stored
 * when the factory is built. Each get() pulls a LocalConfiguration, a LocationHelper and a
 * ServiceControllerCloneStore from those providers and passes them to the static
 * betsSlipControllerFactory helper, which calls the module and rejects a null result.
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

import gr.valdelor.sportsbook.controllers.factories.BetSlipControllerFactoryIf;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded as metadata; nothing here caches a result, so each get()
 * call runs the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ControllerFactoriesModule_BetsSlipControllerFactoryFactory implements Factory<BetSlipControllerFactoryIf> {
  private final ControllerFactoriesModule module;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider;

  public ControllerFactoriesModule_BetsSlipControllerFactoryFactory(ControllerFactoriesModule module,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider) {
    this.module = module;
    this.localConfigurationProvider = localConfigurationProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.serviceControllerCloneStoreProvider = serviceControllerCloneStoreProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried as configuration, then
   * location helper, then clone store, and a provider that throws stops the module call.
   */
  @Override
  public BetSlipControllerFactoryIf get() {
    return betsSlipControllerFactory(module, localConfigurationProvider.get(), locationHelperProvider.get(), serviceControllerCloneStoreProvider.get());
  }

  public static ControllerFactoriesModule_BetsSlipControllerFactoryFactory create(ControllerFactoriesModule module,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider) {
    return new ControllerFactoriesModule_BetsSlipControllerFactoryFactory(module, localConfigurationProvider, locationHelperProvider, serviceControllerCloneStoreProvider);
  }

  /**
   * Usable without providers when the caller already holds all three objects; throws
   * NullPointerException if the module returns null, and otherwise returns the module's object as
   * is.
   */
  public static BetSlipControllerFactoryIf betsSlipControllerFactory(ControllerFactoriesModule module,
      LocalConfiguration localConfiguration, LocationHelper locationHelper,
      ServiceControllerCloneStore serviceControllerCloneStore) {
    return Preconditions.checkNotNullFromProvides(module.betsSlipControllerFactory(localConfiguration, locationHelper, serviceControllerCloneStore));
  }
}
