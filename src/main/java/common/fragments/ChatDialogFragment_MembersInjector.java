/*
 * Fills eleven dependency fields of a ChatDialogFragment from javax.inject Providers. The
 * constructor or create only stores the providers; injectMembers later calls get() on each one and
 * passes the result to a matching static setter in this class, which assigns it to the fragment's
 * field. Unlike the balance and offer injectors, no value goes through a
 * BaseFragment_MembersInjector, so a setter here names every field this injector sets. The
 * provider references are its only state, and one injector can serve any number of fragments.
 */
package common.fragments;

import com.elvivik.socialcloud.sdk.AmityCoreClient;
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelRepository;

import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.LocalConfiguration;
import common.helpers.ReplaysHelper;
import common.helpers.SbCasinoUserHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.live.event.pitches.LivePitchHelper;
import gr.valdelor.sportsbook.viewModels.factories.ChatViewModelFactory;

import javax.inject.Provider;

/**
 * Final class whose only state is the eleven provider references; the static setters need no
 * injector instance.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatDialogFragment_MembersInjector implements MembersInjector<ChatDialogFragment> {
  // Every provider here has a distinct type, so a mixed-up argument order in the constructor or
  // create fails to compile rather than filling the wrong field.
  private final Provider<ViewFactory> viewFactoryProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<AmityChannelRepository> amityChannelRepositoryProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  private final Provider<AmityCoreClient> amityCoreClientProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<ReplaysHelper> replaysHelperProvider;

  private final Provider<LivePitchHelper> pitchHelperProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<ChatViewModelFactory> chatViewModelFactoryProvider;

  // Stores each provider as given; nothing is called or null-checked here, so a null provider
  // surfaces as a NullPointerException only when injectMembers calls its get().
  public ChatDialogFragment_MembersInjector(Provider<ViewFactory> viewFactoryProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<AmityChannelRepository> amityChannelRepositoryProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<AmityCoreClient> amityCoreClientProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<ReplaysHelper> replaysHelperProvider, Provider<LivePitchHelper> pitchHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<ChatViewModelFactory> chatViewModelFactoryProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.amityChannelRepositoryProvider = amityChannelRepositoryProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
    this.amityCoreClientProvider = amityCoreClientProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.replaysHelperProvider = replaysHelperProvider;
    this.pitchHelperProvider = pitchHelperProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.chatViewModelFactoryProvider = chatViewModelFactoryProvider;
  }

  // Static entry point that takes the providers in the constructor's order and returns the
  // injector as a MembersInjector<ChatDialogFragment>.
  public static MembersInjector<ChatDialogFragment> create(
      Provider<ViewFactory> viewFactoryProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<AmityChannelRepository> amityChannelRepositoryProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<AmityCoreClient> amityCoreClientProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<ReplaysHelper> replaysHelperProvider, Provider<LivePitchHelper> pitchHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<ChatViewModelFactory> chatViewModelFactoryProvider) {
    return new ChatDialogFragment_MembersInjector(viewFactoryProvider, networkServiceControllerProvider, amityChannelRepositoryProvider, sbCasinoUserHelperProvider, amityCoreClientProvider, analyticsEngineProvider, dateFormatHelperProvider, replaysHelperProvider, pitchHelperProvider, localConfigurationProvider, chatViewModelFactoryProvider);
  }

  // Calls get() once per provider on each call, in declaration order, so the fragment receives
  // whatever each provider yields at injection time, whether a new object or a shared one. If one
  // get() throws, fields assigned before it keep their values and the rest are not set.
  @Override
  public void injectMembers(ChatDialogFragment instance) {
    // viewFactory is set first and chatViewModelFactory last; no setter reads another field, so
    // the order only decides which get() calls have already run when one fails.
    injectViewFactory(instance, viewFactoryProvider.get());
    injectNetworkServiceController(instance, networkServiceControllerProvider.get());
    injectAmityChannelRepository(instance, amityChannelRepositoryProvider.get());
    injectSbCasinoUserHelper(instance, sbCasinoUserHelperProvider.get());
    injectAmityCoreClient(instance, amityCoreClientProvider.get());
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    injectReplaysHelper(instance, replaysHelperProvider.get());
    injectPitchHelper(instance, pitchHelperProvider.get());
    injectLocalConfiguration(instance, localConfigurationProvider.get());
    injectChatViewModelFactory(instance, chatViewModelFactoryProvider.get());
  }

  // The signature string names the field written below. The assignment reaches the field directly,
  // so ChatDialogFragment must keep it non-private and visible to this package, and a null
  // instance throws NullPointerException. The other setters repeat this pattern.
  @InjectedFieldSignature("common.fragments.ChatDialogFragment.viewFactory")
  public static void injectViewFactory(ChatDialogFragment instance, ViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  @InjectedFieldSignature("common.fragments.ChatDialogFragment.networkServiceController")
  public static void injectNetworkServiceController(ChatDialogFragment instance,
      NetworkServiceControllerIf networkServiceController) {
    instance.networkServiceController = networkServiceController;
  }

  // Stores whatever AmityChannelRepository the provider yields, with no null check, so a provider
  // that returns null leaves the fragment holding null.
  @InjectedFieldSignature("common.fragments.ChatDialogFragment.amityChannelRepository")
  public static void injectAmityChannelRepository(ChatDialogFragment instance,
      AmityChannelRepository amityChannelRepository) {
    instance.amityChannelRepository = amityChannelRepository;
  }

  @InjectedFieldSignature("common.fragments.ChatDialogFragment.sbCasinoUserHelper")
  public static void injectSbCasinoUserHelper(ChatDialogFragment instance,
      SbCasinoUserHelper sbCasinoUserHelper) {
    instance.sbCasinoUserHelper = sbCasinoUserHelper;
  }

  @InjectedFieldSignature("common.fragments.ChatDialogFragment.amityCoreClient")
  public static void injectAmityCoreClient(ChatDialogFragment instance,
      AmityCoreClient amityCoreClient) {
    instance.amityCoreClient = amityCoreClient;
  }

  @InjectedFieldSignature("common.fragments.ChatDialogFragment.analyticsEngine")
  public static void injectAnalyticsEngine(ChatDialogFragment instance,
      AnalyticsEngine analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }

  @InjectedFieldSignature("common.fragments.ChatDialogFragment.dateFormatHelper")
  public static void injectDateFormatHelper(ChatDialogFragment instance,
      DateFormatHelper dateFormatHelper) {
    instance.dateFormatHelper = dateFormatHelper;
  }

  @InjectedFieldSignature("common.fragments.ChatDialogFragment.replaysHelper")
  public static void injectReplaysHelper(ChatDialogFragment instance,
      ReplaysHelper replaysHelper) {
    instance.replaysHelper = replaysHelper;
  }

  // The parameter and field are named pitchHelper, while the provider field is pitchHelperProvider
  // and the type is LivePitchHelper; the signature string uses the field name, not the type.
  @InjectedFieldSignature("common.fragments.ChatDialogFragment.pitchHelper")
  public static void injectPitchHelper(ChatDialogFragment instance, LivePitchHelper pitchHelper) {
    instance.pitchHelper = pitchHelper;
  }

  @InjectedFieldSignature("common.fragments.ChatDialogFragment.localConfiguration")
  public static void injectLocalConfiguration(ChatDialogFragment instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }

  // Injects the factory object itself, not a view model created from it.
  @InjectedFieldSignature("common.fragments.ChatDialogFragment.chatViewModelFactory")
  public static void injectChatViewModelFactory(ChatDialogFragment instance,
      ChatViewModelFactory chatViewModelFactory) {
    instance.chatViewModelFactory = chatViewModelFactory;
  }
}
