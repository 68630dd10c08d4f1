/*
 * Fills the five injected fields of CampaignPageFragment from Dagger providers. injectMembers
 * takes a value from each provider and passes it to a matching static method that assigns one
 * field. The order is the view model assisted factory, image utilities, date formatting helper,
 * local configuration, then the activity view model factory. The static methods can also be called
 * one at a time, and they write the fields directly, so those fields must be visible from this
 * package.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.page;

import androidx.lifecycle.ViewModelProvider;

import common.helpers.DateFormatHelper;
import common.helpers.LocalConfiguration;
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
public final class CampaignPageFragment_MembersInjector implements MembersInjector<CampaignPageFragment> {
  // The providers themselves are kept rather than their values, so every injectMembers call
  // requests fresh values. Whether that yields new objects depends on how each provider is scoped.
  private final Provider<CampaignPageViewModel.ViewModelAssistedFactory> viewModelFactoryProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<ViewModelProvider.Factory> activityViewModelFactoryProvider;

  public CampaignPageFragment_MembersInjector(
      Provider<CampaignPageViewModel.ViewModelAssistedFactory> viewModelFactoryProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<ViewModelProvider.Factory> activityViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.activityViewModelFactoryProvider = activityViewModelFactoryProvider;
  }

  // Static entry point with the same effect as the constructor, returning the injector through its
  // MembersInjector interface.
  public static MembersInjector<CampaignPageFragment> create(
      Provider<CampaignPageViewModel.ViewModelAssistedFactory> viewModelFactoryProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<ViewModelProvider.Factory> activityViewModelFactoryProvider) {
    return new CampaignPageFragment_MembersInjector(viewModelFactoryProvider, imageUtilsProvider, dateFormatHelperProvider, localConfigurationProvider, activityViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CampaignPageFragment instance) {
    // All five assignments happen inside this one call, so no field is set until it runs, and any
    // fragment code that reads these fields must run after it.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    injectLocalConfiguration(instance, localConfigurationProvider.get());
    injectActivityViewModelFactory(instance, activityViewModelFactoryProvider.get());
  }

  // The annotation records the fully qualified name of the field this method assigns. The method
  // only stores the reference and does no null check.
  @InjectedFieldSignature("gr.valdelor.sportsbook.seri.presentation.ui.page.CampaignPageFragment.viewModelFactory")
  public static void injectViewModelFactory(CampaignPageFragment instance,
      CampaignPageViewModel.ViewModelAssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.seri.presentation.ui.page.CampaignPageFragment.imageUtils")
  public static void injectImageUtils(CampaignPageFragment instance, ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.seri.presentation.ui.page.CampaignPageFragment.dateFormatHelper")
  public static void injectDateFormatHelper(CampaignPageFragment instance,
      DateFormatHelper dateFormatHelper) {
    instance.dateFormatHelper = dateFormatHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.seri.presentation.ui.page.CampaignPageFragment.localConfiguration")
  public static void injectLocalConfiguration(CampaignPageFragment instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.seri.presentation.ui.page.CampaignPageFragment.activityViewModelFactory")
  public static void injectActivityViewModelFactory(CampaignPageFragment instance,
      ViewModelProvider.Factory activityViewModelFactory) {
    instance.activityViewModelFactory = activityViewModelFactory;
  }
}
