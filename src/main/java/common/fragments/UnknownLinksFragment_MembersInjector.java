/*
 * Fills a UnknownLinksFragment's five dependency fields. Four inherited fields are set through the
 * BaseFragment_MembersInjector from the sportsbook fragments package, and the fragment's own
 * viewModelFactory comes last. The constructor only stores the providers. injectMembers reads each
 * one once per call, in the order its statements appear.
 */
package common.fragments;

import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.network.NetworkResponseReaderIf;
import common.unifiedchat.UnifiedChatHelperIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.fragments.BaseFragment_MembersInjector;
import gr.valdelor.sportsbook.viewModels.UnknownLinksFragmentViewModel;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UnknownLinksFragment_MembersInjector implements MembersInjector<UnknownLinksFragment> {
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  /**
   * Yields the factory object itself, not a view model; nothing in this injector calls the
   * factory.
   */
  private final Provider<UnknownLinksFragmentViewModel.ViewModelAssistedFactory> viewModelFactoryProvider;

  public UnknownLinksFragment_MembersInjector(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<UnknownLinksFragmentViewModel.ViewModelAssistedFactory> viewModelFactoryProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UnknownLinksFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<UnknownLinksFragmentViewModel.ViewModelAssistedFactory> viewModelFactoryProvider) {
    return new UnknownLinksFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, viewModelFactoryProvider);
  }

  /**
   * Inherited fields go first, so viewModelFactory is the last field written. If any earlier get()
   * throws, the call ends before viewModelFactory is set.
   */
  @Override
  public void injectMembers(UnknownLinksFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct write with no null check, callable on its own to set just this field. The annotation
   * names the target field.
   */
  @InjectedFieldSignature("common.fragments.UnknownLinksFragment.viewModelFactory")
  public static void injectViewModelFactory(UnknownLinksFragment instance,
      UnknownLinksFragmentViewModel.ViewModelAssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
