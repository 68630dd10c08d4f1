/*
 * Creates a TimeWrapper through CommonsModule.providesTimeWrapper on every get. The singleton
 * scope shown in the metadata is not applied by this class itself.
 */
package common.di.modules;

import common.helpers.TimeWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CommonsModule_ProvidesTimeWrapperFactory implements Factory<TimeWrapper> {
  @Override
  public TimeWrapper get() {
    return providesTimeWrapper();
  }

  /**
   * The factory holds no state, so create hands out the one factory held in InstanceHolder.
   */
  public static CommonsModule_ProvidesTimeWrapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeWrapper providesTimeWrapper() {
    return Preconditions.checkNotNullFromProvides(CommonsModule.providesTimeWrapper());
  }

  private static final class InstanceHolder {
    private static final CommonsModule_ProvidesTimeWrapperFactory INSTANCE = new CommonsModule_ProvidesTimeWrapperFactory();
  }
}
