/*
 * Fills the dependency fields of a SearchFragment from fifteen Providers kept by the constructor
 * or the create factory. On each injectMembers call it asks every Provider for an object once. It
 * fills four inherited members through BaseFragment_MembersInjector, then eleven of
 * SearchFragment's own fields through the static setters here. Two types appear twice,
 * AnalyticsEngine and DateFormatHelper. Each copy feeds a different field: one is an inherited
 * base member and the other is a field SearchFragment declares itself. So argument order, not
 * type, decides which object lands where.
 */
package gr.valdelor.sportsbook.fragments;

import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.LocalConfiguration;
import common.network.NetworkResponseReaderIf;
import common.unifiedchat.UnifiedChatHelperIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.helpers.ActionHelper;
import gr.valdelor.sportsbook.helpers.AssetsImageUtils;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;
import gr.valdelor.sportsbook.presenters.SearchPresenter;
import gr.valdelor.sportsbook.search.SearchResultsHelper;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  /**
   * This and the next three providers feed the inherited base-fragment members via
   * BaseFragment_MembersInjector.
   */
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<ActionHelper> actionHelperProvider;

  /**
   * A second AnalyticsEngine provider, separate from mAnalyticsEngineProvider. It fills
   * SearchFragment's own analyticsEngine field, so the two fields can hold different objects if
   * the Providers differ.
   */
  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<SearchResultsHelper> searchResultsHelperProvider;

  private final Provider<SearchPresenter.SearchPresenterFactory> searchPresenterFactoryProvider;

  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  /**
   * A second DateFormatHelper provider, separate from dateFormatHelperProvider. It fills the
   * dateFormatHelper field that SearchFragment declares itself, not the base member.
   */
  private final Provider<DateFormatHelper> searchDateFormatHelperProvider;

  private final Provider<SportsbookFlow> sportsbookFlowProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<AssetsImageUtils> assetsImageUtilsProvider;

  /**
   * Only stores the Providers. Because analyticsEngineProvider and mAnalyticsEngineProvider share
   * a type, as do searchDateFormatHelperProvider and dateFormatHelperProvider, swapping either
   * pair compiles and silently wires the wrong object.
   */
  public SearchFragment_MembersInjector(Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<ActionHelper> actionHelperProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<SearchResultsHelper> searchResultsHelperProvider,
      Provider<SearchPresenter.SearchPresenterFactory> searchPresenterFactoryProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<DateFormatHelper> searchDateFormatHelperProvider,
      Provider<SportsbookFlow> sportsbookFlowProvider, Provider<ViewFactory> viewFactoryProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<AssetsImageUtils> assetsImageUtilsProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.actionHelperProvider = actionHelperProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.searchResultsHelperProvider = searchResultsHelperProvider;
    this.searchPresenterFactoryProvider = searchPresenterFactoryProvider;
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
    this.searchDateFormatHelperProvider = searchDateFormatHelperProvider;
    this.sportsbookFlowProvider = sportsbookFlowProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.assetsImageUtilsProvider = assetsImageUtilsProvider;
  }

  /**
   * Forwards its arguments to the constructor in the same order. The two same-typed pairs make the
   * position of each argument significant.
   */
  public static MembersInjector<SearchFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<ActionHelper> actionHelperProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<SearchResultsHelper> searchResultsHelperProvider,
      Provider<SearchPresenter.SearchPresenterFactory> searchPresenterFactoryProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<DateFormatHelper> searchDateFormatHelperProvider,
      Provider<SportsbookFlow> sportsbookFlowProvider, Provider<ViewFactory> viewFactoryProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<AssetsImageUtils> assetsImageUtilsProvider) {
    // The argument order mirrors the constructor parameters one to one, including the two
    // same-typed pairs.
    return new SearchFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, networkServiceControllerProvider, actionHelperProvider, analyticsEngineProvider, searchResultsHelperProvider, searchPresenterFactoryProvider, pushNotificationHelperProvider, searchDateFormatHelperProvider, sportsbookFlowProvider, viewFactoryProvider, localConfigurationProvider, assetsImageUtilsProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    // The inherited date formatter comes from dateFormatHelperProvider. The object for
    // SearchFragment's own field comes later, from a different provider.
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    injectNetworkServiceController(instance, networkServiceControllerProvider.get());
    injectActionHelper(instance, actionHelperProvider.get());
    // Writes SearchFragment.analyticsEngine with the second AnalyticsEngine provider, after the
    // base member was filled from mAnalyticsEngineProvider.
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    injectSearchResultsHelper(instance, searchResultsHelperProvider.get());
    injectSearchPresenterFactory(instance, searchPresenterFactoryProvider.get());
    injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    // This unqualified call resolves to this class's injectDateFormatHelper, which writes
    // SearchFragment.dateFormatHelper. It does not reach the base injector's method of the same
    // name used earlier.
    injectDateFormatHelper(instance, searchDateFormatHelperProvider.get());
    injectSportsbookFlow(instance, sportsbookFlowProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
    injectLocalConfiguration(instance, localConfigurationProvider.get());
    // Final step. After it, all fifteen members handled here have been assigned, with no null
    // check on any value.
    injectAssetsImageUtils(instance, assetsImageUtilsProvider.get());
  }

  /**
   * Each static setter is tagged with the fully qualified field it writes. It can be called on its
   * own with any SearchFragment instance.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.SearchFragment.networkServiceController")
  public static void injectNetworkServiceController(SearchFragment instance,
      NetworkServiceControllerIf networkServiceController) {
    instance.networkServiceController = networkServiceController;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.SearchFragment.actionHelper")
  public static void injectActionHelper(SearchFragment instance, ActionHelper actionHelper) {
    instance.actionHelper = actionHelper;
  }

  /**
   * The target is the analyticsEngine field declared in SearchFragment, which is distinct from the
   * inherited member filled through BaseFragment_MembersInjector.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.SearchFragment.analyticsEngine")
  public static void injectAnalyticsEngine(SearchFragment instance,
      AnalyticsEngine analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.SearchFragment.searchResultsHelper")
  public static void injectSearchResultsHelper(SearchFragment instance,
      SearchResultsHelper searchResultsHelper) {
    instance.searchResultsHelper = searchResultsHelper;
  }

  /**
   * Stores a factory rather than a presenter, so the fragment gets the means to create a
   * SearchPresenter, not a ready-made one.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.SearchFragment.searchPresenterFactory")
  public static void injectSearchPresenterFactory(SearchFragment instance,
      SearchPresenter.SearchPresenterFactory searchPresenterFactory) {
    instance.searchPresenterFactory = searchPresenterFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.SearchFragment.pushNotificationHelper")
  public static void injectPushNotificationHelper(SearchFragment instance,
      PushNotificationHelper pushNotificationHelper) {
    instance.pushNotificationHelper = pushNotificationHelper;
  }

  /**
   * Shares its name with the base injector's date-formatter setter but writes
   * SearchFragment.dateFormatHelper, the field named in the annotation.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.SearchFragment.dateFormatHelper")
  public static void injectDateFormatHelper(SearchFragment instance,
      DateFormatHelper dateFormatHelper) {
    instance.dateFormatHelper = dateFormatHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.SearchFragment.sportsbookFlow")
  public static void injectSportsbookFlow(SearchFragment instance, SportsbookFlow sportsbookFlow) {
    instance.sportsbookFlow = sportsbookFlow;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.SearchFragment.viewFactory")
  public static void injectViewFactory(SearchFragment instance, ViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.SearchFragment.localConfiguration")
  public static void injectLocalConfiguration(SearchFragment instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }

  /**
   * Last setter, a single assignment that replaces any value the field held before.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.SearchFragment.assetsImageUtils")
  public static void injectAssetsImageUtils(SearchFragment instance,
      AssetsImageUtils assetsImageUtils) {
    instance.assetsImageUtils = assetsImageUtils;
  }
}
