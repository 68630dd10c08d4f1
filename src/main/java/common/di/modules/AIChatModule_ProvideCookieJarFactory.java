/*
 * Builds the OKHttpCookieJar by passing a MyCookieHandler and an SbCasinoUserHelper to
 * AIChatModule.provideCookieJar(). The jar sits at the root of the HTTP chain in this package. The
 * OkHttpClient and SSEClient factories both take an OKHttpCookieJar, and the SSEService factory
 * takes the SSEClient. The binding is Singleton-scoped and carries the SSECookieStorage qualifier,
 * which both of those consumers also list.
 */
package common.di.modules;

import common.helpers.MyCookieHandler;
import common.helpers.SbCasinoUserHelper;

import copilot.data.services.OKHttpCookieJar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("copilot.data.helpers.SSECookieStorage")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AIChatModule_ProvideCookieJarFactory implements Factory<OKHttpCookieJar> {
  private final AIChatModule module;

  private final Provider<MyCookieHandler> myCookieHandlerProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  public AIChatModule_ProvideCookieJarFactory(AIChatModule module,
      Provider<MyCookieHandler> myCookieHandlerProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider) {
    this.module = module;
    this.myCookieHandlerProvider = myCookieHandlerProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
  }

  @Override
  public OKHttpCookieJar get() {
    // Both helpers are fetched from their providers on each call. Any caching comes from the scope
    // applied outside this class.
    return provideCookieJar(module, myCookieHandlerProvider.get(), sbCasinoUserHelperProvider.get());
  }

  // create() only stores references. No provider is touched until get() runs, so building the
  // factory does no dependency work.
  public static AIChatModule_ProvideCookieJarFactory create(AIChatModule module,
      Provider<MyCookieHandler> myCookieHandlerProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider) {
    return new AIChatModule_ProvideCookieJarFactory(module, myCookieHandlerProvider, sbCasinoUserHelperProvider);
  }

  public static OKHttpCookieJar provideCookieJar(AIChatModule instance,
      MyCookieHandler myCookieHandler, SbCasinoUserHelper sbCasinoUserHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideCookieJar(myCookieHandler, sbCasinoUserHelper));
  }
}
