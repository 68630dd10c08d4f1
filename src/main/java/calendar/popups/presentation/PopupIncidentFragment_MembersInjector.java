/*
 * Fills three fields of a PopupIncidentFragment from Providers. injectMembers asks each Provider
 * for a value on every call and hands it to the matching static setter, in the order
 * assistedFactory, imageUtils, rewardsAndCommsHelper. The static setters assign the fields
 * directly, so those fields are visible within this package, and each setter can also be called
 * alone to set one field.
 */
package calendar.popups.presentation;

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
public final class PopupIncidentFragment_MembersInjector implements MembersInjector<PopupIncidentFragment> {
  // The Providers themselves are kept, not their values, so each injectMembers call asks them
  // again.
  private final Provider<PopupIncidentViewModel.PopupIncidentViewModelAssistedFactory> assistedFactoryProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<RewardsAndCommsHelper> rewardsAndCommsHelperProvider;

  public PopupIncidentFragment_MembersInjector(
      Provider<PopupIncidentViewModel.PopupIncidentViewModelAssistedFactory> assistedFactoryProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<RewardsAndCommsHelper> rewardsAndCommsHelperProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.rewardsAndCommsHelperProvider = rewardsAndCommsHelperProvider;
  }

  public static MembersInjector<PopupIncidentFragment> create(
      Provider<PopupIncidentViewModel.PopupIncidentViewModelAssistedFactory> assistedFactoryProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<RewardsAndCommsHelper> rewardsAndCommsHelperProvider) {
    return new PopupIncidentFragment_MembersInjector(assistedFactoryProvider, imageUtilsProvider, rewardsAndCommsHelperProvider);
  }

  @Override
  public void injectMembers(PopupIncidentFragment instance) {
    // Providers are queried one after another, so an exception from one stops injection and leaves
    // the later fields unset.
    injectAssistedFactory(instance, assistedFactoryProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectRewardsAndCommsHelper(instance, rewardsAndCommsHelperProvider.get());
  }

  @InjectedFieldSignature("calendar.popups.presentation.PopupIncidentFragment.assistedFactory")
  public static void injectAssistedFactory(PopupIncidentFragment instance,
      PopupIncidentViewModel.PopupIncidentViewModelAssistedFactory assistedFactory) {
    // Plain field assignment with no null check; whatever the Provider returned is stored as is.
    instance.assistedFactory = assistedFactory;
  }

  @InjectedFieldSignature("calendar.popups.presentation.PopupIncidentFragment.imageUtils")
  public static void injectImageUtils(PopupIncidentFragment instance, ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("calendar.popups.presentation.PopupIncidentFragment.rewardsAndCommsHelper")
  public static void injectRewardsAndCommsHelper(PopupIncidentFragment instance,
      RewardsAndCommsHelper rewardsAndCommsHelper) {
    instance.rewardsAndCommsHelper = rewardsAndCommsHelper;
  }
}
