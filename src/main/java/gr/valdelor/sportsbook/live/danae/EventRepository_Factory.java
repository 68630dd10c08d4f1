/*
 * Provides EventRepository, which takes both event data sources in this package,
 * EventLegacyDataSource and EventDanaeDataSource, plus a RealTimeConfigurationHelper. Each get()
 * resolves all three providers and passes them in the order legacy, Danae, configuration, building
 * a new repository each time. Nothing in this factory chooses between the two sources; both are
 * always supplied.
 */
package gr.valdelor.sportsbook.live.danae;

import common.helpers.coroutines.RealTimeConfigurationHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventRepository_Factory implements Factory<EventRepository> {
  private final Provider<EventLegacyDataSource> liveEventLegacyDataSourceProvider;

  // Resolving this can start a chain: EventDanaeDataSource_Factory in turn resolves a hub helper,
  // a dispatcher, a configuration helper and the per-event repository factory.
  private final Provider<EventDanaeDataSource> liveEventDanaeDataSourceProvider;

  private final Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider;

  public EventRepository_Factory(Provider<EventLegacyDataSource> liveEventLegacyDataSourceProvider,
      Provider<EventDanaeDataSource> liveEventDanaeDataSourceProvider,
      Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider) {
    this.liveEventLegacyDataSourceProvider = liveEventLegacyDataSourceProvider;
    this.liveEventDanaeDataSourceProvider = liveEventDanaeDataSourceProvider;
    this.realTimeConfigurationHelperProvider = realTimeConfigurationHelperProvider;
  }

  @Override
  public EventRepository get() {
    // The legacy source is resolved before the Danae source; a failure in either leaves no
    // repository built.
    return newInstance(liveEventLegacyDataSourceProvider.get(), liveEventDanaeDataSourceProvider.get(), realTimeConfigurationHelperProvider.get());
  }

  public static EventRepository_Factory create(
      Provider<EventLegacyDataSource> liveEventLegacyDataSourceProvider,
      Provider<EventDanaeDataSource> liveEventDanaeDataSourceProvider,
      Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider) {
    return new EventRepository_Factory(liveEventLegacyDataSourceProvider, liveEventDanaeDataSourceProvider, realTimeConfigurationHelperProvider);
  }

  public static EventRepository newInstance(EventLegacyDataSource liveEventLegacyDataSource,
      EventDanaeDataSource liveEventDanaeDataSource,
      RealTimeConfigurationHelper realTimeConfigurationHelper) {
    // Callers holding the three objects directly must pass them in the same order as the
    // constructor.
    return new EventRepository(liveEventLegacyDataSource, liveEventDanaeDataSource, realTimeConfigurationHelper);
  }
}
