/*
 * Creates LeagueBottomSheetDialogPresenter objects by combining one dependency from the graph, the
 * network service controller, with three values the caller passes at run time: league id, league
 * name and view. get fetches the controller from its provider on every call and hands all four to
 * newInstance, which calls the constructor in that argument order.
 */
package gr.valdelor.sportsbook.presenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.interfaces.LeagueBottomSheetDialogContract;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class LeagueBottomSheetDialogPresenter_Factory {
  // Held as a Provider, so the controller is resolved once per presenter rather than once for the
  // whole factory.
  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  public LeagueBottomSheetDialogPresenter_Factory(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
  }

  // Neither string is checked here; both go to the constructor unchanged, after the controller.
  public LeagueBottomSheetDialogPresenter get(String leagueId, String leagueName,
      LeagueBottomSheetDialogContract.View view) {
    return newInstance(networkServiceControllerProvider.get(), leagueId, leagueName, view);
  }

  public static LeagueBottomSheetDialogPresenter_Factory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider) {
    return new LeagueBottomSheetDialogPresenter_Factory(networkServiceControllerProvider);
  }

  public static LeagueBottomSheetDialogPresenter newInstance(
      NetworkServiceControllerIf networkServiceController, String leagueId, String leagueName,
      LeagueBottomSheetDialogContract.View view) {
    return new LeagueBottomSheetDialogPresenter(networkServiceController, leagueId, leagueName, view);
  }
}
