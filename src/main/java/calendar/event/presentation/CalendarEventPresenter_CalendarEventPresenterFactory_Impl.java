/*
 * Implements the presenter factory interface by passing the view model and view straight to a
 * CalendarEventPresenter_Factory, which adds the remaining dependencies.
 */
package calendar.event.presentation;

import calendar.CalendarActivityViewModelIf;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class CalendarEventPresenter_CalendarEventPresenterFactory_Impl implements CalendarEventPresenter.CalendarEventPresenterFactory {
  private final CalendarEventPresenter_Factory delegateFactory;

  CalendarEventPresenter_CalendarEventPresenterFactory_Impl(
      CalendarEventPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CalendarEventPresenter create(CalendarActivityViewModelIf calendarActivityViewModel,
      CalendarEventContract.View view) {
    return delegateFactory.get(calendarActivityViewModel, view);
  }

  /**
   * Wraps one factory object in an InstanceFactory, so every request to the returned provider
   * hands back that same object.
   */
  public static Provider<CalendarEventPresenter.CalendarEventPresenterFactory> create(
      CalendarEventPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new CalendarEventPresenter_CalendarEventPresenterFactory_Impl(delegateFactory));
  }
}
