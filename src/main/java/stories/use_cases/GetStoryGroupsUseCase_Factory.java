/*
 * Creates GetStoryGroupsUseCase objects for Dagger from three dependencies: a bonus service
 * controller, the local configuration and a dispatcher provider, each held behind its own
 * Provider. create and the constructor only store the providers. get resolves them, and
 * newInstance performs the construction, which callers can also use directly with ready values.
 */
package stories.use_cases;

import common.controllers.bonus.BonusServiceControllerIf;
import common.helpers.LocalConfiguration;
import common.helpers.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetStoryGroupsUseCase_Factory implements Factory<GetStoryGroupsUseCase> {
  private final Provider<BonusServiceControllerIf> bonusNetworkServiceControllerProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public GetStoryGroupsUseCase_Factory(
      Provider<BonusServiceControllerIf> bonusNetworkServiceControllerProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.bonusNetworkServiceControllerProvider = bonusNetworkServiceControllerProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetStoryGroupsUseCase get() {
    return newInstance(bonusNetworkServiceControllerProvider.get(), localConfigurationProvider.get(), dispatcherProvider.get());
  }

  public static GetStoryGroupsUseCase_Factory create(
      Provider<BonusServiceControllerIf> bonusNetworkServiceControllerProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetStoryGroupsUseCase_Factory(bonusNetworkServiceControllerProvider, localConfigurationProvider, dispatcherProvider);
  }

  /**
   * Hands the three values to the use case constructor in the order they were given.
   */
  public static GetStoryGroupsUseCase newInstance(
      BonusServiceControllerIf bonusNetworkServiceController,
      LocalConfiguration localConfiguration, DispatcherProvider dispatcherProvider) {
    return new GetStoryGroupsUseCase(bonusNetworkServiceController, localConfiguration, dispatcherProvider);
  }
}
