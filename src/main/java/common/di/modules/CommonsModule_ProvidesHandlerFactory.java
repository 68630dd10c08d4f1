/*
 * Returns a fresh main-looper Handler on each get via CommonsModule.providesHandler. Because the
 * binding is unscoped, no Handler is shared.
 */
package common.di.modules;

import android.os.Handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonsModule_ProvidesHandlerFactory implements Factory<Handler> {
  @Override
  public Handler get() {
    return providesHandler();
  }

  /**
   * One factory object, created lazily in InstanceHolder, serves all callers.
   */
  public static CommonsModule_ProvidesHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Handler providesHandler() {
    return Preconditions.checkNotNullFromProvides(CommonsModule.providesHandler());
  }

  private static final class InstanceHolder {
    private static final CommonsModule_ProvidesHandlerFactory INSTANCE = new CommonsModule_ProvidesHandlerFactory();
  }
}
