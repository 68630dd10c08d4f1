/*
 * Supplies a MyAccountServiceControllerFactoryIf to the dependency graph by passing a local
 * configuration, a location helper and a service controller clone store to
 * ControllerFactoriesModule. The component builds one instance through create, giving it the
 * module and one Provider per dependency. On each get, the factory pulls a value from every
 * provider and forwards them in that order to the static
 * providesMyAccountServiceControllerFactory. The static method can also be called directly when
 * the arguments are already at hand, and it turns a null result from the module into a
 * NullPointerException.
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

import gr.valdelor.sportsbook.controllers.factories.MyAccountServiceControllerFactoryIf;

import javax.inject.Provider;

/**
 * ScopeMetadata records the Singleton scope, but this class caches nothing. Every get call reaches
 * the module again, so a single instance exists only if something wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ControllerFactoriesModule_ProvidesMyAccountServiceControllerFactoryFactory implements Factory<MyAccountServiceControllerFactoryIf> {
  private final ControllerFactoriesModule module;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider;

  public ControllerFactoriesModule_ProvidesMyAccountServiceControllerFactoryFactory(
      ControllerFactoriesModule module,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider) {
    this.module = module;
    this.localConfigurationProvider = localConfigurationProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.serviceControllerCloneStoreProvider = serviceControllerCloneStoreProvider;
  }

  @Override
  public MyAccountServiceControllerFactoryIf get() {
    // Providers are resolved on every call, not at construction. Any dependency whose own binding
    // is unscoped is therefore fetched anew for each get.
    return providesMyAccountServiceControllerFactory(module, localConfigurationProvider.get(), locationHelperProvider.get(), serviceControllerCloneStoreProvider.get());
  }

  public static ControllerFactoriesModule_ProvidesMyAccountServiceControllerFactoryFactory create(
      ControllerFactoriesModule module,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider) {
    return new ControllerFactoriesModule_ProvidesMyAccountServiceControllerFactoryFactory(module, localConfigurationProvider, locationHelperProvider, serviceControllerCloneStoreProvider);
  }

  public static MyAccountServiceControllerFactoryIf providesMyAccountServiceControllerFactory(
      ControllerFactoriesModule module, LocalConfiguration localConfiguration,
      LocationHelper locationHelper,
      ServiceControllerCloneStore serviceControllerCloneStore) {
    return Preconditions.checkNotNullFromProvides(module.providesMyAccountServiceControllerFactory(localConfiguration, locationHelper, serviceControllerCloneStore));
  }
}
