/*
 * Supplies SharedPreferencesHelper by forwarding to
 * LegacySingletonsModule.provideSharedPreferencesHelper, which returns the object's INSTANCE
 * field. A null there, for example one read before that field is set, is turned into a
 * NullPointerException. The factory itself is stateless and shared.
 */
package common.di.modules;

import common.helpers.SharedPreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LegacySingletonsModule_ProvideSharedPreferencesHelperFactory implements Factory<SharedPreferencesHelper> {
  @Override
  public SharedPreferencesHelper get() {
    return provideSharedPreferencesHelper();
  }

  public static LegacySingletonsModule_ProvideSharedPreferencesHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedPreferencesHelper provideSharedPreferencesHelper() {
    return Preconditions.checkNotNullFromProvides(LegacySingletonsModule.provideSharedPreferencesHelper());
  }

  /**
   * The holder class is loaded on the first create call, and its one-time initialisation means
   * every later call returns this same factory.
   */
  private static final class InstanceHolder {
    private static final LegacySingletonsModule_ProvideSharedPreferencesHelperFactory INSTANCE = new LegacySingletonsModule_ProvideSharedPreferencesHelperFactory();
  }
}
