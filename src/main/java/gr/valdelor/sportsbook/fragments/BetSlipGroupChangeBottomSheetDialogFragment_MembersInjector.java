/*
 * Supplies a BetSlipGroupChangeBottomSheetDialogFragment with its presenter factory, the only
 * field this injector writes. injectMembers takes one value from the stored provider and assigns
 * it through a static setter.
 */
package gr.valdelor.sportsbook.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.presenters.BetSlipGroupChangePresenter;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BetSlipGroupChangeBottomSheetDialogFragment_MembersInjector implements MembersInjector<BetSlipGroupChangeBottomSheetDialogFragment> {
  private final Provider<BetSlipGroupChangePresenter.BetSlipGroupChangePresenterFactory> presenterFactoryProvider;

  public BetSlipGroupChangeBottomSheetDialogFragment_MembersInjector(
      Provider<BetSlipGroupChangePresenter.BetSlipGroupChangePresenterFactory> presenterFactoryProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  public static MembersInjector<BetSlipGroupChangeBottomSheetDialogFragment> create(
      Provider<BetSlipGroupChangePresenter.BetSlipGroupChangePresenterFactory> presenterFactoryProvider) {
    return new BetSlipGroupChangeBottomSheetDialogFragment_MembersInjector(presenterFactoryProvider);
  }

  /**
   * Calls get on every injection, so a fragment injected twice receives whatever the provider
   * returns each time. A null provider fails here, not in the constructor.
   */
  @Override
  public void injectMembers(BetSlipGroupChangeBottomSheetDialogFragment instance) {
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so it must be accessible from this package; a null instance throws
   * NullPointerException.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.BetSlipGroupChangeBottomSheetDialogFragment.presenterFactory")
  public static void injectPresenterFactory(BetSlipGroupChangeBottomSheetDialogFragment instance,
      BetSlipGroupChangePresenter.BetSlipGroupChangePresenterFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
