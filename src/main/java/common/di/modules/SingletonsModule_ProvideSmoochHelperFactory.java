/*
 * Supplies SmoochHelper through the static SingletonsModule.provideSmoochHelper, with a null check
 * on the result. The Singleton scope is only recorded as metadata, and get() caches nothing, so
 * each call reaches the module method.
 */
package common.di.modules;

import common.unifiedchat.SmoochHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SingletonsModule_ProvideSmoochHelperFactory implements Factory<SmoochHelper> {
  @Override
  public SmoochHelper get() {
    return provideSmoochHelper();
  }

  public static SingletonsModule_ProvideSmoochHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SmoochHelper provideSmoochHelper() {
    return Preconditions.checkNotNullFromProvides(SingletonsModule.provideSmoochHelper());
  }

  /**
   * The JVM initializes this holder class only when create() first touches it, which builds the
   * one shared factory lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final SingletonsModule_ProvideSmoochHelperFactory INSTANCE = new SingletonsModule_ProvideSmoochHelperFactory();
  }
}
