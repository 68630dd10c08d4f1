/*
 * Supplies BetsHelper by forwarding to LegacySingletonsModule.provideBetsHelper, which returns the
 * companion-held instance. A null result fails with NullPointerException. With no fields to vary,
 * a single factory object serves every caller of create.
 */
package common.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.helpers.BetsHelper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LegacySingletonsModule_ProvideBetsHelperFactory implements Factory<BetsHelper> {
  @Override
  public BetsHelper get() {
    return provideBetsHelper();
  }

  public static LegacySingletonsModule_ProvideBetsHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BetsHelper provideBetsHelper() {
    return Preconditions.checkNotNullFromProvides(LegacySingletonsModule.provideBetsHelper());
  }

  /**
   * Class initialisation runs exactly once, so every create call returns this same object.
   */
  private static final class InstanceHolder {
    private static final LegacySingletonsModule_ProvideBetsHelperFactory INSTANCE = new LegacySingletonsModule_ProvideBetsHelperFactory();
  }
}
