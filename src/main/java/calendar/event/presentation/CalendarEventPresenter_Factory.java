/*
 * Creates CalendarEventPresenter objects by combining two values known only at call time, the
 * activity view model and the view, with three dependencies drawn from providers.
 * CalendarEventPresenter_CalendarEventPresenterFactory_Impl calls get, and get ends in
 * newInstance, which is the plain constructor call.
 */
package calendar.event.presentation;

import calendar.CalendarActivityViewModelIf;

import common.helpers.AnalyticsEngine;
import common.helpers.SbCasinoUserHelper;
import common.helpers.TimeWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarEventPresenter_Factory {
  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  private final Provider<TimeWrapper> timeWrapperProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  public CalendarEventPresenter_Factory(Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<TimeWrapper> timeWrapperProvider, Provider<AnalyticsEngine> analyticsEngineProvider) {
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
    this.timeWrapperProvider = timeWrapperProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
  }

  /**
   * Reads each of the three providers once per call and returns a new presenter every time, so
   * callers never share a presenter.
   */
  public CalendarEventPresenter get(CalendarActivityViewModelIf calendarActivityViewModel,
      CalendarEventContract.View view) {
    return newInstance(calendarActivityViewModel, view, sbCasinoUserHelperProvider.get(), timeWrapperProvider.get(), analyticsEngineProvider.get());
  }

  public static CalendarEventPresenter_Factory create(
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<TimeWrapper> timeWrapperProvider, Provider<AnalyticsEngine> analyticsEngineProvider) {
    return new CalendarEventPresenter_Factory(sbCasinoUserHelperProvider, timeWrapperProvider, analyticsEngineProvider);
  }

  /**
   * Takes every dependency explicitly and resolves nothing from providers, so a presenter can be
   * built with hand-picked collaborators.
   */
  public static CalendarEventPresenter newInstance(
      CalendarActivityViewModelIf calendarActivityViewModel, CalendarEventContract.View view,
      SbCasinoUserHelper sbCasinoUserHelper, TimeWrapper timeWrapper,
      AnalyticsEngine analyticsEngine) {
    return new CalendarEventPresenter(calendarActivityViewModel, view, sbCasinoUserHelper, timeWrapper, analyticsEngine);
  }
}
