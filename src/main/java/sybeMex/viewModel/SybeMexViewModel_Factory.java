/*
 * Builds SybeMexViewModel by getting the network service controller from its provider on each
 * get() and passing it to the constructor through newInstance.
 */
package sybeMex.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

/**
 * Creates SybeMexViewModel from injected dependencies alone; the network service controller is
 * the only one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SybeMexViewModel_Factory implements Factory<SybeMexViewModel> {
  /**
   * Called again on every get(), so each view model receives whatever the provider returns at that
   * moment.
   */
  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  public SybeMexViewModel_Factory(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
  }

  /**
   * Returns a new SybeMexViewModel on every call; this class caches nothing.
   */
  @Override
  public SybeMexViewModel get() {
    return newInstance(networkServiceControllerProvider.get());
  }

  /**
   * Static counterpart of the constructor; the provider is not called until get().
   */
  public static SybeMexViewModel_Factory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider) {
    return new SybeMexViewModel_Factory(networkServiceControllerProvider);
  }

  /**
   * Lets callers that already hold a controller build the view model without a provider.
   */
  public static SybeMexViewModel newInstance(
      NetworkServiceControllerIf networkServiceController) {
    return new SybeMexViewModel(networkServiceController);
  }
}
