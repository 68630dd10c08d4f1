/*
 * Adapts LeagueFragmentViewModel_Factory to the LeagueFragmentViewModel.ViewModelAssistedFactory
 * interface. create() delegates to the wrapped factory's get(), and the static create wraps one
 * adapter in a Provider.
 */
package gr.valdelor.sportsbook.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class LeagueFragmentViewModel_ViewModelAssistedFactory_Impl implements LeagueFragmentViewModel.ViewModelAssistedFactory {
  private final LeagueFragmentViewModel_Factory delegateFactory;

  LeagueFragmentViewModel_ViewModelAssistedFactory_Impl(
      LeagueFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LeagueFragmentViewModel create() {
    // Delegating to get() means each view model also receives its analytics engine, because get()
    // injects that field before returning.
    return delegateFactory.get();
  }

  public static Provider<LeagueFragmentViewModel.ViewModelAssistedFactory> create(
      LeagueFragmentViewModel_Factory delegateFactory) {
    // InstanceFactory returns this same adapter on every get(), so all users of the Provider share
    // it.
    return InstanceFactory.create(new LeagueFragmentViewModel_ViewModelAssistedFactory_Impl(delegateFactory));
  }
}
