/*
 * Fills BaseFragment's two @Inject fields, dateFormatHelper and mAnalyticsEngine, from Dagger
 * providers. The constructor or create only stores the providers. injectMembers then takes one
 * value from each and hands it to a static setter, which writes the package-private field
 * directly.
 */
package casino.fragments;

import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  public BaseFragment_MembersInjector(Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AnalyticsEngine> mAnalyticsEngineProvider) {
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AnalyticsEngine> mAnalyticsEngineProvider) {
    return new BaseFragment_MembersInjector(dateFormatHelperProvider, mAnalyticsEngineProvider);
  }

  /**
   * Must run before BaseFragment reaches onConfigurationChanged, which calls mAnalyticsEngine.send
   * with no null check. isBecomingVisible, by contrast, skips the screen-view send while the field
   * is null.
   */
  @Override
  public void injectMembers(BaseFragment instance) {
    injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
  }

  /**
   * Being public and static, this setter lets subclass injectors set the inherited field without
   * an instance of this injector.
   */
  @InjectedFieldSignature("casino.fragments.BaseFragment.dateFormatHelper")
  public static void injectDateFormatHelper(BaseFragment instance, DateFormatHelper dateFormatHelper) {
    instance.dateFormatHelper = dateFormatHelper;
  }

  @InjectedFieldSignature("casino.fragments.BaseFragment.mAnalyticsEngine")
  public static void injectMAnalyticsEngine(BaseFragment instance, AnalyticsEngine mAnalyticsEngine) {
    instance.mAnalyticsEngine = mAnalyticsEngine;
  }
}
