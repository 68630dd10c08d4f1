/*
 * Supplies the JSEngine binding through NetworkControllerModule.provideJSEngine, which constructs
 * a QuickJSEngine. With no inputs, create() returns one shared factory from the nested holder.
 */
package common.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.helpers.deeplinks.JSEngine;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkControllerModule_ProvideJSEngineFactory implements Factory<JSEngine> {
  @Override
  public JSEngine get() {
    // Each call constructs a new engine, so keeping a single engine depends on whoever holds this
    // factory.
    return provideJSEngine();
  }

  public static NetworkControllerModule_ProvideJSEngineFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JSEngine provideJSEngine() {
    return Preconditions.checkNotNullFromProvides(NetworkControllerModule.provideJSEngine());
  }

  private static final class InstanceHolder {
    private static final NetworkControllerModule_ProvideJSEngineFactory INSTANCE = new NetworkControllerModule_ProvideJSEngineFactory();
  }
}
