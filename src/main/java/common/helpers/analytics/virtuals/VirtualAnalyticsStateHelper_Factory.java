/*
 * Supplies VirtualAnalyticsStateHelper objects, which need no dependencies; create() always
 * returns one shared factory, yet every get() or newInstance() call still builds a fresh helper.
 */
package common.helpers.analytics.virtuals;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VirtualAnalyticsStateHelper_Factory implements Factory<VirtualAnalyticsStateHelper> {
  @Override
  public VirtualAnalyticsStateHelper get() {
    return newInstance();
  }

  public static VirtualAnalyticsStateHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VirtualAnalyticsStateHelper newInstance() {
    return new VirtualAnalyticsStateHelper();
  }

  /**
   * The holder defers building the shared factory until create() first reads INSTANCE, using JVM
   * class initialization for one-time setup.
   */
  private static final class InstanceHolder {
    private static final VirtualAnalyticsStateHelper_Factory INSTANCE = new VirtualAnalyticsStateHelper_Factory();
  }
}
