/*
 * Builds HomeFragmentViewModel.Factory objects for Dagger by taking the assisted factory from one
 * provider on each get(). create() wraps the provider, and newInstance() builds from a resolved
 * assisted factory.
 */
package gr.valdelor.sportsbook.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeFragmentViewModel_Factory_Factory implements Factory<HomeFragmentViewModel.Factory> {
  private final Provider<HomeFragmentViewModel.ViewModelAssistedFactory> assistedFactoryProvider;

  public HomeFragmentViewModel_Factory_Factory(
      Provider<HomeFragmentViewModel.ViewModelAssistedFactory> assistedFactoryProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
  }

  @Override
  public HomeFragmentViewModel.Factory get() {
    // The provider is asked on every call; in the wiring shown, InstanceFactory returns the same
    // assisted factory each time.
    return newInstance(assistedFactoryProvider.get());
  }

  public static HomeFragmentViewModel_Factory_Factory create(
      Provider<HomeFragmentViewModel.ViewModelAssistedFactory> assistedFactoryProvider) {
    return new HomeFragmentViewModel_Factory_Factory(assistedFactoryProvider);
  }

  public static HomeFragmentViewModel.Factory newInstance(
      HomeFragmentViewModel.ViewModelAssistedFactory assistedFactory) {
    return new HomeFragmentViewModel.Factory(assistedFactory);
  }
}
