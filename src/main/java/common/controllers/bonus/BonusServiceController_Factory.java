/*
 * Lets Dagger build a BonusServiceController. The factory holds one javax.inject Provider per
 * constructor dependency and, on each get(), pulls a DispatcherProvider, a
 * CommonAppServiceControllerFactoryIf and a ServiceControllerFactoryIf from them and passes them
 * to the constructor. It keeps no instance of its own, so every get() yields a new controller.
 */
package common.controllers.bonus;

import common.controllers.factories.CommonAppServiceControllerFactoryIf;
import common.helpers.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the Singleton scope as metadata only; get() below still constructs a new controller on
 * every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BonusServiceController_Factory implements Factory<BonusServiceController> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CommonAppServiceControllerFactoryIf> commonAppServiceControllerFactoryProvider;

  private final Provider<ServiceControllerFactoryIf> serviceControllerFactoryProvider;

  public BonusServiceController_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<CommonAppServiceControllerFactoryIf> commonAppServiceControllerFactoryProvider,
      Provider<ServiceControllerFactoryIf> serviceControllerFactoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.commonAppServiceControllerFactoryProvider = commonAppServiceControllerFactoryProvider;
    this.serviceControllerFactoryProvider = serviceControllerFactoryProvider;
  }

  @Override
  public BonusServiceController get() {
    return newInstance(dispatcherProvider.get(), commonAppServiceControllerFactoryProvider.get(), serviceControllerFactoryProvider.get());
  }

  // Only wraps the providers; nothing is resolved until get() runs.
  public static BonusServiceController_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CommonAppServiceControllerFactoryIf> commonAppServiceControllerFactoryProvider,
      Provider<ServiceControllerFactoryIf> serviceControllerFactoryProvider) {
    return new BonusServiceController_Factory(dispatcherProvider, commonAppServiceControllerFactoryProvider, serviceControllerFactoryProvider);
  }

  // Constructs directly from already-resolved dependencies, bypassing the providers, for callers
  // that hold the three objects themselves.
  public static BonusServiceController newInstance(DispatcherProvider dispatcherProvider,
      CommonAppServiceControllerFactoryIf commonAppServiceControllerFactory,
      ServiceControllerFactoryIf serviceControllerFactory) {
    return new BonusServiceController(dispatcherProvider, commonAppServiceControllerFactory, serviceControllerFactory);
  }
}
