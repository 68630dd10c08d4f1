/*
 * Fills the injected fields of a CompetitionWinnerFragment under Dagger's MembersInjector
 * contract. The constructor, or the static create wrapper, captures twelve providers, and
 * injectMembers pulls one value from each. It writes four values through
 * BaseFragment_MembersInjector and eight through the public static setters declared here. Two
 * providers share the DateFormatHelper type: one feeds the field written by
 * BaseFragment_MembersInjector, the other feeds the dateFormatHelper field named for
 * CompetitionWinnerFragment. Their positions in the constructor and in create therefore must not
 * be swapped.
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
import gr.valdelor.sportsbook.viewModels.CompetitionWinnerFragmentViewModel;

import javax.inject.Provider;

/**
 * Keeps only final providers, so one injector instance can be reused for every fragment it
 * injects.
 */
@QualifierMetadata
@DaggerGenerated
public final class CompetitionWinnerFragment_MembersInjector implements MembersInjector<CompetitionWinnerFragment> {
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  /**
   * Feeds the field written by BaseFragment_MembersInjector.injectDateFormatHelper, not the one
   * named for this fragment.
   */
  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  /**
   * Set here through this class's own setter. BetsFragment's injector, by contrast, routes its
   * push notification helper through BetsBaseFragment_MembersInjector.
   */
  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  /**
   * Same type as dateFormatHelperProvider but a separate provider, which feeds the
   * dateFormatHelper field that the annotation names on CompetitionWinnerFragment.
   */
  private final Provider<DateFormatHelper> fragmentDateFormatHelperProvider;

  private final Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  /**
   * Supplies the assisted factory rather than a view model, so the fragment gets the factory and
   * builds the view model itself.
   */
  private final Provider<CompetitionWinnerFragmentViewModel.ViewModelAssistedFactory> viewModelFactoryProvider;

  /**
   * Stores the twelve providers without calling them. The two DateFormatHelper parameters sit in
   * fourth and eighth position, and the compiler cannot detect it if they are swapped.
   */
  public CompetitionWinnerFragment_MembersInjector(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<DateFormatHelper> fragmentDateFormatHelperProvider,
      Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider,
      Provider<LocalConfiguration> localConfigurationProvider, Provider<ViewFactory> viewFactoryProvider,
      Provider<CompetitionWinnerFragmentViewModel.ViewModelAssistedFactory> viewModelFactoryProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
    this.fragmentDateFormatHelperProvider = fragmentDateFormatHelperProvider;
    this.fetchFooterDataOperationProvider = fetchFooterDataOperationProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Forwards every argument in order to the constructor, so the two DateFormatHelper providers
   * keep their fourth and eighth places here too.
   */
  public static MembersInjector<CompetitionWinnerFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<DateFormatHelper> fragmentDateFormatHelperProvider,
      Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider,
      Provider<LocalConfiguration> localConfigurationProvider, Provider<ViewFactory> viewFactoryProvider,
      Provider<CompetitionWinnerFragmentViewModel.ViewModelAssistedFactory> viewModelFactoryProvider) {
    return new CompetitionWinnerFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, imageUtilsProvider, networkServiceControllerProvider, pushNotificationHelperProvider, fragmentDateFormatHelperProvider, fetchFooterDataOperationProvider, localConfigurationProvider, viewFactoryProvider, viewModelFactoryProvider);
  }

  /**
   * Runs the four BaseFragment_MembersInjector setters first and then this class's eight. Each
   * provider is asked once per fragment. A provider that throws leaves the later fields at their
   * defaults.
   */
  @Override
  public void injectMembers(CompetitionWinnerFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    // From here the setters are unqualified, so they resolve to the static methods of this class.
    injectImageUtils(instance, imageUtilsProvider.get());
    injectNetworkServiceController(instance, networkServiceControllerProvider.get());
    injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    // The unqualified name resolves to this class's injectDateFormatHelper, not to
    // BaseFragment_MembersInjector's. It therefore writes the CompetitionWinnerFragment field with
    // the value from the second DateFormatHelper provider.
    injectDateFormatHelper(instance, fragmentDateFormatHelperProvider.get());
    injectFetchFooterDataOperation(instance, fetchFooterDataOperationProvider.get());
    injectLocalConfiguration(instance, localConfigurationProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the image utility directly, with no null check.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.CompetitionWinnerFragment.imageUtils")
  public static void injectImageUtils(CompetitionWinnerFragment instance, ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.CompetitionWinnerFragment.networkServiceController")
  public static void injectNetworkServiceController(CompetitionWinnerFragment instance,
      NetworkServiceControllerIf networkServiceController) {
    instance.networkServiceController = networkServiceController;
  }

  /**
   * Assigns the helper to the field that the annotation names on CompetitionWinnerFragment.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.CompetitionWinnerFragment.pushNotificationHelper")
  public static void injectPushNotificationHelper(CompetitionWinnerFragment instance,
      PushNotificationHelper pushNotificationHelper) {
    instance.pushNotificationHelper = pushNotificationHelper;
  }

  /**
   * Shares its name with BaseFragment_MembersInjector.injectDateFormatHelper but takes a
   * CompetitionWinnerFragment and writes that class's own dateFormatHelper field.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.CompetitionWinnerFragment.dateFormatHelper")
  public static void injectDateFormatHelper(CompetitionWinnerFragment instance,
      DateFormatHelper dateFormatHelper) {
    instance.dateFormatHelper = dateFormatHelper;
  }

  /**
   * Overwrites the field on each call, so injecting the fragment twice replaces the earlier
   * operation.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.CompetitionWinnerFragment.fetchFooterDataOperation")
  public static void injectFetchFooterDataOperation(CompetitionWinnerFragment instance,
      FetchFooterDataOperation fetchFooterDataOperation) {
    instance.fetchFooterDataOperation = fetchFooterDataOperation;
  }

  /**
   * Plain assignment. The field must be reachable from this package.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.CompetitionWinnerFragment.localConfiguration")
  public static void injectLocalConfiguration(CompetitionWinnerFragment instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.CompetitionWinnerFragment.viewFactory")
  public static void injectViewFactory(CompetitionWinnerFragment instance, ViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  /**
   * Stores the assisted factory as given. Creating the view model from it is left to the fragment.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.CompetitionWinnerFragment.viewModelFactory")
  public static void injectViewModelFactory(CompetitionWinnerFragment instance,
      CompetitionWinnerFragmentViewModel.ViewModelAssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
