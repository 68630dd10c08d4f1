/*
 * Derives the CookieManager from a MyCookieHandler. get() resolves the handler from its provider
 * and hands it to NetworkControllerModule.provideCookieManager, which returns the handler's own
 * manager. The static method throws a NullPointerException if that manager is null, and the
 * handler binding must be resolvable before this one can produce anything.
 */
package common.di.modules;

import common.helpers.MyCookieHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.net.CookieManager;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkControllerModule_ProvideCookieManagerFactory implements Factory<CookieManager> {
  private final Provider<MyCookieHandler> myCookieHandlerProvider;

  public NetworkControllerModule_ProvideCookieManagerFactory(
      Provider<MyCookieHandler> myCookieHandlerProvider) {
    this.myCookieHandlerProvider = myCookieHandlerProvider;
  }

  @Override
  public CookieManager get() {
    // Each call asks the provider for the handler again; this class keeps no CookieManager between
    // calls.
    return provideCookieManager(myCookieHandlerProvider.get());
  }

  public static NetworkControllerModule_ProvideCookieManagerFactory create(
      Provider<MyCookieHandler> myCookieHandlerProvider) {
    return new NetworkControllerModule_ProvideCookieManagerFactory(myCookieHandlerProvider);
  }

  public static CookieManager provideCookieManager(MyCookieHandler myCookieHandler) {
    return Preconditions.checkNotNullFromProvides(NetworkControllerModule.provideCookieManager(myCookieHandler));
  }
}
