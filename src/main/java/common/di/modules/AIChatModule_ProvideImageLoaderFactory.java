/*
 * Supplies the coil ImageLoader by passing a Context, listed under the ApplicationContext
 * qualifier, to AIChatModule.provideImageLoader(). A null result is rejected through Dagger's
 * Preconditions. The binding is recorded as Singleton.
 */
package common.di.modules;

import android.content.Context;

import coil.ImageLoader;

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
public final class AIChatModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final AIChatModule module;

  private final Provider<Context> contextProvider;

  public AIChatModule_ProvideImageLoaderFactory(AIChatModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader get() {
    // The context is resolved and the module called again on every get(). Keeping a single loader
    // therefore depends on the Singleton scope being applied by the component around this factory.
    return provideImageLoader(module, contextProvider.get());
  }

  public static AIChatModule_ProvideImageLoaderFactory create(AIChatModule module,
      Provider<Context> contextProvider) {
    return new AIChatModule_ProvideImageLoaderFactory(module, contextProvider);
  }

  public static ImageLoader provideImageLoader(AIChatModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageLoader(context));
  }
}
