/*
 * Returns the default SharedPreferences for the Context read from the provider, via
 * CommonsModule.provideSharedPreferences.
 */
package common.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("common.di.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CommonsModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  /**
   * Metadata marks this as the ApplicationContext binding. PreferenceManager picks the default
   * preferences file from this context's package.
   */
  private final Provider<Context> contextProvider;

  public CommonsModule_ProvideSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call re-reads the provider and asks PreferenceManager again, because this class holds no
   * copy.
   */
  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(contextProvider.get());
  }

  public static CommonsModule_ProvideSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new CommonsModule_ProvideSharedPreferencesFactory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context. A null result throws
   * NullPointerException.
   */
  public static SharedPreferences provideSharedPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(CommonsModule.provideSharedPreferences(context));
  }
}
