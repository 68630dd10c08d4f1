/*
 * Builds a SportsLegacyDataSource from a LiveOverviewFactory and a SignalRController, passing both
 * to the static SingletonsModule method. Both dependencies sit behind Providers and are resolved
 * on every get(), overview factory first. The constructor and create() take the providers
 * positionally in that same order. The result is null-checked, not cached, and the Singleton scope
 * is recorded only as metadata.
 */
package common.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.live.LiveOverviewFactory;
import gr.valdelor.sportsbook.live.danae.SportsLegacyDataSource;
import gr.valdelor.sportsbook.signalR.SignalRController;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SingletonsModule_ProvidesSportsLegacyDataSourceFactory implements Factory<SportsLegacyDataSource> {
  private final Provider<LiveOverviewFactory> liveOverviewFactoryProvider;

  private final Provider<SignalRController> controllerProvider;

  public SingletonsModule_ProvidesSportsLegacyDataSourceFactory(
      Provider<LiveOverviewFactory> liveOverviewFactoryProvider,
      Provider<SignalRController> controllerProvider) {
    this.liveOverviewFactoryProvider = liveOverviewFactoryProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public SportsLegacyDataSource get() {
    // Arguments are evaluated left to right, so the overview factory is resolved before the
    // SignalR controller on each call.
    return providesSportsLegacyDataSource(liveOverviewFactoryProvider.get(), controllerProvider.get());
  }

  public static SingletonsModule_ProvidesSportsLegacyDataSourceFactory create(
      Provider<LiveOverviewFactory> liveOverviewFactoryProvider,
      Provider<SignalRController> controllerProvider) {
    return new SingletonsModule_ProvidesSportsLegacyDataSourceFactory(liveOverviewFactoryProvider, controllerProvider);
  }

  /**
   * This static form accepts already resolved dependencies, for callers that bypass the Providers.
   * It still throws NullPointerException if the module returns null.
   */
  public static SportsLegacyDataSource providesSportsLegacyDataSource(
      LiveOverviewFactory liveOverviewFactory, SignalRController controller) {
    return Preconditions.checkNotNullFromProvides(SingletonsModule.providesSportsLegacyDataSource(liveOverviewFactory, controller));
  }
}
