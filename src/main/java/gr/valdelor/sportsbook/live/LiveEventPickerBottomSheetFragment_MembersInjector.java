/*
 * Writes five dependencies into the fields of an already existing
 * LiveEventPickerBottomSheetFragment instead of passing them through its constructor. The
 * constructor or create only stores five Providers. Later, injectMembers takes one value from each
 * Provider and hands it to a matching static setter that assigns the field directly. The static
 * setters can also be called on their own to set a single field without building the whole
 * injector.
 */
package gr.valdelor.sportsbook.live;

import common.helpers.LocalConfiguration;
import common.image_processing.ImageUtilsIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.helpers.AppConstants;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@QualifierMetadata({})
@DaggerGenerated
public final class LiveEventPickerBottomSheetFragment_MembersInjector implements MembersInjector<LiveEventPickerBottomSheetFragment> {
  // All five providers are kept unresolved. get() is called only inside injectMembers, so building
  // the injector fetches nothing, and every injectMembers call asks each provider again.
  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<AppConstants> appConstantsProvider;

  private final Provider<LiveEventPickerViewModel.LiveEventPickerViewModelFactory> viewModelFactoryProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  public LiveEventPickerBottomSheetFragment_MembersInjector(
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<AppConstants> appConstantsProvider,
      Provider<LiveEventPickerViewModel.LiveEventPickerViewModelFactory> viewModelFactoryProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.appConstantsProvider = appConstantsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localConfigurationProvider = localConfigurationProvider;
  }

  // Equivalent to calling the constructor with the same five providers in the same order. The
  // result is typed as the MembersInjector interface, so callers depend only on injectMembers.
  public static MembersInjector<LiveEventPickerBottomSheetFragment> create(
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<AppConstants> appConstantsProvider,
      Provider<LiveEventPickerViewModel.LiveEventPickerViewModelFactory> viewModelFactoryProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    return new LiveEventPickerBottomSheetFragment_MembersInjector(imageUtilsProvider, networkServiceControllerProvider, appConstantsProvider, viewModelFactoryProvider, localConfigurationProvider);
  }

  // Fields are set in a fixed order: image utils, network controller, app constants, view model
  // factory, local configuration. If one provider's get() throws, the fields set before it keep
  // their new values and the later ones are left as they were. Calling this again on the same
  // fragment overwrites all five with fresh provider results.
  @Override
  public void injectMembers(LiveEventPickerBottomSheetFragment instance) {
    injectImageUtils(instance, imageUtilsProvider.get());
    injectNetworkServiceController(instance, networkServiceControllerProvider.get());
    injectAppConstants(instance, appConstantsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocalConfiguration(instance, localConfigurationProvider.get());
  }

  // Assigns the field directly, so the fragment's imageUtils field must be visible from this
  // package and cannot be private. The annotation names the fully qualified field this setter
  // writes.
  @InjectedFieldSignature("gr.valdelor.sportsbook.live.LiveEventPickerBottomSheetFragment.imageUtils")
  public static void injectImageUtils(LiveEventPickerBottomSheetFragment instance,
      ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.live.LiveEventPickerBottomSheetFragment.networkServiceController")
  public static void injectNetworkServiceController(LiveEventPickerBottomSheetFragment instance,
      NetworkServiceControllerIf networkServiceController) {
    instance.networkServiceController = networkServiceController;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.live.LiveEventPickerBottomSheetFragment.appConstants")
  public static void injectAppConstants(LiveEventPickerBottomSheetFragment instance,
      AppConstants appConstants) {
    instance.appConstants = appConstants;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.live.LiveEventPickerBottomSheetFragment.viewModelFactory")
  public static void injectViewModelFactory(LiveEventPickerBottomSheetFragment instance,
      LiveEventPickerViewModel.LiveEventPickerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Same pattern as the other setters. No null check is made, so a null argument is stored as
  // given.
  @InjectedFieldSignature("gr.valdelor.sportsbook.live.LiveEventPickerBottomSheetFragment.localConfiguration")
  public static void injectLocalConfiguration(LiveEventPickerBottomSheetFragment instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }
}
