/*
 * Produces the OkHttpClient by handing an OKHttpCookieJar to AIChatModule.provideOkHttpClient().
 * This factory lists the SSECookieStorage qualifier, as does the cookie jar factory that builds
 * that jar type. The client is one of the inputs read by the ChatRepository factory, and its
 * binding is recorded as Singleton.
 */
package common.di.modules;

import copilot.data.services.OKHttpCookieJar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("copilot.data.helpers.SSECookieStorage")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AIChatModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AIChatModule module;

  private final Provider<OKHttpCookieJar> cookieJarProvider;

  public AIChatModule_ProvideOkHttpClientFactory(AIChatModule module,
      Provider<OKHttpCookieJar> cookieJarProvider) {
    this.module = module;
    this.cookieJarProvider = cookieJarProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolving the cookie jar can in turn require its MyCookieHandler and SbCasinoUserHelper
    // dependencies whenever no jar instance is already held by the component.
    return provideOkHttpClient(module, cookieJarProvider.get());
  }

  public static AIChatModule_ProvideOkHttpClientFactory create(AIChatModule module,
      Provider<OKHttpCookieJar> cookieJarProvider) {
    return new AIChatModule_ProvideOkHttpClientFactory(module, cookieJarProvider);
  }

  public static OkHttpClient provideOkHttpClient(AIChatModule instance, OKHttpCookieJar cookieJar) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(cookieJar));
  }
}
