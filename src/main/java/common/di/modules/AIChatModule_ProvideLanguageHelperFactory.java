/*
 * Creates the AppLanguageHelper by passing a Context, under the ApplicationContext qualifier, to
 * AIChatModule.provideLanguageHelper(). The binding is Singleton-scoped in its metadata. Like the
 * ImageLoader factory, it depends only on that context.
 */
package common.di.modules;

import android.content.Context;

import common.helpers.AppLanguageHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("common.di.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AIChatModule_ProvideLanguageHelperFactory implements Factory<AppLanguageHelper> {
  private final AIChatModule module;

  private final Provider<Context> contextProvider;

  public AIChatModule_ProvideLanguageHelperFactory(AIChatModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppLanguageHelper get() {
    // get() resolves the context and calls the module each time, and nothing is stored between
    // calls.
    return provideLanguageHelper(module, contextProvider.get());
  }

  public static AIChatModule_ProvideLanguageHelperFactory create(AIChatModule module,
      Provider<Context> contextProvider) {
    return new AIChatModule_ProvideLanguageHelperFactory(module, contextProvider);
  }

  public static AppLanguageHelper provideLanguageHelper(AIChatModule instance, Context context) {
    // If the module returns null, checkNotNullFromProvides throws instead of letting null reach an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageHelper(context));
  }
}
