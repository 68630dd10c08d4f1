/*
 * Builds VideoPlayerPool from an application-scoped Context provider and a pool size passed at
 * call time. Because of that runtime size argument, it cannot implement the plain no-argument
 * Factory interface.
 */
package casino.helpers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("common.di.qualifiers.ApplicationContext")
@DaggerGenerated
public final class VideoPlayerPool_Factory {
  private final Provider<Context> contextProvider;

  public VideoPlayerPool_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The context comes from the provider, while size is supplied by the caller on each request.
   */
  public VideoPlayerPool get(int size) {
    return newInstance(contextProvider.get(), size);
  }

  public static VideoPlayerPool_Factory create(Provider<Context> contextProvider) {
    return new VideoPlayerPool_Factory(contextProvider);
  }

  public static VideoPlayerPool newInstance(Context context, int size) {
    return new VideoPlayerPool(context, size);
  }
}
