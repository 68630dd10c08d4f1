/*
 * Supplies LiveEventPickerViewModel.Factory objects by combining a LiveEventPickerViewModelFactory
 * with an event id and a sport id, all three taken from providers. Each get call resolves the
 * three providers and builds a new Factory, with nothing cached here.
 */
package gr.valdelor.sportsbook.live;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.live.LiveEventPickerViewModel.LiveEventPickerViewModelFactory;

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
public final class LiveEventPickerViewModel_Factory_Factory implements Factory<LiveEventPickerViewModel.Factory> {
  private final Provider<LiveEventPickerViewModelFactory> viewModelFactoryProvider;

  // eventIdProvider and sportIdProvider share the type Provider<String>, so only their position in
  // the constructor and create tells them apart. Passing them in swapped order compiles and
  // silently exchanges the two ids.
  private final Provider<String> eventIdProvider;

  private final Provider<String> sportIdProvider;

  public LiveEventPickerViewModel_Factory_Factory(
      Provider<LiveEventPickerViewModelFactory> viewModelFactoryProvider,
      Provider<String> eventIdProvider, Provider<String> sportIdProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventIdProvider = eventIdProvider;
    this.sportIdProvider = sportIdProvider;
  }

  // Both ids are read from their providers on every get, so a Factory built later uses whatever
  // values those providers return at that moment.
  @Override
  public LiveEventPickerViewModel.Factory get() {
    return newInstance(viewModelFactoryProvider.get(), eventIdProvider.get(), sportIdProvider.get());
  }

  public static LiveEventPickerViewModel_Factory_Factory create(
      Provider<LiveEventPickerViewModelFactory> viewModelFactoryProvider,
      Provider<String> eventIdProvider, Provider<String> sportIdProvider) {
    return new LiveEventPickerViewModel_Factory_Factory(viewModelFactoryProvider, eventIdProvider, sportIdProvider);
  }

  public static LiveEventPickerViewModel.Factory newInstance(
      LiveEventPickerViewModelFactory viewModelFactory, String eventId, String sportId) {
    return new LiveEventPickerViewModel.Factory(viewModelFactory, eventId, sportId);
  }
}
