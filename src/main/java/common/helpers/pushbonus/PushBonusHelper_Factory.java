/*
 * Builds PushBonusHelper objects for Dagger from a MySignalRCustomerHubHelper, a Gson and a
 * DispatcherProvider. create() stores the three providers, and each get() resolves them in
 * constructor order and hands them to newInstance(). The singleton scope marked on the class is
 * enforced by the component, since get() itself builds a new helper on every call.
 */
package common.helpers.pushbonus;

import com.google.gson.Gson;

import common.helpers.coroutines.DispatcherProvider;
import common.helpers.pushcustomer.MySignalRCustomerHubHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PushBonusHelper_Factory implements Factory<PushBonusHelper> {
  private final Provider<MySignalRCustomerHubHelper> mySignalRCustomerHubHelperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public PushBonusHelper_Factory(
      Provider<MySignalRCustomerHubHelper> mySignalRCustomerHubHelperProvider,
      Provider<Gson> gsonProvider, Provider<DispatcherProvider> dispatcherProvider) {
    this.mySignalRCustomerHubHelperProvider = mySignalRCustomerHubHelperProvider;
    this.gsonProvider = gsonProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PushBonusHelper get() {
    // No instance is cached here; repeated calls on this factory alone give distinct helpers.
    return newInstance(mySignalRCustomerHubHelperProvider.get(), gsonProvider.get(), dispatcherProvider.get());
  }

  public static PushBonusHelper_Factory create(
      Provider<MySignalRCustomerHubHelper> mySignalRCustomerHubHelperProvider,
      Provider<Gson> gsonProvider, Provider<DispatcherProvider> dispatcherProvider) {
    return new PushBonusHelper_Factory(mySignalRCustomerHubHelperProvider, gsonProvider, dispatcherProvider);
  }

  /**
   * Direct construction path for callers that already hold the hub helper, Gson and dispatcher
   * provider, bypassing the providers.
   */
  public static PushBonusHelper newInstance(
      MySignalRCustomerHubHelper mySignalRCustomerHubHelper, Gson gson,
      DispatcherProvider dispatcherProvider) {
    return new PushBonusHelper(mySignalRCustomerHubHelper, gson, dispatcherProvider);
  }
}
