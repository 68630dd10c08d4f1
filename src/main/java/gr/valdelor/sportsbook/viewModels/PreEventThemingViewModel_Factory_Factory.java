/*
 * Supplies PreEventThemingViewModel.Factory instances. It holds a provider of the assisted factory
 * and, on each get call, resolves it and wraps it in a new Factory. With the assisted factory
 * implementation it forms the chain Factory, then assisted factory, then
 * PreEventThemingViewModel_Factory, then view model.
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
public final class PreEventThemingViewModel_Factory_Factory implements Factory<PreEventThemingViewModel.Factory> {
  private final Provider<PreEventThemingViewModel.PreEventThemingViewModelAssistedFactory> assistedFactoryProvider;

  public PreEventThemingViewModel_Factory_Factory(
      Provider<PreEventThemingViewModel.PreEventThemingViewModelAssistedFactory> assistedFactoryProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
  }

  @Override
  public PreEventThemingViewModel.Factory get() {
    // A new Factory is made per call, but it receives whatever assisted factory instance the
    // provider returns.
    return newInstance(assistedFactoryProvider.get());
  }

  public static PreEventThemingViewModel_Factory_Factory create(
      Provider<PreEventThemingViewModel.PreEventThemingViewModelAssistedFactory> assistedFactoryProvider) {
    return new PreEventThemingViewModel_Factory_Factory(assistedFactoryProvider);
  }

  public static PreEventThemingViewModel.Factory newInstance(
      PreEventThemingViewModel.PreEventThemingViewModelAssistedFactory assistedFactory) {
    return new PreEventThemingViewModel.Factory(assistedFactory);
  }
}
