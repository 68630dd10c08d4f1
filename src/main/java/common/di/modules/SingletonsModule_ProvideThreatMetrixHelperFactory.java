/*
 * Builds a ThreatMetrixHelper from a network controller and an SbCasinoUserHelper. Both come from
 * Providers and are passed to the static SingletonsModule method. The constructor and create()
 * take the two providers by position, network controller first, so swapping them would pair each
 * value with the wrong parameter. The result is null-checked but not cached, and the Singleton
 * scope exists only as metadata.
 */
package common.di.modules;

import common.helpers.SbCasinoUserHelper;
import common.helpers.ThreatMetrixHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SingletonsModule_ProvideThreatMetrixHelperFactory implements Factory<ThreatMetrixHelper> {
  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  public SingletonsModule_ProvideThreatMetrixHelperFactory(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
  }

  @Override
  public ThreatMetrixHelper get() {
    // Java evaluates arguments left to right, so the network controller is resolved before the
    // user helper on each call.
    return provideThreatMetrixHelper(networkServiceControllerProvider.get(), sbCasinoUserHelperProvider.get());
  }

  public static SingletonsModule_ProvideThreatMetrixHelperFactory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider) {
    return new SingletonsModule_ProvideThreatMetrixHelperFactory(networkServiceControllerProvider, sbCasinoUserHelperProvider);
  }

  public static ThreatMetrixHelper provideThreatMetrixHelper(
      NetworkServiceControllerIf networkServiceController, SbCasinoUserHelper sbCasinoUserHelper) {
    // Any null returned by the module method is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(SingletonsModule.provideThreatMetrixHelper(networkServiceController, sbCasinoUserHelper));
  }
}
