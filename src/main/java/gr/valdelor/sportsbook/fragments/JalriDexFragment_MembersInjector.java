/*
 * Fills the injectable fields of a JalriDexFragment from six javax.inject providers. The
 * constructor, or the static create factory, only stores the providers and calls none of them.
 * injectMembers then takes one value from each provider and writes it into a field. It sets the
 * four BaseFragment fields first, through BaseFragment_MembersInjector, and then the fragment's
 * own two fields through the static inject methods below. Nothing is cached here, so each
 * injectMembers call asks every provider again.
 */
package gr.valdelor.sportsbook.fragments;

import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.network.NetworkResponseReaderIf;
import common.unifiedchat.UnifiedChatHelperIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

/**
 * Sets six fields of a JalriDexFragment: four on BaseFragment, then
 * networkServiceController and analyticsEngine on the fragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class JalriDexFragment_MembersInjector implements MembersInjector<JalriDexFragment> {
  /**
   * Feeds BaseFragment's mAnalyticsEngine field, while analyticsEngineProvider below feeds the
   * fragment's own analyticsEngine. The two fields hold the same object only if both providers
   * return the same one.
   */
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  public JalriDexFragment_MembersInjector(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
  }

  /**
   * Arguments go to the constructor in the same order. mAnalyticsEngineProvider and
   * analyticsEngineProvider share a type, so swapping them still compiles but writes each value
   * into the other's field.
   */
  public static MembersInjector<JalriDexFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider) {
    return new JalriDexFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, networkServiceControllerProvider, analyticsEngineProvider);
  }

  @Override
  public void injectMembers(JalriDexFragment instance) {
    // Superclass fields are written before subclass fields. If any get() throws, the fields
    // already written stay set and the later ones keep whatever they held before.
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    injectNetworkServiceController(instance, networkServiceControllerProvider.get());
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
  }

  /**
   * Public and static so another injector or a component can set this one field on its own. It
   * assigns the field directly, so the field cannot be private, and a null argument is stored
   * unchanged.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexFragment.networkServiceController")
  public static void injectNetworkServiceController(JalriDexFragment instance,
      NetworkServiceControllerIf networkServiceController) {
    instance.networkServiceController = networkServiceController;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexFragment.analyticsEngine")
  public static void injectAnalyticsEngine(JalriDexFragment instance,
      AnalyticsEngine analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }
}
