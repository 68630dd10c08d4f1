/*
 * Implements the presenter factory interface by forwarding each create call to the presenter's
 * factory, which combines the caller's runtime values with an injected analytics engine. The
 * static create wraps one instance in an InstanceFactory, so every get on that provider returns
 * the same factory object.
 */
package calendar.stage.presentation;

import calendar.CalendarActivityViewModelIf;
import calendar.common.models.CalendarStageOverviewUiModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarStagePresenter_CalendarStagePresenterFactory_Impl implements CalendarStagePresenter.CalendarStagePresenterFactory {
  private final CalendarStagePresenter_Factory delegateFactory;

  CalendarStagePresenter_CalendarStagePresenterFactory_Impl(
      CalendarStagePresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CalendarStagePresenter create(String stageId, CalendarStageOverviewUiModel overViewModel,
      CalendarActivityViewModelIf calendarActivityViewModel, CalendarStageContract.View view) {
    // The interface takes the activity view model before the view while the delegate takes the
    // view first, so the arguments are reordered here to match.
    return delegateFactory.get(stageId, overViewModel, view, calendarActivityViewModel);
  }

  public static Provider<CalendarStagePresenter.CalendarStagePresenterFactory> create(
      CalendarStagePresenter_Factory delegateFactory) {
    return InstanceFactory.create(new CalendarStagePresenter_CalendarStagePresenterFactory_Impl(delegateFactory));
  }
}
