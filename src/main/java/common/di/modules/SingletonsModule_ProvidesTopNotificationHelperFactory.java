/*
 * Builds a TopNotificationHelper from SharedPreferences through the static SingletonsModule
 * method. The preferences are resolved from their Provider each time get() runs, not when the
 * factory is constructed. No caching happens here, and the Singleton scope appears only in
 * metadata.
 */
package common.di.modules;

import android.content.SharedPreferences;

import common.helpers.TopNotificationHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SingletonsModule_ProvidesTopNotificationHelperFactory implements Factory<TopNotificationHelper> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SingletonsModule_ProvidesTopNotificationHelperFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TopNotificationHelper get() {
    // The preferences instance is fetched at call time and passed straight to the module.
    return providesTopNotificationHelper(sharedPreferencesProvider.get());
  }

  public static SingletonsModule_ProvidesTopNotificationHelperFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SingletonsModule_ProvidesTopNotificationHelperFactory(sharedPreferencesProvider);
  }

  public static TopNotificationHelper providesTopNotificationHelper(
      SharedPreferences sharedPreferences) {
    // A null module result is turned into a NullPointerException, so injection sites never see
    // null.
    return Preconditions.checkNotNullFromProvides(SingletonsModule.providesTopNotificationHelper(sharedPreferences));
  }
}
