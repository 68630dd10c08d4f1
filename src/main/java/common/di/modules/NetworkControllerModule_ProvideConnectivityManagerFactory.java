/*
 * Supplies the ConnectivityManager by taking an ApplicationContext-qualified Context from its
 * provider and passing it to NetworkControllerModule.provideConnectivityManager. get() resolves
 * the context and delegates, and the static method rejects a null manager with a
 * NullPointerException. The Singleton scope is only recorded as metadata, so this class looks the
 * service up again on every get().
 */
package common.di.modules;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("common.di.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkControllerModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final Provider<Context> contextProvider;

  public NetworkControllerModule_ProvideConnectivityManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    // Each call fetches the context afresh and keeps no manager between calls.
    return provideConnectivityManager(contextProvider.get());
  }

  public static NetworkControllerModule_ProvideConnectivityManagerFactory create(
      Provider<Context> contextProvider) {
    return new NetworkControllerModule_ProvideConnectivityManagerFactory(contextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkControllerModule.provideConnectivityManager(context));
  }
}
