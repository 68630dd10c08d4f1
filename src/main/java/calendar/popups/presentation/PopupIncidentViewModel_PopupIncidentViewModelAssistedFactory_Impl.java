/*
 * Implements the assisted factory interface by forwarding create to a
 * PopupIncidentViewModel_Factory, which builds the view model from the popup and
 * CalendarActivityViewModelIf given at call time.
 */
package calendar.popups.presentation;

import calendar.CalendarActivityViewModelIf;
import calendar.popups.models.CalendarStagePopup;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class PopupIncidentViewModel_PopupIncidentViewModelAssistedFactory_Impl implements PopupIncidentViewModel.PopupIncidentViewModelAssistedFactory {
  private final PopupIncidentViewModel_Factory delegateFactory;

  PopupIncidentViewModel_PopupIncidentViewModelAssistedFactory_Impl(
      PopupIncidentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PopupIncidentViewModel create(CalendarStagePopup popupModel,
      CalendarActivityViewModelIf calendarActivityViewModelIf) {
    return delegateFactory.get(popupModel, calendarActivityViewModelIf);
  }

  public static Provider<PopupIncidentViewModel.PopupIncidentViewModelAssistedFactory> create(
      PopupIncidentViewModel_Factory delegateFactory) {
    // Wraps one new instance in an InstanceFactory, so the returned Provider gives back that same
    // object on every get.
    return InstanceFactory.create(new PopupIncidentViewModel_PopupIncidentViewModelAssistedFactory_Impl(delegateFactory));
  }
}
