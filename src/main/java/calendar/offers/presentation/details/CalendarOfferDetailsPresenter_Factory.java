/*
 * Builds a CalendarOfferDetailsPresenter from four values passed on each call (offer, analytics
 * bundle, view and activity view model) plus a TimeWrapper and an AnalyticsEngine taken from
 * injected providers. get queries both providers on every call, so whether presenters share those
 * objects depends on the providers. newInstance performs the construction with all six values
 * passed in explicitly.
 */
package calendar.offers.presentation.details;

import calendar.CalendarActivityViewModelIf;
import calendar.analytics.CalendarOffersAnalyticsBundle;
import calendar.offers.models.TimelineOffer;

import common.helpers.AnalyticsEngine;
import common.helpers.TimeWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CalendarOfferDetailsPresenter_Factory {
  /**
   * Queried once per get call, not when the factory is built.
   */
  private final Provider<TimeWrapper> timeWrapperProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  public CalendarOfferDetailsPresenter_Factory(Provider<TimeWrapper> timeWrapperProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider) {
    this.timeWrapperProvider = timeWrapperProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
  }

  public CalendarOfferDetailsPresenter get(TimelineOffer offer, CalendarOffersAnalyticsBundle bundle,
      CalendarOffersDetailsContract.View view,
      CalendarActivityViewModelIf calendarActivityViewModelIf) {
    // The providers are read here, when a presenter is created, so each presenter gets whatever
    // the providers return at that moment.
    return newInstance(offer, bundle, view, calendarActivityViewModelIf, timeWrapperProvider.get(), analyticsEngineProvider.get());
  }

  public static CalendarOfferDetailsPresenter_Factory create(
      Provider<TimeWrapper> timeWrapperProvider, Provider<AnalyticsEngine> analyticsEngineProvider) {
    // Static alternative to the constructor; it keeps the same two providers.
    return new CalendarOfferDetailsPresenter_Factory(timeWrapperProvider, analyticsEngineProvider);
  }

  public static CalendarOfferDetailsPresenter newInstance(TimelineOffer offer,
      CalendarOffersAnalyticsBundle bundle, CalendarOffersDetailsContract.View view,
      CalendarActivityViewModelIf calendarActivityViewModelIf, TimeWrapper timeWrapper,
      AnalyticsEngine analyticsEngine) {
    return new CalendarOfferDetailsPresenter(offer, bundle, view, calendarActivityViewModelIf, timeWrapper, analyticsEngine);
  }
}
