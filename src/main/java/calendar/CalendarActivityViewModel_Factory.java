/*
 * Builds CalendarActivityViewModel instances from two strings given by the caller, plus a
 * BonusServiceControllerIf taken from a provider on each get() call. It does not implement
 * Factory, because the strings arrive at call time; the assisted factory implementation therefore
 * delegates to it.
 */
package calendar;

import common.controllers.bonus.BonusServiceControllerIf;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarActivityViewModel_Factory {
  private final Provider<BonusServiceControllerIf> serviceControllerIfProvider;

  public CalendarActivityViewModel_Factory(
      Provider<BonusServiceControllerIf> serviceControllerIfProvider) {
    this.serviceControllerIfProvider = serviceControllerIfProvider;
  }

  public CalendarActivityViewModel get(String calendarID, String deepLinkstageID) {
    // The provider is queried on every call, so the controller is fetched per view model rather
    // than once when this factory is built.
    return newInstance(calendarID, deepLinkstageID, serviceControllerIfProvider.get());
  }

  public static CalendarActivityViewModel_Factory create(
      Provider<BonusServiceControllerIf> serviceControllerIfProvider) {
    return new CalendarActivityViewModel_Factory(serviceControllerIfProvider);
  }

  public static CalendarActivityViewModel newInstance(String calendarID,
      String deepLinkstageID, BonusServiceControllerIf serviceControllerIf) {
    return new CalendarActivityViewModel(calendarID, deepLinkstageID, serviceControllerIf);
  }
}
