/*
 * Supplies OptimoveNotificationExtender objects, which need no dependencies: create hands out one
 * shared factory, and each get call builds a new extender through newInstance, so nothing is
 * cached.
 */
package common.gcm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OptimoveNotificationExtender_Factory implements Factory<OptimoveNotificationExtender> {
  @Override
  public OptimoveNotificationExtender get() {
    return newInstance();
  }

  public static OptimoveNotificationExtender_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OptimoveNotificationExtender newInstance() {
    return new OptimoveNotificationExtender();
  }

  /**
   * Holder class, so INSTANCE is built on first access under the JVM's thread-safe class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final OptimoveNotificationExtender_Factory INSTANCE = new OptimoveNotificationExtender_Factory();
  }
}
