/*
 * Constructs CasinoMissionViewModel instances by combining four injected dependencies with a
 * mission id known only at call time. The four providers are stored at construction.
 * get(casinoMissionId) reads each provider and passes the values, plus the id, through newInstance
 * to the view-model constructor. The class does not implement Dagger's Factory, whose get() takes
 * no argument. Instead, CasinoMissionViewModel_CasinoMissionViewModelFactory_Impl calls
 * get(String) on it.
 */
package casino.viewModels;

import common.controllers.bonus.BonusServiceControllerIf;
import common.helpers.DateFormatHelper;
import common.helpers.TimeWrapper;
import common.helpers.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class CasinoMissionViewModel_Factory {
  // Each of the four providers is queried once per get(String) call; whether that yields a new or
  // a shared object depends on the binding behind it.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<BonusServiceControllerIf> bonusNetworkServiceControllerProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<TimeWrapper> timeWrapperProvider;

  public CasinoMissionViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<BonusServiceControllerIf> bonusNetworkServiceControllerProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<TimeWrapper> timeWrapperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.bonusNetworkServiceControllerProvider = bonusNetworkServiceControllerProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.timeWrapperProvider = timeWrapperProvider;
  }

  // The id is passed through unchanged as the last argument, and this class makes no check for a
  // null or empty id.
  public CasinoMissionViewModel get(String casinoMissionId) {
    return newInstance(dispatcherProvider.get(), bonusNetworkServiceControllerProvider.get(), dateFormatHelperProvider.get(), timeWrapperProvider.get(), casinoMissionId);
  }

  // Only stores the four providers and resolves none of them; nothing is fetched until get(String)
  // runs.
  public static CasinoMissionViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<BonusServiceControllerIf> bonusNetworkServiceControllerProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<TimeWrapper> timeWrapperProvider) {
    return new CasinoMissionViewModel_Factory(dispatcherProvider, bonusNetworkServiceControllerProvider, dateFormatHelperProvider, timeWrapperProvider);
  }

  // Builds the view model directly from already-resolved values without going through providers,
  // in the constructor's parameter order with the id last.
  public static CasinoMissionViewModel newInstance(DispatcherProvider dispatcherProvider,
      BonusServiceControllerIf bonusNetworkServiceController, DateFormatHelper dateFormatHelper,
      TimeWrapper timeWrapper, String casinoMissionId) {
    return new CasinoMissionViewModel(dispatcherProvider, bonusNetworkServiceController, dateFormatHelper, timeWrapper, casinoMissionId);
  }
}
