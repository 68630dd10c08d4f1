/*
 * Provides a CommonServiceControllerFactoryIf by delegating to
 * ControllerFactoriesModule.provideCommonServiceControllerFactory. The module and the providers
 * for LocalConfiguration, LocationHelper and ServiceControllerCloneStore are captured when the
 * factory is built. Later, get() resolves each provider once and hands the values to the static
 * provideCommonServiceControllerFactory, which invokes the module and fails fast on a null result.
 */
package common.di.modules;

import common.controllers.ServiceControllerCloneStore;
import common.controllers.factories.CommonServiceControllerFactoryIf;
import common.helpers.LocalConfiguration;
import common.helpers.LocationHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Annotated with the Singleton scope but keeps no cached value, so repeated get() calls do not
 * reuse an earlier result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ControllerFactoriesModule_ProvideCommonServiceControllerFactoryFactory implements Factory<CommonServiceControllerFactoryIf> {
  private final ControllerFactoriesModule module;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider;

  public ControllerFactoriesModule_ProvideCommonServiceControllerFactoryFactory(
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
   * The argument order fixes the provider order: configuration first, then location helper, then
   * clone store.
   */
  @Override
  public CommonServiceControllerFactoryIf get() {
    return provideCommonServiceControllerFactory(module, localConfigurationProvider.get(), locationHelperProvider.get(), serviceControllerCloneStoreProvider.get());
  }

  /**
   * Equivalent to calling the constructor directly with the same four arguments.
   */
  public static ControllerFactoriesModule_ProvideCommonServiceControllerFactoryFactory create(
      ControllerFactoriesModule module,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider) {
    return new ControllerFactoriesModule_ProvideCommonServiceControllerFactoryFactory(module, localConfigurationProvider, locationHelperProvider, serviceControllerCloneStoreProvider);
  }

  /**
   * A null module triggers a NullPointerException at the module call, and a null return triggers
   * one from checkNotNullFromProvides.
   */
  public static CommonServiceControllerFactoryIf provideCommonServiceControllerFactory(
      ControllerFactoriesModule module, LocalConfiguration localConfiguration,
      LocationHelper locationHelper, ServiceControllerCloneStore serviceControllerCloneStore) {
    return Preconditions.checkNotNullFromProvides(module.provideCommonServiceControllerFactory(localConfiguration, locationHelper, serviceControllerCloneStore));
  }
}
