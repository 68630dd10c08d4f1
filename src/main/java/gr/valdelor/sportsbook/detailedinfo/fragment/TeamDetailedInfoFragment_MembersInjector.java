/*
 * Fills the dependency fields of a TeamDetailedInfoFragment that already exists. The fourteen
 * providers are stored at construction. Each injectMembers call asks every provider for a value
 * and hands it to a static setter: four setters come from BaseFragment_MembersInjector, nine from
 * DetailedInfoFragment_MembersInjector and one is declared here. Base fields are set before
 * subclass fields, and the fragment's own view model comes last. Nothing is cached between calls,
 * so injecting twice requests every dependency again.
 */
package gr.valdelor.sportsbook.detailedinfo.fragment;

import androidx.lifecycle.ViewModelProvider;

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

import gr.valdelor.sportsbook.detailedinfo.viewmodel.TeamDetailedInfoViewModel;
import gr.valdelor.sportsbook.fragments.BaseFragment_MembersInjector;
import gr.valdelor.sportsbook.helpers.AssetsImageUtils;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;

import javax.inject.Provider;

/**
 * The annotations carry metadata only; an empty QualifierMetadata means none of the injected types
 * is tagged with a qualifier.
 */
@QualifierMetadata
@DaggerGenerated
public final class TeamDetailedInfoFragment_MembersInjector implements MembersInjector<TeamDetailedInfoFragment> {
  /**
   * Feeds the base fragment's analytics field. A second provider of the same type,
   * analyticsEngineProvider, feeds the DetailedInfoFragment field. Each is called separately, so
   * whether both fields hold one object depends on how AnalyticsEngine is bound.
   */
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  /**
   * Supplies a ViewModelProvider.Factory to the DetailedInfoFragment level. It is separate from
   * detailedInfoViewModelProvider, which hands a ready TeamDetailedInfoViewModel straight to this
   * fragment's own field.
   */
  private final Provider<ViewModelProvider.Factory> detailedInfoViewModelFactoryProvider;

  private final Provider<SportsbookFlow> sportsbookFlowProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider;

  private final Provider<AssetsImageUtils> assetsImageUtilsProvider;

  private final Provider<TeamDetailedInfoViewModel> detailedInfoViewModelProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until injectMembers runs.
   * Arguments are positional and two share the AnalyticsEngine type, so swapping them still
   * compiles but routes each engine to the other field.
   */
  public TeamDetailedInfoFragment_MembersInjector(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<ImageUtilsIf> imageUtilsProvider, Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<ViewModelProvider.Factory> detailedInfoViewModelFactoryProvider,
      Provider<SportsbookFlow> sportsbookFlowProvider, Provider<ViewFactory> viewFactoryProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider,
      Provider<AssetsImageUtils> assetsImageUtilsProvider,
      Provider<TeamDetailedInfoViewModel> detailedInfoViewModelProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
    this.detailedInfoViewModelFactoryProvider = detailedInfoViewModelFactoryProvider;
    this.sportsbookFlowProvider = sportsbookFlowProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.fetchFooterDataOperationProvider = fetchFooterDataOperationProvider;
    this.assetsImageUtilsProvider = assetsImageUtilsProvider;
    this.detailedInfoViewModelProvider = detailedInfoViewModelProvider;
  }

  /**
   * Static entry point that forwards its arguments to the constructor in the same order. Its
   * parameter list must stay in step with the constructor's, since the call in the return is
   * positional.
   */
  public static MembersInjector<TeamDetailedInfoFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<ImageUtilsIf> imageUtilsProvider, Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<ViewModelProvider.Factory> detailedInfoViewModelFactoryProvider,
      Provider<SportsbookFlow> sportsbookFlowProvider, Provider<ViewFactory> viewFactoryProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider,
      Provider<AssetsImageUtils> assetsImageUtilsProvider,
      Provider<TeamDetailedInfoViewModel> detailedInfoViewModelProvider) {

    return new TeamDetailedInfoFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, imageUtilsProvider, analyticsEngineProvider, pushNotificationHelperProvider, detailedInfoViewModelFactoryProvider, sportsbookFlowProvider, viewFactoryProvider, localConfigurationProvider, fetchFooterDataOperationProvider, assetsImageUtilsProvider, detailedInfoViewModelProvider);
  }

  /**
   * Resolves each dependency with get() at the moment of injection, one call per field, and writes
   * it through the setter of the class that declares the field. The order runs from BaseFragment
   * through DetailedInfoFragment to this class, so superclass fields are set before the subclass
   * field. A provider that throws stops the sequence and leaves the later fields unset.
   */
  @Override
  public void injectMembers(TeamDetailedInfoFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    DetailedInfoFragment_MembersInjector.injectImageUtils(instance, imageUtilsProvider.get());
    DetailedInfoFragment_MembersInjector.injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    DetailedInfoFragment_MembersInjector.injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    DetailedInfoFragment_MembersInjector.injectDetailedInfoViewModelFactory(instance, detailedInfoViewModelFactoryProvider.get());
    DetailedInfoFragment_MembersInjector.injectSportsbookFlow(instance, sportsbookFlowProvider.get());
    DetailedInfoFragment_MembersInjector.injectViewFactory(instance, viewFactoryProvider.get());
    DetailedInfoFragment_MembersInjector.injectLocalConfiguration(instance, localConfigurationProvider.get());
    DetailedInfoFragment_MembersInjector.injectFetchFooterDataOperation(instance, fetchFooterDataOperationProvider.get());
    DetailedInfoFragment_MembersInjector.injectAssetsImageUtils(instance, assetsImageUtilsProvider.get());
    // This is the only field declared on TeamDetailedInfoFragment itself, so its setter lives in
    // this class rather than in a superclass injector.
    injectDetailedInfoViewModel(instance, detailedInfoViewModelProvider.get());
  }

  /**
   * Assigns the field directly, so detailedInfoViewModel must not be private. The annotation
   * records its full name as the injection target.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.detailedinfo.fragment.TeamDetailedInfoFragment.detailedInfoViewModel")
  public static void injectDetailedInfoViewModel(TeamDetailedInfoFragment instance,
      TeamDetailedInfoViewModel detailedInfoViewModel) {
    instance.detailedInfoViewModel = detailedInfoViewModel;
  }
}
