/*
 * Fills the viewModelFactory field of a LoyaltyBottomSheetFragment with the assisted
 * LoyaltyViewModelFactory, implementing Dagger's MembersInjector. injectMembers asks the stored
 * provider for a value on each call and hands it to the static injectViewModelFactory, which
 * writes the field directly. Callers can use that static method to set the field without building
 * an injector.
 */
package loyalty.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LoyaltyBottomSheetFragment_MembersInjector implements MembersInjector<LoyaltyBottomSheetFragment> {
  private final Provider<LoyaltyViewModel.LoyaltyViewModelFactory> viewModelFactoryProvider;

  public LoyaltyBottomSheetFragment_MembersInjector(
      Provider<LoyaltyViewModel.LoyaltyViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoyaltyBottomSheetFragment> create(
      Provider<LoyaltyViewModel.LoyaltyViewModelFactory> viewModelFactoryProvider) {
    return new LoyaltyBottomSheetFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoyaltyBottomSheetFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("loyalty.ui.LoyaltyBottomSheetFragment.viewModelFactory")
  public static void injectViewModelFactory(LoyaltyBottomSheetFragment instance,
      LoyaltyViewModel.LoyaltyViewModelFactory viewModelFactory) {
    // A plain field assignment from another class, so the fragment's field must stay non-private
    // and visible within loyalty.ui.
    instance.viewModelFactory = viewModelFactory;
  }
}
