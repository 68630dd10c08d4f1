/*
 * Supplies PopupIncidentViewModel.Factory objects built from three Providers: the assisted
 * factory, the popup and the CalendarActivityViewModelIf. get pulls one value from each Provider
 * and passes them to newInstance, which calls the Factory constructor, so every get returns a new
 * Factory. create and the constructor only store the Providers.
 */
package calendar.popups.presentation;

import calendar.CalendarActivityViewModelIf;
import calendar.popups.models.CalendarStagePopup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class PopupIncidentViewModel_Factory_Factory implements Factory<PopupIncidentViewModel.Factory> {
  private final Provider<PopupIncidentViewModel.PopupIncidentViewModelAssistedFactory> assistedFactoryProvider;

  // The popup comes from a Provider here, so it is whatever that Provider returns, not an argument
  // chosen by the caller of get.
  private final Provider<CalendarStagePopup> popupModelProvider;

  private final Provider<CalendarActivityViewModelIf> calendarActivityViewModelIfProvider;

  public PopupIncidentViewModel_Factory_Factory(
      Provider<PopupIncidentViewModel.PopupIncidentViewModelAssistedFactory> assistedFactoryProvider,
      Provider<CalendarStagePopup> popupModelProvider,
      Provider<CalendarActivityViewModelIf> calendarActivityViewModelIfProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
    this.popupModelProvider = popupModelProvider;
    this.calendarActivityViewModelIfProvider = calendarActivityViewModelIfProvider;
  }

  @Override
  public PopupIncidentViewModel.Factory get() {
    // All three Providers are consulted on every call, in argument order, and nothing is cached
    // between calls.
    return newInstance(assistedFactoryProvider.get(), popupModelProvider.get(), calendarActivityViewModelIfProvider.get());
  }

  public static PopupIncidentViewModel_Factory_Factory create(
      Provider<PopupIncidentViewModel.PopupIncidentViewModelAssistedFactory> assistedFactoryProvider,
      Provider<CalendarStagePopup> popupModelProvider,
      Provider<CalendarActivityViewModelIf> calendarActivityViewModelIfProvider) {
    return new PopupIncidentViewModel_Factory_Factory(assistedFactoryProvider, popupModelProvider, calendarActivityViewModelIfProvider);
  }

  public static PopupIncidentViewModel.Factory newInstance(
      PopupIncidentViewModel.PopupIncidentViewModelAssistedFactory assistedFactory,
      CalendarStagePopup popupModel, CalendarActivityViewModelIf calendarActivityViewModelIf) {
    return new PopupIncidentViewModel.Factory(assistedFactory, popupModel, calendarActivityViewModelIf);
  }
}
