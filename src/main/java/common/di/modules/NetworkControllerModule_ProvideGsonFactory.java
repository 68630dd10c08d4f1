/*
 * Supplies Gson by delegating to NetworkControllerModule.provideGson, which builds a default
 * instance each time it runs. The factory has no dependencies, so create() returns one shared
 * factory object, and a null result is rejected.
 */
package common.di.modules;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkControllerModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static NetworkControllerModule_ProvideGsonFactory create() {
    // Returns the same holder-initialized factory on every call.
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(NetworkControllerModule.provideGson());
  }

  private static final class InstanceHolder {
    private static final NetworkControllerModule_ProvideGsonFactory INSTANCE = new NetworkControllerModule_ProvideGsonFactory();
  }
}
