/*
 * Builds FavouriteLeaguesHelper instances for Dagger, taking a network service controller and a
 * user favourites object from separate providers. Generated code calls create once with both
 * providers and then get whenever a helper is needed; newInstance is the shared construction step
 * that get delegates to.
 */
package common.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.helpers.UserFavourites;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded as metadata here; this class keeps no instance, so each get
 * call constructs a new helper.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FavouriteLeaguesHelper_Factory implements Factory<FavouriteLeaguesHelper> {
  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<UserFavourites> userFavouritesProvider;

  public FavouriteLeaguesHelper_Factory(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<UserFavourites> userFavouritesProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.userFavouritesProvider = userFavouritesProvider;
  }

  @Override
  public FavouriteLeaguesHelper get() {
    // Both providers are resolved at call time, not when the factory is built, and passed in the
    // order the helper's constructor expects.
    return newInstance(networkServiceControllerProvider.get(), userFavouritesProvider.get());
  }

  // Wraps the given providers without resolving them, so nothing is created until get runs.
  public static FavouriteLeaguesHelper_Factory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<UserFavourites> userFavouritesProvider) {
    return new FavouriteLeaguesHelper_Factory(networkServiceControllerProvider, userFavouritesProvider);
  }

  // Lets a helper be built from ready dependencies, bypassing the providers entirely.
  public static FavouriteLeaguesHelper newInstance(
      NetworkServiceControllerIf networkServiceController, UserFavourites userFavourites) {
    return new FavouriteLeaguesHelper(networkServiceController, userFavourites);
  }
}
