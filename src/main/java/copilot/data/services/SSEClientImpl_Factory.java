/*
 * Builds SSEClientImpl objects around an OKHttpCookieJar taken from a provider, creating one new
 * client per get() call. The recorded SSECookieStorage qualifier means the cookie jar is the one
 * bound under that qualifier, so changing that binding changes the jar every new client receives.
 */
package copilot.data.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("copilot.data.helpers.SSECookieStorage")
@DaggerGenerated
public final class SSEClientImpl_Factory implements Factory<SSEClientImpl> {
  private final Provider<OKHttpCookieJar> cookieJarProvider;

  public SSEClientImpl_Factory(Provider<OKHttpCookieJar> cookieJarProvider) {
    this.cookieJarProvider = cookieJarProvider;
  }

  @Override
  public SSEClientImpl get() {
    return newInstance(cookieJarProvider.get());
  }

  public static SSEClientImpl_Factory create(Provider<OKHttpCookieJar> cookieJarProvider) {
    return new SSEClientImpl_Factory(cookieJarProvider);
  }

  public static SSEClientImpl newInstance(OKHttpCookieJar cookieJar) {
    return new SSEClientImpl(cookieJar);
  }
}
