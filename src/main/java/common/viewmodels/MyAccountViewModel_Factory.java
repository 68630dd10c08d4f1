/*
 * Builds MyAccountViewModel instances from fifteen dependency providers captured at construction.
 * get reads every provider once and passes the values to newInstance, which calls the view model
 * constructor with the same fifteen arguments in the same order. create is a static alias for the
 * constructor. newInstance lets callers that already hold the dependency values skip providers
 * entirely. The assisted factory implementation in this package keeps one of these as its delegate
 * and calls get from its own create method.
 */
package common.viewmodels;

import common.helpers.AnalyticsEngine;
import common.helpers.AppsFlyerManager;
import common.helpers.ExternalActionHelper;
import common.helpers.FileHelper;
import common.helpers.VelveTecHelper;
import common.helpers.IntentHelper;
import common.helpers.LocalConfiguration;
import common.helpers.SbCasinoUserHelper;
import common.helpers.TimeWrapper;
import common.helpers.coroutines.DispatcherProvider;
import common.helpers.myaccount.GooglePayDepositHelperIf;
import common.helpers.myaccount.MyAccountJSONObjectHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.helpers.RoadToGloryHelper;
import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyAccountViewModel_Factory {
  /**
   * The fifteen provider fields are final and are set only by the constructor. Each is read only
   * inside get, so a provider that returns a new object per call gives each view model its own
   * dependency, while a provider that returns one shared object spreads it across all view models.
   */
  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  private final Provider<IntentHelper> intentHelperProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider;

  private final Provider<RoadToGloryHelper> roadToGloryHelperProvider;

  private final Provider<VelveTecHelper> mVelveTecHelperProvider;

  private final Provider<ExternalActionHelper> externalActionHelperProvider;

  private final Provider<FileHelper> fileHelperProvider;

  private final Provider<TimeWrapper> timeWrapperProvider;

  private final Provider<MyAccountJSONObjectHelper> jsonObjectHelperProvider;

  private final Provider<DeepLinkJavascriptImpl> deepLinkHelperProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GooglePayDepositHelperIf> googlePayDepositHelperProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs. A null
   * provider is accepted here and fails only when get calls it.
   */
  public MyAccountViewModel_Factory(Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<IntentHelper> intentHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
      Provider<RoadToGloryHelper> roadToGloryHelperProvider,
      Provider<VelveTecHelper> mVelveTecHelperProvider,
      Provider<ExternalActionHelper> externalActionHelperProvider,
      Provider<FileHelper> fileHelperProvider, Provider<TimeWrapper> timeWrapperProvider,
      Provider<MyAccountJSONObjectHelper> jsonObjectHelperProvider,
      Provider<DeepLinkJavascriptImpl> deepLinkHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GooglePayDepositHelperIf> googlePayDepositHelperProvider) {
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
    this.intentHelperProvider = intentHelperProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
    this.networkServiceControllerIfProvider = networkServiceControllerIfProvider;
    this.roadToGloryHelperProvider = roadToGloryHelperProvider;
    this.mVelveTecHelperProvider = mVelveTecHelperProvider;
    this.externalActionHelperProvider = externalActionHelperProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.timeWrapperProvider = timeWrapperProvider;
    this.jsonObjectHelperProvider = jsonObjectHelperProvider;
    this.deepLinkHelperProvider = deepLinkHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.googlePayDepositHelperProvider = googlePayDepositHelperProvider;
  }

  /**
   * Calls the providers left to right in parameter order, so any side effects of resolving them
   * happen in that order. If one provider throws, the later ones are not called and no view model
   * is created. Each successful call builds a new MyAccountViewModel, because newInstance always
   * uses new.
   */
  public MyAccountViewModel get() {
    return newInstance(sbCasinoUserHelperProvider.get(), intentHelperProvider.get(), localConfigurationProvider.get(), analyticsEngineProvider.get(), appsFlyerManagerProvider.get(), networkServiceControllerIfProvider.get(), roadToGloryHelperProvider.get(), mVelveTecHelperProvider.get(), externalActionHelperProvider.get(), fileHelperProvider.get(), timeWrapperProvider.get(), jsonObjectHelperProvider.get(), deepLinkHelperProvider.get(), dispatcherProvider.get(), googlePayDepositHelperProvider.get());
  }

  /**
   * Equivalent to the constructor and keeps its fifteen-parameter order. The compiler checks that
   * order, because every parameter has a distinct Provider type.
   */
  public static MyAccountViewModel_Factory create(
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<IntentHelper> intentHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
      Provider<RoadToGloryHelper> roadToGloryHelperProvider,
      Provider<VelveTecHelper> mVelveTecHelperProvider,
      Provider<ExternalActionHelper> externalActionHelperProvider,
      Provider<FileHelper> fileHelperProvider, Provider<TimeWrapper> timeWrapperProvider,
      Provider<MyAccountJSONObjectHelper> jsonObjectHelperProvider,
      Provider<DeepLinkJavascriptImpl> deepLinkHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GooglePayDepositHelperIf> googlePayDepositHelperProvider) {
    return new MyAccountViewModel_Factory(sbCasinoUserHelperProvider, intentHelperProvider, localConfigurationProvider, analyticsEngineProvider, appsFlyerManagerProvider, networkServiceControllerIfProvider, roadToGloryHelperProvider, mVelveTecHelperProvider, externalActionHelperProvider, fileHelperProvider, timeWrapperProvider, jsonObjectHelperProvider, deepLinkHelperProvider, dispatcherProvider, googlePayDepositHelperProvider);
  }

  /**
   * Passes its arguments straight to the view model constructor without checks, so null handling
   * is left to MyAccountViewModel. Adding a constructor parameter there means adding it here and
   * in the fields, the constructor, create and get, in the same position each time.
   */
  public static MyAccountViewModel newInstance(SbCasinoUserHelper sbCasinoUserHelper,
      IntentHelper intentHelper, LocalConfiguration localConfiguration,
      AnalyticsEngine analyticsEngine, AppsFlyerManager appsFlyerManager,
      NetworkServiceControllerIf networkServiceControllerIf, RoadToGloryHelper roadToGloryHelper,
      VelveTecHelper mVelveTecHelper, ExternalActionHelper externalActionHelper,
      FileHelper fileHelper, TimeWrapper timeWrapper, MyAccountJSONObjectHelper jsonObjectHelper,
      DeepLinkJavascriptImpl deepLinkHelper, DispatcherProvider dispatcherProvider,
      GooglePayDepositHelperIf googlePayDepositHelper) {
    return new MyAccountViewModel(sbCasinoUserHelper, intentHelper, localConfiguration, analyticsEngine, appsFlyerManager, networkServiceControllerIf, roadToGloryHelper, mVelveTecHelper, externalActionHelper, fileHelper, timeWrapper, jsonObjectHelper, deepLinkHelper, dispatcherProvider, googlePayDepositHelper);
  }
}
