/*
 * Fills the dependency fields of a UnifiedBalanceFragment from twelve Provider objects kept since
 * construction. injectMembers takes one value from each provider and writes it into the fragment.
 * It first sets the four fields declared on the base fragment through
 * BaseFragment_MembersInjector, then the eight fields of UnifiedBalanceFragment itself through the
 * static inject methods below. The injector holds only final provider references, so one instance
 * can fill any number of fragments. Each call asks every provider again, and whether that yields a
 * shared or a new object depends on how that provider was bound.
 */
package common.fragments;

import arch.navigation_actions.utils.common.NavigationHelper;

import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.ExternalActionHelper;
import common.helpers.SbCasinoUserHelper;
import common.network.NetworkResponseReaderIf;
import common.unifiedchat.UnifiedChatHelperIf;
import common.viewmodels.UnifiedBalanceFragmentViewModel;
import common.views.sessiontimers.presenters.SessionTimersPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.fragments.BaseFragment_MembersInjector;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UnifiedBalanceFragment_MembersInjector implements MembersInjector<UnifiedBalanceFragment> {
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  /**
   * Feeds the inherited chatHelperIf field. chatHelperProvider further down has the same type but
   * feeds the fragment's own chatHelper field. Each is asked by its own get() call, so the two
   * fields hold the same object only if that binding returns one.
   */
  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<SessionTimersPresenter> sessionTimersPresenterProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  private final Provider<ExternalActionHelper> externalActionHelperProvider;

  private final Provider<UnifiedBalanceFragmentViewModel.UnifiedBalanceFragmentViewModelFactory> viewModelFactoryProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperProvider;

  /**
   * Stores each provider without calling it, so no dependency is obtained until injectMembers
   * runs. The parameter order must match create and the assignments. chatHelperIfProvider and
   * chatHelperProvider share a type, so swapping them would still compile but would send each
   * value to the other field.
   */
  public UnifiedBalanceFragment_MembersInjector(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<SessionTimersPresenter> sessionTimersPresenterProvider,
      Provider<ViewFactory> viewFactoryProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<ExternalActionHelper> externalActionHelperProvider,
      Provider<UnifiedBalanceFragmentViewModel.UnifiedBalanceFragmentViewModelFactory> viewModelFactoryProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<UnifiedChatHelperIf> chatHelperProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.sessionTimersPresenterProvider = sessionTimersPresenterProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
    this.externalActionHelperProvider = externalActionHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.chatHelperProvider = chatHelperProvider;
  }

  /**
   * Forwards the twelve providers unchanged, in the same order, to the constructor. It returns the
   * MembersInjector interface, so callers never need this class's type.
   */
  public static MembersInjector<UnifiedBalanceFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<SessionTimersPresenter> sessionTimersPresenterProvider,
      Provider<ViewFactory> viewFactoryProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<ExternalActionHelper> externalActionHelperProvider,
      Provider<UnifiedBalanceFragmentViewModel.UnifiedBalanceFragmentViewModelFactory> viewModelFactoryProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<UnifiedChatHelperIf> chatHelperProvider) {
    return new UnifiedBalanceFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, networkServiceControllerProvider, sessionTimersPresenterProvider, viewFactoryProvider, sbCasinoUserHelperProvider, externalActionHelperProvider, viewModelFactoryProvider, navigationHelperProvider, chatHelperProvider);
  }

  /**
   * Inherited fields are written before the subclass's own, so the base helpers are already set
   * when viewModelFactory or chatHelper is assigned. Each provider's get() runs once per call. If
   * one throws, the fragment keeps only the fields assigned before it.
   */
  @Override
  public void injectMembers(UnifiedBalanceFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    // From here on every field belongs to UnifiedBalanceFragment and is written through this
    // class's own static helpers.
    injectNetworkServiceController(instance, networkServiceControllerProvider.get());
    injectSessionTimersPresenter(instance, sessionTimersPresenterProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
    injectSbCasinoUserHelper(instance, sbCasinoUserHelperProvider.get());
    injectExternalActionHelper(instance, externalActionHelperProvider.get());
    // Passes the factory object itself; this injector never creates a
    // UnifiedBalanceFragmentViewModel.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    injectChatHelper(instance, chatHelperProvider.get());
  }

  /**
   * Each static inject method writes one field directly with no null check, so a null argument
   * leaves the field null. Direct assignment requires the field to be visible from this package,
   * and the annotation records the fully qualified field being set.
   */
  @InjectedFieldSignature("common.fragments.UnifiedBalanceFragment.networkServiceController")
  public static void injectNetworkServiceController(UnifiedBalanceFragment instance,
      NetworkServiceControllerIf networkServiceController) {
    instance.networkServiceController = networkServiceController;
  }

  @InjectedFieldSignature("common.fragments.UnifiedBalanceFragment.sessionTimersPresenter")
  public static void injectSessionTimersPresenter(UnifiedBalanceFragment instance,
      SessionTimersPresenter sessionTimersPresenter) {
    instance.sessionTimersPresenter = sessionTimersPresenter;
  }

  @InjectedFieldSignature("common.fragments.UnifiedBalanceFragment.viewFactory")
  public static void injectViewFactory(UnifiedBalanceFragment instance, ViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  @InjectedFieldSignature("common.fragments.UnifiedBalanceFragment.sbCasinoUserHelper")
  public static void injectSbCasinoUserHelper(UnifiedBalanceFragment instance,
      SbCasinoUserHelper sbCasinoUserHelper) {
    instance.sbCasinoUserHelper = sbCasinoUserHelper;
  }

  @InjectedFieldSignature("common.fragments.UnifiedBalanceFragment.externalActionHelper")
  public static void injectExternalActionHelper(UnifiedBalanceFragment instance,
      ExternalActionHelper externalActionHelper) {
    instance.externalActionHelper = externalActionHelper;
  }

  @InjectedFieldSignature("common.fragments.UnifiedBalanceFragment.viewModelFactory")
  public static void injectViewModelFactory(UnifiedBalanceFragment instance,
      UnifiedBalanceFragmentViewModel.UnifiedBalanceFragmentViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("common.fragments.UnifiedBalanceFragment.navigationHelper")
  public static void injectNavigationHelper(UnifiedBalanceFragment instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  /**
   * Sets the fragment's own chatHelper, which is separate from the inherited chatHelperIf that
   * injectMembers sets through BaseFragment_MembersInjector.
   */
  @InjectedFieldSignature("common.fragments.UnifiedBalanceFragment.chatHelper")
  public static void injectChatHelper(UnifiedBalanceFragment instance,
      UnifiedChatHelperIf chatHelper) {
    instance.chatHelper = chatHelper;
  }
}
