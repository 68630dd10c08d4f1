/*
 * Supplies a StringServiceControllerFactoryIf through
 * ControllerFactoriesModule.provideStringServiceControllerFactory. The module and three providers
 * are captured once at construction. Each get() resolves LocalConfiguration, LocationHelper and
 * ServiceControllerCloneStore, then delegates to the static helper, which calls the module and
 * null-checks its result.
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

import gr.valdelor.sportsbook.controllers.factories.StringServiceControllerFactoryIf;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ControllerFactoriesModule_ProvideStringServiceControllerFactoryFactory implements Factory<StringServiceControllerFactoryIf> {
  /**
   * Every field is final and assigned only in the constructor, so the wiring cannot change after
   * creation.
   */
  private final ControllerFactoriesModule module;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider;

  public ControllerFactoriesModule_ProvideStringServiceControllerFactoryFactory(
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
   * Each call queries all three providers and the module again; nothing is remembered from earlier
   * calls despite the Singleton scope metadata.
   */
  @Override
  public StringServiceControllerFactoryIf get() {
    return provideStringServiceControllerFactory(module, localConfigurationProvider.get(), locationHelperProvider.get(), serviceControllerCloneStoreProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the module and providers in the same order.
   */
  public static ControllerFactoriesModule_ProvideStringServiceControllerFactoryFactory create(
      ControllerFactoriesModule module,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ServiceControllerCloneStore> serviceControllerCloneStoreProvider) {
    return new ControllerFactoriesModule_ProvideStringServiceControllerFactoryFactory(module, localConfigurationProvider, locationHelperProvider, serviceControllerCloneStoreProvider);
  }

  /**
   * A non-null module result is returned unchanged; a null one makes checkNotNullFromProvides
   * throw NullPointerException, so callers never receive null from here.
   */
  public static StringServiceControllerFactoryIf provideStringServiceControllerFactory(
      ControllerFactoriesModule module, LocalConfiguration localConfiguration,
      LocationHelper locationHelper, ServiceControllerCloneStore serviceControllerCloneStore) {
    return Preconditions.checkNotNullFromProvides(module.provideStringServiceControllerFactory(localConfiguration, locationHelper, serviceControllerCloneStore));
  }
}
