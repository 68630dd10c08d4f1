/*
 * Supplies the sportsbook UserPreferences by calling LegacySingletonsModule's static provider.
 * get() and the static provideSportsbookUserPreferences() run the same path, so the null check
 * applies whether or not a factory object is used. The factory holds no state, so create() always
 * returns the one shared instance.
 */
package common.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.helpers.UserPreferences;

/**
 * Supplies gr.valdelor.sportsbook.helpers.UserPreferences. common.helpers.UserPreferences has the
 * same simple name, so the import decides which binding this is.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LegacySingletonsModule_ProvideSportsbookUserPreferencesFactory implements Factory<UserPreferences> {
  /**
   * get() does not cache, so each call reaches the module method again. Any singleton reuse has to
   * come from whatever holds this factory.
   */
  @Override
  public UserPreferences get() {
    return provideSportsbookUserPreferences();
  }

  public static LegacySingletonsModule_ProvideSportsbookUserPreferencesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
   * null never reaches an injection site.
   */
  public static UserPreferences provideSportsbookUserPreferences() {
    return Preconditions.checkNotNullFromProvides(LegacySingletonsModule.provideSportsbookUserPreferences());
  }

  /**
   * The JVM initialises this holder class only on first access, so INSTANCE is built lazily,
   * exactly once, and safely across threads.
   */
  private static final class InstanceHolder {
    private static final LegacySingletonsModule_ProvideSportsbookUserPreferencesFactory INSTANCE = new LegacySingletonsModule_ProvideSportsbookUserPreferencesFactory();
  }
}
