/*
 * Connects the presenter factory interface's create to CalendarOfferDetailsPresenter_Factory.get,
 * whose parameter order differs. The static create wraps one instance in an InstanceFactory, whose
 * Provider returns that same object on every get.
 */
package calendar.offers.presentation.details;

import calendar.CalendarActivityViewModelIf;
import calendar.analytics.CalendarOffersAnalyticsBundle;
import calendar.offers.models.TimelineOffer;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements {@link CalendarOfferDetailsPresenter.CalendarOfferDetailsPresenterFactory} by delegating to
 * {@link CalendarOfferDetailsPresenter_Factory}.
 */
@DaggerGenerated
public final class CalendarOfferDetailsPresenter_CalendarOfferDetailsPresenterFactory_Impl implements CalendarOfferDetailsPresenter.CalendarOfferDetailsPresenterFactory {
  /**
   * Supplies the dependencies that callers do not pass to create.
   */
  private final CalendarOfferDetailsPresenter_Factory delegateFactory;

  CalendarOfferDetailsPresenter_CalendarOfferDetailsPresenterFactory_Impl(
      CalendarOfferDetailsPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CalendarOfferDetailsPresenter create(TimelineOffer offer,
      CalendarOffersAnalyticsBundle bundle, CalendarActivityViewModelIf calendarActivityViewModelIf,
      CalendarOffersDetailsContract.View view) {
    // The view and calendarActivityViewModelIf arguments are reordered to match get's signature.
    return delegateFactory.get(offer, bundle, view, calendarActivityViewModelIf);
  }

  public static Provider<CalendarOfferDetailsPresenter.CalendarOfferDetailsPresenterFactory> create(
      CalendarOfferDetailsPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new CalendarOfferDetailsPresenter_CalendarOfferDetailsPresenterFactory_Impl(delegateFactory));
  }
}
