/*
 * Fills the five injected fields of a ChallengesFragment from providers. The constructor, or
 * create, stores one Provider per field. injectMembers then asks each provider for a value and
 * hands it to the matching static setter, which writes that field on the fragment directly. The
 * fragment never receives the providers themselves, only the values they resolve. Because the
 * setters are public and static, code that already holds a value can set a single field without
 * going through a provider.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.challenges;

import androidx.lifecycle.ViewModelProvider;

import common.helpers.DateFormatHelper;
import common.helpers.RewardsAndCommsHelper;
import common.helpers.SbCasinoUserHelper;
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
public final class ChallengesFragment_MembersInjector implements MembersInjector<ChallengesFragment> {
  // One provider per injected field, kept for the life of the injector. Each is queried again on
  // every injectMembers call, so whether a second injection gets the same object depends on how
  // that provider's binding is scoped.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RewardsAndCommsHelper> rewardsHelperProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  // Only stores the providers and calls none of them, so no dependency is created before
  // injectMembers runs.
  public ChallengesFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RewardsAndCommsHelper> rewardsHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider, Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.rewardsHelperProvider = rewardsHelperProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
  }

  // Returns the injector typed as the MembersInjector interface, so callers depend only on
  // injectMembers. The argument order matches the constructor.
  public static MembersInjector<ChallengesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RewardsAndCommsHelper> rewardsHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider, Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider) {
    return new ChallengesFragment_MembersInjector(viewModelFactoryProvider, rewardsHelperProvider, dateFormatHelperProvider, imageUtilsProvider, sbCasinoUserHelperProvider);
  }

  @Override
  public void injectMembers(ChallengesFragment instance) {
    // Resolves and assigns in a fixed order: view model factory, rewards helper, date formatter,
    // image utilities, then the casino user helper. If a provider throws, the fields before it are
    // already set and the later ones keep their previous values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRewardsHelper(instance, rewardsHelperProvider.get());
    injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectSbCasinoUserHelper(instance, sbCasinoUserHelperProvider.get());
  }

  // Assigns the fragment's field directly, so that field cannot be private. The annotation records
  // which field this setter targets.
  @InjectedFieldSignature("gr.valdelor.sportsbook.seri.presentation.ui.challenges.ChallengesFragment.viewModelFactory")
  public static void injectViewModelFactory(ChallengesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.seri.presentation.ui.challenges.ChallengesFragment.rewardsHelper")
  public static void injectRewardsHelper(ChallengesFragment instance,
      RewardsAndCommsHelper rewardsHelper) {
    instance.rewardsHelper = rewardsHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.seri.presentation.ui.challenges.ChallengesFragment.dateFormatHelper")
  public static void injectDateFormatHelper(ChallengesFragment instance,
      DateFormatHelper dateFormatHelper) {
    instance.dateFormatHelper = dateFormatHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.seri.presentation.ui.challenges.ChallengesFragment.imageUtils")
  public static void injectImageUtils(ChallengesFragment instance, ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.seri.presentation.ui.challenges.ChallengesFragment.sbCasinoUserHelper")
  public static void injectSbCasinoUserHelper(ChallengesFragment instance,
      SbCasinoUserHelper sbCasinoUserHelper) {
    instance.sbCasinoUserHelper = sbCasinoUserHelper;
  }
}
