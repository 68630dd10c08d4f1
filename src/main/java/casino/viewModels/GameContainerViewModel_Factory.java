/*
 * Constructs GameContainerViewModel instances from six injected dependencies plus an
 * isPlayingForFun flag chosen at call time. The providers are kept from construction.
 * get(isPlayingForFun) reads all six in field order and passes their values, with the flag last,
 * to newInstance, which calls the view-model constructor. Because get takes an argument, the class
 * does not implement Dagger's Factory. Instead,
 * GameContainerViewModel_GameContainerViewModelFactory_Impl forwards its create(boolean) to get.
 */
package casino.viewModels;

import casino.interfaces.CasinoNetworkServiceControllerIf;

import common.helpers.LocalConfiguration;
import common.helpers.SbCasinoUserHelper;
import common.helpers.TimeWrapper;
import common.helpers.coroutines.DispatcherProvider;
import common.helpers.pushbonus.PushBonusHelperIf;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GameContainerViewModel_Factory {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<TimeWrapper> timeWrapperProvider;

  private final Provider<PushBonusHelperIf> pushBonusHelperProvider;

  // Like the other providers, this one is queried once per get(boolean) call; the class holds no
  // resolved instances between calls.
  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  public GameContainerViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<TimeWrapper> timeWrapperProvider,
      Provider<PushBonusHelperIf> pushBonusHelperProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.casinoNetworkServiceControllerProvider = casinoNetworkServiceControllerProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.timeWrapperProvider = timeWrapperProvider;
    this.pushBonusHelperProvider = pushBonusHelperProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
  }

  // The flag is a primitive, so unlike the object arguments it can never be null; get(true) and
  // get(false) differ only in this last constructor argument.
  public GameContainerViewModel get(boolean isPlayingForFun) {
    return newInstance(dispatcherProvider.get(), casinoNetworkServiceControllerProvider.get(), localConfigurationProvider.get(), timeWrapperProvider.get(), pushBonusHelperProvider.get(), sbCasinoUserHelperProvider.get(), isPlayingForFun);
  }

  // Stores the six providers without calling any of them; nothing is resolved until get(boolean).
  public static GameContainerViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<TimeWrapper> timeWrapperProvider,
      Provider<PushBonusHelperIf> pushBonusHelperProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider) {
    return new GameContainerViewModel_Factory(dispatcherProvider, casinoNetworkServiceControllerProvider, localConfigurationProvider, timeWrapperProvider, pushBonusHelperProvider, sbCasinoUserHelperProvider);
  }

  // Builds the view model from already-resolved values, in the constructor's parameter order with
  // the flag last.
  public static GameContainerViewModel newInstance(DispatcherProvider dispatcherProvider,
      CasinoNetworkServiceControllerIf casinoNetworkServiceController,
      LocalConfiguration localConfiguration, TimeWrapper timeWrapper,
      PushBonusHelperIf pushBonusHelper, SbCasinoUserHelper sbCasinoUserHelper,
      boolean isPlayingForFun) {
    return new GameContainerViewModel(dispatcherProvider, casinoNetworkServiceController, localConfiguration, timeWrapper, pushBonusHelper, sbCasinoUserHelper, isPlayingForFun);
  }
}
