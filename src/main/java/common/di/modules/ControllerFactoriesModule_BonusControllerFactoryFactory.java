/*
 * Supplies a ServiceControllerFactoryIf, the variant from common.controllers.bonus, by calling
 * ControllerFactoriesModule.bonusControllerFactory. Construction only stores the module and the
 * providers for LocalConfiguration, LocationHelper and ServiceControllerCloneStore. Resolution
 * waits until get(), which fetches one instance from each provider and routes them through the
 * static bonusControllerFactory helper.
 */
package common.di.modules;

import common.controllers.ServiceControllerCloneStore;
import common.controllers.bonus.ServiceControllerFactoryIf;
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
public final class ControllerFactoriesModule_BonusControllerFactoryFactory implements Factory<ServiceControllerFactoryIf> {
  /**
   * Stored without a null check, so a null module shows up as a NullPointerException on the first
   * get(), not at construction.
   */
  private final ControllerFactoriesModule module;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider;

  public ControllerFactoriesModule_BonusControllerFactoryFactory(ControllerFactoriesModule module,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider) {
    this.module = module;
    this.localConfigurationProvider = localConfigurationProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.serviceControllerCloneStoreProvider = serviceControllerCloneStoreProvider;
  }

  /**
   * Not memoised: every call fetches fresh values from the providers and invokes the module again,
   * whatever the recorded Singleton scope says.
   */
  @Override
  public ServiceControllerFactoryIf get() {
    return bonusControllerFactory(module, localConfigurationProvider.get(), locationHelperProvider.get(), serviceControllerCloneStoreProvider.get());
  }

  public static ControllerFactoriesModule_BonusControllerFactoryFactory create(ControllerFactoriesModule module,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider) {
    return new ControllerFactoriesModule_BonusControllerFactoryFactory(module, localConfigurationProvider, locationHelperProvider, serviceControllerCloneStoreProvider);
  }

  /**
   * Shared by get() and by callers that hold the dependencies directly; checkNotNullFromProvides
   * turns a null from the module method into a NullPointerException.
   */
  public static ServiceControllerFactoryIf bonusControllerFactory(ControllerFactoriesModule module,
      LocalConfiguration localConfiguration, LocationHelper locationHelper,
      ServiceControllerCloneStore serviceControllerCloneStore) {
    return Preconditions.checkNotNullFromProvides(module.bonusControllerFactory(localConfiguration, locationHelper, serviceControllerCloneStore));
  }
}
