/*
 * Fills the injectable fields of a mission-details fragment with values from six Dagger providers.
 * A caller gets an injector from create and then calls injectMembers on each fragment instance.
 * Each call to injectMembers calls get on every provider once, so the providers' scopes decide
 * whether fragments share one instance or each receive a new one. The first two values go through
 * the base fragment's injector, which sets the fields the superclass declares. The other four are
 * written by the static inject methods below, and each of those can also be called on its own.
 */
package gr.valdelor.sportsbook.fragments.missions;

import casino.fragments.BaseFragment_MembersInjector;

import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.FlagManager;
import common.image_processing.ImageUtilsIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;
import gr.valdelor.sportsbook.viewModels.missions.SbMissionViewModel;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SbMissionDetailsFragment_MembersInjector implements MembersInjector<SbMissionDetailsFragment> {
  /**
   * Providers are stored rather than resolved values, so nothing is created until a fragment is
   * actually injected.
   */
  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<FlagManager> flagManagerProvider;

  private final Provider<SbMissionViewModel.WidgetViewModelFactory> viewModelFactoryProvider;

  private final Provider<SportsbookFlow> sportsBookFlowProvider;

  /**
   * Each provider is kept under the field of the same name; the order of the parameters must match
   * the call in create.
   */
  public SbMissionDetailsFragment_MembersInjector(
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<ImageUtilsIf> imageUtilsProvider, Provider<FlagManager> flagManagerProvider,
      Provider<SbMissionViewModel.WidgetViewModelFactory> viewModelFactoryProvider,
      Provider<SportsbookFlow> sportsBookFlowProvider) {
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.flagManagerProvider = flagManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sportsBookFlowProvider = sportsBookFlowProvider;
  }

  public static MembersInjector<SbMissionDetailsFragment> create(
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<ImageUtilsIf> imageUtilsProvider, Provider<FlagManager> flagManagerProvider,
      Provider<SbMissionViewModel.WidgetViewModelFactory> viewModelFactoryProvider,
      Provider<SportsbookFlow> sportsBookFlowProvider) {
    return new SbMissionDetailsFragment_MembersInjector(dateFormatHelperProvider, mAnalyticsEngineProvider, imageUtilsProvider, flagManagerProvider, viewModelFactoryProvider, sportsBookFlowProvider);
  }

  @Override
  public void injectMembers(SbMissionDetailsFragment instance) {
    // Superclass fields are set through the base fragment's injector, so assignment of the
    // base-class fields stays in one place for every fragment subclass.
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    // Fields declared on this fragment are assigned directly, so they must stay visible from this
    // package; a private field would break these writes.
    injectImageUtils(instance, imageUtilsProvider.get());
    injectFlagManager(instance, flagManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSportsBookFlow(instance, sportsBookFlowProvider.get());
  }

  /**
   * The annotation records the exact field this method writes. The method is public and static, so
   * other code can set this one field with a ready-made value and no provider.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.missions.SbMissionDetailsFragment.imageUtils")
  public static void injectImageUtils(SbMissionDetailsFragment instance, ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.missions.SbMissionDetailsFragment.flagManager")
  public static void injectFlagManager(SbMissionDetailsFragment instance, FlagManager flagManager) {
    instance.flagManager = flagManager;
  }

  /**
   * Takes the nested factory type from the mission view model, so the fragment receives a factory
   * rather than a built view model.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.missions.SbMissionDetailsFragment.viewModelFactory")
  public static void injectViewModelFactory(SbMissionDetailsFragment instance,
      SbMissionViewModel.WidgetViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.missions.SbMissionDetailsFragment.sportsBookFlow")
  public static void injectSportsBookFlow(SbMissionDetailsFragment instance,
      SportsbookFlow sportsBookFlow) {
    instance.sportsBookFlow = sportsBookFlow;
  }
}
