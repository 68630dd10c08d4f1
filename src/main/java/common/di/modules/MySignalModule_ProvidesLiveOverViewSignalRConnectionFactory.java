/*
 * Builds the SignalRConnection for the live overview from three providers: retry policy, cookie
 * manager and service URL helper. get() resolves all three in that order at call time, then hands
 * them to MySignalModule.INSTANCE.providesLiveOverViewSignalRConnection. A null result throws.
 */
package common.di.modules;

import common.helpers.ServiceUrlHelper;
import common.helpers.signalR.SignalRConnection;
import common.helpers.signalR.SignalRRetryPolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.net.CookieManager;

import javax.inject.Provider;

/**
 * Two factories here produce SignalRConnection, this one and the push-cashout one. The Named
 * qualifier keeps the two bindings distinct.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MySignalModule_ProvidesLiveOverViewSignalRConnectionFactory implements Factory<SignalRConnection> {
  /**
   * The three providers are stored unresolved, so constructing the factory builds no dependencies.
   * Each one is asked for its value only inside get().
   */
  private final Provider<SignalRRetryPolicy> signalRRetryPolicyProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<ServiceUrlHelper> serviceUrlHelperProvider;

  public MySignalModule_ProvidesLiveOverViewSignalRConnectionFactory(
      Provider<SignalRRetryPolicy> signalRRetryPolicyProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<ServiceUrlHelper> serviceUrlHelperProvider) {
    this.signalRRetryPolicyProvider = signalRRetryPolicyProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.serviceUrlHelperProvider = serviceUrlHelperProvider;
  }

  @Override
  public SignalRConnection get() {
    // The arguments are evaluated left to right. If, for example, the cookie manager provider
    // throws, the retry policy has already been fetched, but the URL helper is never requested.
    return providesLiveOverViewSignalRConnection(signalRRetryPolicyProvider.get(), cookieManagerProvider.get(), serviceUrlHelperProvider.get());
  }

  public static MySignalModule_ProvidesLiveOverViewSignalRConnectionFactory create(
      Provider<SignalRRetryPolicy> signalRRetryPolicyProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<ServiceUrlHelper> serviceUrlHelperProvider) {
    return new MySignalModule_ProvidesLiveOverViewSignalRConnectionFactory(signalRRetryPolicyProvider, cookieManagerProvider, serviceUrlHelperProvider);
  }

  /**
   * Callers that already hold the three dependencies can build the connection directly. The
   * non-null check still applies.
   */
  public static SignalRConnection providesLiveOverViewSignalRConnection(
      SignalRRetryPolicy signalRRetryPolicy, CookieManager cookieManager,
      ServiceUrlHelper serviceUrlHelper) {
    return Preconditions.checkNotNullFromProvides(MySignalModule.INSTANCE.providesLiveOverViewSignalRConnection(signalRRetryPolicy, cookieManager, serviceUrlHelper));
  }
}
