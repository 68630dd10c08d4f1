/*
 * Dagger factory that builds a BetslipNetworkServiceController from a single
 * BetSlipControllerFactoryIf dependency. create wraps the Provider, get resolves it and hands the
 * result to newInstance, and newInstance calls the controller constructor directly. Each get call
 * yields a new controller; the Singleton scope recorded in ScopeMetadata is applied by whatever
 * holds this factory, not by this class.
 */
package gr.valdelor.sportsbook.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.controllers.factories.BetSlipControllerFactoryIf;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BetslipNetworkServiceController_Factory implements Factory<BetslipNetworkServiceController> {
  private final Provider<BetSlipControllerFactoryIf> betSlipControllerFactoryProvider;

  public BetslipNetworkServiceController_Factory(
      Provider<BetSlipControllerFactoryIf> betSlipControllerFactoryProvider) {
    this.betSlipControllerFactoryProvider = betSlipControllerFactoryProvider;
  }

  @Override
  public BetslipNetworkServiceController get() {
    // The provider is queried on every call, so nothing is cached at this level.
    return newInstance(betSlipControllerFactoryProvider.get());
  }

  public static BetslipNetworkServiceController_Factory create(
      Provider<BetSlipControllerFactoryIf> betSlipControllerFactoryProvider) {
    return new BetslipNetworkServiceController_Factory(betSlipControllerFactoryProvider);
  }

  public static BetslipNetworkServiceController newInstance(
      BetSlipControllerFactoryIf betSlipControllerFactory) {
    return new BetslipNetworkServiceController(betSlipControllerFactory);
  }
}
