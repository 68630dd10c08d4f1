/*
 * Exposes MyCookieHandler through a Factory that needs no inputs and delegates to
 * NetworkControllerModule.provideCookieHandler. Because it has no dependencies, one factory object
 * is enough, and create() returns the shared instance held in a nested class.
 */
package common.di.modules;

import common.helpers.MyCookieHandler;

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
public final class NetworkControllerModule_ProvideCookieHandlerFactory implements Factory<MyCookieHandler> {
  @Override
  public MyCookieHandler get() {
    return provideCookieHandler();
  }

  public static NetworkControllerModule_ProvideCookieHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyCookieHandler provideCookieHandler() {
    return Preconditions.checkNotNullFromProvides(NetworkControllerModule.provideCookieHandler());
  }

  // The JVM initializes this holder on its first access, so INSTANCE is created lazily by the
  // first create() call and only once.
  private static final class InstanceHolder {
    private static final NetworkControllerModule_ProvideCookieHandlerFactory INSTANCE = new NetworkControllerModule_ProvideCookieHandlerFactory();
  }
}
