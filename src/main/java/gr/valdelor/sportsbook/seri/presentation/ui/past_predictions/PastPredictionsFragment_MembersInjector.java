/*
 * Fills three fields of a PastPredictionsFragment: the view-model assisted factory, the image
 * utilities and the date formatter. injectMembers pulls one value from each provider and hands it
 * to the matching static setter, in the order factory, image utils, date helper. The setters
 * assign the fragment's fields directly, so those fields must be reachable from this package. They
 * can also be called alone to set a single field without going through providers.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.past_predictions;

import common.helpers.DateFormatHelper;
import common.image_processing.ImageUtilsIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PastPredictionsFragment_MembersInjector implements MembersInjector<PastPredictionsFragment> {
  private final Provider<PastPredictionsViewModel.ViewModelAssistedFactory> viewModelFactoryProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  public PastPredictionsFragment_MembersInjector(
      Provider<PastPredictionsViewModel.ViewModelAssistedFactory> viewModelFactoryProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
  }

  public static MembersInjector<PastPredictionsFragment> create(
      Provider<PastPredictionsViewModel.ViewModelAssistedFactory> viewModelFactoryProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider) {
    return new PastPredictionsFragment_MembersInjector(viewModelFactoryProvider, imageUtilsProvider, dateFormatHelperProvider);
  }

  @Override
  public void injectMembers(PastPredictionsFragment instance) {
    // Each call to injectMembers calls get on every provider again. Whether the fragment receives
    // a shared or a fresh object therefore depends on how each provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectDateFormatHelper(instance, dateFormatHelperProvider.get());
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.seri.presentation.ui.past_predictions.PastPredictionsFragment.viewModelFactory")
  public static void injectViewModelFactory(PastPredictionsFragment instance,
      PastPredictionsViewModel.ViewModelAssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.seri.presentation.ui.past_predictions.PastPredictionsFragment.imageUtils")
  public static void injectImageUtils(PastPredictionsFragment instance, ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.seri.presentation.ui.past_predictions.PastPredictionsFragment.dateFormatHelper")
  public static void injectDateFormatHelper(PastPredictionsFragment instance,
      DateFormatHelper dateFormatHelper) {
    instance.dateFormatHelper = dateFormatHelper;
  }
}
