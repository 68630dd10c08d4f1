/*
 * Supplies the road-to-glory helper from a network service controller and local configuration.
 * create() wraps both providers in a new factory. get() resolves them, the controller first, and
 * passes them to the static provide method, which forwards to the module and throws
 * NullPointerException if it returns null. The singleton scope is metadata only: this class stores
 * no result, so each get() runs the module method again.
 */
package common.di.modules;

import common.helpers.LocalConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.helpers.RoadToGloryHelper;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SingletonsModule_ProvideRoadToGloryHelperFactory implements Factory<RoadToGloryHelper> {
  /**
   * Kept as providers so the dependencies are looked up when get() runs, not when the factory is
   * built.
   */
  private final Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  public SingletonsModule_ProvideRoadToGloryHelperFactory(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    this.networkServiceControllerIfProvider = networkServiceControllerIfProvider;
    this.localConfigurationProvider = localConfigurationProvider;
  }

  @Override
  public RoadToGloryHelper get() {
    return provideRoadToGloryHelper(networkServiceControllerIfProvider.get(), localConfigurationProvider.get());
  }

  public static SingletonsModule_ProvideRoadToGloryHelperFactory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    return new SingletonsModule_ProvideRoadToGloryHelperFactory(networkServiceControllerIfProvider, localConfigurationProvider);
  }

  /**
   * Argument order must match the module method, since both types are passed straight through.
   */
  public static RoadToGloryHelper provideRoadToGloryHelper(NetworkServiceControllerIf nsci,
      LocalConfiguration localConfiguration) {
    return Preconditions.checkNotNullFromProvides(SingletonsModule.provideRoadToGloryHelper(nsci, localConfiguration));
  }
}
