/*
 * Fills the dependency fields of an already built JalriDexHotFragment by taking one value from
 * each of twenty-two stored providers and assigning it. The constructor and the static create
 * factory only keep the providers, so nothing is fetched until injectMembers runs. injectMembers
 * first passes four values to BaseFragment_MembersInjector for the fields it handles, then calls
 * the eighteen static inject methods of this class, each of which writes a single field of the
 * fragment. Those static methods can also be called on their own to set one field without touching
 * the rest.
 */
package gr.valdelor.sportsbook.fragments;

import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.LocalConfiguration;
import common.helpers.RewardsAndCommsHelper;
import common.helpers.TimeWrapper;
import common.helpers.coroutines.DispatcherProvider;
import common.image_processing.ImageUtilsIf;
import common.network.NetworkResponseReaderIf;
import common.unifiedchat.UnifiedChatHelperIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.betofday.BetOfDayHelper;
import gr.valdelor.sportsbook.factories.SpecialEventBetOfDayFactory;
import gr.valdelor.sportsbook.helpers.ActionHelper;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.helpers.StoryHelper;
import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;

import javax.inject.Provider;

import stories.use_cases.GetStoryGroupThumbnailsUseCase;
import stories.use_cases.GetStoryGroupsUseCase;

/**
 * Apart from its final provider fields the injector keeps no state, so one instance can inject any
 * number of fragments. Each injectMembers call asks every provider for a value again.
 */
@QualifierMetadata
@DaggerGenerated
public final class JalriDexHotFragment_MembersInjector implements MembersInjector<JalriDexHotFragment> {
  /**
   * This provider and the three declared after it feed fields set through
   * BaseFragment_MembersInjector, not through this class's own inject methods.
   */
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  /**
   * This is separate from mAnalyticsEngineProvider: that one feeds the base-class field, and this
   * one feeds the field declared on JalriDexHotFragment.
   */
  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<SpecialEventBetOfDayFactory> specialEventBetOfDayFactoryProvider;

  private final Provider<ActionHelper> actionHelperProvider;

  /**
   * It has the same type as dateFormatHelperProvider, so passing the two in swapped positions to
   * the constructor or to create would still compile but fill the wrong fields.
   */
  private final Provider<DateFormatHelper> dateFormatHelperProvider2;

  private final Provider<RewardsAndCommsHelper> rewardsAndCommsHelperProvider;

  /**
   * The field is a javax.inject Provider that wraps a DispatcherProvider; injectMembers calls
   * get() on it and stores the resulting DispatcherProvider on the fragment.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<BetOfDayHelper> betOfDayHelperProvider;

  private final Provider<TimeWrapper> timeWrapperProvider;

  private final Provider<StoryHelper> storyHelperProvider;

  private final Provider<DeepLinkJavascriptImpl> deepLinkJavascriptImplProvider;

  private final Provider<SportsbookFlow> sportsbookFlowProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  private final Provider<GetStoryGroupsUseCase> getStoryGroupsUseCaseProvider;

  private final Provider<GetStoryGroupThumbnailsUseCase> getStoryGroupThumbnailsUseCaseProvider;

  /**
   * The constructor only stores the providers and makes no get() call, so building the injector
   * creates no dependency. Arguments are positional and two pairs share a type (AnalyticsEngine
   * and DateFormatHelper), so the order of parameters and assignments must stay aligned.
   */
  public JalriDexHotFragment_MembersInjector(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<SpecialEventBetOfDayFactory> specialEventBetOfDayFactoryProvider,
      Provider<ActionHelper> actionHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider2,
      Provider<RewardsAndCommsHelper> rewardsAndCommsHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<BetOfDayHelper> betOfDayHelperProvider, Provider<TimeWrapper> timeWrapperProvider,
      Provider<StoryHelper> storyHelperProvider,
      Provider<DeepLinkJavascriptImpl> deepLinkJavascriptImplProvider,
      Provider<SportsbookFlow> sportsbookFlowProvider, Provider<ViewFactory> viewFactoryProvider,
      Provider<GetStoryGroupsUseCase> getStoryGroupsUseCaseProvider,
      Provider<GetStoryGroupThumbnailsUseCase> getStoryGroupThumbnailsUseCaseProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.specialEventBetOfDayFactoryProvider = specialEventBetOfDayFactoryProvider;
    this.actionHelperProvider = actionHelperProvider;
    this.dateFormatHelperProvider2 = dateFormatHelperProvider2;
    this.rewardsAndCommsHelperProvider = rewardsAndCommsHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.betOfDayHelperProvider = betOfDayHelperProvider;
    this.timeWrapperProvider = timeWrapperProvider;
    this.storyHelperProvider = storyHelperProvider;
    this.deepLinkJavascriptImplProvider = deepLinkJavascriptImplProvider;
    this.sportsbookFlowProvider = sportsbookFlowProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.getStoryGroupsUseCaseProvider = getStoryGroupsUseCaseProvider;
    this.getStoryGroupThumbnailsUseCaseProvider = getStoryGroupThumbnailsUseCaseProvider;
  }

  /**
   * Static factory that passes its twenty-two arguments unchanged and in the same order to the
   * constructor. It does no caching, so each call returns a new injector.
   */
  public static MembersInjector<JalriDexHotFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<SpecialEventBetOfDayFactory> specialEventBetOfDayFactoryProvider,
      Provider<ActionHelper> actionHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider2,
      Provider<RewardsAndCommsHelper> rewardsAndCommsHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<BetOfDayHelper> betOfDayHelperProvider, Provider<TimeWrapper> timeWrapperProvider,
      Provider<StoryHelper> storyHelperProvider,
      Provider<DeepLinkJavascriptImpl> deepLinkJavascriptImplProvider,
      Provider<SportsbookFlow> sportsbookFlowProvider, Provider<ViewFactory> viewFactoryProvider,
      Provider<GetStoryGroupsUseCase> getStoryGroupsUseCaseProvider,
      Provider<GetStoryGroupThumbnailsUseCase> getStoryGroupThumbnailsUseCaseProvider) {
    // The argument order here must match the constructor's parameter list exactly, since the
    // compiler cannot tell the same-typed providers apart.
    return new JalriDexHotFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, networkServiceControllerProvider, imageUtilsProvider, analyticsEngineProvider, pushNotificationHelperProvider, localConfigurationProvider, specialEventBetOfDayFactoryProvider, actionHelperProvider, dateFormatHelperProvider2, rewardsAndCommsHelperProvider, dispatcherProvider, betOfDayHelperProvider, timeWrapperProvider, storyHelperProvider, deepLinkJavascriptImplProvider, sportsbookFlowProvider, viewFactoryProvider, getStoryGroupsUseCaseProvider, getStoryGroupThumbnailsUseCaseProvider);
  }

  /**
   * Calls get() on every provider once per invocation, in the order written, and stores each
   * result with no null check, so a null from a provider lands in its field. If a get() call
   * throws, the exception leaves this method and the fields after it keep their previous values.
   * Calling it again on the same fragment overwrites every field.
   */
  @Override
  public void injectMembers(JalriDexHotFragment instance) {
    // The four base-class fields are set first through BaseFragment_MembersInjector, and only then
    // the fields declared on JalriDexHotFragment. Keep that order when adding members so
    // superclass state is filled before subclass state.
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    // From here each value goes to a field declared on JalriDexHotFragment through the static
    // methods of this class.
    injectNetworkServiceController(instance, networkServiceControllerProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    // This is the subclass analyticsEngine field; the base-class field of the same type was
    // already set from mAnalyticsEngineProvider above.
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    injectLocalConfiguration(instance, localConfigurationProvider.get());
    injectSpecialEventBetOfDayFactory(instance, specialEventBetOfDayFactoryProvider.get());
    injectActionHelper(instance, actionHelperProvider.get());
    // This writes the dateFormatHelper field declared on JalriDexHotFragment from
    // dateFormatHelperProvider2. The BaseFragment_MembersInjector call above fills the base-class
    // field of the same type from a separate provider, so the two must not be swapped or merged.
    injectDateFormatHelper(instance, dateFormatHelperProvider2.get());
    injectRewardsAndCommsHelper(instance, rewardsAndCommsHelperProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectBetOfDayHelper(instance, betOfDayHelperProvider.get());
    injectTimeWrapper(instance, timeWrapperProvider.get());
    injectStoryHelper(instance, storyHelperProvider.get());
    injectDeepLinkJavascriptImpl(instance, deepLinkJavascriptImplProvider.get());
    injectSportsbookFlow(instance, sportsbookFlowProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
    injectGetStoryGroupsUseCase(instance, getStoryGroupsUseCaseProvider.get());
    // This is the last assignment, so every field is set by the time injectMembers returns
    // normally.
    injectGetStoryGroupThumbnailsUseCase(instance, getStoryGroupThumbnailsUseCaseProvider.get());
  }

  /**
   * The method assigns the field directly, so the field on JalriDexHotFragment must be visible
   * from this package. The annotation records the fully qualified name of the field written, which
   * has to match that field.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexHotFragment.networkServiceController")
  public static void injectNetworkServiceController(JalriDexHotFragment instance,
      NetworkServiceControllerIf networkServiceController) {
    instance.networkServiceController = networkServiceController;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexHotFragment.imageUtils")
  public static void injectImageUtils(JalriDexHotFragment instance,
      ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexHotFragment.analyticsEngine")
  public static void injectAnalyticsEngine(JalriDexHotFragment instance,
      AnalyticsEngine analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexHotFragment.pushNotificationHelper")
  public static void injectPushNotificationHelper(JalriDexHotFragment instance,
      PushNotificationHelper pushNotificationHelper) {
    instance.pushNotificationHelper = pushNotificationHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexHotFragment.localConfiguration")
  public static void injectLocalConfiguration(JalriDexHotFragment instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexHotFragment.specialEventBetOfDayFactory")
  public static void injectSpecialEventBetOfDayFactory(JalriDexHotFragment instance,
      SpecialEventBetOfDayFactory specialEventBetOfDayFactory) {
    instance.specialEventBetOfDayFactory = specialEventBetOfDayFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexHotFragment.actionHelper")
  public static void injectActionHelper(JalriDexHotFragment instance,
      ActionHelper actionHelper) {
    instance.actionHelper = actionHelper;
  }

  /**
   * Writes only the subclass field. BaseFragment_MembersInjector.injectDateFormatHelper has the
   * same name but is a different method that sets the base-class field.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexHotFragment.dateFormatHelper")
  public static void injectDateFormatHelper(JalriDexHotFragment instance,
      DateFormatHelper dateFormatHelper) {
    instance.dateFormatHelper = dateFormatHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexHotFragment.rewardsAndCommsHelper")
  public static void injectRewardsAndCommsHelper(JalriDexHotFragment instance,
      RewardsAndCommsHelper rewardsAndCommsHelper) {
    instance.rewardsAndCommsHelper = rewardsAndCommsHelper;
  }

  /**
   * The parameter is the DispatcherProvider value itself, not a javax.inject Provider, so a caller
   * passes an already obtained instance.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexHotFragment.dispatcherProvider")
  public static void injectDispatcherProvider(JalriDexHotFragment instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexHotFragment.betOfDayHelper")
  public static void injectBetOfDayHelper(JalriDexHotFragment instance,
      BetOfDayHelper betOfDayHelper) {
    instance.betOfDayHelper = betOfDayHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexHotFragment.timeWrapper")
  public static void injectTimeWrapper(JalriDexHotFragment instance,
      TimeWrapper timeWrapper) {
    instance.timeWrapper = timeWrapper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexHotFragment.storyHelper")
  public static void injectStoryHelper(JalriDexHotFragment instance,
      StoryHelper storyHelper) {
    instance.storyHelper = storyHelper;
  }

  /**
   * Like the other inject methods it performs one plain assignment and does not validate or copy
   * its argument.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexHotFragment.deepLinkJavascriptImpl")
  public static void injectDeepLinkJavascriptImpl(JalriDexHotFragment instance,
      DeepLinkJavascriptImpl deepLinkJavascriptImpl) {
    instance.deepLinkJavascriptImpl = deepLinkJavascriptImpl;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexHotFragment.sportsbookFlow")
  public static void injectSportsbookFlow(JalriDexHotFragment instance,
      SportsbookFlow sportsbookFlow) {
    instance.sportsbookFlow = sportsbookFlow;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexHotFragment.viewFactory")
  public static void injectViewFactory(JalriDexHotFragment instance,
      ViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexHotFragment.getStoryGroupsUseCase")
  public static void injectGetStoryGroupsUseCase(JalriDexHotFragment instance,
      GetStoryGroupsUseCase getStoryGroupsUseCase) {
    instance.getStoryGroupsUseCase = getStoryGroupsUseCase;
  }

  /**
   * A new injected field needs all of these: a provider field, a parameter in both the constructor
   * and create, a call in injectMembers and a method like this one.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexHotFragment.getStoryGroupThumbnailsUseCase")
  public static void injectGetStoryGroupThumbnailsUseCase(JalriDexHotFragment instance,
      GetStoryGroupThumbnailsUseCase getStoryGroupThumbnailsUseCase) {
    instance.getStoryGroupThumbnailsUseCase = getStoryGroupThumbnailsUseCase;
  }
}
