/*
 * Builds an AppLanguageHelperImpl from a single Context provider, which the qualifier metadata
 * marks as the application context. Every get fetches the Context again and constructs a new
 * helper, so no instance is kept here.
 */
package common.helpers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("common.di.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppLanguageHelperImpl_Factory implements Factory<AppLanguageHelperImpl> {
  private final Provider<Context> contextProvider;

  public AppLanguageHelperImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppLanguageHelperImpl get() {
    return newInstance(contextProvider.get());
  }

  public static AppLanguageHelperImpl_Factory create(Provider<Context> contextProvider) {
    return new AppLanguageHelperImpl_Factory(contextProvider);
  }

  /**
   * Direct construction path used by get; it accepts any Context and bypasses the provider.
   */
  public static AppLanguageHelperImpl newInstance(Context context) {
    return new AppLanguageHelperImpl(context);
  }
}
