/*
 * Injects a QuickDepositFragment with four values, each from a Provider kept by the injector. The
 * date-format helper and the analytics engine go through the shared static methods of
 * BaseFragment_MembersInjector. localConfiguration and serviceUrlHelper are written by this
 * class's own static helpers. injectMembers resolves all four providers once per call in a fixed
 * order.
 */
package casino.fragments;

import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.LocalConfiguration;
import common.helpers.ServiceUrlHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class QuickDepositFragment_MembersInjector implements MembersInjector<QuickDepositFragment> {
  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<ServiceUrlHelper> serviceUrlHelperProvider;

  public QuickDepositFragment_MembersInjector(Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<ServiceUrlHelper> serviceUrlHelperProvider) {
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.serviceUrlHelperProvider = serviceUrlHelperProvider;
  }

  /**
   * Static factory that forwards its four providers, in the same order, to the constructor.
   */
  public static MembersInjector<QuickDepositFragment> create(
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<ServiceUrlHelper> serviceUrlHelperProvider) {
    return new QuickDepositFragment_MembersInjector(dateFormatHelperProvider, mAnalyticsEngineProvider, localConfigurationProvider, serviceUrlHelperProvider);
  }

  @Override
  public void injectMembers(QuickDepositFragment instance) {
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    injectLocalConfiguration(instance, localConfigurationProvider.get());
    injectServiceUrlHelper(instance, serviceUrlHelperProvider.get());
  }

  @InjectedFieldSignature("casino.fragments.QuickDepositFragment.localConfiguration")
  public static void injectLocalConfiguration(QuickDepositFragment instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }

  /**
   * Names, as a fully qualified string, the fragment field that the assignment below writes.
   */
  @InjectedFieldSignature("casino.fragments.QuickDepositFragment.serviceUrlHelper")
  public static void injectServiceUrlHelper(QuickDepositFragment instance,
      ServiceUrlHelper serviceUrlHelper) {
    // No null check; the field is assigned directly, so it has to be non-private and visible from
    // this package.
    instance.serviceUrlHelper = serviceUrlHelper;
  }
}
