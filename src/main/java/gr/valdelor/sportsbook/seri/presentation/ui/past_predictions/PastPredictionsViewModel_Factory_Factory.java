/*
 * Supplies PastPredictionsViewModel.Factory objects by pairing the assisted view-model factory
 * with a campaign id. Both values are taken from providers when get runs.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.past_predictions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PastPredictionsViewModel_Factory_Factory implements Factory<PastPredictionsViewModel.Factory> {
  private final Provider<PastPredictionsViewModel.ViewModelAssistedFactory> assistedFactoryProvider;

  private final Provider<String> campaignIdProvider;

  public PastPredictionsViewModel_Factory_Factory(
      Provider<PastPredictionsViewModel.ViewModelAssistedFactory> assistedFactoryProvider,
      Provider<String> campaignIdProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
    this.campaignIdProvider = campaignIdProvider;
  }

  @Override
  public PastPredictionsViewModel.Factory get() {
    // Each get builds a new Factory and reads both providers again, so the campaign id reflects
    // whatever its provider returns at that moment.
    return newInstance(assistedFactoryProvider.get(), campaignIdProvider.get());
  }

  public static PastPredictionsViewModel_Factory_Factory create(
      Provider<PastPredictionsViewModel.ViewModelAssistedFactory> assistedFactoryProvider,
      Provider<String> campaignIdProvider) {
    return new PastPredictionsViewModel_Factory_Factory(assistedFactoryProvider, campaignIdProvider);
  }

  /**
   * Constructs the Factory from ready values, bypassing the providers.
   */
  public static PastPredictionsViewModel.Factory newInstance(
      PastPredictionsViewModel.ViewModelAssistedFactory assistedFactory, String campaignId) {
    return new PastPredictionsViewModel.Factory(assistedFactory, campaignId);
  }
}
