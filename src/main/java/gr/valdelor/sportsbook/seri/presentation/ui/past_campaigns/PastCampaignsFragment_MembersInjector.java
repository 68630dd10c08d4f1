/*
 * Fills three fields of a PastCampaignsFragment from Dagger providers: a view model factory, a
 * rewards helper and an image utility. The injector keeps one provider per field. injectMembers
 * asks each provider for a value and writes it into the fragment through a static helper, and each
 * helper can also be called alone to set one field.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.past_campaigns;

import androidx.lifecycle.ViewModelProvider;

import common.helpers.RewardsAndCommsHelper;
import common.image_processing.ImageUtilsIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PastCampaignsFragment_MembersInjector implements MembersInjector<PastCampaignsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RewardsAndCommsHelper> rewardsHelperProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  public PastCampaignsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RewardsAndCommsHelper> rewardsHelperProvider,
      Provider<ImageUtilsIf> imageUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.rewardsHelperProvider = rewardsHelperProvider;
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<PastCampaignsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RewardsAndCommsHelper> rewardsHelperProvider,
      Provider<ImageUtilsIf> imageUtilsProvider) {
    return new PastCampaignsFragment_MembersInjector(viewModelFactoryProvider, rewardsHelperProvider, imageUtilsProvider);
  }

  /**
   * Calls get on each provider at injection time, so a provider that builds new objects gives each
   * fragment its own instance; the fields are set in the order shown.
   */
  @Override
  public void injectMembers(PastCampaignsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRewardsHelper(instance, rewardsHelperProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  /**
   * The annotation records the fully qualified field this helper writes.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.seri.presentation.ui.past_campaigns.PastCampaignsFragment.viewModelFactory")
  public static void injectViewModelFactory(PastCampaignsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment requires the field to be non-private and reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.seri.presentation.ui.past_campaigns.PastCampaignsFragment.rewardsHelper")
  public static void injectRewardsHelper(PastCampaignsFragment instance,
      RewardsAndCommsHelper rewardsHelper) {
    instance.rewardsHelper = rewardsHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.seri.presentation.ui.past_campaigns.PastCampaignsFragment.imageUtils")
  public static void injectImageUtils(PastCampaignsFragment instance, ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
