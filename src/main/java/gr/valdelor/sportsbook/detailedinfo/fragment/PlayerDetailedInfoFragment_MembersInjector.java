/*
 * Injects fourteen dependencies into a PlayerDetailedInfoFragment. The constructor or create
 * stores one Provider per dependency, and injectMembers calls get() once on each and assigns the
 * values in three layers. First come the four base fragment fields through
 * BaseFragment_MembersInjector, then the nine DetailedInfoFragment fields through
 * DetailedInfoFragment_MembersInjector's static methods, and last the one field declared here,
 * detailedInfoViewModel. Passing this instance to those static methods requires
 * PlayerDetailedInfoFragment to be a subtype of DetailedInfoFragment.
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

import gr.valdelor.sportsbook.detailedinfo.viewmodel.PlayerDetailedInfoViewModel;
import gr.valdelor.sportsbook.fragments.BaseFragment_MembersInjector;
import gr.valdelor.sportsbook.helpers.AssetsImageUtils;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlayerDetailedInfoFragment_MembersInjector implements MembersInjector<PlayerDetailedInfoFragment> {
  // The first thirteen providers mirror DetailedInfoFragment_MembersInjector one for one and in
  // the same order. They must stay aligned with the parent's injected fields, because this class
  // sets those fields itself rather than calling the parent injector's injectMembers.
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  private final Provider<ViewModelProvider.Factory> detailedInfoViewModelFactoryProvider;

  private final Provider<SportsbookFlow> sportsbookFlowProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider;

  private final Provider<AssetsImageUtils> assetsImageUtilsProvider;

  // This is the one dependency specific to this fragment: a ready PlayerDetailedInfoViewModel. It
  // is delivered in addition to the ViewModelProvider.Factory that the parent field receives.
  private final Provider<PlayerDetailedInfoViewModel> detailedInfoViewModelProvider;

  // Parameter order matters here. The two AnalyticsEngine providers share a type, so swapping them
  // compiles but writes each value into the other field.
  public PlayerDetailedInfoFragment_MembersInjector(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<ViewModelProvider.Factory> detailedInfoViewModelFactoryProvider,
      Provider<SportsbookFlow> sportsbookFlowProvider, Provider<ViewFactory> viewFactoryProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider,
      Provider<AssetsImageUtils> assetsImageUtilsProvider,
      Provider<PlayerDetailedInfoViewModel> detailedInfoViewModelProvider) {
    // The constructor only stores the providers; nothing is obtained until injectMembers runs.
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

  public static MembersInjector<PlayerDetailedInfoFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<ViewModelProvider.Factory> detailedInfoViewModelFactoryProvider,
      Provider<SportsbookFlow> sportsbookFlowProvider, Provider<ViewFactory> viewFactoryProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider,
      Provider<AssetsImageUtils> assetsImageUtilsProvider,
      Provider<PlayerDetailedInfoViewModel> detailedInfoViewModelProvider) {
    // Static equivalent of the constructor, with the same parameter order.
    return new PlayerDetailedInfoFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, imageUtilsProvider, analyticsEngineProvider, pushNotificationHelperProvider, detailedInfoViewModelFactoryProvider, sportsbookFlowProvider, viewFactoryProvider, localConfigurationProvider, fetchFooterDataOperationProvider, assetsImageUtilsProvider, detailedInfoViewModelProvider);
  }

  @Override
  public void injectMembers(PlayerDetailedInfoFragment instance) {
    // Supertype fields come first, as JSR-330 requires, so the base and parent fields are all set
    // before detailedInfoViewModel.
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    // These static calls accept the subclass instance because each takes a DetailedInfoFragment
    // parameter, so the assignments land on the inherited fields.
    DetailedInfoFragment_MembersInjector.injectImageUtils(instance, imageUtilsProvider.get());
    DetailedInfoFragment_MembersInjector.injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    DetailedInfoFragment_MembersInjector.injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    // The parent's view model factory is still injected, even though this class also receives a
    // PlayerDetailedInfoViewModel instance below.
    DetailedInfoFragment_MembersInjector.injectDetailedInfoViewModelFactory(instance, detailedInfoViewModelFactoryProvider.get());
    DetailedInfoFragment_MembersInjector.injectSportsbookFlow(instance, sportsbookFlowProvider.get());
    DetailedInfoFragment_MembersInjector.injectViewFactory(instance, viewFactoryProvider.get());
    DetailedInfoFragment_MembersInjector.injectLocalConfiguration(instance, localConfigurationProvider.get());
    DetailedInfoFragment_MembersInjector.injectFetchFooterDataOperation(instance, fetchFooterDataOperationProvider.get());
    DetailedInfoFragment_MembersInjector.injectAssetsImageUtils(instance, assetsImageUtilsProvider.get());
    // This field is assigned last, so if any earlier get() throws, it stays unassigned.
    injectDetailedInfoViewModel(instance, detailedInfoViewModelProvider.get());
  }

  // The field is written directly, so detailedInfoViewModel must remain non-private and visible
  // from this package. The annotation names the field being written.
  @InjectedFieldSignature("gr.valdelor.sportsbook.detailedinfo.fragment.PlayerDetailedInfoFragment.detailedInfoViewModel")
  public static void injectDetailedInfoViewModel(PlayerDetailedInfoFragment instance,
      PlayerDetailedInfoViewModel detailedInfoViewModel) {
    instance.detailedInfoViewModel = detailedInfoViewModel;
  }
}
