/*
 * Hands a CampaignsFragment its four dependencies through Dagger field injection. The constructor,
 * or the create factory, stores one Provider per dependency; injectMembers then asks each provider
 * for a value and passes it to a static helper that assigns the matching field on the fragment.
 * The static helpers can also be called one at a time, and they write the fields directly, so
 * those fields must stay non-private and visible to this package.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.campaigns;

import androidx.lifecycle.ViewModelProvider;

import common.helpers.RewardsAndCommsHelper;
import common.image_processing.ImageUtilsIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.helpers.PushNotificationHelper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CampaignsFragment_MembersInjector implements MembersInjector<CampaignsFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call asks them again.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RewardsAndCommsHelper> rewardsHelperProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  public CampaignsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RewardsAndCommsHelper> rewardsHelperProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.rewardsHelperProvider = rewardsHelperProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
  }

  /**
   * Static shorthand for the constructor, taking the providers in the same order.
   */
  public static MembersInjector<CampaignsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RewardsAndCommsHelper> rewardsHelperProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider) {
    return new CampaignsFragment_MembersInjector(viewModelFactoryProvider, rewardsHelperProvider, imageUtilsProvider, pushNotificationHelperProvider);
  }

  @Override
  public void injectMembers(CampaignsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRewardsHelper(instance, rewardsHelperProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes; the body is a plain
   * assignment with no null check.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.seri.presentation.ui.campaigns.CampaignsFragment.viewModelFactory")
  public static void injectViewModelFactory(CampaignsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.seri.presentation.ui.campaigns.CampaignsFragment.rewardsHelper")
  public static void injectRewardsHelper(CampaignsFragment instance,
      RewardsAndCommsHelper rewardsHelper) {
    instance.rewardsHelper = rewardsHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.seri.presentation.ui.campaigns.CampaignsFragment.imageUtils")
  public static void injectImageUtils(CampaignsFragment instance, ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.seri.presentation.ui.campaigns.CampaignsFragment.pushNotificationHelper")
  public static void injectPushNotificationHelper(CampaignsFragment instance,
      PushNotificationHelper pushNotificationHelper) {
    instance.pushNotificationHelper = pushNotificationHelper;
  }
}
