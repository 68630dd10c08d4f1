/*
 * Injects four dependencies of CasinoGameProvidersFragment: the two it inherits from BaseFragment,
 * plus its own view-model factory and image utilities. Each is held as a Dagger provider until
 * injectMembers, which takes one value per provider and assigns the fields in a fixed order,
 * base-class fields first. The inherited fields go through BaseFragment_MembersInjector's static
 * setters, which accept the instance because the fragment is a BaseFragment.
 */
package casino.fragments;

import casino.viewModels.CasinoGameProvidersViewModel;

import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.image_processing.ImageUtilsIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CasinoGameProvidersFragment_MembersInjector implements MembersInjector<CasinoGameProvidersFragment> {
  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<CasinoGameProvidersViewModel.CasinoGameProvidersViewModelFactory> viewModelFactoryProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  public CasinoGameProvidersFragment_MembersInjector(
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<CasinoGameProvidersViewModel.CasinoGameProvidersViewModelFactory> viewModelFactoryProvider,
      Provider<ImageUtilsIf> imageUtilsProvider) {
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<CasinoGameProvidersFragment> create(
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<CasinoGameProvidersViewModel.CasinoGameProvidersViewModelFactory> viewModelFactoryProvider,
      Provider<ImageUtilsIf> imageUtilsProvider) {
    // Arguments are passed in the constructor's order: date helper, analytics engine, view-model
    // factory, image utils.
    return new CasinoGameProvidersFragment_MembersInjector(dateFormatHelperProvider, mAnalyticsEngineProvider, viewModelFactoryProvider, imageUtilsProvider);
  }

  @Override
  public void injectMembers(CasinoGameProvidersFragment instance) {
    // Reusing the base injector's static setters gives the inherited fields the same assignment as
    // any other BaseFragment. This also fills mAnalyticsEngine, which BaseFragment's
    // onConfigurationChanged calls without a null check.
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  /**
   * Writes the factory straight into the field, so that field must stay accessible from this
   * package.
   */
  @InjectedFieldSignature("casino.fragments.CasinoGameProvidersFragment.viewModelFactory")
  public static void injectViewModelFactory(CasinoGameProvidersFragment instance,
      CasinoGameProvidersViewModel.CasinoGameProvidersViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("casino.fragments.CasinoGameProvidersFragment.imageUtils")
  public static void injectImageUtils(CasinoGameProvidersFragment instance,
      ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
