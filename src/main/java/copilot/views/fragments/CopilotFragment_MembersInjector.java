/*
 * Sets the two injectable fields of an existing CopilotFragment rather than constructing one.
 * injectMembers reads the view-model factory provider and then the image-loader provider, and
 * writes each value straight into the fragment's fields. Those fields must therefore stay
 * accessible from this package. Until injection runs, the fields hold their initial values, which
 * is null for uninitialised reference fields.
 */
package copilot.views.fragments;

import androidx.lifecycle.ViewModelProvider;

import coil.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CopilotFragment_MembersInjector implements MembersInjector<CopilotFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public CopilotFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<CopilotFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new CopilotFragment_MembersInjector(viewModelFactoryProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(CopilotFragment instance) {
    // The view-model factory is assigned before the image loader. Each provider is asked once per
    // injectMembers call, so injecting the same fragment twice replaces both fields with freshly
    // obtained values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * The assignment is direct, so renaming the field or making it private breaks this setter. The
   * static form can set this single field without an injector instance.
   */
  @InjectedFieldSignature("copilot.views.fragments.CopilotFragment.viewModelFactory")
  public static void injectViewModelFactory(CopilotFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("copilot.views.fragments.CopilotFragment.imageLoader")
  public static void injectImageLoader(CopilotFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
