/*
 * Builds the singleton-scoped CustomCalculationJavascript for Dagger from five providers: the
 * JSEngine and JsUpdateManager from the deeplinks package, a dispatcher provider, a serializer
 * helper and a background manager. get resolves all five in constructor order and passes them to
 * newInstance. Because of the singleton scope, the component keeps one instance. That one instance
 * is what the accumulator-bonus helper and the bet-builder booster helper factories receive
 * through their providers.
 */
package gr.valdelor.sportsbook.helpers;

import common.helpers.BackgroundManager;
import common.helpers.coroutines.DispatcherProvider;
import common.helpers.serializers.SerializerHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.helpers.deeplinks.JSEngine;
import gr.valdelor.sportsbook.helpers.deeplinks.JsUpdateManager;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CustomCalculationJavascript_Factory implements Factory<CustomCalculationJavascript> {
  private final Provider<JSEngine> jsEngineProvider;

  private final Provider<JsUpdateManager> jsUpdateManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SerializerHelper> serializerHelperProvider;

  private final Provider<BackgroundManager> backgroundManagerProvider;

  public CustomCalculationJavascript_Factory(Provider<JSEngine> jsEngineProvider,
      Provider<JsUpdateManager> jsUpdateManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SerializerHelper> serializerHelperProvider,
      Provider<BackgroundManager> backgroundManagerProvider) {
    this.jsEngineProvider = jsEngineProvider;
    this.jsUpdateManagerProvider = jsUpdateManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.serializerHelperProvider = serializerHelperProvider;
    this.backgroundManagerProvider = backgroundManagerProvider;
  }

  @Override
  public CustomCalculationJavascript get() {
    // The arguments are resolved left to right, so the engine's provider runs before the update
    // manager's provider.
    return newInstance(jsEngineProvider.get(), jsUpdateManagerProvider.get(), dispatcherProvider.get(), serializerHelperProvider.get(), backgroundManagerProvider.get());
  }

  public static CustomCalculationJavascript_Factory create(Provider<JSEngine> jsEngineProvider,
      Provider<JsUpdateManager> jsUpdateManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SerializerHelper> serializerHelperProvider,
      Provider<BackgroundManager> backgroundManagerProvider) {
    return new CustomCalculationJavascript_Factory(jsEngineProvider, jsUpdateManagerProvider, dispatcherProvider, serializerHelperProvider, backgroundManagerProvider);
  }

  /**
   * A static path for building the object from values already resolved, with no providers
   * involved.
   */
  public static CustomCalculationJavascript newInstance(JSEngine jsEngine,
      JsUpdateManager jsUpdateManager, DispatcherProvider dispatcherProvider,
      SerializerHelper serializerHelper, BackgroundManager backgroundManager) {
    return new CustomCalculationJavascript(jsEngine, jsUpdateManager, dispatcherProvider, serializerHelper, backgroundManager);
  }
}
