/*
 * Supplies the single injected field of BracketsFragment: injectMembers asks the provider for a
 * BracketsViewModel.Factory and stores it in the fragment's bracketsViewModelFactory field.
 */
package brackets.fragment;

import brackets.viewmodels.BracketsViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BracketsFragment_MembersInjector implements MembersInjector<BracketsFragment> {
  private final Provider<BracketsViewModel.Factory> bracketsViewModelFactoryProvider;

  public BracketsFragment_MembersInjector(
      Provider<BracketsViewModel.Factory> bracketsViewModelFactoryProvider) {
    this.bracketsViewModelFactoryProvider = bracketsViewModelFactoryProvider;
  }

  public static MembersInjector<BracketsFragment> create(
      Provider<BracketsViewModel.Factory> bracketsViewModelFactoryProvider) {
    return new BracketsFragment_MembersInjector(bracketsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BracketsFragment instance) {
    // One get() call per injection; whether the same factory comes back for every fragment depends
    // on the provider passed to create.
    injectBracketsViewModelFactory(instance, bracketsViewModelFactoryProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; the value, null included, is
   * written straight into the field, which must therefore be visible from this package.
   */
  @InjectedFieldSignature("brackets.fragment.BracketsFragment.bracketsViewModelFactory")
  public static void injectBracketsViewModelFactory(BracketsFragment instance,
      BracketsViewModel.Factory bracketsViewModelFactory) {
    instance.bracketsViewModelFactory = bracketsViewModelFactory;
  }
}
