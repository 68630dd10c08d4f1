/*
 * Builds HotFragmentViewModel.Factory objects for Dagger by taking the assisted factory from one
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
public final class HotFragmentViewModel_Factory_Factory implements Factory<HotFragmentViewModel.Factory> {
  private final Provider<HotFragmentViewModel.ViewModelAssistedFactory> assistedFactoryProvider;

  public HotFragmentViewModel_Factory_Factory(
      Provider<HotFragmentViewModel.ViewModelAssistedFactory> assistedFactoryProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
  }

  @Override
  public HotFragmentViewModel.Factory get() {
    // The provider is asked again on every call, so whether Factory objects share one assisted
    // factory depends on how it is bound.
    return newInstance(assistedFactoryProvider.get());
  }

  public static HotFragmentViewModel_Factory_Factory create(
      Provider<HotFragmentViewModel.ViewModelAssistedFactory> assistedFactoryProvider) {
    return new HotFragmentViewModel_Factory_Factory(assistedFactoryProvider);
  }

  public static HotFragmentViewModel.Factory newInstance(
      HotFragmentViewModel.ViewModelAssistedFactory assistedFactory) {
    return new HotFragmentViewModel.Factory(assistedFactory);
  }
}
