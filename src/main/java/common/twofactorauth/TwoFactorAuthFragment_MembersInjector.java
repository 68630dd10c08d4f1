/*
 * Fills the injected fields of a TwoFactorAuthFragment from four providers that are held from
 * construction onward. injectMembers asks each provider for a value once per call. It passes the
 * date-format helper and the analytics engine to BaseFragment_MembersInjector, then sets the
 * presenter factory and the local configuration through the two static setters below. The setters
 * are public and static, so code that already holds a value can assign that one field without
 * building an injector. They write the fragment's fields directly, so those fields must stay
 * visible from this package.
 */
package common.twofactorauth;

import casino.fragments.BaseFragment_MembersInjector;

import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.LocalConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TwoFactorAuthFragment_MembersInjector implements MembersInjector<TwoFactorAuthFragment> {
  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<TwoFactorAuthPresenter.TwoFactorAuthPresenterFactory> presenterFactoryProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  /**
   * Only stores the providers; none of them is called until injectMembers runs.
   */
  public TwoFactorAuthFragment_MembersInjector(
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<TwoFactorAuthPresenter.TwoFactorAuthPresenterFactory> presenterFactoryProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.localConfigurationProvider = localConfigurationProvider;
  }

  public static MembersInjector<TwoFactorAuthFragment> create(
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<TwoFactorAuthPresenter.TwoFactorAuthPresenterFactory> presenterFactoryProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    return new TwoFactorAuthFragment_MembersInjector(dateFormatHelperProvider, mAnalyticsEngineProvider, presenterFactoryProvider, localConfigurationProvider);
  }

  @Override
  public void injectMembers(TwoFactorAuthFragment instance) {
    // The base-class fields are filled first, then the two fields declared on the fragment itself.
    // A provider that throws stops the sequence, and the fields after it stay unset.
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    injectPresenterFactory(instance, presenterFactoryProvider.get());
    injectLocalConfiguration(instance, localConfigurationProvider.get());
  }

  /**
   * Overwrites any earlier value of the field, and stores a null argument as it is.
   */
  @InjectedFieldSignature("common.twofactorauth.TwoFactorAuthFragment.presenterFactory")
  public static void injectPresenterFactory(TwoFactorAuthFragment instance,
      TwoFactorAuthPresenter.TwoFactorAuthPresenterFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  @InjectedFieldSignature("common.twofactorauth.TwoFactorAuthFragment.localConfiguration")
  public static void injectLocalConfiguration(TwoFactorAuthFragment instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }
}
