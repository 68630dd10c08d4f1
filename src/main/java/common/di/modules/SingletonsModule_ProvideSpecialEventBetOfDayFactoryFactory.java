/*
 * Builds a SpecialEventBetOfDayFactory by handing a NetworkServiceControllerIf to the static
 * SingletonsModule method. The controller is held as a Provider, so it is not resolved when this
 * factory is created but afresh on each get(). The Singleton scope appears only as metadata, and
 * no result is cached in this class.
 */
package common.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.factories.SpecialEventBetOfDayFactory;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SingletonsModule_ProvideSpecialEventBetOfDayFactoryFactory implements Factory<SpecialEventBetOfDayFactory> {
  private final Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider;

  public SingletonsModule_ProvideSpecialEventBetOfDayFactoryFactory(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider) {
    this.networkServiceControllerIfProvider = networkServiceControllerIfProvider;
  }

  @Override
  public SpecialEventBetOfDayFactory get() {
    // The controller is fetched at call time, so the module receives whatever instance the
    // provider yields at that moment.
    return provideSpecialEventBetOfDayFactory(networkServiceControllerIfProvider.get());
  }

  public static SingletonsModule_ProvideSpecialEventBetOfDayFactoryFactory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider) {
    return new SingletonsModule_ProvideSpecialEventBetOfDayFactoryFactory(networkServiceControllerIfProvider);
  }

  /**
   * This static entry point takes an already resolved controller and skips the Provider. It still
   * turns a null module result into a NullPointerException.
   */
  public static SpecialEventBetOfDayFactory provideSpecialEventBetOfDayFactory(
      NetworkServiceControllerIf networkServiceControllerIf) {
    return Preconditions.checkNotNullFromProvides(SingletonsModule.provideSpecialEventBetOfDayFactory(networkServiceControllerIf));
  }
}
