/*
 * Supplies a SelfDestructingSharedPrefs built from Android SharedPreferences and a TimeWrapper.
 * create() captures both providers, and get() resolves them in that order and passes them to the
 * static provide method. That method calls the module and rejects null with NullPointerException.
 */
package common.di.modules;

import android.content.SharedPreferences;

import common.helpers.SelfDestructingSharedPrefs;
import common.helpers.TimeWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SingletonsModule_ProvideSelfDestructingSharedPrefsFactory implements Factory<SelfDestructingSharedPrefs> {
  /**
   * Resolved through the component, so the SharedPreferences binding there decides which
   * preferences back the helper.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The time source is injected, not read directly, so a different TimeWrapper binding changes the
   * time source the helper receives.
   */
  private final Provider<TimeWrapper> timeWrapperProvider;

  public SingletonsModule_ProvideSelfDestructingSharedPrefsFactory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimeWrapper> timeWrapperProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.timeWrapperProvider = timeWrapperProvider;
  }

  @Override
  public SelfDestructingSharedPrefs get() {
    return provideSelfDestructingSharedPrefs(sharedPreferencesProvider.get(), timeWrapperProvider.get());
  }

  public static SingletonsModule_ProvideSelfDestructingSharedPrefsFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimeWrapper> timeWrapperProvider) {
    return new SingletonsModule_ProvideSelfDestructingSharedPrefsFactory(sharedPreferencesProvider, timeWrapperProvider);
  }

  /**
   * Static form for callers that already hold both values.
   */
  public static SelfDestructingSharedPrefs provideSelfDestructingSharedPrefs(
      SharedPreferences sharedPrefs, TimeWrapper timeWrapper) {
    return Preconditions.checkNotNullFromProvides(SingletonsModule.provideSelfDestructingSharedPrefs(sharedPrefs, timeWrapper));
  }
}
