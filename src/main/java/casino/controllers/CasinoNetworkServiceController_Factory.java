/*
 * Dagger factory that builds a CasinoNetworkServiceController from three injected dependencies: a
 * dispatcher provider and two service controller factories. get() resolves each Provider at call
 * time and passes the results to newInstance. newInstance only calls the constructor, with the
 * arguments in the same order.
 */
package casino.controllers;

import casino.controllers.factories.ServiceControllerFactoryIf;

import common.controllers.factories.CommonAppServiceControllerFactoryIf;
import common.helpers.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope recorded here is not enforced by this class. get() builds a new controller
 * on every call, so any caching must come from whoever holds the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CasinoNetworkServiceController_Factory implements Factory<CasinoNetworkServiceController> {
  // Dependencies are stored as Providers rather than instances, so each one is looked up only when
  // a controller is actually built.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ServiceControllerFactoryIf> serviceControllerFactoryProvider;

  private final Provider<CommonAppServiceControllerFactoryIf> commonAppServiceControllerFactoryProvider;

  public CasinoNetworkServiceController_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ServiceControllerFactoryIf> serviceControllerFactoryProvider,
      Provider<CommonAppServiceControllerFactoryIf> commonAppServiceControllerFactoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.serviceControllerFactoryProvider = serviceControllerFactoryProvider;
    this.commonAppServiceControllerFactoryProvider = commonAppServiceControllerFactoryProvider;
  }

  @Override
  public CasinoNetworkServiceController get() {
    return newInstance(dispatcherProvider.get(), serviceControllerFactoryProvider.get(), commonAppServiceControllerFactoryProvider.get());
  }

  // Static entry point that wraps the given providers without resolving any of them.
  public static CasinoNetworkServiceController_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ServiceControllerFactoryIf> serviceControllerFactoryProvider,
      Provider<CommonAppServiceControllerFactoryIf> commonAppServiceControllerFactoryProvider) {
    return new CasinoNetworkServiceController_Factory(dispatcherProvider, serviceControllerFactoryProvider, commonAppServiceControllerFactoryProvider);
  }

  public static CasinoNetworkServiceController newInstance(DispatcherProvider dispatcherProvider,
      ServiceControllerFactoryIf serviceControllerFactoryIf,
      CommonAppServiceControllerFactoryIf commonAppServiceControllerFactoryIf) {
    return new CasinoNetworkServiceController(dispatcherProvider, serviceControllerFactoryIf, commonAppServiceControllerFactoryIf);
  }
}
