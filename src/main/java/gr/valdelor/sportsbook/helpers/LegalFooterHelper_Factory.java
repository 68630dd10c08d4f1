/*
 * Dagger factory for LegalFooterHelper, wiring in image utilities, the footer-data fetch
 * operation, the local configuration and the SbCasinoUserHelper. create() wraps the four
 * Providers; get() resolves each one and passes the values to newInstance(), which calls the
 * constructor in the same order. The scope metadata names javax.inject.Singleton, but this class
 * holds no cached object, so each direct get() call constructs a new helper.
 */
package gr.valdelor.sportsbook.helpers;

import common.helpers.LocalConfiguration;
import common.helpers.SbCasinoUserHelper;
import common.image_processing.ImageUtilsIf;
import common.operation.footer.FetchFooterDataOperation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegalFooterHelper_Factory implements Factory<LegalFooterHelper> {
  // The fields hold Providers rather than values, so no dependency is built until get() is called.
  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  public LegalFooterHelper_Factory(Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
    this.fetchFooterDataOperationProvider = fetchFooterDataOperationProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
  }

  // One get() triggers exactly one get() on each of the four providers before the helper is
  // constructed.
  @Override
  public LegalFooterHelper get() {
    return newInstance(imageUtilsProvider.get(), fetchFooterDataOperationProvider.get(), localConfigurationProvider.get(), sbCasinoUserHelperProvider.get());
  }

  public static LegalFooterHelper_Factory create(Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider) {
    return new LegalFooterHelper_Factory(imageUtilsProvider, fetchFooterDataOperationProvider, localConfigurationProvider, sbCasinoUserHelperProvider);
  }

  // The argument order here must match the LegalFooterHelper constructor, and get() relies on that
  // same order when it forwards the resolved values.
  public static LegalFooterHelper newInstance(ImageUtilsIf imageUtils,
      FetchFooterDataOperation fetchFooterDataOperation, LocalConfiguration localConfiguration,
      SbCasinoUserHelper sbCasinoUserHelper) {
    return new LegalFooterHelper(imageUtils, fetchFooterDataOperation, localConfiguration, sbCasinoUserHelper);
  }
}
