/*
 * Exposes `MasterWinnersViewModel_Factory` through the `ViewModelAssistedFactory` interface by
 * forwarding `create` to the delegate's `get`. The static `create` wraps one adapter in a
 * `Provider` that returns that same object on every call.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.winners;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MasterWinnersViewModel_ViewModelAssistedFactory_Impl implements MasterWinnersViewModel.ViewModelAssistedFactory {
  private final MasterWinnersViewModel_Factory delegateFactory;

  MasterWinnersViewModel_ViewModelAssistedFactory_Impl(MasterWinnersViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MasterWinnersViewModel create(String campaignId, String campaignImage) {
    // Passes both strings through unchanged, so the delegate obtains the use case and
    // configuration.
    return delegateFactory.get(campaignId, campaignImage);
  }

  public static Provider<MasterWinnersViewModel.ViewModelAssistedFactory> create(
      MasterWinnersViewModel_Factory delegateFactory) {
    // The wrapped adapter is created once here and reused for every request made through the
    // provider.
    return InstanceFactory.create(new MasterWinnersViewModel_ViewModelAssistedFactory_Impl(delegateFactory));
  }
}
