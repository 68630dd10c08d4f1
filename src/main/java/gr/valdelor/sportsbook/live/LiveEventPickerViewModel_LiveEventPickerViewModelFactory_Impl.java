/*
 * Implements the LiveEventPickerViewModelFactory interface by forwarding create(currentEventId,
 * sportId) to LiveEventPickerViewModel_Factory.get, which supplies the remaining dependencies
 * itself.
 */
package gr.valdelor.sportsbook.live;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import gr.valdelor.sportsbook.live.LiveEventPickerViewModel.LiveEventPickerViewModelFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveEventPickerViewModel_LiveEventPickerViewModelFactory_Impl implements LiveEventPickerViewModelFactory {
  private final LiveEventPickerViewModel_Factory delegateFactory;

  // Package-private, so outside code gets an instance only through the static create.
  LiveEventPickerViewModel_LiveEventPickerViewModelFactory_Impl(
      LiveEventPickerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LiveEventPickerViewModel create(String currentEventId, String sportId) {
    return delegateFactory.get(currentEventId, sportId);
  }

  // InstanceFactory wraps this single object in a Provider whose get always returns it. All
  // consumers therefore share one delegate, while each create call still yields a new view model.
  public static Provider<LiveEventPickerViewModelFactory> create(
      LiveEventPickerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LiveEventPickerViewModel_LiveEventPickerViewModelFactory_Impl(delegateFactory));
  }
}
