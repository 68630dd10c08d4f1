/*
 * Provides GetBetsOfDayUseCase from a LiveOverviewFactory and a SignalRController. Each is
 * resolved at every get() and passed to the constructor in that order. No scope is recorded and
 * get() keeps no reference, so each call produces a separate use case.
 */
package gr.valdelor.sportsbook.live.danae;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.live.LiveOverviewFactory;
import gr.valdelor.sportsbook.signalR.SignalRController;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetBetsOfDayUseCase_Factory implements Factory<GetBetsOfDayUseCase> {
  private final Provider<LiveOverviewFactory> liveOverviewFactoryProvider;

  // The SignalRController type also feeds EventLegacyDataSource_Factory; whether both receive the
  // same instance depends on that type's binding, not on this class.
  private final Provider<SignalRController> signalRControllerProvider;

  public GetBetsOfDayUseCase_Factory(Provider<LiveOverviewFactory> liveOverviewFactoryProvider,
      Provider<SignalRController> signalRControllerProvider) {
    this.liveOverviewFactoryProvider = liveOverviewFactoryProvider;
    this.signalRControllerProvider = signalRControllerProvider;
  }

  @Override
  public GetBetsOfDayUseCase get() {
    return newInstance(liveOverviewFactoryProvider.get(), signalRControllerProvider.get());
  }

  public static GetBetsOfDayUseCase_Factory create(
      Provider<LiveOverviewFactory> liveOverviewFactoryProvider,
      Provider<SignalRController> signalRControllerProvider) {
    return new GetBetsOfDayUseCase_Factory(liveOverviewFactoryProvider, signalRControllerProvider);
  }

  public static GetBetsOfDayUseCase newInstance(LiveOverviewFactory liveOverviewFactory,
      SignalRController signalRController) {
    // The constructor order is overview factory, then controller.
    return new GetBetsOfDayUseCase(liveOverviewFactory, signalRController);
  }
}
