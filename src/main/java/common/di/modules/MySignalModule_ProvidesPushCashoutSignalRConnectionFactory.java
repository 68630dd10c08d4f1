/*
 * Builds the push-cashout SignalRConnection from the same three dependencies as the live-overview
 * connection. It passes them to MySignalModule.INSTANCE.providesPushCashoutSignalRConnection.
 * get() resolves the providers in order and null-checks the result.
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
 * This binding shares its type with the live-overview connection. The Named qualifier recorded
 * here is what separates the two at injection points.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MySignalModule_ProvidesPushCashoutSignalRConnectionFactory implements Factory<SignalRConnection> {
  /**
   * This is the same retry-policy binding the live-overview factory takes. That binding is
   * unscoped, so each get() here asks it afresh.
   */
  private final Provider<SignalRRetryPolicy> signalRRetryPolicyProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<ServiceUrlHelper> serviceUrlHelperProvider;

  public MySignalModule_ProvidesPushCashoutSignalRConnectionFactory(
      Provider<SignalRRetryPolicy> signalRRetryPolicyProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<ServiceUrlHelper> serviceUrlHelperProvider) {
    this.signalRRetryPolicyProvider = signalRRetryPolicyProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.serviceUrlHelperProvider = serviceUrlHelperProvider;
  }

  @Override
  public SignalRConnection get() {
    // The providers are resolved on every call. Reuse of one connection relies on the Singleton
    // scope being applied outside this factory.
    return providesPushCashoutSignalRConnection(signalRRetryPolicyProvider.get(), cookieManagerProvider.get(), serviceUrlHelperProvider.get());
  }

  public static MySignalModule_ProvidesPushCashoutSignalRConnectionFactory create(
      Provider<SignalRRetryPolicy> signalRRetryPolicyProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<ServiceUrlHelper> serviceUrlHelperProvider) {
    return new MySignalModule_ProvidesPushCashoutSignalRConnectionFactory(signalRRetryPolicyProvider, cookieManagerProvider, serviceUrlHelperProvider);
  }

  public static SignalRConnection providesPushCashoutSignalRConnection(
      SignalRRetryPolicy signalRRetryPolicy, CookieManager cookieManager,
      ServiceUrlHelper serviceUrlHelper) {
    // A null connection from the module throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(MySignalModule.INSTANCE.providesPushCashoutSignalRConnection(signalRRetryPolicy, cookieManager, serviceUrlHelper));
  }
}
