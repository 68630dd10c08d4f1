/*
 * Fills every injected field of BetsBaseFragment through Dagger, holding one Provider per field.
 * The first four providers serve fields declared in BaseFragment and are handed to
 * BaseFragment_MembersInjector; the last four serve this class's own fields. Nothing is requested
 * from any provider until injectMembers runs. The static inject methods assign package-private
 * fields directly, so they work only from within the fragment's package.
 */
package gr.valdelor.sportsbook.fragments;

import androidx.lifecycle.ViewModelProvider;

import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.FullStoryHelper;
import common.network.NetworkResponseReaderIf;
import common.unifiedchat.UnifiedChatHelperIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.helpers.BetsHelper;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;

import javax.inject.Provider;

/**
 * The qualifier metadata is empty, so each field is matched to its provider by type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class BetsBaseFragment_MembersInjector implements MembersInjector<BetsBaseFragment> {
  /**
   * Serves a BaseFragment field and is only passed on to that class's injector.
   */
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  /**
   * Feeds this class's own pushNotificationHelper field.
   */
  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  private final Provider<BetsHelper> betsHelperProvider;

  private final Provider<ViewModelProvider.Factory> betsViewModelFactoryProvider;

  private final Provider<FullStoryHelper> fullStoryHelperProvider;

  /**
   * The constructor only stores the providers, so building the injector creates no dependencies.
   */
  public BetsBaseFragment_MembersInjector(Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<BetsHelper> betsHelperProvider,
      Provider<ViewModelProvider.Factory> betsViewModelFactoryProvider,
      Provider<FullStoryHelper> fullStoryHelperProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
    this.betsHelperProvider = betsHelperProvider;
    this.betsViewModelFactoryProvider = betsViewModelFactoryProvider;
    this.fullStoryHelperProvider = fullStoryHelperProvider;
  }

  /**
   * Takes the providers in exactly the constructor's order and returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<BetsBaseFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<BetsHelper> betsHelperProvider,
      Provider<ViewModelProvider.Factory> betsViewModelFactoryProvider,
      Provider<FullStoryHelper> fullStoryHelperProvider) {
    return new BetsBaseFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, pushNotificationHelperProvider, betsHelperProvider, betsViewModelFactoryProvider, fullStoryHelperProvider);
  }

  @Override
  public void injectMembers(BetsBaseFragment instance) {
    // BaseFragment's fields are filled first and this class's fields after them, each from a fresh
    // get() call on its provider.
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    // Calling injectMembers again overwrites every field with whatever the providers return at
    // that moment.
    injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    injectBetsHelper(instance, betsHelperProvider.get());
    injectBetsViewModelFactory(instance, betsViewModelFactoryProvider.get());
    injectFullStoryHelper(instance, fullStoryHelperProvider.get());
  }

  /**
   * The annotation records the fully qualified field name that this method writes.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.BetsBaseFragment.pushNotificationHelper")
  public static void injectPushNotificationHelper(BetsBaseFragment instance,
      PushNotificationHelper pushNotificationHelper) {
    instance.pushNotificationHelper = pushNotificationHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.BetsBaseFragment.betsHelper")
  public static void injectBetsHelper(BetsBaseFragment instance, BetsHelper betsHelper) {
    instance.betsHelper = betsHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.BetsBaseFragment.betsViewModelFactory")
  public static void injectBetsViewModelFactory(BetsBaseFragment instance,
      ViewModelProvider.Factory betsViewModelFactory) {
    // This factory is stored for the fragment, and nothing in this injector creates the view model
    // itself.
    instance.betsViewModelFactory = betsViewModelFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.BetsBaseFragment.fullStoryHelper")
  public static void injectFullStoryHelper(BetsBaseFragment instance,
      FullStoryHelper fullStoryHelper) {
    // Filled last, so it is the final field set in each injectMembers call.
    instance.fullStoryHelper = fullStoryHelper;
  }
}
