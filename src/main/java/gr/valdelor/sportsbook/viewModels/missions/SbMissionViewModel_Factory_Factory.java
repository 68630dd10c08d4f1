/*
 * Supplies SbMissionViewModel.Factory objects through Dagger's Factory interface. Each get call
 * pulls a WidgetViewModelFactory and a mission id from their providers and combines them through
 * newInstance. Unlike SbMissionViewModel_Factory, the mission id here comes from a binding rather
 * than from a caller.
 */
package gr.valdelor.sportsbook.viewModels.missions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SbMissionViewModel_Factory_Factory implements Factory<SbMissionViewModel.Factory> {
  private final Provider<SbMissionViewModel.WidgetViewModelFactory> viewModelFactoryProvider;

  private final Provider<Integer> missionIdProvider;

  public SbMissionViewModel_Factory_Factory(
      Provider<SbMissionViewModel.WidgetViewModelFactory> viewModelFactoryProvider,
      Provider<Integer> missionIdProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.missionIdProvider = missionIdProvider;
  }

  /**
   * Resolves both providers on every call, so each returned Factory holds whatever id the binding
   * yields at that moment.
   */
  @Override
  public SbMissionViewModel.Factory get() {
    return newInstance(viewModelFactoryProvider.get(), missionIdProvider.get());
  }

  public static SbMissionViewModel_Factory_Factory create(
      Provider<SbMissionViewModel.WidgetViewModelFactory> viewModelFactoryProvider,
      Provider<Integer> missionIdProvider) {
    return new SbMissionViewModel_Factory_Factory(viewModelFactoryProvider, missionIdProvider);
  }

  /**
   * Direct construction path with explicit values. No null check is made on either argument.
   */
  public static SbMissionViewModel.Factory newInstance(
      SbMissionViewModel.WidgetViewModelFactory viewModelFactory, Integer missionId) {
    return new SbMissionViewModel.Factory(viewModelFactory, missionId);
  }
}
