/*
 * Builds DetailedOfferPresenter objects by combining four injected dependencies, held as
 * providers, with a view and campaign id supplied on each call. get() resolves every provider at
 * call time and passes the results to newInstance(), which calls the presenter constructor
 * directly. create() is the static entry point that builds the factory from its providers.
 */
package common.presenters;

import casino.helpers.CasinoFavouritesHelper;

import common.helpers.LocalConfiguration;
import common.helpers.SbCasinoUserHelper;
import common.interfaces.DetailedOfferContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DetailedOfferPresenter_Factory {
  // Each provider is stored unresolved, so whether repeated get() calls receive shared or fresh
  // dependencies depends on the providers passed in.
  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<CasinoFavouritesHelper> casinoFavouritesHelperProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  public DetailedOfferPresenter_Factory(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<CasinoFavouritesHelper> casinoFavouritesHelperProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.casinoFavouritesHelperProvider = casinoFavouritesHelperProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
    this.localConfigurationProvider = localConfigurationProvider;
  }

  public DetailedOfferPresenter get(DetailedOfferContract.View view, String campaignId) {
    // Argument order matters here: the four dependencies come first and the runtime view and
    // campaignId come last, matching newInstance() and the presenter constructor.
    return newInstance(networkServiceControllerProvider.get(), casinoFavouritesHelperProvider.get(), sbCasinoUserHelperProvider.get(), localConfigurationProvider.get(), view, campaignId);
  }

  public static DetailedOfferPresenter_Factory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<CasinoFavouritesHelper> casinoFavouritesHelperProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    return new DetailedOfferPresenter_Factory(networkServiceControllerProvider, casinoFavouritesHelperProvider, sbCasinoUserHelperProvider, localConfigurationProvider);
  }

  // Takes values that are already resolved, so it can build a presenter without any providers.
  public static DetailedOfferPresenter newInstance(NetworkServiceControllerIf networkServiceController,
      CasinoFavouritesHelper casinoFavouritesHelper, SbCasinoUserHelper sbCasinoUserHelper,
      LocalConfiguration localConfiguration, DetailedOfferContract.View view, String campaignId) {
    return new DetailedOfferPresenter(networkServiceController, casinoFavouritesHelper, sbCasinoUserHelper, localConfiguration, view, campaignId);
  }
}
