/*
 * Fills the injected fields of a BetsFragment under Dagger's MembersInjector contract. The
 * constructor, or the static create wrapper around it, captures fourteen providers, and each
 * injectMembers call pulls one value from every provider and writes it into the fragment. The
 * values go out in three groups in a fixed order: four through BaseFragment_MembersInjector, four
 * through BetsBaseFragment_MembersInjector, and six through the public static setters declared
 * here. The setters need no injector instance, so other code can call them one field at a time.
 */
package gr.valdelor.sportsbook.fragments;

import androidx.lifecycle.ViewModelProvider;

import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.FullStoryHelper;
import common.helpers.LocalConfiguration;
import common.network.NetworkResponseReaderIf;
import common.operation.footer.FetchFooterDataOperation;
import common.unifiedchat.UnifiedChatHelperIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.adapters.BetsAdapter;
import gr.valdelor.sportsbook.helpers.BetsHelper;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;

import javax.inject.Provider;

/**
 * Holds only final providers, so one injector can serve any number of fragments, and no
 * per-fragment state is kept between injectMembers calls.
 */
@QualifierMetadata
@DaggerGenerated
public final class BetsFragment_MembersInjector implements MembersInjector<BetsFragment> {
  /**
   * Each of the first four providers feeds a field written by BaseFragment_MembersInjector, not by
   * a setter in this class.
   */
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  /**
   * The next four providers feed fields written by BetsBaseFragment_MembersInjector.
   */
  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  private final Provider<BetsHelper> betsHelperProvider;

  /**
   * Declared as the general ViewModelProvider.Factory type, so the concrete factory handed to the
   * fragment depends on whatever binding supplies this provider.
   */
  private final Provider<ViewModelProvider.Factory> betsViewModelFactoryProvider;

  private final Provider<FullStoryHelper> fullStoryHelperProvider;

  /**
   * From here on, each provider feeds a field that BetsFragment declares and that one of the
   * setters below writes.
   */
  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<BetsAdapter.BetsAdapterFactory> betsAdapterFactoryProvider;

  private final Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<SportsbookFlow> sportsbookFlowProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  /**
   * Only stores the providers and never calls get(), so no dependency is created until
   * injectMembers runs. The arguments are positional and must keep the same order as in create.
   */
  public BetsFragment_MembersInjector(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<BetsHelper> betsHelperProvider,
      Provider<ViewModelProvider.Factory> betsViewModelFactoryProvider,
      Provider<FullStoryHelper> fullStoryHelperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<BetsAdapter.BetsAdapterFactory> betsAdapterFactoryProvider,
      Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<SportsbookFlow> sportsbookFlowProvider,
      Provider<ViewFactory> viewFactoryProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
    this.betsHelperProvider = betsHelperProvider;
    this.betsViewModelFactoryProvider = betsViewModelFactoryProvider;
    this.fullStoryHelperProvider = fullStoryHelperProvider;
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.betsAdapterFactoryProvider = betsAdapterFactoryProvider;
    this.fetchFooterDataOperationProvider = fetchFooterDataOperationProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.sportsbookFlowProvider = sportsbookFlowProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  /**
   * Passes its arguments to the constructor unchanged, so any change to the parameter list must be
   * made in both places in the same order.
   */
  public static MembersInjector<BetsFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<BetsHelper> betsHelperProvider,
      Provider<ViewModelProvider.Factory> betsViewModelFactoryProvider,
      Provider<FullStoryHelper> fullStoryHelperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<BetsAdapter.BetsAdapterFactory> betsAdapterFactoryProvider,
      Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<SportsbookFlow> sportsbookFlowProvider,
      Provider<ViewFactory> viewFactoryProvider) {
    return new BetsFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, pushNotificationHelperProvider, betsHelperProvider, betsViewModelFactoryProvider, fullStoryHelperProvider, networkServiceControllerProvider, betsAdapterFactoryProvider, fetchFooterDataOperationProvider, localConfigurationProvider, sportsbookFlowProvider, viewFactoryProvider);
  }

  /**
   * Calls get() once per provider for this fragment and assigns the results in source order,
   * base-class fields first. If a provider throws, the fields before it stay set and the ones
   * after it keep their default values. Any field the fragment reads before this runs is still
   * null.
   */
  @Override
  public void injectMembers(BetsFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    // These four go through BetsBaseFragment_MembersInjector's statics, so a change to one of
    // those fields is made in that injector rather than here.
    BetsBaseFragment_MembersInjector.injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    BetsBaseFragment_MembersInjector.injectBetsHelper(instance, betsHelperProvider.get());
    BetsBaseFragment_MembersInjector.injectBetsViewModelFactory(instance, betsViewModelFactoryProvider.get());
    BetsBaseFragment_MembersInjector.injectFullStoryHelper(instance, fullStoryHelperProvider.get());
    // The remaining six calls use this class's own setters, which write BetsFragment's fields
    // directly.
    injectNetworkServiceController(instance, networkServiceControllerProvider.get());
    injectBetsAdapterFactory(instance, betsAdapterFactoryProvider.get());
    injectFetchFooterDataOperation(instance, fetchFooterDataOperationProvider.get());
    injectLocalConfiguration(instance, localConfigurationProvider.get());
    injectSportsbookFlow(instance, sportsbookFlowProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
  }

  /**
   * Does a plain assignment with no null check, so a null argument is stored as is. The annotation
   * string names the exact field written, and that field must be visible from this package for the
   * assignment to compile.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.BetsFragment.networkServiceController")
  public static void injectNetworkServiceController(BetsFragment instance,
      NetworkServiceControllerIf networkServiceController) {
    instance.networkServiceController = networkServiceController;
  }

  /**
   * Stores the factory object itself. The adapter is not built here.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.BetsFragment.betsAdapterFactory")
  public static void injectBetsAdapterFactory(BetsFragment instance,
      BetsAdapter.BetsAdapterFactory betsAdapterFactory) {
    instance.betsAdapterFactory = betsAdapterFactory;
  }

  /**
   * Like the other setters, overwrites the field on every call, so injecting the same fragment
   * twice replaces the earlier operation.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.BetsFragment.fetchFooterDataOperation")
  public static void injectFetchFooterDataOperation(BetsFragment instance,
      FetchFooterDataOperation fetchFooterDataOperation) {
    instance.fetchFooterDataOperation = fetchFooterDataOperation;
  }

  /**
   * Assigns whatever LocalConfiguration the provider returned.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.BetsFragment.localConfiguration")
  public static void injectLocalConfiguration(BetsFragment instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }

  /**
   * Takes no injector state, so callers outside injectMembers can set this field on its own.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.BetsFragment.sportsbookFlow")
  public static void injectSportsbookFlow(BetsFragment instance, SportsbookFlow sportsbookFlow) {
    instance.sportsbookFlow = sportsbookFlow;
  }

  /**
   * Last field in the injectMembers sequence. A provider that throws earlier leaves it unset.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.BetsFragment.viewFactory")
  public static void injectViewFactory(BetsFragment instance, ViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }
}
