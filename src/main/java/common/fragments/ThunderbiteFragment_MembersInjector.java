/*
 * Sets the seven dependency fields of a ThunderbiteFragment from providers, following Dagger's
 * MembersInjector contract. Four of the fields are set through BaseFragment_MembersInjector's
 * static setters. The other three belong to ThunderbiteFragment and are written by the setters in
 * this class. injectMembers calls get() on each provider exactly once per fragment, in a fixed
 * order.
 */
package common.fragments;

import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.LocalConfiguration;
import common.network.NetworkResponseReaderIf;
import common.presenters.ThunderbiteFragmentPresenter;
import common.unifiedchat.UnifiedChatHelperIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.fragments.BaseFragment_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ThunderbiteFragment_MembersInjector implements MembersInjector<ThunderbiteFragment> {
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  /**
   * This is typed as NetworkResponseReaderIf, the interface. The MaintenanceActivity injector
   * supplies the concrete NetworkResponseReader to its own response-reader field.
   */
  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  /**
   * The fragment receives the presenter factory, not a presenter. Building a presenter is left to
   * the fragment's own code.
   */
  private final Provider<ThunderbiteFragmentPresenter.ThunderbiteFragmentPresenterFactory> thunderbiteFragmentPresenterFactoryProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  /**
   * Providers are stored without null checks. A null one fails only when injectMembers calls get()
   * on it.
   */
  public ThunderbiteFragment_MembersInjector(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<ViewFactory> viewFactoryProvider,
      Provider<ThunderbiteFragmentPresenter.ThunderbiteFragmentPresenterFactory> thunderbiteFragmentPresenterFactoryProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.thunderbiteFragmentPresenterFactoryProvider = thunderbiteFragmentPresenterFactoryProvider;
    this.localConfigurationProvider = localConfigurationProvider;
  }

  /**
   * This static factory takes the same parameters in the same order as the constructor and passes
   * them through one for one.
   */
  public static MembersInjector<ThunderbiteFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<ViewFactory> viewFactoryProvider,
      Provider<ThunderbiteFragmentPresenter.ThunderbiteFragmentPresenterFactory> thunderbiteFragmentPresenterFactoryProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    return new ThunderbiteFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, viewFactoryProvider, thunderbiteFragmentPresenterFactoryProvider, localConfigurationProvider);
  }

  @Override
  public void injectMembers(ThunderbiteFragment instance) {
    // The four BaseFragment_MembersInjector fields are filled first: analytics, the response
    // reader, the chat helper and the date formatter. If any get() throws, the fields before it
    // stay set and those after it, including ThunderbiteFragment's own three, remain unset.
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    // The fragment's own fields follow in this order: the view factory, the presenter factory,
    // then the local configuration.
    injectViewFactory(instance, viewFactoryProvider.get());
    injectThunderbiteFragmentPresenterFactory(instance, thunderbiteFragmentPresenterFactoryProvider.get());
    injectLocalConfiguration(instance, localConfigurationProvider.get());
  }

  /**
   * Each of these three static setters writes one field directly, so the target fields must be
   * visible from common.fragments. The annotation names the field.
   */
  @InjectedFieldSignature("common.fragments.ThunderbiteFragment.viewFactory")
  public static void injectViewFactory(ThunderbiteFragment instance, ViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  /**
   * The factory object is stored as received, with no null check.
   */
  @InjectedFieldSignature("common.fragments.ThunderbiteFragment.thunderbiteFragmentPresenterFactory")
  public static void injectThunderbiteFragmentPresenterFactory(ThunderbiteFragment instance,
      ThunderbiteFragmentPresenter.ThunderbiteFragmentPresenterFactory thunderbiteFragmentPresenterFactory) {
    instance.thunderbiteFragmentPresenterFactory = thunderbiteFragmentPresenterFactory;
  }

  /**
   * This is the last setter called by injectMembers. When it runs, every other field has already
   * been filled.
   */
  @InjectedFieldSignature("common.fragments.ThunderbiteFragment.localConfiguration")
  public static void injectLocalConfiguration(ThunderbiteFragment instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }
}
