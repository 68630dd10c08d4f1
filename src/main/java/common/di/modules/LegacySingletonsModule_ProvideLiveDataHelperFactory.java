/*
 * Supplies LiveDataHelper by delegating to LegacySingletonsModule.provideLiveDataHelper, which
 * returns the class's existing instance, and rejects a null result. The factory holds no
 * dependencies, so create hands back one shared object.
 */
package common.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.signalR.LiveDataHelper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LegacySingletonsModule_ProvideLiveDataHelperFactory implements Factory<LiveDataHelper> {
  @Override
  public LiveDataHelper get() {
    return provideLiveDataHelper();
  }

  public static LegacySingletonsModule_ProvideLiveDataHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveDataHelper provideLiveDataHelper() {
    return Preconditions.checkNotNullFromProvides(LegacySingletonsModule.provideLiveDataHelper());
  }

  /**
   * Nesting the field in a holder delays building the factory until create is first called. JVM
   * class initialisation then guarantees it is built only once.
   */
  private static final class InstanceHolder {
    private static final LegacySingletonsModule_ProvideLiveDataHelperFactory INSTANCE = new LegacySingletonsModule_ProvideLiveDataHelperFactory();
  }
}
