/*
 * Supplies SbMissionsHomeViewModel instances through Dagger's Factory interface. The only
 * dependency is a Timer, which is pulled from its provider and passed to the view-model
 * constructor.
 */
package gr.valdelor.sportsbook.viewModels.missions;

import common.helpers.coroutines.Timer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SbMissionsHomeViewModel_Factory implements Factory<SbMissionsHomeViewModel> {
  private final Provider<Timer> timerProvider;

  public SbMissionsHomeViewModel_Factory(Provider<Timer> timerProvider) {
    this.timerProvider = timerProvider;
  }

  /**
   * Asks the provider for a timer on every call. Instances share a timer only if its binding
   * returns the same object each time.
   */
  @Override
  public SbMissionsHomeViewModel get() {
    return newInstance(timerProvider.get());
  }

  public static SbMissionsHomeViewModel_Factory create(Provider<Timer> timerProvider) {
    return new SbMissionsHomeViewModel_Factory(timerProvider);
  }

  public static SbMissionsHomeViewModel newInstance(Timer timer) {
    return new SbMissionsHomeViewModel(timer);
  }
}
