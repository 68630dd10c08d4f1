/*
 * Provides EventLegacyDataSource by combining a SignalRController with a LiveEventFactory. Both
 * are pulled from providers at each get() and passed to the constructor in that order. No scope is
 * recorded and nothing is cached, so every call builds a separate data source around whatever
 * instances the two providers return.
 */
package gr.valdelor.sportsbook.live.danae;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.factories.LiveEventFactory;
import gr.valdelor.sportsbook.signalR.SignalRController;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventLegacyDataSource_Factory implements Factory<EventLegacyDataSource> {
  private final Provider<SignalRController> signalRControllerProvider;

  private final Provider<LiveEventFactory> mLiveEventFactoryProvider;

  public EventLegacyDataSource_Factory(Provider<SignalRController> signalRControllerProvider,
      Provider<LiveEventFactory> mLiveEventFactoryProvider) {
    this.signalRControllerProvider = signalRControllerProvider;
    this.mLiveEventFactoryProvider = mLiveEventFactoryProvider;
  }

  @Override
  public EventLegacyDataSource get() {
    // Controller first, event factory second; this order must match newInstance and the
    // constructor.
    return newInstance(signalRControllerProvider.get(), mLiveEventFactoryProvider.get());
  }

  public static EventLegacyDataSource_Factory create(
      Provider<SignalRController> signalRControllerProvider,
      Provider<LiveEventFactory> mLiveEventFactoryProvider) {
    return new EventLegacyDataSource_Factory(signalRControllerProvider, mLiveEventFactoryProvider);
  }

  // Lets a caller that holds both objects build the data source without provider lookup.
  public static EventLegacyDataSource newInstance(SignalRController signalRController,
      LiveEventFactory mLiveEventFactory) {
    return new EventLegacyDataSource(signalRController, mLiveEventFactory);
  }
}
