/*
 * Adapts GameContainerViewModelFactory to GameContainerViewModel_Factory: create(isPlayingForFun)
 * forwards the flag to the delegate, which supplies the six other dependencies.
 */
package casino.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GameContainerViewModel_GameContainerViewModelFactory_Impl implements GameContainerViewModel.GameContainerViewModelFactory {
  private final GameContainerViewModel_Factory delegateFactory;

  // The constructor is package-private, so code outside this package obtains the adapter only
  // through the static create.
  GameContainerViewModel_GameContainerViewModelFactory_Impl(
      GameContainerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GameContainerViewModel create(boolean isPlayingForFun) {
    return delegateFactory.get(isPlayingForFun);
  }

  // Wraps one new adapter in a Dagger InstanceFactory, so the Provider returns that same adapter
  // on every get().
  public static Provider<GameContainerViewModel.GameContainerViewModelFactory> create(
      GameContainerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GameContainerViewModel_GameContainerViewModelFactory_Impl(delegateFactory));
  }
}
