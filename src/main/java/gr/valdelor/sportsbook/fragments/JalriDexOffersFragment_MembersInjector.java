/*
 * Gives an already built Offers fragment its dependencies by taking one value from each of eight
 * stored providers and writing it into a field. The work happens in injectMembers. It first passes
 * four values to BaseFragment_MembersInjector, which fills the fields inherited from the base
 * fragment. It then calls this class's own static setters for the four fields that the Offers
 * fragment declares itself. The providers are kept from construction and read again on every
 * injectMembers call, so one injector can serve many fragment instances.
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

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;

import javax.inject.Provider;

/**
 * Fills the injectable fields of an already constructed JalriDexOffersFragment. It never
 * creates the fragment itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class JalriDexOffersFragment_MembersInjector implements MembersInjector<JalriDexOffersFragment> {
  /**
   * Supplies the inherited analytics field. This provider and the three after it are handed to
   * BaseFragment_MembersInjector rather than written by this class.
   */
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  /**
   * This provider and the three after it feed fields declared on the Offers fragment itself, each
   * written by one of the static setters below.
   */
  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<SportsbookFlow> sportsbookFlowProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  /**
   * Each provider is only stored here; none is read until injectMembers runs.
   */
  public JalriDexOffersFragment_MembersInjector(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<ImageUtilsIf> imageUtilsProvider, Provider<SportsbookFlow> sportsbookFlowProvider,
      Provider<ViewFactory> viewFactoryProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.sportsbookFlowProvider = sportsbookFlowProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  /**
   * Static factory that forwards its arguments to the constructor in the same order. All eight
   * parameter types differ, so swapping two arguments fails to compile instead of wiring a wrong
   * dependency.
   */
  public static MembersInjector<JalriDexOffersFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<ImageUtilsIf> imageUtilsProvider, Provider<SportsbookFlow> sportsbookFlowProvider,
      Provider<ViewFactory> viewFactoryProvider) {
    return new JalriDexOffersFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, networkServiceControllerProvider, imageUtilsProvider, sportsbookFlowProvider, viewFactoryProvider);
  }

  @Override
  public void injectMembers(JalriDexOffersFragment instance) {
    // Inherited fields are filled before the fragment's own fields. Each get() runs just before
    // its setter, so if a provider throws, the fields already written keep their new values and
    // the later ones are left untouched.
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    // From here the class's own setters run in the same order in which its providers are declared.
    injectNetworkServiceController(instance, networkServiceControllerProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectSportsbookFlow(instance, sportsbookFlowProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
  }

  /**
   * Assigns the field directly, which compiles only while the field stays non-private and
   * reachable from this package. The annotation names the exact field this setter writes.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexOffersFragment.networkServiceController")
  public static void injectNetworkServiceController(JalriDexOffersFragment instance,
      NetworkServiceControllerIf networkServiceController) {
    instance.networkServiceController = networkServiceController;
  }

  /**
   * Same direct assignment as the setter above, for the image helper field. It can also be called
   * without an injector instance.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexOffersFragment.imageUtils")
  public static void injectImageUtils(JalriDexOffersFragment instance,
      ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  /**
   * Overwrites whatever flow object the fragment held before. Calling injectMembers twice
   * therefore leaves the second provider result in place.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexOffersFragment.sportsbookFlow")
  public static void injectSportsbookFlow(JalriDexOffersFragment instance,
      SportsbookFlow sportsbookFlow) {
    instance.sportsbookFlow = sportsbookFlow;
  }

  /**
   * This is the last setter that injectMembers calls, so a fragment whose viewFactory is set has
   * had every earlier field written as well.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexOffersFragment.viewFactory")
  public static void injectViewFactory(JalriDexOffersFragment instance,
      ViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }
}
