/*
 * Implements the view model's assisted factory interface by forwarding create(campaignId) to
 * CampaignPageViewModel_Factory, which supplies the other constructor arguments.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CampaignPageViewModel_ViewModelAssistedFactory_Impl implements CampaignPageViewModel.ViewModelAssistedFactory {
  private final CampaignPageViewModel_Factory delegateFactory;

  CampaignPageViewModel_ViewModelAssistedFactory_Impl(CampaignPageViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CampaignPageViewModel create(String campaignId) {
    return delegateFactory.get(campaignId);
  }

  // Wraps one implementation in an InstanceFactory, so every get on the returned provider hands
  // back that same object.
  public static Provider<CampaignPageViewModel.ViewModelAssistedFactory> create(
      CampaignPageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CampaignPageViewModel_ViewModelAssistedFactory_Impl(delegateFactory));
  }
}
