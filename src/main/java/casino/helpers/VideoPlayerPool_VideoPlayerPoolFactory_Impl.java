/*
 * Implements VideoPlayerPool.VideoPlayerPoolFactory by forwarding the requested size to
 * VideoPlayerPool_Factory.
 */
package casino.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class VideoPlayerPool_VideoPlayerPoolFactory_Impl implements VideoPlayerPool.VideoPlayerPoolFactory {
  private final VideoPlayerPool_Factory delegateFactory;

  VideoPlayerPool_VideoPlayerPoolFactory_Impl(VideoPlayerPool_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VideoPlayerPool create(int size) {
    return delegateFactory.get(size);
  }

  public static Provider<VideoPlayerPool.VideoPlayerPoolFactory> create(
      VideoPlayerPool_Factory delegateFactory) {
    // InstanceFactory wraps one implementation object, so every get() on the returned provider
    // yields that same factory instance.
    return InstanceFactory.create(new VideoPlayerPool_VideoPlayerPoolFactory_Impl(delegateFactory));
  }
}
