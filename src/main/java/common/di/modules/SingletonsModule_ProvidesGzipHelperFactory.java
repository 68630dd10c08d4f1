/*
 * Supplies GzipHelperIf from the static SingletonsModule.providesGzipHelper with no dependencies,
 * null-checking the result. Since the factory holds no state, create() always returns one shared
 * instance. get() itself does not cache.
 */
package common.di.modules;

import common.helpers.GzipHelperIf;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SingletonsModule_ProvidesGzipHelperFactory implements Factory<GzipHelperIf> {
  @Override
  public GzipHelperIf get() {
    return providesGzipHelper();
  }

  public static SingletonsModule_ProvidesGzipHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GzipHelperIf providesGzipHelper() {
    return Preconditions.checkNotNullFromProvides(SingletonsModule.providesGzipHelper());
  }

  /**
   * The lazy holder idiom relies on JVM class initialization to build the shared factory once, on
   * first use, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final SingletonsModule_ProvidesGzipHelperFactory INSTANCE = new SingletonsModule_ProvidesGzipHelperFactory();
  }
}
