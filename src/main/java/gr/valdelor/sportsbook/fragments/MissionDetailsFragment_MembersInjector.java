/*
 * Fills a MissionDetailsFragment's dependency fields from eleven javax.inject providers,
 * implementing Dagger's MembersInjector contract. The providers are handed in once, through create
 * or the constructor, and kept in final fields. Each injectMembers call then asks every provider
 * for a value and writes it into the fragment. Four values go to base-class fields through
 * BaseFragment_MembersInjector, and seven go to MissionDetailsFragment's own fields through the
 * public static inject methods here, which can also be called on their own.
 */
package gr.valdelor.sportsbook.fragments;

import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.image_processing.ImageUtilsIf;
import common.network.NetworkResponseReaderIf;
import common.unifiedchat.UnifiedChatHelperIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.helpers.BetsHelper;
import gr.valdelor.sportsbook.helpers.MissionsHelper;
import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;

import javax.inject.Provider;

/**
 * Keeps no state but the providers, so one instance can inject any number of fragments, and it
 * holds no reference to a fragment after injectMembers returns.
 */
@QualifierMetadata
@DaggerGenerated
public final class MissionDetailsFragment_MembersInjector implements MembersInjector<MissionDetailsFragment> {
  /**
   * The first four providers feed fields set through BaseFragment_MembersInjector rather than
   * through the static methods of this class; the remaining seven match the inject methods below
   * one to one.
   */
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<NetworkServiceControllerIf> serviceControllerProvider;

  private final Provider<MissionsHelper> missionsHelperProvider;

  private final Provider<DeepLinkJavascriptImpl> deepLinkJavascriptImplProvider;

  private final Provider<BetsHelper> betsHelperProvider;

  private final Provider<SportsbookFlow> sportsBookFlowProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until injectMembers runs;
   * the parameter order is the one create forwards in.
   */
  public MissionDetailsFragment_MembersInjector(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider, Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<NetworkServiceControllerIf> serviceControllerProvider,
      Provider<MissionsHelper> missionsHelperProvider,
      Provider<DeepLinkJavascriptImpl> deepLinkJavascriptImplProvider,
      Provider<BetsHelper> betsHelperProvider, Provider<SportsbookFlow> sportsBookFlowProvider,
      Provider<ViewFactory> viewFactoryProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.serviceControllerProvider = serviceControllerProvider;
    this.missionsHelperProvider = missionsHelperProvider;
    this.deepLinkJavascriptImplProvider = deepLinkJavascriptImplProvider;
    this.betsHelperProvider = betsHelperProvider;
    this.sportsBookFlowProvider = sportsBookFlowProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  /**
   * Only forwards its arguments, unchanged and in the same order, to the constructor. All eleven
   * provider types differ here, so passing them in the wrong order fails to compile rather than
   * wiring a value into the wrong field.
   */
  public static MembersInjector<MissionDetailsFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider, Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<NetworkServiceControllerIf> serviceControllerProvider,
      Provider<MissionsHelper> missionsHelperProvider,
      Provider<DeepLinkJavascriptImpl> deepLinkJavascriptImplProvider,
      Provider<BetsHelper> betsHelperProvider, Provider<SportsbookFlow> sportsBookFlowProvider,
      Provider<ViewFactory> viewFactoryProvider) {
    return new MissionDetailsFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, imageUtilsProvider, serviceControllerProvider, missionsHelperProvider, deepLinkJavascriptImplProvider, betsHelperProvider, sportsBookFlowProvider, viewFactoryProvider);
  }

  @Override
  public void injectMembers(MissionDetailsFragment instance) {
    // Calls get() once per provider on every injection, so whether two fragments end up sharing an
    // object depends on how each provider was bound, not on this class. Base-class fields are set
    // first, then the fragment's own. If a get() throws, the fields already written keep their
    // values and the later ones stay unset.
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectServiceController(instance, serviceControllerProvider.get());
    injectMissionsHelper(instance, missionsHelperProvider.get());
    injectDeepLinkJavascriptImpl(instance, deepLinkJavascriptImplProvider.get());
    injectBetsHelper(instance, betsHelperProvider.get());
    injectSportsBookFlow(instance, sportsBookFlowProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
  }

  /**
   * Each static method assigns its value straight to the fragment's field, so that field must stay
   * visible to this package; the annotation names the field written as a fully qualified string. A
   * null value is stored as is, while a null instance throws NullPointerException.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.MissionDetailsFragment.imageUtils")
  public static void injectImageUtils(MissionDetailsFragment instance, ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.MissionDetailsFragment.serviceController")
  public static void injectServiceController(MissionDetailsFragment instance,
      NetworkServiceControllerIf serviceController) {
    instance.serviceController = serviceController;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.MissionDetailsFragment.missionsHelper")
  public static void injectMissionsHelper(MissionDetailsFragment instance,
      MissionsHelper missionsHelper) {
    instance.missionsHelper = missionsHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.MissionDetailsFragment.deepLinkJavascriptImpl")
  public static void injectDeepLinkJavascriptImpl(MissionDetailsFragment instance,
      DeepLinkJavascriptImpl deepLinkJavascriptImpl) {
    instance.deepLinkJavascriptImpl = deepLinkJavascriptImpl;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.MissionDetailsFragment.betsHelper")
  public static void injectBetsHelper(MissionDetailsFragment instance, BetsHelper betsHelper) {
    instance.betsHelper = betsHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.MissionDetailsFragment.sportsBookFlow")
  public static void injectSportsBookFlow(MissionDetailsFragment instance,
      SportsbookFlow sportsBookFlow) {
    instance.sportsBookFlow = sportsBookFlow;
  }

  /**
   * Written last by injectMembers, so once it is set every other field this injector handles is
   * already in place.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.MissionDetailsFragment.viewFactory")
  public static void injectViewFactory(MissionDetailsFragment instance, ViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }
}
