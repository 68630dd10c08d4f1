/*
 * Fills the dependency fields of a BalanceFragment from twelve javax.inject Providers. A caller
 * builds the injector once through create or the constructor, which only store the providers, and
 * later passes a fragment to injectMembers. That method calls get() on every provider and hands
 * each result to a setter. The first four results go to the static setters of
 * BaseFragment_MembersInjector; the other eight go to this class's own static setters, which write
 * straight into fields of the fragment. The injector keeps no state besides the provider
 * references, so one instance can inject many fragments.
 */
package common.fragments;

import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.ExternalActionHelper;
import common.helpers.SbCasinoUserHelper;
import common.network.NetworkResponseReaderIf;
import common.unifiedchat.UnifiedChatHelperIf;
import common.views.kyc.viewmodels.KycViewModel;
import common.views.sessiontimers.presenters.SessionTimersPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.fragments.BaseFragment_MembersInjector;
import gr.valdelor.sportsbook.helpers.RoadToGloryHelper;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

/**
 * Holds one Provider per injected field and nothing else; the class is final and its setters are
 * static, so the setters can be called on a fragment without an injector instance.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BalanceFragment_MembersInjector implements MembersInjector<BalanceFragment> {
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  // chatHelperIfProvider and mChatHelperProvider share the type UnifiedChatHelperIf but feed two
  // different fields, chatHelperIf through the base setter and mChatHelper here; whether both
  // fields end up holding the same object depends only on the providers passed in.
  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<KycViewModel> kycViewModelProvider;

  private final Provider<SessionTimersPresenter> sessionTimersPresenterProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  private final Provider<RoadToGloryHelper> roadToGloryHelperProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  private final Provider<UnifiedChatHelperIf> mChatHelperProvider;

  private final Provider<ExternalActionHelper> externalActionHelperProvider;

  // Stores the twelve providers without calling them or checking them for null, so a null provider
  // only fails, with a NullPointerException, when injectMembers reaches its get() call.
  public BalanceFragment_MembersInjector(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<KycViewModel> kycViewModelProvider,
      Provider<SessionTimersPresenter> sessionTimersPresenterProvider,
      Provider<ViewFactory> viewFactoryProvider,
      Provider<RoadToGloryHelper> roadToGloryHelperProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<UnifiedChatHelperIf> mChatHelperProvider,
      Provider<ExternalActionHelper> externalActionHelperProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.kycViewModelProvider = kycViewModelProvider;
    this.sessionTimersPresenterProvider = sessionTimersPresenterProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.roadToGloryHelperProvider = roadToGloryHelperProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
    this.mChatHelperProvider = mChatHelperProvider;
    this.externalActionHelperProvider = externalActionHelperProvider;
  }

  // Static factory with the same parameters in the same order as the constructor; it returns the
  // injector typed as the MembersInjector interface.
  public static MembersInjector<BalanceFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<KycViewModel> kycViewModelProvider,
      Provider<SessionTimersPresenter> sessionTimersPresenterProvider,
      Provider<ViewFactory> viewFactoryProvider,
      Provider<RoadToGloryHelper> roadToGloryHelperProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<UnifiedChatHelperIf> mChatHelperProvider,
      Provider<ExternalActionHelper> externalActionHelperProvider) {
    // Arguments are passed by position, so swapping the two UnifiedChatHelperIf providers would
    // still compile but would fill chatHelperIf and mChatHelper from each other's source.
    return new BalanceFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, networkServiceControllerProvider, kycViewModelProvider, sessionTimersPresenterProvider, viewFactoryProvider, roadToGloryHelperProvider, sbCasinoUserHelperProvider, mChatHelperProvider, externalActionHelperProvider);
  }

  // Asks every provider again on each call, so injecting a second fragment gets fresh get()
  // results, which are new or shared objects according to how each provider is bound. Calls run
  // top to bottom; if a get() throws, the fields set before it stay set and the later ones stay
  // untouched.
  @Override
  public void injectMembers(BalanceFragment instance) {
    // The first four fields are set through BaseFragment_MembersInjector, whose setters take this
    // BalanceFragment; the remaining eight use the setters below.
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    injectNetworkServiceController(instance, networkServiceControllerProvider.get());
    injectKycViewModel(instance, kycViewModelProvider.get());
    injectSessionTimersPresenter(instance, sessionTimersPresenterProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
    injectRoadToGloryHelper(instance, roadToGloryHelperProvider.get());
    injectSbCasinoUserHelper(instance, sbCasinoUserHelperProvider.get());
    injectMChatHelper(instance, mChatHelperProvider.get());
    injectExternalActionHelper(instance, externalActionHelperProvider.get());
  }

  // The string names the field this setter writes. Writing instance.networkServiceController
  // directly needs that field to stay non-private in BalanceFragment, and a null instance throws
  // NullPointerException here; each setter below follows the same pattern.
  @InjectedFieldSignature("common.fragments.BalanceFragment.networkServiceController")
  public static void injectNetworkServiceController(BalanceFragment instance,
      NetworkServiceControllerIf networkServiceController) {
    instance.networkServiceController = networkServiceController;
  }

  @InjectedFieldSignature("common.fragments.BalanceFragment.kycViewModel")
  public static void injectKycViewModel(BalanceFragment instance, KycViewModel kycViewModel) {
    instance.kycViewModel = kycViewModel;
  }

  @InjectedFieldSignature("common.fragments.BalanceFragment.sessionTimersPresenter")
  public static void injectSessionTimersPresenter(BalanceFragment instance,
      SessionTimersPresenter sessionTimersPresenter) {
    instance.sessionTimersPresenter = sessionTimersPresenter;
  }

  @InjectedFieldSignature("common.fragments.BalanceFragment.viewFactory")
  public static void injectViewFactory(BalanceFragment instance, ViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  @InjectedFieldSignature("common.fragments.BalanceFragment.roadToGloryHelper")
  public static void injectRoadToGloryHelper(BalanceFragment instance,
      RoadToGloryHelper roadToGloryHelper) {
    instance.roadToGloryHelper = roadToGloryHelper;
  }

  @InjectedFieldSignature("common.fragments.BalanceFragment.sbCasinoUserHelper")
  public static void injectSbCasinoUserHelper(BalanceFragment instance,
      SbCasinoUserHelper sbCasinoUserHelper) {
    instance.sbCasinoUserHelper = sbCasinoUserHelper;
  }

  // Sets mChatHelper, the second UnifiedChatHelperIf field, separate from the chatHelperIf field
  // that the base setter fills.
  @InjectedFieldSignature("common.fragments.BalanceFragment.mChatHelper")
  public static void injectMChatHelper(BalanceFragment instance, UnifiedChatHelperIf mChatHelper) {
    instance.mChatHelper = mChatHelper;
  }

  @InjectedFieldSignature("common.fragments.BalanceFragment.externalActionHelper")
  public static void injectExternalActionHelper(BalanceFragment instance,
      ExternalActionHelper externalActionHelper) {
    instance.externalActionHelper = externalActionHelper;
  }
}
