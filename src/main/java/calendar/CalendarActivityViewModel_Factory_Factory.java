/*
 * Dagger factory for CalendarActivityViewModel.Factory, assembling it from the assisted factory
 * and two string providers for the calendar ID and the deep-link stage ID. get() reads all three
 * providers and passes the values to newInstance, which calls the constructor. create only stores
 * providers, so nothing is resolved until get().
 */
package calendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarActivityViewModel_Factory_Factory implements Factory<CalendarActivityViewModel.Factory> {
  private final Provider<CalendarActivityViewModel.CalendarActivityViewModelAssistedFactory> assistedFactoryProvider;

  /**
   * Both strings come from providers here rather than from call arguments, so their values are
   * whatever those bindings supply at the moment get() runs.
   */
  private final Provider<String> calendarIDProvider;

  private final Provider<String> deepLinkStageIDProvider;

  public CalendarActivityViewModel_Factory_Factory(
      Provider<CalendarActivityViewModel.CalendarActivityViewModelAssistedFactory> assistedFactoryProvider,
      Provider<String> calendarIDProvider, Provider<String> deepLinkStageIDProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
    this.calendarIDProvider = calendarIDProvider;
    this.deepLinkStageIDProvider = deepLinkStageIDProvider;
  }

  @Override
  public CalendarActivityViewModel.Factory get() {
    return newInstance(assistedFactoryProvider.get(), calendarIDProvider.get(), deepLinkStageIDProvider.get());
  }

  public static CalendarActivityViewModel_Factory_Factory create(
      Provider<CalendarActivityViewModel.CalendarActivityViewModelAssistedFactory> assistedFactoryProvider,
      Provider<String> calendarIDProvider, Provider<String> deepLinkStageIDProvider) {
    return new CalendarActivityViewModel_Factory_Factory(assistedFactoryProvider, calendarIDProvider, deepLinkStageIDProvider);
  }

  public static CalendarActivityViewModel.Factory newInstance(
      CalendarActivityViewModel.CalendarActivityViewModelAssistedFactory assistedFactory,
      String calendarIDFromActivity, String deepLinkStageIDFromActivity) {
    // Order matters: the two Strings share a type, so swapping calendar ID and stage ID would
    // compile but pass the wrong values.
    return new CalendarActivityViewModel.Factory(assistedFactory, calendarIDFromActivity, deepLinkStageIDFromActivity);
  }
}
