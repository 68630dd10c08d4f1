/*
 * Builds MinSdkDataHelper objects for Dagger from a SharedPreferences dependency. The factory
 * keeps a provider rather than a value; get() asks that provider each time and passes the result
 * to newInstance(), which calls the MinSdkDataHelper constructor.
 */
package common.views.minsdk.helpers;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MinSdkDataHelper_Factory implements Factory<MinSdkDataHelper> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MinSdkDataHelper_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MinSdkDataHelper get() {
    // The preferences are resolved at call time, so the helper gets whatever the provider returns
    // on this particular call.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static MinSdkDataHelper_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MinSdkDataHelper_Factory(sharedPreferencesProvider);
  }

  public static MinSdkDataHelper newInstance(SharedPreferences sharedPreferences) {
    return new MinSdkDataHelper(sharedPreferences);
  }
}
