/*
 * Implements the WidgetViewModelFactory interface by forwarding each create call to a single
 * SbMissionViewModel_Factory. That factory supplies the injected collaborators.
 */
package gr.valdelor.sportsbook.viewModels.missions;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class SbMissionViewModel_WidgetViewModelFactory_Impl implements SbMissionViewModel.WidgetViewModelFactory {
  private final SbMissionViewModel_Factory delegateFactory;

  SbMissionViewModel_WidgetViewModelFactory_Impl(SbMissionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The caller's missionId is passed straight through. The delegate resolves the remaining
   * dependencies afresh on each call.
   */
  @Override
  public SbMissionViewModel create(Integer missionId) {
    return delegateFactory.get(missionId);
  }

  /**
   * Wraps one new instance in InstanceFactory, so every get on the returned provider yields that
   * same object.
   */
  public static Provider<SbMissionViewModel.WidgetViewModelFactory> create(
      SbMissionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SbMissionViewModel_WidgetViewModelFactory_Impl(delegateFactory));
  }
}
