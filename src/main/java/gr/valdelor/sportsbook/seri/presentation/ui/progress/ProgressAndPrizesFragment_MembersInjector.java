/*
 * Fills the two factory fields of a ProgressAndPrizesFragment from Dagger providers. create wraps
 * the providers in an injector, and each injectMembers call takes one value from each provider and
 * assigns it straight to the fragment's fields, first the activity-wide ViewModelProvider.Factory
 * and then the assisted factory for ProgressAndPrizesViewModel. The static inject methods set one
 * field each and can be called on their own.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.progress;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.seri.presentation.ui.progress.ProgressAndPrizesViewModel.ViewModelAssistedFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProgressAndPrizesFragment_MembersInjector implements MembersInjector<ProgressAndPrizesFragment> {
  // Supplies the value stored in the fragment's activityViewModelFactory field.
  private final Provider<ViewModelProvider.Factory> activityViewModelFactoryProvider;

  // Supplies the assisted factory stored in the fragment's viewModelFactory field.
  private final Provider<ViewModelAssistedFactory> viewModelFactoryProvider;

  public ProgressAndPrizesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> activityViewModelFactoryProvider,
      Provider<ViewModelAssistedFactory> viewModelFactoryProvider) {
    this.activityViewModelFactoryProvider = activityViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProgressAndPrizesFragment> create(
      Provider<ViewModelProvider.Factory> activityViewModelFactoryProvider,
      Provider<ViewModelAssistedFactory> viewModelFactoryProvider) {
    return new ProgressAndPrizesFragment_MembersInjector(activityViewModelFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProgressAndPrizesFragment instance) {
    // Calls get() on both providers on every injection, so whether two fragments share a factory
    // depends on how those providers are scoped.
    injectActivityViewModelFactory(instance, activityViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.seri.presentation.ui.progress.ProgressAndPrizesFragment.activityViewModelFactory")
  public static void injectActivityViewModelFactory(ProgressAndPrizesFragment instance,
      ViewModelProvider.Factory activityViewModelFactory) {
    // Assigns the field directly, so the field must not be private and must be visible from this
    // package.
    instance.activityViewModelFactory = activityViewModelFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.seri.presentation.ui.progress.ProgressAndPrizesFragment.viewModelFactory")
  public static void injectViewModelFactory(ProgressAndPrizesFragment instance,
      ViewModelAssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
