/*
 * Builds LiveLayoutConfigRepository objects from a remote source, a local source and a dispatcher
 * provider. The two source factories in this package can back the first two providers. With that
 * wiring, each get() call here first builds a new remote source and then a new local source before
 * the repository.
 */
package gr.valdelor.sportsbook.live.danae.layout;

import common.helpers.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveLayoutConfigRepository_Factory implements Factory<LiveLayoutConfigRepository> {
  // Provider indirection keeps this factory cheap to create, because neither source is built until
  // get() runs.
  private final Provider<LiveLayoutConfigRemoteSource> remoteSourceProvider;

  private final Provider<LiveLayoutConfigLocalSource> localSourceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public LiveLayoutConfigRepository_Factory(
      Provider<LiveLayoutConfigRemoteSource> remoteSourceProvider,
      Provider<LiveLayoutConfigLocalSource> localSourceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.localSourceProvider = localSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LiveLayoutConfigRepository get() {
    // Remote is resolved before local, matching the constructor order, and no instance is cached
    // between calls.
    return newInstance(remoteSourceProvider.get(), localSourceProvider.get(), dispatcherProvider.get());
  }

  public static LiveLayoutConfigRepository_Factory create(
      Provider<LiveLayoutConfigRemoteSource> remoteSourceProvider,
      Provider<LiveLayoutConfigLocalSource> localSourceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new LiveLayoutConfigRepository_Factory(remoteSourceProvider, localSourceProvider, dispatcherProvider);
  }

  // Takes sources that already exist, so callers can pass their own remote and local instances.
  public static LiveLayoutConfigRepository newInstance(
      LiveLayoutConfigRemoteSource remoteSource, LiveLayoutConfigLocalSource localSource,
      DispatcherProvider dispatcherProvider) {
    return new LiveLayoutConfigRepository(remoteSource, localSource, dispatcherProvider);
  }
}
