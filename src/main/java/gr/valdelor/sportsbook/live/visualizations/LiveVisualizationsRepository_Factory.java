/*
 * Builds LiveVisualizationsRepository instances for Dagger from a LiveDataHelper and a
 * DispatcherProvider. Both arrive as javax Providers held in final fields. get() resolves each on
 * every call and hands them to newInstance, which constructs the repository, while create() only
 * stores the providers.
 */
package gr.valdelor.sportsbook.live.visualizations;

import common.helpers.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.signalR.LiveDataHelper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveVisualizationsRepository_Factory implements Factory<LiveVisualizationsRepository> {
  private final Provider<LiveDataHelper> liveDataHelperProvider;

  /**
   * Despite its name, this field is a Provider that wraps a DispatcherProvider, and calling get()
   * on it returns the DispatcherProvider object.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public LiveVisualizationsRepository_Factory(Provider<LiveDataHelper> liveDataHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.liveDataHelperProvider = liveDataHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LiveVisualizationsRepository get() {
    // The live data helper is resolved first, then the dispatcher provider, matching the
    // constructor's parameter order.
    return newInstance(liveDataHelperProvider.get(), dispatcherProvider.get());
  }

  public static LiveVisualizationsRepository_Factory create(
      Provider<LiveDataHelper> liveDataHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new LiveVisualizationsRepository_Factory(liveDataHelperProvider, dispatcherProvider);
  }

  public static LiveVisualizationsRepository newInstance(LiveDataHelper liveDataHelper,
      DispatcherProvider dispatcherProvider) {
    return new LiveVisualizationsRepository(liveDataHelper, dispatcherProvider);
  }
}
