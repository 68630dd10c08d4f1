/*
 * Supplies the String qualified as @Named("uid"). It reads a Context from the provider and passes
 * it to CommonsModule.provideUid, which returns the device ANDROID_ID or an empty string.
 */
package common.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Both qualifiers appear here: Named tags the String this factory returns, and ApplicationContext
 * tags the Context it consumes.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "javax.inject.Named",
    "common.di.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class CommonsModule_ProvideUidFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public CommonsModule_ProvideUidFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideUid(contextProvider.get());
  }

  public static CommonsModule_ProvideUidFactory create(Provider<Context> contextProvider) {
    return new CommonsModule_ProvideUidFactory(contextProvider);
  }

  // On the module path shown, this null check never fails, because provideUid maps null to an
  // empty string.
  public static String provideUid(Context context) {
    return Preconditions.checkNotNullFromProvides(CommonsModule.provideUid(context));
  }
}
