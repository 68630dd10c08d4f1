/*
 * Supplies the sportsbook UserSettings from LegacySingletonsModule's static provider. It uses the
 * same stateless, shared-instance factory shape as the other legacy singletons.
 */
package common.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.helpers.UserSettings;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LegacySingletonsModule_ProvideUserSettingsFactory implements Factory<UserSettings> {
  @Override
  public UserSettings get() {
    return provideUserSettings();
  }

  public static LegacySingletonsModule_ProvideUserSettingsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This throws a NullPointerException if LegacySingletonsModule.provideUserSettings() returns
   * null. No fallback value is used.
   */
  public static UserSettings provideUserSettings() {
    return Preconditions.checkNotNullFromProvides(LegacySingletonsModule.provideUserSettings());
  }

  /**
   * Class-loading rules make the lazy creation of INSTANCE thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final LegacySingletonsModule_ProvideUserSettingsFactory INSTANCE = new LegacySingletonsModule_ProvideUserSettingsFactory();
  }
}
