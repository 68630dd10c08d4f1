/*
 * Creates a PollingManager on each get by fetching a DispatcherProvider from the injected provider
 * and calling CommonsModule.providesPollingManager. That module method adds the fixed 30000L
 * argument.
 */
package common.di.modules;

import common.helpers.coroutines.DispatcherProvider;
import common.helpers.coroutines.PollingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonsModule_ProvidesPollingManagerFactory implements Factory<PollingManager> {
  /**
   * Read on every get, so each PollingManager receives whatever DispatcherProvider the graph hands
   * out at that moment.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public CommonsModule_ProvidesPollingManagerFactory(
      Provider<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PollingManager get() {
    return providesPollingManager(dispatcherProvider.get());
  }

  public static CommonsModule_ProvidesPollingManagerFactory create(
      Provider<DispatcherProvider> dispatcherProvider) {
    return new CommonsModule_ProvidesPollingManagerFactory(dispatcherProvider);
  }

  /**
   * Static route for callers that already hold a dispatcher provider. A null result from the
   * module raises NullPointerException.
   */
  public static PollingManager providesPollingManager(DispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(CommonsModule.providesPollingManager(dispatcherProvider));
  }
}
