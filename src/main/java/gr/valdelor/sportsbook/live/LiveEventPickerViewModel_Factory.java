/*
 * Builds LiveEventPickerViewModel instances that need two values known only at call time, the
 * current event id and the sport id, plus two dependencies taken from providers. Because get takes
 * arguments, this class implements no Factory interface.
 * LiveEventPickerViewModel_LiveEventPickerViewModelFactory_Impl reaches it by calling get.
 */
package gr.valdelor.sportsbook.live;

import common.helpers.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.live.danae.GetSportsUseCase;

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
public final class LiveEventPickerViewModel_Factory {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetSportsUseCase> getSportsUseCaseProvider;

  public LiveEventPickerViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetSportsUseCase> getSportsUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.getSportsUseCaseProvider = getSportsUseCaseProvider;
  }

  // Resolves both providers on every call and passes the call-time ids through unchanged. The ids
  // are not checked, so null or empty strings reach the view model as given.
  public LiveEventPickerViewModel get(String currentEventId, String sportId) {
    return newInstance(dispatcherProvider.get(), getSportsUseCaseProvider.get(), currentEventId, sportId);
  }

  public static LiveEventPickerViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetSportsUseCase> getSportsUseCaseProvider) {
    return new LiveEventPickerViewModel_Factory(dispatcherProvider, getSportsUseCaseProvider);
  }

  // Argument order must match the LiveEventPickerViewModel constructor. currentEventId and sportId
  // are both String, so swapping them would still compile.
  public static LiveEventPickerViewModel newInstance(DispatcherProvider dispatcherProvider,
      GetSportsUseCase getSportsUseCase, String currentEventId, String sportId) {
    return new LiveEventPickerViewModel(dispatcherProvider, getSportsUseCase, currentEventId, sportId);
  }
}
