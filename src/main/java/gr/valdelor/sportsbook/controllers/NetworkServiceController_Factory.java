/*
 * Dagger factory that assembles a NetworkServiceController from nine dependencies: a
 * DispatcherProvider and eight service-controller factories for the sportsbook, common, common
 * app, string, whitelisted, stream, casino and my-account services. Each dependency arrives as a
 * Provider kept in a final field; get resolves all nine and passes them to newInstance, which
 * calls the controller constructor. create is a static alternative to the constructor, and
 * newInstance lets a caller build the controller from values it has already resolved. All four
 * signatures list the dependencies in the same positional order as the controller constructor.
 */
package gr.valdelor.sportsbook.controllers;

import common.controllers.factories.CommonAppServiceControllerFactoryIf;
import common.controllers.factories.CommonServiceControllerFactoryIf;
import common.controllers.factories.WhitelistedServiceControllerFactoryIf;
import common.helpers.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.controllers.factories.MyAccountServiceControllerFactoryIf;
import gr.valdelor.sportsbook.controllers.factories.ServiceControllerFactoryIf;
import gr.valdelor.sportsbook.controllers.factories.StreamControllerFactoryIf;
import gr.valdelor.sportsbook.controllers.factories.StringServiceControllerFactoryIf;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkServiceController_Factory implements Factory<NetworkServiceController> {
  /**
   * Each field holds a Provider rather than the value, so resolution is deferred until get runs.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ServiceControllerFactoryIf> serviceControllerFactoryProvider;

  private final Provider<CommonServiceControllerFactoryIf> commonServiceControllerFactoryProvider;

  private final Provider<CommonAppServiceControllerFactoryIf> commonAppServiceControllerFactoryProvider;

  private final Provider<StringServiceControllerFactoryIf> stringServiceControllerFactoryProvider;

  private final Provider<WhitelistedServiceControllerFactoryIf> whitelistedServiceControllerFactoryProvider;

  private final Provider<StreamControllerFactoryIf> streamControllerFactoryProvider;

  /**
   * Written fully qualified because the sportsbook ServiceControllerFactoryIf is already imported
   * under the same simple name; the two are distinct types.
   */
  private final Provider<casino.controllers.factories.ServiceControllerFactoryIf> casinoServiceControllerFactoryProvider;

  private final Provider<MyAccountServiceControllerFactoryIf> myAccountServiceControllerFactoryProvider;

  public NetworkServiceController_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ServiceControllerFactoryIf> serviceControllerFactoryProvider,
      Provider<CommonServiceControllerFactoryIf> commonServiceControllerFactoryProvider,
      Provider<CommonAppServiceControllerFactoryIf> commonAppServiceControllerFactoryProvider,
      Provider<StringServiceControllerFactoryIf> stringServiceControllerFactoryProvider,
      Provider<WhitelistedServiceControllerFactoryIf> whitelistedServiceControllerFactoryProvider,
      Provider<StreamControllerFactoryIf> streamControllerFactoryProvider,
      Provider<casino.controllers.factories.ServiceControllerFactoryIf> casinoServiceControllerFactoryProvider,
      Provider<MyAccountServiceControllerFactoryIf> myAccountServiceControllerFactoryProvider) {
    // The constructor only stores the providers and resolves none of them, so building the factory
    // triggers no dependency creation.
    this.dispatcherProvider = dispatcherProvider;
    this.serviceControllerFactoryProvider = serviceControllerFactoryProvider;
    this.commonServiceControllerFactoryProvider = commonServiceControllerFactoryProvider;
    this.commonAppServiceControllerFactoryProvider = commonAppServiceControllerFactoryProvider;
    this.stringServiceControllerFactoryProvider = stringServiceControllerFactoryProvider;
    this.whitelistedServiceControllerFactoryProvider = whitelistedServiceControllerFactoryProvider;
    this.streamControllerFactoryProvider = streamControllerFactoryProvider;
    this.casinoServiceControllerFactoryProvider = casinoServiceControllerFactoryProvider;
    this.myAccountServiceControllerFactoryProvider = myAccountServiceControllerFactoryProvider;
  }

  @Override
  public NetworkServiceController get() {
    // Resolves the nine providers left to right in parameter order on every call and returns a new
    // controller each time; any reuse of instances comes from the providers themselves.
    return newInstance(dispatcherProvider.get(), serviceControllerFactoryProvider.get(), commonServiceControllerFactoryProvider.get(), commonAppServiceControllerFactoryProvider.get(), stringServiceControllerFactoryProvider.get(), whitelistedServiceControllerFactoryProvider.get(), streamControllerFactoryProvider.get(), casinoServiceControllerFactoryProvider.get(), myAccountServiceControllerFactoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same nine providers in the same order.
   */
  public static NetworkServiceController_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ServiceControllerFactoryIf> serviceControllerFactoryProvider,
      Provider<CommonServiceControllerFactoryIf> commonServiceControllerFactoryProvider,
      Provider<CommonAppServiceControllerFactoryIf> commonAppServiceControllerFactoryProvider,
      Provider<StringServiceControllerFactoryIf> stringServiceControllerFactoryProvider,
      Provider<WhitelistedServiceControllerFactoryIf> whitelistedServiceControllerFactoryProvider,
      Provider<StreamControllerFactoryIf> streamControllerFactoryProvider,
      Provider<casino.controllers.factories.ServiceControllerFactoryIf> casinoServiceControllerFactoryProvider,
      Provider<MyAccountServiceControllerFactoryIf> myAccountServiceControllerFactoryProvider) {
    return new NetworkServiceController_Factory(dispatcherProvider, serviceControllerFactoryProvider, commonServiceControllerFactoryProvider, commonAppServiceControllerFactoryProvider, stringServiceControllerFactoryProvider, whitelistedServiceControllerFactoryProvider, streamControllerFactoryProvider, casinoServiceControllerFactoryProvider, myAccountServiceControllerFactoryProvider);
  }

  /**
   * Builds the controller straight from resolved values without touching any provider; arguments
   * are positional and follow the controller constructor's order.
   */
  public static NetworkServiceController newInstance(DispatcherProvider dispatcherProvider,
      ServiceControllerFactoryIf serviceControllerFactory,
      CommonServiceControllerFactoryIf commonServiceControllerFactory,
      CommonAppServiceControllerFactoryIf commonAppServiceControllerFactory,
      StringServiceControllerFactoryIf stringServiceControllerFactory,
      WhitelistedServiceControllerFactoryIf whitelistedServiceControllerFactory,
      StreamControllerFactoryIf streamControllerFactory,
      casino.controllers.factories.ServiceControllerFactoryIf casinoServiceControllerFactory,
      MyAccountServiceControllerFactoryIf myAccountServiceControllerFactory) {
    return new NetworkServiceController(dispatcherProvider, serviceControllerFactory, commonServiceControllerFactory, commonAppServiceControllerFactory, stringServiceControllerFactory, whitelistedServiceControllerFactory, streamControllerFactory, casinoServiceControllerFactory, myAccountServiceControllerFactory);
  }
}
