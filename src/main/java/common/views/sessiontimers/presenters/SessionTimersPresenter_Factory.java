/*
 * Supplies SessionTimersPresenter instances to Dagger. It resolves four dependencies (the data
 * holder, the user helper, the image utilities and the local configuration) from their providers
 * and passes them to the presenter constructor. No scope is declared, and get always constructs a
 * new presenter. The data holder it receives is still shared when that holder's own singleton
 * binding is honoured. create wraps providers for the component, and newInstance builds a
 * presenter from values the caller already has.
 */
package common.views.sessiontimers.presenters;

import common.helpers.LocalConfiguration;
import common.helpers.SbCasinoUserHelper;
import common.image_processing.ImageUtilsIf;
import common.views.sessiontimers.data.SessionTimersDataHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionTimersPresenter_Factory implements Factory<SessionTimersPresenter> {
  /**
   * Each dependency is held as a provider, so it is resolved lazily and afresh on every get call
   * rather than once at construction.
   */
  private final Provider<SessionTimersDataHolder> dataHolderProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  public SessionTimersPresenter_Factory(
      Provider<SessionTimersDataHolder> dataHolderProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    this.dataHolderProvider = dataHolderProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.localConfigurationProvider = localConfigurationProvider;
  }

  @Override
  public SessionTimersPresenter get() {
    // The providers are resolved in argument order, and that order must match the
    // SessionTimersPresenter constructor parameters.
    return newInstance(dataHolderProvider.get(), sbCasinoUserHelperProvider.get(), imageUtilsProvider.get(), localConfigurationProvider.get());
  }

  public static SessionTimersPresenter_Factory create(
      Provider<SessionTimersDataHolder> dataHolderProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    return new SessionTimersPresenter_Factory(dataHolderProvider, sbCasinoUserHelperProvider, imageUtilsProvider, localConfigurationProvider);
  }

  /**
   * This static path skips the providers entirely, so the caller is responsible for passing
   * correctly scoped instances.
   */
  public static SessionTimersPresenter newInstance(
      SessionTimersDataHolder dataHolder, SbCasinoUserHelper sbCasinoUserHelper,
      ImageUtilsIf imageUtils, LocalConfiguration localConfiguration) {
    return new SessionTimersPresenter(dataHolder, sbCasinoUserHelper, imageUtils, localConfiguration);
  }
}
