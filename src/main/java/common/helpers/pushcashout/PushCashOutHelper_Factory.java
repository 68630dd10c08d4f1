/*
 * Builds unscoped PushCashOutHelper objects for Dagger from a MySignalRCustomerHubHelper and a
 * Gson. create() stores both providers, and each get() resolves them and passes them to
 * newInstance(), so every request gets a new helper.
 */
package common.helpers.pushcashout;

import com.google.gson.Gson;

import common.helpers.pushcustomer.MySignalRCustomerHubHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushCashOutHelper_Factory implements Factory<PushCashOutHelper> {
  private final Provider<MySignalRCustomerHubHelper> mySignalRCustomerHubHelperProvider;

  private final Provider<Gson> gsonProvider;

  public PushCashOutHelper_Factory(
      Provider<MySignalRCustomerHubHelper> mySignalRCustomerHubHelperProvider,
      Provider<Gson> gsonProvider) {
    this.mySignalRCustomerHubHelperProvider = mySignalRCustomerHubHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PushCashOutHelper get() {
    // Hub helper first, Gson second, matching the constructor's parameter order.
    return newInstance(mySignalRCustomerHubHelperProvider.get(), gsonProvider.get());
  }

  public static PushCashOutHelper_Factory create(
      Provider<MySignalRCustomerHubHelper> mySignalRCustomerHubHelperProvider,
      Provider<Gson> gsonProvider) {
    return new PushCashOutHelper_Factory(mySignalRCustomerHubHelperProvider, gsonProvider);
  }

  /**
   * Lets callers with ready dependencies build the helper without going through providers.
   */
  public static PushCashOutHelper newInstance(
      MySignalRCustomerHubHelper mySignalRCustomerHubHelper, Gson gson) {
    return new PushCashOutHelper(mySignalRCustomerHubHelper, gson);
  }
}
