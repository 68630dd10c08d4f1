/*
 * Supplies a LeaderboardFragment with four fields from providers: an assisted factory for its view
 * model, the rewards helper, image utilities and the deep-link JavaScript handler. injectMembers
 * pulls one value from each stored provider and passes it to a static setter that assigns the
 * matching fragment field. The injected factory builds a LeaderboardViewModel only when it is
 * given a tab id, so the fragment must supply that value itself when it asks for a view model.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard;

import common.helpers.RewardsAndCommsHelper;
import common.image_processing.ImageUtilsIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeaderboardFragment_MembersInjector implements MembersInjector<LeaderboardFragment> {
  // Yields the assisted factory rather than a view model, because the view model needs a tab id
  // that is only known when the fragment calls create.
  private final Provider<LeaderboardViewModel.ViewModelAssistedFactory> viewModelFactoryProvider;

  private final Provider<RewardsAndCommsHelper> rewardsHelperProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<DeepLinkJavascriptImpl> deepLinkJavascriptImplProvider;

  // Only stores the providers; nothing is resolved until injection.
  public LeaderboardFragment_MembersInjector(
      Provider<LeaderboardViewModel.ViewModelAssistedFactory> viewModelFactoryProvider,
      Provider<RewardsAndCommsHelper> rewardsHelperProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<DeepLinkJavascriptImpl> deepLinkJavascriptImplProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.rewardsHelperProvider = rewardsHelperProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.deepLinkJavascriptImplProvider = deepLinkJavascriptImplProvider;
  }

  public static MembersInjector<LeaderboardFragment> create(
      Provider<LeaderboardViewModel.ViewModelAssistedFactory> viewModelFactoryProvider,
      Provider<RewardsAndCommsHelper> rewardsHelperProvider, Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<DeepLinkJavascriptImpl> deepLinkJavascriptImplProvider) {
    return new LeaderboardFragment_MembersInjector(viewModelFactoryProvider, rewardsHelperProvider, imageUtilsProvider, deepLinkJavascriptImplProvider);
  }

  @Override
  public void injectMembers(LeaderboardFragment instance) {
    // Values are resolved and set in this order. A provider that throws leaves every later field
    // unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRewardsHelper(instance, rewardsHelperProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectDeepLinkJavascriptImpl(instance, deepLinkJavascriptImplProvider.get());
  }

  // Stores only the factory object; no view model is created here.
  @InjectedFieldSignature("gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardFragment.viewModelFactory")
  public static void injectViewModelFactory(LeaderboardFragment instance,
      LeaderboardViewModel.ViewModelAssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardFragment.rewardsHelper")
  public static void injectRewardsHelper(LeaderboardFragment instance,
      RewardsAndCommsHelper rewardsHelper) {
    instance.rewardsHelper = rewardsHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardFragment.imageUtils")
  public static void injectImageUtils(LeaderboardFragment instance, ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  // Writes the field directly, which requires the field to be visible from this package.
  @InjectedFieldSignature("gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardFragment.deepLinkJavascriptImpl")
  public static void injectDeepLinkJavascriptImpl(LeaderboardFragment instance,
      DeepLinkJavascriptImpl deepLinkJavascriptImpl) {
    instance.deepLinkJavascriptImpl = deepLinkJavascriptImpl;
  }
}
