/*
 * Supplies a WhitelistedServiceControllerFactoryIf by delegating to
 * ControllerFactoriesModule.provideWhitelistedServiceControllerFactory. The factory keeps the
 * module and the providers for LocalConfiguration, LocationHelper and ServiceControllerCloneStore.
 * They are resolved only in get(). After that, the static
 * provideWhitelistedServiceControllerFactory calls the module and turns a null result into a
 * NullPointerException.
 */
package common.di.modules;

import common.controllers.ServiceControllerCloneStore;
import common.controllers.factories.WhitelistedServiceControllerFactoryIf;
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
public final class ControllerFactoriesModule_ProvideWhitelistedServiceControllerFactoryFactory implements Factory<WhitelistedServiceControllerFactoryIf> {
  /**
   * Not null-checked when assigned; a null module causes a failure only when a value is requested.
   */
  private final ControllerFactoriesModule module;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider;

  public ControllerFactoriesModule_ProvideWhitelistedServiceControllerFactoryFactory(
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
   * Providers are invoked left to right, once each per call, and nothing is cached, so two calls
   * run the module method twice.
   */
  @Override
  public WhitelistedServiceControllerFactoryIf get() {
    return provideWhitelistedServiceControllerFactory(module, localConfigurationProvider.get(), locationHelperProvider.get(), serviceControllerCloneStoreProvider.get());
  }

  /**
   * Creates a new factory on every call and does not validate its arguments.
   */
  public static ControllerFactoriesModule_ProvideWhitelistedServiceControllerFactoryFactory create(
      ControllerFactoriesModule module,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider) {
    return new ControllerFactoriesModule_ProvideWhitelistedServiceControllerFactoryFactory(module, localConfigurationProvider, locationHelperProvider, serviceControllerCloneStoreProvider);
  }

  /**
   * Public and static so the module can be invoked with dependencies obtained some other way,
   * while still enforcing a non-null result.
   */
  public static WhitelistedServiceControllerFactoryIf provideWhitelistedServiceControllerFactory(
      ControllerFactoriesModule module, LocalConfiguration localConfiguration,
      LocationHelper locationHelper, ServiceControllerCloneStore serviceControllerCloneStore) {
    return Preconditions.checkNotNullFromProvides(module.provideWhitelistedServiceControllerFactory(localConfiguration, locationHelper, serviceControllerCloneStore));
  }
}
