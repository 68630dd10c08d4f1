/*
 * Fills the nine injectable fields of a ShareBetFragment from javax.inject providers. The
 * constructor, or create, keeps one provider per field and calls none of them. injectMembers later
 * calls get() on each provider in a fixed sequence and writes the result. The four BaseFragment
 * fields are set first through BaseFragment_MembersInjector, then the five fragment fields through
 * the static setters in this class. Values are not cached here, so each injection asks the
 * providers again.
 */
package gr.valdelor.sportsbook.fragments;

import androidx.lifecycle.ViewModelProvider;

import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.LocalConfiguration;
import common.network.NetworkResponseReaderIf;
import common.unifiedchat.UnifiedChatHelperIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.adapters.ShareBetAdapter;
import gr.valdelor.sportsbook.helpers.ShareBetCodePromoHelper;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ShareBetFragment_MembersInjector implements MembersInjector<ShareBetFragment> {
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<ShareBetAdapter> shareBetAdapterProvider;

  /**
   * Supplies an androidx ViewModelProvider.Factory rather than a view model, so the fragment
   * receives the factory object itself in shareBetViewModelFactory.
   */
  private final Provider<ViewModelProvider.Factory> shareBetViewModelFactoryProvider;

  private final Provider<SportsbookFlow> sportsbookFlowProvider;

  private final Provider<ShareBetCodePromoHelper> shareBetCodePromoHelperProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  /**
   * Stores the providers without calling get(), so no dependency object exists until injectMembers
   * runs.
   */
  public ShareBetFragment_MembersInjector(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<ShareBetAdapter> shareBetAdapterProvider,
      Provider<ViewModelProvider.Factory> shareBetViewModelFactoryProvider,
      Provider<SportsbookFlow> sportsbookFlowProvider,
      Provider<ShareBetCodePromoHelper> shareBetCodePromoHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.shareBetAdapterProvider = shareBetAdapterProvider;
    this.shareBetViewModelFactoryProvider = shareBetViewModelFactoryProvider;
    this.sportsbookFlowProvider = sportsbookFlowProvider;
    this.shareBetCodePromoHelperProvider = shareBetCodePromoHelperProvider;
    this.localConfigurationProvider = localConfigurationProvider;
  }

  /**
   * Passes its arguments to the constructor in the same positions. The parameters all have
   * distinct types here, so a wrong order fails to compile instead of silently wiring the wrong
   * field.
   */
  public static MembersInjector<ShareBetFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<ShareBetAdapter> shareBetAdapterProvider,
      Provider<ViewModelProvider.Factory> shareBetViewModelFactoryProvider,
      Provider<SportsbookFlow> sportsbookFlowProvider,
      Provider<ShareBetCodePromoHelper> shareBetCodePromoHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    return new ShareBetFragment_MembersInjector(
        mAnalyticsEngineProvider,
        mResponseReaderProvider,
        chatHelperIfProvider,
        dateFormatHelperProvider,
        shareBetAdapterProvider,
        shareBetViewModelFactoryProvider,
        sportsbookFlowProvider,
        shareBetCodePromoHelperProvider,
        localConfigurationProvider);
  }

  @Override
  public void injectMembers(ShareBetFragment instance) {
    // Superclass fields are written before the fragment's own. If a get() throws, the fields set
    // so far remain and the remaining ones are not touched.
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    injectShareBetAdapter(instance, shareBetAdapterProvider.get());
    // Stores whatever Factory the provider returns, including null, since the setter below assigns
    // without checking.
    injectShareBetViewModelFactory(instance, shareBetViewModelFactoryProvider.get());
    injectSportsbookFlow(instance, sportsbookFlowProvider.get());
    injectShareBetCodePromoHelper(instance, shareBetCodePromoHelperProvider.get());
    injectLocalConfiguration(instance, localConfigurationProvider.get());
  }

  /**
   * Public static so other injectors or a component can set this one field alone. It assigns the
   * field directly, which requires the field to be reachable from this package.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.ShareBetFragment.shareBetAdapter")
  public static void injectShareBetAdapter(ShareBetFragment instance,
      ShareBetAdapter shareBetAdapter) {
    instance.shareBetAdapter = shareBetAdapter;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.ShareBetFragment.shareBetViewModelFactory")
  public static void injectShareBetViewModelFactory(ShareBetFragment instance,
      ViewModelProvider.Factory shareBetViewModelFactory) {
    instance.shareBetViewModelFactory = shareBetViewModelFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.ShareBetFragment.sportsbookFlow")
  public static void injectSportsbookFlow(ShareBetFragment instance,
      SportsbookFlow sportsbookFlow) {
    instance.sportsbookFlow = sportsbookFlow;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.ShareBetFragment.shareBetCodePromoHelper")
  public static void injectShareBetCodePromoHelper(ShareBetFragment instance,
      ShareBetCodePromoHelper shareBetCodePromoHelper) {
    instance.shareBetCodePromoHelper = shareBetCodePromoHelper;
  }

  /**
   * Runs last in injectMembers, so localConfiguration is set only after every earlier provider has
   * returned.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.ShareBetFragment.localConfiguration")
  public static void injectLocalConfiguration(ShareBetFragment instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }
}
