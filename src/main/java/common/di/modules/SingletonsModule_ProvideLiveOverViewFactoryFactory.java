/*
 * Builds the live overview factory by taking three dependencies from injected providers and
 * passing them to the module's static provider method. The component calls create() once with the
 * three providers, and each later get() resolves them in argument order and delegates to the
 * static method. Nothing is cached here, so each get() builds a new object unless the component
 * wraps this factory.
 */
package common.di.modules;

import common.helpers.LocalConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.live.LiveOverviewFactory;
import gr.valdelor.sportsbook.signalR.SignalRController;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SingletonsModule_ProvideLiveOverViewFactoryFactory implements Factory<LiveOverviewFactory> {
  /**
   * Providers are held instead of values, so each dependency is resolved only when get() is
   * called.
   */
  private final Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider;

  private final Provider<SignalRController> controllerProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  public SingletonsModule_ProvideLiveOverViewFactoryFactory(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
      Provider<SignalRController> controllerProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    this.networkServiceControllerIfProvider = networkServiceControllerIfProvider;
    this.controllerProvider = controllerProvider;
    this.localConfigurationProvider = localConfigurationProvider;
  }

  @Override
  public LiveOverviewFactory get() {
    return provideLiveOverViewFactory(networkServiceControllerIfProvider.get(), controllerProvider.get(), localConfigurationProvider.get());
  }

  public static SingletonsModule_ProvideLiveOverViewFactoryFactory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
      Provider<SignalRController> controllerProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    return new SingletonsModule_ProvideLiveOverViewFactoryFactory(networkServiceControllerIfProvider, controllerProvider, localConfigurationProvider);
  }

  /**
   * Can be used without a factory instance when the caller already holds the three values. A null
   * return from the module throws NullPointerException.
   */
  public static LiveOverviewFactory provideLiveOverViewFactory(
      NetworkServiceControllerIf nsci, SignalRController controller, LocalConfiguration localConfiguration) {
    return Preconditions.checkNotNullFromProvides(SingletonsModule.provideLiveOverViewFactory(nsci, controller, localConfiguration));
  }
}
