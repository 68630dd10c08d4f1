/*
 * Builds PastPredictionsViewModel instances by combining two provider-supplied dependencies with a
 * campaign id that the caller passes in at creation time.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.past_predictions;

import common.helpers.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.seri.usecases.PastPredictionsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PastPredictionsViewModel_Factory {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<PastPredictionsUseCase> pastPredictionsUseCaseProvider;

  public PastPredictionsViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<PastPredictionsUseCase> pastPredictionsUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.pastPredictionsUseCaseProvider = pastPredictionsUseCaseProvider;
  }

  public PastPredictionsViewModel get(String campaignId) {
    // Both providers are queried on every call, then the three values go to newInstance.
    return newInstance(dispatcherProvider.get(), pastPredictionsUseCaseProvider.get(), campaignId);
  }

  public static PastPredictionsViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PastPredictionsUseCase> pastPredictionsUseCaseProvider) {
    return new PastPredictionsViewModel_Factory(dispatcherProvider, pastPredictionsUseCaseProvider);
  }

  /**
   * Constructs the view model directly from ready values, with no providers involved.
   */
  public static PastPredictionsViewModel newInstance(DispatcherProvider dispatcherProvider,
      PastPredictionsUseCase pastPredictionsUseCase, String campaignId) {
    return new PastPredictionsViewModel(dispatcherProvider, pastPredictionsUseCase, campaignId);
  }
}
