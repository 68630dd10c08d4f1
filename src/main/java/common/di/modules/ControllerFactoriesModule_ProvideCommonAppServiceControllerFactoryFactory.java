/*
 * Exposes a CommonAppServiceControllerFactoryIf to the graph through
 * ControllerFactoriesModule.provideCommonAppServiceControllerFactory. The fields are set once at
 * construction and never change. Each get() draws one LocalConfiguration, one LocationHelper and
 * one ServiceControllerCloneStore from the stored providers. It forwards them through the static
 * helper, which calls the module and guards against null.
 */
package common.di.modules;

import common.controllers.ServiceControllerCloneStore;
import common.controllers.factories.CommonAppServiceControllerFactoryIf;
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
public final class ControllerFactoriesModule_ProvideCommonAppServiceControllerFactoryFactory implements Factory<CommonAppServiceControllerFactoryIf> {
  private final ControllerFactoriesModule module;

  /**
   * The three providers are consulted lazily, only inside get(), so constructing this factory
   * calls none of them.
   */
  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider;

  public ControllerFactoriesModule_ProvideCommonAppServiceControllerFactoryFactory(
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
   * Makes a new module call on each invocation; repeated calls return whatever the module returns
   * each time, which may or may not be the same object.
   */
  @Override
  public CommonAppServiceControllerFactoryIf get() {
    return provideCommonAppServiceControllerFactory(module, localConfigurationProvider.get(), locationHelperProvider.get(), serviceControllerCloneStoreProvider.get());
  }

  public static ControllerFactoriesModule_ProvideCommonAppServiceControllerFactoryFactory create(
      ControllerFactoriesModule module,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider) {
    return new ControllerFactoriesModule_ProvideCommonAppServiceControllerFactoryFactory(module, localConfigurationProvider, locationHelperProvider, serviceControllerCloneStoreProvider);
  }

  /**
   * Static so it can be used with dependencies that are already resolved; checkNotNullFromProvides
   * passes a non-null result through unchanged and throws NullPointerException on null.
   */
  public static CommonAppServiceControllerFactoryIf provideCommonAppServiceControllerFactory(
      ControllerFactoriesModule module, LocalConfiguration localConfiguration,
      LocationHelper locationHelper, ServiceControllerCloneStore serviceControllerCloneStore) {
    return Preconditions.checkNotNullFromProvides(module.provideCommonAppServiceControllerFactory(localConfiguration, locationHelper, serviceControllerCloneStore));
  }
}
