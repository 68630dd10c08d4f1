/*
 * Produces the BackgroundManager by taking a Context from the provider and running
 * CommonsModule.provideBackgroundManager, which reuses or initializes the manager. Nothing is
 * cached in this class, so repeated get calls repeat that check. A null result raises
 * NullPointerException.
 */
package common.di.modules;

import android.content.Context;

import common.helpers.BackgroundManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("common.di.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CommonsModule_ProvideBackgroundManagerFactory implements Factory<BackgroundManager> {
  /**
   * Must supply an Application instance, because the module casts it when the manager is not yet
   * initialized.
   */
  private final Provider<Context> contextProvider;

  public CommonsModule_ProvideBackgroundManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BackgroundManager get() {
    return provideBackgroundManager(contextProvider.get());
  }

  public static CommonsModule_ProvideBackgroundManagerFactory create(
      Provider<Context> contextProvider) {
    return new CommonsModule_ProvideBackgroundManagerFactory(contextProvider);
  }

  public static BackgroundManager provideBackgroundManager(Context context) {
    return Preconditions.checkNotNullFromProvides(CommonsModule.provideBackgroundManager(context));
  }
}
