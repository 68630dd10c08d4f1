/*
 * Builds the SSEClient from an OKHttpCookieJar through AIChatModule.provideSSEClient(). It takes
 * the same jar type as the OkHttpClient factory, and both factories list the SSECookieStorage
 * qualifier. The SSEService factory in this package consumes the client. The binding is Reusable,
 * not Singleton.
 */
package common.di.modules;

import copilot.data.services.OKHttpCookieJar;
import copilot.data.services.SSEClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("copilot.data.helpers.SSECookieStorage")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AIChatModule_ProvideSSEClientFactory implements Factory<SSEClient> {
  private final AIChatModule module;

  private final Provider<OKHttpCookieJar> cookieJarProvider;

  public AIChatModule_ProvideSSEClientFactory(AIChatModule module,
      Provider<OKHttpCookieJar> cookieJarProvider) {
    this.module = module;
    this.cookieJarProvider = cookieJarProvider;
  }

  @Override
  public SSEClient get() {
    // Each call resolves the jar and asks the module for a client. Any reuse comes from the
    // Reusable scope applied outside this class.
    return provideSSEClient(module, cookieJarProvider.get());
  }

  public static AIChatModule_ProvideSSEClientFactory create(AIChatModule module,
      Provider<OKHttpCookieJar> cookieJarProvider) {
    return new AIChatModule_ProvideSSEClientFactory(module, cookieJarProvider);
  }

  public static SSEClient provideSSEClient(AIChatModule instance, OKHttpCookieJar cookieJar) {
    return Preconditions.checkNotNullFromProvides(instance.provideSSEClient(cookieJar));
  }
}
