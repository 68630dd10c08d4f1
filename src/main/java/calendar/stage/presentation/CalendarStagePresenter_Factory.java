/*
 * Builds presenters from four runtime values plus an analytics engine taken from a provider. get
 * asks the provider for the engine on each call and passes everything to newInstance, which calls
 * the constructor directly, so a caller that already holds an engine can skip the provider.
 */
package calendar.stage.presentation;

import calendar.CalendarActivityViewModelIf;
import calendar.common.models.CalendarStageOverviewUiModel;

import common.helpers.AnalyticsEngine;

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
public final class CalendarStagePresenter_Factory {
  // Source of the only injected constructor argument; queried once per get call.
  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  public CalendarStagePresenter_Factory(Provider<AnalyticsEngine> analyticsEngineProvider) {
    this.analyticsEngineProvider = analyticsEngineProvider;
  }

  public CalendarStagePresenter get(String stageId, CalendarStageOverviewUiModel overViewModel,
      CalendarStageContract.View view, CalendarActivityViewModelIf calendarActivityViewModel) {
    // The provider is consulted each time, so two presenters share an engine only if the provider
    // returns the same one.
    return newInstance(stageId, overViewModel, view, calendarActivityViewModel, analyticsEngineProvider.get());
  }

  public static CalendarStagePresenter_Factory create(Provider<AnalyticsEngine> analyticsEngineProvider) {
    return new CalendarStagePresenter_Factory(analyticsEngineProvider);
  }

  // Parameter order matches the presenter's constructor exactly, with the engine last.
  public static CalendarStagePresenter newInstance(String stageId,
      CalendarStageOverviewUiModel overViewModel, CalendarStageContract.View view,
      CalendarActivityViewModelIf calendarActivityViewModel, AnalyticsEngine analyticsEngine) {
    return new CalendarStagePresenter(stageId, overViewModel, view, calendarActivityViewModel, analyticsEngine);
  }
}
