/*
 * Dagger factory that builds a BracketsViewModel.Factory from three providers: a dispatcher
 * provider, the network service controller and a date format helper. get() pulls one value from
 * each provider at call time and passes them to newInstance, which calls the constructor, so each
 * get() yields a new factory. create only wraps providers, and newInstance can be used directly
 * when the three objects are already in hand.
 */
package brackets.viewmodels;

import common.helpers.DateFormatHelper;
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
public final class BracketsViewModel_Factory_Factory implements Factory<BracketsViewModel.Factory> {
  /**
   * Providers are stored rather than their values, so nothing is resolved until get() runs.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  public BracketsViewModel_Factory_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
  }

  @Override
  public BracketsViewModel.Factory get() {
    // Providers are read left to right in constructor order. If one throws, no factory is built.
    return newInstance(dispatcherProvider.get(), networkServiceControllerProvider.get(), dateFormatHelperProvider.get());
  }

  public static BracketsViewModel_Factory_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider) {
    return new BracketsViewModel_Factory_Factory(dispatcherProvider, networkServiceControllerProvider, dateFormatHelperProvider);
  }

  public static BracketsViewModel.Factory newInstance(DispatcherProvider dispatcherProvider,
      NetworkServiceControllerIf networkServiceController, DateFormatHelper dateFormatHelper) {
    return new BracketsViewModel.Factory(dispatcherProvider, networkServiceController, dateFormatHelper);
  }
}
