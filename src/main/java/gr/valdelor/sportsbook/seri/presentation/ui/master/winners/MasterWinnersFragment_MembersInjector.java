/*
 * Fills four injectable fields of a `MasterWinnersFragment` from four providers. `injectMembers`
 * calls `get` on each provider once per fragment, in a fixed order, and hands each result to the
 * matching static setter. Each static setter writes one field directly, so the fields must be
 * visible to this package, and a setter can also be called alone to inject a single field.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.winners;

import common.helpers.DateFormatHelper;
import common.helpers.RewardsAndCommsHelper;
import common.image_processing.ImageUtilsIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MasterWinnersFragment_MembersInjector implements MembersInjector<MasterWinnersFragment> {
  // Supplies the factory that the fragment uses to create its view model with per-screen values.
  private final Provider<MasterWinnersViewModel.ViewModelAssistedFactory> viewModelFactoryProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<RewardsAndCommsHelper> rewardsHelperProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  // Stores the providers without calling them, so no dependency is created until `injectMembers`
  // runs.
  public MasterWinnersFragment_MembersInjector(
      Provider<MasterWinnersViewModel.ViewModelAssistedFactory> viewModelFactoryProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<RewardsAndCommsHelper> rewardsHelperProvider,
      Provider<ImageUtilsIf> imageUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.rewardsHelperProvider = rewardsHelperProvider;
    this.imageUtilsProvider = imageUtilsProvider;
  }

  // Static entry point equivalent to the constructor, returning the injector through the
  // `MembersInjector` interface.
  public static MembersInjector<MasterWinnersFragment> create(
      Provider<MasterWinnersViewModel.ViewModelAssistedFactory> viewModelFactoryProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<RewardsAndCommsHelper> rewardsHelperProvider,
      Provider<ImageUtilsIf> imageUtilsProvider) {
    return new MasterWinnersFragment_MembersInjector(viewModelFactoryProvider, dateFormatHelperProvider, rewardsHelperProvider, imageUtilsProvider);
  }

  @Override
  public void injectMembers(MasterWinnersFragment instance) {
    // Each provider is queried on every injection, so whether fragments share an instance depends
    // on the provider's own scoping.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    injectRewardsHelper(instance, rewardsHelperProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.seri.presentation.ui.master.winners.MasterWinnersFragment.viewModelFactory")
  public static void injectViewModelFactory(MasterWinnersFragment instance,
      MasterWinnersViewModel.ViewModelAssistedFactory viewModelFactory) {
    // Overwrites any earlier value; the fragment is expected to read these fields only after
    // injection.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.seri.presentation.ui.master.winners.MasterWinnersFragment.dateFormatHelper")
  public static void injectDateFormatHelper(MasterWinnersFragment instance,
      DateFormatHelper dateFormatHelper) {
    instance.dateFormatHelper = dateFormatHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.seri.presentation.ui.master.winners.MasterWinnersFragment.rewardsHelper")
  public static void injectRewardsHelper(MasterWinnersFragment instance,
      RewardsAndCommsHelper rewardsHelper) {
    instance.rewardsHelper = rewardsHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.seri.presentation.ui.master.winners.MasterWinnersFragment.imageUtils")
  public static void injectImageUtils(MasterWinnersFragment instance, ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
