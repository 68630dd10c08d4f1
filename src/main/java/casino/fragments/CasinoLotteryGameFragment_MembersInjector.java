/*
 * Fills the injectable fields of a CasinoLotteryGameFragment from five Providers fixed at
 * construction. injectMembers fetches each value with get(). It hands the date-format and
 * analytics values to BaseFragment_MembersInjector for the base fragment's fields. It then writes
 * the remaining three values into the fragment's own fields through the static setters below.
 */
package casino.fragments;

import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.LocalConfiguration;
import common.helpers.SbCasinoUserHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CasinoLotteryGameFragment_MembersInjector implements MembersInjector<CasinoLotteryGameFragment> {
  /**
   * Only the first two providers serve the base fragment. The other three match fields declared on
   * CasinoLotteryGameFragment.
   */
  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  /**
   * Each parameter has a distinct Provider type, so passing one in the wrong slot fails at compile
   * time rather than filling the wrong field.
   */
  public CasinoLotteryGameFragment_MembersInjector(Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AnalyticsEngine> mAnalyticsEngineProvider, Provider<ViewFactory> viewFactoryProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
    this.localConfigurationProvider = localConfigurationProvider;
  }

  public static MembersInjector<CasinoLotteryGameFragment> create(
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AnalyticsEngine> mAnalyticsEngineProvider, Provider<ViewFactory> viewFactoryProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    return new CasinoLotteryGameFragment_MembersInjector(dateFormatHelperProvider, mAnalyticsEngineProvider, viewFactoryProvider, sbCasinoUserHelperProvider, localConfigurationProvider);
  }

  /**
   * Every call fetches new values from all five providers. Calling it twice on the same fragment
   * overwrites each field with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(CasinoLotteryGameFragment instance) {
    // Base fields first, then the subclass fields. The providers are queried in exactly this
    // order.
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
    injectSbCasinoUserHelper(instance, sbCasinoUserHelperProvider.get());
    injectLocalConfiguration(instance, localConfigurationProvider.get());
  }

  /**
   * Writes the field directly, with no check. A null instance throws NullPointerException, and a
   * null viewFactory is stored as is.
   */
  @InjectedFieldSignature("casino.fragments.CasinoLotteryGameFragment.viewFactory")
  public static void injectViewFactory(CasinoLotteryGameFragment instance,
      ViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  @InjectedFieldSignature("casino.fragments.CasinoLotteryGameFragment.sbCasinoUserHelper")
  public static void injectSbCasinoUserHelper(CasinoLotteryGameFragment instance,
      SbCasinoUserHelper sbCasinoUserHelper) {
    instance.sbCasinoUserHelper = sbCasinoUserHelper;
  }

  /**
   * The annotation records the target field, CasinoLotteryGameFragment.localConfiguration. The
   * field must stay reachable from this package for the assignment to compile.
   */
  @InjectedFieldSignature("casino.fragments.CasinoLotteryGameFragment.localConfiguration")
  public static void injectLocalConfiguration(CasinoLotteryGameFragment instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }
}
