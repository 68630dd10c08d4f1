/*
 * Supplies common.helpers.UserPreferences, the other type with that simple name, from
 * LegacySingletonsModule's static provider. It uses the same stateless, shared-instance pattern.
 */
package common.di.modules;

import common.helpers.UserPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded here as metadata. get() calls the module method every time,
 * so reuse of one instance depends on what wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LegacySingletonsModule_ProvideUserCommonPreferencesFactory implements Factory<UserPreferences> {
  @Override
  public UserPreferences get() {
    return provideUserCommonPreferences();
  }

  public static LegacySingletonsModule_ProvideUserCommonPreferencesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserPreferences provideUserCommonPreferences() {
    // A null from the module method ends in a NullPointerException here rather than at a later
    // use.
    return Preconditions.checkNotNullFromProvides(LegacySingletonsModule.provideUserCommonPreferences());
  }

  private static final class InstanceHolder {
    private static final LegacySingletonsModule_ProvideUserCommonPreferencesFactory INSTANCE = new LegacySingletonsModule_ProvideUserCommonPreferencesFactory();
  }
}
