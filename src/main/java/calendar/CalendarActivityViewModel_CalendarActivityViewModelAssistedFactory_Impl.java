/*
 * Implements the assisted factory interface by forwarding both runtime strings to a
 * CalendarActivityViewModel_Factory, which supplies the injected bonus service controller.
 */
package calendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class CalendarActivityViewModel_CalendarActivityViewModelAssistedFactory_Impl implements CalendarActivityViewModel.CalendarActivityViewModelAssistedFactory {
  private final CalendarActivityViewModel_Factory delegateFactory;

  CalendarActivityViewModel_CalendarActivityViewModelAssistedFactory_Impl(
      CalendarActivityViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CalendarActivityViewModel create(String calendarID, String deepLinkStageID) {
    // Strings pass through unchanged and in the same order, with no null check here.
    return delegateFactory.get(calendarID, deepLinkStageID);
  }

  public static Provider<CalendarActivityViewModel.CalendarActivityViewModelAssistedFactory> create(
      CalendarActivityViewModel_Factory delegateFactory) {
    // Wraps one new instance in an InstanceFactory, so every get() on the returned provider yields
    // that same object.
    return InstanceFactory.create(new CalendarActivityViewModel_CalendarActivityViewModelAssistedFactory_Impl(delegateFactory));
  }
}
