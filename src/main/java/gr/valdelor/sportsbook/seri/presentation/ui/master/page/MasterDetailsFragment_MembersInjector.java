/*
 * Fills five fields of MasterDetailsFragment from Dagger providers. The providers are captured
 * once, through create or the constructor, and nothing is resolved until injectMembers runs. Each
 * injectMembers call pulls one value from every provider and assigns it through a static per-field
 * method, and each of those methods can also be called on its own. Whether get() returns a new or
 * a shared object depends on how each binding is scoped, not on this class.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page;

import androidx.lifecycle.ViewModelProvider;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MasterDetailsFragment_MembersInjector implements MembersInjector<MasterDetailsFragment> {
  // Supplies the assisted factory whose create takes the campaign id, name and image at runtime.
  private final Provider<MasterDetailsViewModel.ViewModelAssistedFactory> viewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> activityViewModelFactoryProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<RewardsAndCommsHelper> rewardsHelperProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  public MasterDetailsFragment_MembersInjector(
      Provider<MasterDetailsViewModel.ViewModelAssistedFactory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> activityViewModelFactoryProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<RewardsAndCommsHelper> rewardsHelperProvider,
      Provider<ImageUtilsIf> imageUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.activityViewModelFactoryProvider = activityViewModelFactoryProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.rewardsHelperProvider = rewardsHelperProvider;
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<MasterDetailsFragment> create(
      Provider<MasterDetailsViewModel.ViewModelAssistedFactory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> activityViewModelFactoryProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<RewardsAndCommsHelper> rewardsHelperProvider,
      Provider<ImageUtilsIf> imageUtilsProvider) {
    // Only wraps the providers; no dependency is resolved at this point.
    return new MasterDetailsFragment_MembersInjector(viewModelFactoryProvider, activityViewModelFactoryProvider, dateFormatHelperProvider, rewardsHelperProvider, imageUtilsProvider);
  }

  @Override
  public void injectMembers(MasterDetailsFragment instance) {
    // Fields are assigned in this fixed order, with one get() per provider per call. Injecting the
    // same fragment twice replaces every field with fresh provider results.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectActivityViewModelFactory(instance, activityViewModelFactoryProvider.get());
    injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    injectRewardsHelper(instance, rewardsHelperProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  // The annotation records which fragment field this method targets.
  @InjectedFieldSignature("gr.valdelor.sportsbook.seri.presentation.ui.master.page.MasterDetailsFragment.viewModelFactory")
  public static void injectViewModelFactory(MasterDetailsFragment instance,
      MasterDetailsViewModel.ViewModelAssistedFactory viewModelFactory) {
    // Writes the field directly, so the fragment field must be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.seri.presentation.ui.master.page.MasterDetailsFragment.activityViewModelFactory")
  public static void injectActivityViewModelFactory(MasterDetailsFragment instance,
      ViewModelProvider.Factory activityViewModelFactory) {
    // Holds a general view model factory, separate from the assisted one above.
    instance.activityViewModelFactory = activityViewModelFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.seri.presentation.ui.master.page.MasterDetailsFragment.dateFormatHelper")
  public static void injectDateFormatHelper(MasterDetailsFragment instance,
      DateFormatHelper dateFormatHelper) {
    instance.dateFormatHelper = dateFormatHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.seri.presentation.ui.master.page.MasterDetailsFragment.rewardsHelper")
  public static void injectRewardsHelper(MasterDetailsFragment instance,
      RewardsAndCommsHelper rewardsHelper) {
    instance.rewardsHelper = rewardsHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.seri.presentation.ui.master.page.MasterDetailsFragment.imageUtils")
  public static void injectImageUtils(MasterDetailsFragment instance, ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
