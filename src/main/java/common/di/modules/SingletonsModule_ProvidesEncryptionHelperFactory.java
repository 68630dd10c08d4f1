/*
 * Builds an EncryptionHelper from an Android Context via the static SingletonsModule method. The
 * Context is resolved from its Provider on each get(). The result is null-checked, is not cached
 * here, and the Singleton scope is metadata only.
 */
package common.di.modules;

import android.content.Context;

import common.encryption.EncryptionHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("common.di.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SingletonsModule_ProvidesEncryptionHelperFactory implements Factory<EncryptionHelper> {
  private final Provider<Context> contextProvider;

  public SingletonsModule_ProvidesEncryptionHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EncryptionHelper get() {
    return providesEncryptionHelper(contextProvider.get());
  }

  public static SingletonsModule_ProvidesEncryptionHelperFactory create(
      Provider<Context> contextProvider) {
    return new SingletonsModule_ProvidesEncryptionHelperFactory(contextProvider);
  }

  public static EncryptionHelper providesEncryptionHelper(Context context) {
    return Preconditions.checkNotNullFromProvides(SingletonsModule.providesEncryptionHelper(context));
  }
}
