/*
 * Creates BetsStreamPitchHelper instances for Dagger from a ReplaysHelper provider and the network
 * service controller interface. The factory is unscoped, so every get resolves both providers and
 * builds a new helper through newInstance.
 */
package gr.valdelor.sportsbook.helpers;

import common.helpers.ReplaysHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BetsStreamPitchHelper_Factory implements Factory<BetsStreamPitchHelper> {
  private final Provider<ReplaysHelper> replaysHelperProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider;

  public BetsStreamPitchHelper_Factory(Provider<ReplaysHelper> replaysHelperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider) {
    this.replaysHelperProvider = replaysHelperProvider;
    this.networkServiceControllerIfProvider = networkServiceControllerIfProvider;
  }

  @Override
  public BetsStreamPitchHelper get() {
    return newInstance(replaysHelperProvider.get(), networkServiceControllerIfProvider.get());
  }

  public static BetsStreamPitchHelper_Factory create(
      Provider<ReplaysHelper> replaysHelperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider) {
    return new BetsStreamPitchHelper_Factory(replaysHelperProvider, networkServiceControllerIfProvider);
  }

  /**
   * Takes the controller as an interface, so any NetworkServiceControllerIf implementation bound
   * in the component can be supplied.
   */
  public static BetsStreamPitchHelper newInstance(ReplaysHelper replaysHelper,
      NetworkServiceControllerIf networkServiceControllerIf) {
    return new BetsStreamPitchHelper(replaysHelper, networkServiceControllerIf);
  }
}
