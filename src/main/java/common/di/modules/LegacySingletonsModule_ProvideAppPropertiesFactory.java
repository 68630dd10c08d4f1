/*
 * Supplies AppProperties to the dependency graph by forwarding to
 * LegacySingletonsModule.provideAppProperties and turning a null result into a
 * NullPointerException. The factory has no state, so create always returns the one shared factory
 * object.
 */
package common.di.modules;

import common.helpers.AppProperties;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LegacySingletonsModule_ProvideAppPropertiesFactory implements Factory<AppProperties> {
  @Override
  public AppProperties get() {
    return provideAppProperties();
  }

  public static LegacySingletonsModule_ProvideAppPropertiesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppProperties provideAppProperties() {
    return Preconditions.checkNotNullFromProvides(LegacySingletonsModule.provideAppProperties());
  }

  /**
   * The JVM initialises this holder only when it is first accessed, so INSTANCE is built once,
   * lazily, on the first create call.
   */
  private static final class InstanceHolder {
    private static final LegacySingletonsModule_ProvideAppPropertiesFactory INSTANCE = new LegacySingletonsModule_ProvideAppPropertiesFactory();
  }
}
