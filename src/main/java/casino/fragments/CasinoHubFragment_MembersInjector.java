/*
 * Fills the injectable fields of a CasinoHubFragment from eleven Providers that are handed in
 * once, at construction. injectMembers asks each Provider for a value with get() and passes it to
 * a setter. The first two values go to fields declared on the base fragment, through
 * BaseFragment_MembersInjector. The other nine go to fields of CasinoHubFragment itself, through
 * this class's public static methods. Those methods can also be called on their own to set one
 * field without any Provider.
 */
package casino.fragments;

import casino.navigation.CasinoFlow;
import casino.presenters.CasinoHubPresenter;

import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.LocalConfiguration;
import common.helpers.SbCasinoUserHelper;
import common.image_processing.ImageUtilsIf;
import common.views.sessiontimers.presenters.SessionTimersPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.helpers.MissionsHelper;

import javax.inject.Provider;

/**
 * The class is final and holds nothing but the providers set in the constructor. The same instance
 * can therefore fill any number of fragments, each with values fetched at that moment.
 */
@DaggerGenerated
@QualifierMetadata
public final class CasinoHubFragment_MembersInjector implements MembersInjector<CasinoHubFragment> {
  /**
   * Each field keeps a Provider, not a value. Nothing is fetched until injectMembers runs, and
   * every call fetches again through get().
   */
  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  /**
   * Feeds the base fragment's mAnalyticsEngine field. It is a separate Provider from
   * analyticsEngineProvider below, and nothing here ties the two together, so each field gets
   * whatever its own Provider returns.
   */
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<CasinoHubPresenter.CasinoHubPresenterFactory> casinoHubPresenterFactoryProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  /**
   * Second AnalyticsEngine source, used only for the analyticsEngine field declared on
   * CasinoHubFragment.
   */
  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<SessionTimersPresenter> sessionTimerPresenterProvider;

  private final Provider<MissionsHelper> missionHelperProvider;

  private final Provider<CasinoFlow> casinoFlowProvider;

  /**
   * Two parameters share the type Provider<AnalyticsEngine>. Swapping them still compiles, but it
   * sends each analytics engine to the other field, so callers must keep this exact order.
   */
  public CasinoHubFragment_MembersInjector(
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<CasinoHubPresenter.CasinoHubPresenterFactory> casinoHubPresenterFactoryProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<ViewFactory> viewFactoryProvider, Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<SessionTimersPresenter> sessionTimerPresenterProvider,
      Provider<MissionsHelper> missionHelperProvider, Provider<CasinoFlow> casinoFlowProvider) {
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.casinoHubPresenterFactoryProvider = casinoHubPresenterFactoryProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.sessionTimerPresenterProvider = sessionTimerPresenterProvider;
    this.missionHelperProvider = missionHelperProvider;
    this.casinoFlowProvider = casinoFlowProvider;
  }

  /**
   * Forwards the arguments unchanged and in the same order to the constructor, and returns the
   * result typed as the MembersInjector interface.
   */
  public static MembersInjector<CasinoHubFragment> create(
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<CasinoHubPresenter.CasinoHubPresenterFactory> casinoHubPresenterFactoryProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<ViewFactory> viewFactoryProvider, Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<SessionTimersPresenter> sessionTimerPresenterProvider,
      Provider<MissionsHelper> missionHelperProvider, Provider<CasinoFlow> casinoFlowProvider) {
    return new CasinoHubFragment_MembersInjector(dateFormatHelperProvider, mAnalyticsEngineProvider, casinoHubPresenterFactoryProvider, localConfigurationProvider, sbCasinoUserHelperProvider, viewFactoryProvider, imageUtilsProvider, analyticsEngineProvider, sessionTimerPresenterProvider, missionHelperProvider, casinoFlowProvider);
  }

  @Override
  public void injectMembers(CasinoHubFragment instance) {
    // Base-fragment fields are written before the subclass's own. Each get() is made just before
    // its field is set, so the providers are queried in exactly this top-to-bottom order.
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    // From here on, every value is written by the static setters of this class, in the same order
    // as the fields are declared above.
    injectCasinoHubPresenterFactory(instance, casinoHubPresenterFactoryProvider.get());
    injectLocalConfiguration(instance, localConfigurationProvider.get());
    injectSbCasinoUserHelper(instance, sbCasinoUserHelperProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    injectSessionTimerPresenter(instance, sessionTimerPresenterProvider.get());
    injectMissionHelper(instance, missionHelperProvider.get());
    injectCasinoFlow(instance, casinoFlowProvider.get());
  }

  /**
   * The annotation names the field this method writes. The assignment reaches the field directly,
   * so CasinoHubFragment must keep it visible to this package. A null instance throws
   * NullPointerException, while a null value is stored as given.
   */
  @InjectedFieldSignature("casino.fragments.CasinoHubFragment.casinoHubPresenterFactory")
  public static void injectCasinoHubPresenterFactory(CasinoHubFragment instance,
      CasinoHubPresenter.CasinoHubPresenterFactory casinoHubPresenterFactory) {
    instance.casinoHubPresenterFactory = casinoHubPresenterFactory;
  }

  @InjectedFieldSignature("casino.fragments.CasinoHubFragment.localConfiguration")
  public static void injectLocalConfiguration(CasinoHubFragment instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }

  @InjectedFieldSignature("casino.fragments.CasinoHubFragment.sbCasinoUserHelper")
  public static void injectSbCasinoUserHelper(CasinoHubFragment instance,
      SbCasinoUserHelper sbCasinoUserHelper) {
    instance.sbCasinoUserHelper = sbCasinoUserHelper;
  }

  @InjectedFieldSignature("casino.fragments.CasinoHubFragment.viewFactory")
  public static void injectViewFactory(CasinoHubFragment instance, ViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  @InjectedFieldSignature("casino.fragments.CasinoHubFragment.imageUtils")
  public static void injectImageUtils(CasinoHubFragment instance, ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("casino.fragments.CasinoHubFragment.analyticsEngine")
  public static void injectAnalyticsEngine(CasinoHubFragment instance,
      AnalyticsEngine analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }

  @InjectedFieldSignature("casino.fragments.CasinoHubFragment.sessionTimerPresenter")
  public static void injectSessionTimerPresenter(CasinoHubFragment instance,
      SessionTimersPresenter sessionTimerPresenter) {
    instance.sessionTimerPresenter = sessionTimerPresenter;
  }

  @InjectedFieldSignature("casino.fragments.CasinoHubFragment.missionHelper")
  public static void injectMissionHelper(CasinoHubFragment instance,
      MissionsHelper missionHelper) {
    instance.missionHelper = missionHelper;
  }

  @InjectedFieldSignature("casino.fragments.CasinoHubFragment.casinoFlow")
  public static void injectCasinoFlow(CasinoHubFragment instance, CasinoFlow casinoFlow) {
    instance.casinoFlow = casinoFlow;
  }
}
