/*
 * Implements the ViewModelAssistedFactory interface by forwarding each create call, campaign id
 * included, to a ProgressAndPrizesViewModel_Factory, which adds the injected use cases.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.progress;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProgressAndPrizesViewModel_ViewModelAssistedFactory_Impl implements ProgressAndPrizesViewModel.ViewModelAssistedFactory {
  private final ProgressAndPrizesViewModel_Factory delegateFactory;

  ProgressAndPrizesViewModel_ViewModelAssistedFactory_Impl(
      ProgressAndPrizesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProgressAndPrizesViewModel create(String campaignid) {
    return delegateFactory.get(campaignid);
  }

  public static Provider<ProgressAndPrizesViewModel.ViewModelAssistedFactory> create(
      ProgressAndPrizesViewModel_Factory delegateFactory) {
    // Wraps one new instance in an InstanceFactory, so every get() on the returned provider yields
    // that same factory object.
    return InstanceFactory.create(new ProgressAndPrizesViewModel_ViewModelAssistedFactory_Impl(delegateFactory));
  }
}
