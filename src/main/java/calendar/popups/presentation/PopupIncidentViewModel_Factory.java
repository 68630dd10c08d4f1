/*
 * Creates a PopupIncidentViewModel from a popup and a CalendarActivityViewModelIf given at call
 * time. It holds no state, so one instance can serve any number of calls; get just delegates to
 * the static newInstance, which calls the constructor.
 */
package calendar.popups.presentation;

import calendar.CalendarActivityViewModelIf;
import calendar.popups.models.CalendarStagePopup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PopupIncidentViewModel_Factory {
  public PopupIncidentViewModel_Factory() {
  }

  public PopupIncidentViewModel get(CalendarStagePopup popupModel,
      CalendarActivityViewModelIf calendarActivityViewModelIf) {
    return newInstance(popupModel, calendarActivityViewModelIf);
  }

  public static PopupIncidentViewModel_Factory create() {
    return new PopupIncidentViewModel_Factory();
  }

  public static PopupIncidentViewModel newInstance(CalendarStagePopup popupModel,
      CalendarActivityViewModelIf calendarActivityViewModelIf) {
    return new PopupIncidentViewModel(popupModel, calendarActivityViewModelIf);
  }
}
