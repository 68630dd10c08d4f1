/*
 * Supplies PastCampaignsViewModel instances to Dagger. get takes a PastCampaignsUseCase from the
 * held provider and passes it to newInstance, which calls the view model's constructor. create
 * wraps a provider in a new factory.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.past_campaigns;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.seri.usecases.PastCampaignsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PastCampaignsViewModel_Factory implements Factory<PastCampaignsViewModel> {
  private final Provider<PastCampaignsUseCase> pastCampaignsUseCaseProvider;

  public PastCampaignsViewModel_Factory(
      Provider<PastCampaignsUseCase> pastCampaignsUseCaseProvider) {
    this.pastCampaignsUseCaseProvider = pastCampaignsUseCaseProvider;
  }

  @Override
  public PastCampaignsViewModel get() {
    // Each call fetches the use case again and builds a new view model; nothing is cached here.
    return newInstance(pastCampaignsUseCaseProvider.get());
  }

  public static PastCampaignsViewModel_Factory create(
      Provider<PastCampaignsUseCase> pastCampaignsUseCaseProvider) {
    return new PastCampaignsViewModel_Factory(pastCampaignsUseCaseProvider);
  }

  public static PastCampaignsViewModel newInstance(PastCampaignsUseCase pastCampaignsUseCase) {
    return new PastCampaignsViewModel(pastCampaignsUseCase);
  }
}
