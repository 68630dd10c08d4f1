/*
 * Builds SybeMexViewModel.Factory objects for injection by taking the network service controller
 * from its provider on each get() and passing it to the Factory constructor through newInstance.
 */
package sybeMex.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

/**
 * Takes the same single dependency as SybeMexViewModel_Factory but builds
 * SybeMexViewModel.Factory, not the view model itself.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SybeMexViewModel_Factory_Factory implements Factory<SybeMexViewModel.Factory> {
  /**
   * Same provider type as SybeMexViewModel_Factory uses; here its value goes to the Factory
   * constructor.
   */
  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  public SybeMexViewModel_Factory_Factory(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
  }

  /**
   * Builds a new SybeMexViewModel.Factory on every call; this class keeps no earlier instance.
   */
  @Override
  public SybeMexViewModel.Factory get() {
    return newInstance(networkServiceControllerProvider.get());
  }

  /**
   * Static counterpart of the constructor; no controller is fetched until get().
   */
  public static SybeMexViewModel_Factory_Factory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider) {
    return new SybeMexViewModel_Factory_Factory(networkServiceControllerProvider);
  }

  /**
   * Static route for a caller that already holds a controller; it calls the Factory constructor
   * directly.
   */
  public static SybeMexViewModel.Factory newInstance(
      NetworkServiceControllerIf networkServiceController) {
    return new SybeMexViewModel.Factory(networkServiceController);
  }
}
