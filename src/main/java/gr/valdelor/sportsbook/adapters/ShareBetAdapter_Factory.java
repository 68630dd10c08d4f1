/*
 * Dagger-generated factory that builds ShareBetAdapter from three injected helpers: a date
 * formatter, local configuration and tax helper. The static create method wraps the three
 * providers, and get reads one value from each provider and passes them to newInstance, which
 * calls the adapter's constructor.
 */
package gr.valdelor.sportsbook.adapters;

import common.helpers.DateFormatHelper;
import common.helpers.LocalConfiguration;
import common.helpers.TaxHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShareBetAdapter_Factory implements Factory<ShareBetAdapter> {
  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<TaxHelper> taxHelperProvider;

  public ShareBetAdapter_Factory(Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<TaxHelper> taxHelperProvider) {
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.taxHelperProvider = taxHelperProvider;
  }

  @Override
  public ShareBetAdapter get() {
    // Reads each provider on every call, so each get builds a new adapter with whatever instances
    // the providers give then.
    return newInstance(dateFormatHelperProvider.get(), localConfigurationProvider.get(), taxHelperProvider.get());
  }

  public static ShareBetAdapter_Factory create(
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<TaxHelper> taxHelperProvider) {
    return new ShareBetAdapter_Factory(dateFormatHelperProvider, localConfigurationProvider, taxHelperProvider);
  }

  public static ShareBetAdapter newInstance(DateFormatHelper dateFormatHelper,
      LocalConfiguration localConfiguration, TaxHelper taxHelper) {
    return new ShareBetAdapter(dateFormatHelper, localConfiguration, taxHelper);
  }
}
