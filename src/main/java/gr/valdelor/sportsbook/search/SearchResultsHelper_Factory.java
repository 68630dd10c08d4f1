/*
 * Builds SearchResultsHelper objects for the Dagger graph. It takes a network service controller
 * and a dispatcher provider from two providers and passes them to the helper's constructor. get()
 * does this afresh on every call, while create() and newInstance() let generated component code
 * build the factory or the helper directly.
 */
package gr.valdelor.sportsbook.search;

import common.helpers.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchResultsHelper_Factory implements Factory<SearchResultsHelper> {
  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public SearchResultsHelper_Factory(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SearchResultsHelper get() {
    // Each call asks both providers again and constructs a new helper. Any reuse of instances
    // depends on how those providers are bound, not on this factory. The controller is resolved
    // before the dispatcher, matching the constructor's parameter order.
    return newInstance(networkServiceControllerProvider.get(), dispatcherProvider.get());
  }

  public static SearchResultsHelper_Factory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new SearchResultsHelper_Factory(networkServiceControllerProvider, dispatcherProvider);
  }

  public static SearchResultsHelper newInstance(
      NetworkServiceControllerIf networkServiceController, DispatcherProvider dispatcher) {
    return new SearchResultsHelper(networkServiceController, dispatcher);
  }
}
