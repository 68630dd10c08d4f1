/*
 * Implements the view-model assisted factory by forwarding each campaign id to a
 * PastPredictionsViewModel_Factory. That factory supplies the remaining dependencies and builds
 * the view model.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.past_predictions;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class PastPredictionsViewModel_ViewModelAssistedFactory_Impl implements PastPredictionsViewModel.ViewModelAssistedFactory {
  private final PastPredictionsViewModel_Factory delegateFactory;

  PastPredictionsViewModel_ViewModelAssistedFactory_Impl(
      PastPredictionsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PastPredictionsViewModel create(String campaignId) {
    return delegateFactory.get(campaignId);
  }

  public static Provider<PastPredictionsViewModel.ViewModelAssistedFactory> create(
      PastPredictionsViewModel_Factory delegateFactory) {
    // Wraps one implementation object in an InstanceFactory, so every get on the returned provider
    // yields that same object.
    return InstanceFactory.create(new PastPredictionsViewModel_ViewModelAssistedFactory_Impl(delegateFactory));
  }
}
