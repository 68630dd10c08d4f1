/*
 * Builds a `MasterWinnersViewModel` by combining two dependencies taken from providers with two
 * values supplied on each call, `campaignId` and `campaignImage`. `get` queries both providers
 * every time it is called, while `newInstance` takes ready-made dependencies and skips the
 * providers. The factory itself is created once per graph through `create`.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.winners;

import common.helpers.LocalConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.seri.usecases.MasterWinnersUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MasterWinnersViewModel_Factory {
  private final Provider<MasterWinnersUseCase> masterWinnersUseCaseProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  public MasterWinnersViewModel_Factory(
      Provider<MasterWinnersUseCase> masterWinnersUseCaseProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    this.masterWinnersUseCaseProvider = masterWinnersUseCaseProvider;
    this.localConfigurationProvider = localConfigurationProvider;
  }

  // The use case and configuration come from the providers at call time, and the two strings pass
  // through unchanged to the constructor.
  public MasterWinnersViewModel get(String campaignId, String campaignImage) {
    return newInstance(masterWinnersUseCaseProvider.get(), localConfigurationProvider.get(), campaignId, campaignImage);
  }

  public static MasterWinnersViewModel_Factory create(
      Provider<MasterWinnersUseCase> masterWinnersUseCaseProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    return new MasterWinnersViewModel_Factory(masterWinnersUseCaseProvider, localConfigurationProvider);
  }

  // Builds directly from ready-made arguments, which is also useful when the providers are not
  // wanted.
  public static MasterWinnersViewModel newInstance(MasterWinnersUseCase masterWinnersUseCase,
      LocalConfiguration localConfiguration, String campaignId, String campaignImage) {
    return new MasterWinnersViewModel(masterWinnersUseCase, localConfiguration, campaignId, campaignImage);
  }
}
