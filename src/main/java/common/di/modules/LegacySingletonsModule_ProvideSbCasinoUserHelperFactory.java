/*
 * Supplies SbCasinoUserHelper by forwarding to LegacySingletonsModule.provideSbCasinoUserHelper,
 * which returns the companion-held instance. The UserHelperIf binding reuses this result. A null
 * return fails with NullPointerException, and because the factory is stateless, create always
 * yields one shared object.
 */
package common.di.modules;

import common.helpers.SbCasinoUserHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LegacySingletonsModule_ProvideSbCasinoUserHelperFactory implements Factory<SbCasinoUserHelper> {
  @Override
  public SbCasinoUserHelper get() {
    return provideSbCasinoUserHelper();
  }

  public static LegacySingletonsModule_ProvideSbCasinoUserHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SbCasinoUserHelper provideSbCasinoUserHelper() {
    return Preconditions.checkNotNullFromProvides(LegacySingletonsModule.provideSbCasinoUserHelper());
  }

  /**
   * The holder is initialised only on first access, so the factory object is created once, when
   * create is first called.
   */
  private static final class InstanceHolder {
    private static final LegacySingletonsModule_ProvideSbCasinoUserHelperFactory INSTANCE = new LegacySingletonsModule_ProvideSbCasinoUserHelperFactory();
  }
}
