/*
 * Fills the injectable fields of an UpcomingEventPreviewFragment from eleven javax.inject
 * Providers stored at construction. Each call to injectMembers calls get() on every provider once
 * and hands the value to a static setter. The first four values go to
 * BaseFragment_MembersInjector's setters, and the remaining seven go to this class's setters, each
 * writing one field of the fragment. DateFormatHelper is supplied twice, once for the base setter
 * and once for the fragment's own dateFormatHelper field.
 */
package gr.valdelor.sportsbook.fragments;

import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.LocalConfiguration;
import common.image_processing.ImageUtilsIf;
import common.network.NetworkResponseReaderIf;
import common.operation.footer.FetchFooterDataOperation;
import common.unifiedchat.UnifiedChatHelperIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

/**
 * Keeps only final Provider references, so one injector can fill many UpcomingEventPreviewFragment
 * instances. Fresh get() calls are made for each instance.
 */
@QualifierMetadata
@DaggerGenerated
public final class UpcomingEventPreviewFragment_MembersInjector implements MembersInjector<UpcomingEventPreviewFragment> {
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  /**
   * Feeds BaseFragment_MembersInjector.injectDateFormatHelper, while dateFormatHelperProvider2
   * below feeds this fragment's own dateFormatHelper field.
   */
  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider2;

  private final Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  /**
   * Parameter order must match create's argument list. The two DateFormatHelper providers share a
   * type, so swapping them compiles but sends each value to the other field.
   */
  public UpcomingEventPreviewFragment_MembersInjector(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<ImageUtilsIf> imageUtilsProvider, Provider<ViewFactory> viewFactoryProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider2,
      Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
    this.dateFormatHelperProvider2 = dateFormatHelperProvider2;
    this.fetchFooterDataOperationProvider = fetchFooterDataOperationProvider;
    this.localConfigurationProvider = localConfigurationProvider;
  }

  /**
   * Passes all eleven providers straight to the constructor in the same order and resolves none of
   * them.
   */
  public static MembersInjector<UpcomingEventPreviewFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<ImageUtilsIf> imageUtilsProvider, Provider<ViewFactory> viewFactoryProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider2,
      Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    return new UpcomingEventPreviewFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, imageUtilsProvider, viewFactoryProvider, networkServiceControllerProvider, pushNotificationHelperProvider, dateFormatHelperProvider2, fetchFooterDataOperationProvider, localConfigurationProvider);
  }

  /**
   * Runs the four base setters first, then this class's setters in field order. There is no null
   * check, so a null from get() is assigned as is. If a get() throws, the fields after it in this
   * sequence stay unset.
   */
  @Override
  public void injectMembers(UpcomingEventPreviewFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    // From here the values go to UpcomingEventPreviewFragment fields, not to the SportsFragment
    // setters of the same names.
    injectImageUtils(instance, imageUtilsProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
    injectNetworkServiceController(instance, networkServiceControllerProvider.get());
    injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    // This unqualified call resolves to this class's injectDateFormatHelper and uses
    // dateFormatHelperProvider2, not the base setter called above.
    injectDateFormatHelper(instance, dateFormatHelperProvider2.get());
    injectFetchFooterDataOperation(instance, fetchFooterDataOperationProvider.get());
    injectLocalConfiguration(instance, localConfigurationProvider.get());
  }

  /**
   * Each static setter below writes one field of the given instance and does nothing else. Its
   * InjectedFieldSignature string must name that field as declared in
   * UpcomingEventPreviewFragment. The setters are public and static, so they can be called without
   * an injector.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.UpcomingEventPreviewFragment.imageUtils")
  public static void injectImageUtils(UpcomingEventPreviewFragment instance,
      ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.UpcomingEventPreviewFragment.viewFactory")
  public static void injectViewFactory(UpcomingEventPreviewFragment instance,
      ViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.UpcomingEventPreviewFragment.networkServiceController")
  public static void injectNetworkServiceController(UpcomingEventPreviewFragment instance,
      NetworkServiceControllerIf networkServiceController) {
    instance.networkServiceController = networkServiceController;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.UpcomingEventPreviewFragment.pushNotificationHelper")
  public static void injectPushNotificationHelper(UpcomingEventPreviewFragment instance,
      PushNotificationHelper pushNotificationHelper) {
    instance.pushNotificationHelper = pushNotificationHelper;
  }

  /**
   * Writes UpcomingEventPreviewFragment.dateFormatHelper. It is told apart from the base setter
   * with the same name only by its declaring class and parameter type.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.UpcomingEventPreviewFragment.dateFormatHelper")
  public static void injectDateFormatHelper(UpcomingEventPreviewFragment instance,
      DateFormatHelper dateFormatHelper) {
    instance.dateFormatHelper = dateFormatHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.UpcomingEventPreviewFragment.fetchFooterDataOperation")
  public static void injectFetchFooterDataOperation(UpcomingEventPreviewFragment instance,
      FetchFooterDataOperation fetchFooterDataOperation) {
    instance.fetchFooterDataOperation = fetchFooterDataOperation;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.UpcomingEventPreviewFragment.localConfiguration")
  public static void injectLocalConfiguration(UpcomingEventPreviewFragment instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }
}
