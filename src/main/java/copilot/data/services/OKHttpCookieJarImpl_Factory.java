/*
 * Produces OKHttpCookieJarImpl objects from a cookie handler and a user helper, fetched from their
 * providers on every get() and passed to the constructor through newInstance. No scope is
 * recorded, so repeated get() calls yield separate cookie jars. The static newInstance lets
 * callers that already hold both dependencies build one without providers.
 */
package copilot.data.services;

import common.helpers.MyCookieHandler;
import common.helpers.SbCasinoUserHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OKHttpCookieJarImpl_Factory implements Factory<OKHttpCookieJarImpl> {
  private final Provider<MyCookieHandler> cookieHandlerProvider;

  private final Provider<SbCasinoUserHelper> spCasinoUserHelperProvider;

  public OKHttpCookieJarImpl_Factory(Provider<MyCookieHandler> cookieHandlerProvider,
      Provider<SbCasinoUserHelper> spCasinoUserHelperProvider) {
    this.cookieHandlerProvider = cookieHandlerProvider;
    this.spCasinoUserHelperProvider = spCasinoUserHelperProvider;
  }

  @Override
  public OKHttpCookieJarImpl get() {
    // The handler is fetched before the user helper because Java evaluates arguments left to
    // right. If either provider throws, no cookie jar is built.
    return newInstance(cookieHandlerProvider.get(), spCasinoUserHelperProvider.get());
  }

  public static OKHttpCookieJarImpl_Factory create(
      Provider<MyCookieHandler> cookieHandlerProvider,
      Provider<SbCasinoUserHelper> spCasinoUserHelperProvider) {
    return new OKHttpCookieJarImpl_Factory(cookieHandlerProvider, spCasinoUserHelperProvider);
  }

  public static OKHttpCookieJarImpl newInstance(MyCookieHandler cookieHandler,
      SbCasinoUserHelper spCasinoUserHelper) {
    return new OKHttpCookieJarImpl(cookieHandler, spCasinoUserHelper);
  }
}
