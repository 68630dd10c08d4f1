/*
 * Fills a MissionsFragment's dependency fields from twelve javax.inject providers, implementing
 * Dagger's MembersInjector contract. The providers arrive once, through create or the constructor,
 * and are kept in final fields. On each injectMembers call every provider is asked for a value.
 * Four values go to base-class fields through BaseFragment_MembersInjector. The other eight go to
 * MissionsFragment's own fields through the public static inject methods below, among them an
 * AndroidX ViewModelProvider.Factory and a TimeWrapper.
 */
package gr.valdelor.sportsbook.fragments;

import androidx.lifecycle.ViewModelProvider;

import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.LocalConfiguration;
import common.helpers.SbCasinoUserHelper;
import common.helpers.TimeWrapper;
import common.image_processing.ImageUtilsIf;
import common.network.NetworkResponseReaderIf;
import common.unifiedchat.UnifiedChatHelperIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.helpers.MissionsHelper;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

/**
 * Keeps only the providers as state, so a single instance can inject many fragments and holds no
 * reference to any of them once injectMembers returns.
 */
@QualifierMetadata
@DaggerGenerated
public final class MissionsFragment_MembersInjector implements MembersInjector<MissionsFragment> {
  /**
   * The first four providers feed fields reached through BaseFragment_MembersInjector; the other
   * eight each match one static inject method of this class.
   */
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<NetworkServiceControllerIf> serviceControllerProvider;

  private final Provider<MissionsHelper> missionsHelperProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  /**
   * The AndroidX lifecycle factory type. What it builds is decided by the binding behind this
   * provider, not here; the fragment only receives the factory as a field value.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TimeWrapper> timeWrapperProvider;

  /**
   * Stores the providers without calling them, so nothing is built until injectMembers runs; the
   * parameter order is the one create forwards in.
   */
  public MissionsFragment_MembersInjector(Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider, Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<NetworkServiceControllerIf> serviceControllerProvider,
      Provider<MissionsHelper> missionsHelperProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<ViewFactory> viewFactoryProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TimeWrapper> timeWrapperProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.serviceControllerProvider = serviceControllerProvider;
    this.missionsHelperProvider = missionsHelperProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.timeWrapperProvider = timeWrapperProvider;
  }

  /**
   * Only forwards its twelve arguments, unchanged and in order, to the constructor. Every provider
   * type here is distinct, so a misordered argument list fails to compile instead of silently
   * feeding the wrong field.
   */
  public static MembersInjector<MissionsFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider, Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<NetworkServiceControllerIf> serviceControllerProvider,
      Provider<MissionsHelper> missionsHelperProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<ViewFactory> viewFactoryProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TimeWrapper> timeWrapperProvider) {
    return new MissionsFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, imageUtilsProvider, serviceControllerProvider, missionsHelperProvider, sbCasinoUserHelperProvider, localConfigurationProvider, viewFactoryProvider, viewModelFactoryProvider, timeWrapperProvider);
  }

  @Override
  public void injectMembers(MissionsFragment instance) {
    // Calls get() once per provider on every injection; whether the same object reaches several
    // fragments depends on each provider's binding. Base-class fields are written before the
    // fragment's own. A get() that throws leaves earlier fields set and later ones unset, so the
    // fragment is only fully wired when this method returns normally.
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectServiceController(instance, serviceControllerProvider.get());
    injectMissionsHelper(instance, missionsHelperProvider.get());
    injectSbCasinoUserHelper(instance, sbCasinoUserHelperProvider.get());
    injectLocalConfiguration(instance, localConfigurationProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTimeWrapper(instance, timeWrapperProvider.get());
  }

  /**
   * Each static method writes its value straight into the named field, which therefore has to stay
   * visible to this package; the annotation records that field's fully qualified name. A null
   * value is stored unchanged, and a null instance throws NullPointerException.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.MissionsFragment.imageUtils")
  public static void injectImageUtils(MissionsFragment instance, ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.MissionsFragment.serviceController")
  public static void injectServiceController(MissionsFragment instance,
      NetworkServiceControllerIf serviceController) {
    instance.serviceController = serviceController;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.MissionsFragment.missionsHelper")
  public static void injectMissionsHelper(MissionsFragment instance, MissionsHelper missionsHelper) {
    instance.missionsHelper = missionsHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.MissionsFragment.sbCasinoUserHelper")
  public static void injectSbCasinoUserHelper(MissionsFragment instance,
      SbCasinoUserHelper sbCasinoUserHelper) {
    instance.sbCasinoUserHelper = sbCasinoUserHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.MissionsFragment.localConfiguration")
  public static void injectLocalConfiguration(MissionsFragment instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.MissionsFragment.viewFactory")
  public static void injectViewFactory(MissionsFragment instance, ViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  /**
   * Receives the factory the fragment can later hand to a ViewModelProvider; this method only
   * stores it and creates no view model.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.MissionsFragment.viewModelFactory")
  public static void injectViewModelFactory(MissionsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Written last by injectMembers, so when it is set every other field this injector fills is
   * already assigned.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.MissionsFragment.timeWrapper")
  public static void injectTimeWrapper(MissionsFragment instance, TimeWrapper timeWrapper) {
    instance.timeWrapper = timeWrapper;
  }
}
