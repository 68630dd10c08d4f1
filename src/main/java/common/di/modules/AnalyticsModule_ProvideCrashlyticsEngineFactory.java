/*
 * Returns the shared CrashlyticsEngineImpl.INSTANCE through
 * AnalyticsModule.provideCrashlyticsEngine, checked for null.
 */
package common.di.modules;

import common.helpers.CrashlyticsEngine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsModule_ProvideCrashlyticsEngineFactory implements Factory<CrashlyticsEngine> {
  @Override
  public CrashlyticsEngine get() {
    return provideCrashlyticsEngine();
  }

  /**
   * Only one factory object exists. It is kept in InstanceHolder and built the first time create
   * touches that holder.
   */
  public static AnalyticsModule_ProvideCrashlyticsEngineFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null INSTANCE surfaces here as a NullPointerException rather than later, at the place it is
   * used.
   */
  public static CrashlyticsEngine provideCrashlyticsEngine() {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.provideCrashlyticsEngine());
  }

  private static final class InstanceHolder {
    private static final AnalyticsModule_ProvideCrashlyticsEngineFactory INSTANCE = new AnalyticsModule_ProvideCrashlyticsEngineFactory();
  }
}
