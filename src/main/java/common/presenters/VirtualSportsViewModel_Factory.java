/*
 * Builds VirtualSportsViewModel objects from a view and a VirtualsDataInterface given on each
 * call, plus six injected dependencies held as providers. get() resolves all six providers each
 * time and passes them, after the two runtime values, to newInstance(), which calls the view-model
 * constructor. create() builds the factory, and
 * VirtualSportsViewModel_VirtualSportsViewModelFactory_Impl delegates to it.
 */
package common.presenters;

import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.analytics.virtuals.VirtualAnalyticsStateHelper;
import common.helpers.coroutines.DispatcherProvider;
import common.interfaces.VirtualsDataInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.helpers.BetSlip;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.interfaces.VirtualSportsContract;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class VirtualSportsViewModel_Factory {
  private final Provider<NetworkServiceControllerIf> networkControllerProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<VirtualAnalyticsStateHelper> virtualAnalyticsStateHelperProvider;

  // This is a Provider wrapping a DispatcherProvider; get() resolves it to the DispatcherProvider
  // itself before construction.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<BetSlip> betslipProvider;

  // Only stores the six providers; nothing is resolved until get() runs.
  public VirtualSportsViewModel_Factory(Provider<NetworkServiceControllerIf> networkControllerProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<VirtualAnalyticsStateHelper> virtualAnalyticsStateHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<BetSlip> betslipProvider) {
    this.networkControllerProvider = networkControllerProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.virtualAnalyticsStateHelperProvider = virtualAnalyticsStateHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.betslipProvider = betslipProvider;
  }

  // A new view model is constructed on every call, with the two runtime arguments passed through
  // unchanged.
  public VirtualSportsViewModel get(VirtualSportsContract.View view,
      VirtualsDataInterface virtualsLiveDataHelper) {
    // The order is view and virtualsLiveDataHelper first, then network controller, analytics
    // engine, date formatter, analytics state helper, dispatcher provider and bet slip. This is
    // the parameter order of newInstance() and the constructor, so any change to the constructor's
    // parameters must be mirrored here and in newInstance().
    return newInstance(view, virtualsLiveDataHelper, networkControllerProvider.get(), analyticsEngineProvider.get(), dateFormatHelperProvider.get(), virtualAnalyticsStateHelperProvider.get(), dispatcherProvider.get(), betslipProvider.get());
  }

  public static VirtualSportsViewModel_Factory create(
      Provider<NetworkServiceControllerIf> networkControllerProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<VirtualAnalyticsStateHelper> virtualAnalyticsStateHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<BetSlip> betslipProvider) {
    return new VirtualSportsViewModel_Factory(networkControllerProvider, analyticsEngineProvider, dateFormatHelperProvider, virtualAnalyticsStateHelperProvider, dispatcherProvider, betslipProvider);
  }

  // Builds a view model directly from resolved values, bypassing the providers.
  public static VirtualSportsViewModel newInstance(VirtualSportsContract.View view,
      VirtualsDataInterface virtualsLiveDataHelper, NetworkServiceControllerIf networkController,
      AnalyticsEngine analyticsEngine, DateFormatHelper dateFormatHelper,
      VirtualAnalyticsStateHelper virtualAnalyticsStateHelper, DispatcherProvider dispatcherProvider,
      BetSlip betslip) {
    return new VirtualSportsViewModel(view, virtualsLiveDataHelper, networkController, analyticsEngine, dateFormatHelper, virtualAnalyticsStateHelper, dispatcherProvider, betslip);
  }
}
