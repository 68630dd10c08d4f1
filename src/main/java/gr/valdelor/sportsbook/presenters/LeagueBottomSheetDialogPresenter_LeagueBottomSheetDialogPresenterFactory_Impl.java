/*
 * Adapts LeagueBottomSheetDialogPresenter_Factory to the LeagueBottomSheetDialogPresenterFactory
 * interface that callers depend on. create passes league id, name and view straight to the
 * delegate's get in the same order, and the delegate adds the network controller. The static
 * create returns a Provider that always yields this one Impl instance.
 */
package gr.valdelor.sportsbook.presenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import gr.valdelor.sportsbook.interfaces.LeagueBottomSheetDialogContract;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class LeagueBottomSheetDialogPresenter_LeagueBottomSheetDialogPresenterFactory_Impl implements LeagueBottomSheetDialogPresenter.LeagueBottomSheetDialogPresenterFactory {
  private final LeagueBottomSheetDialogPresenter_Factory delegateFactory;

  LeagueBottomSheetDialogPresenter_LeagueBottomSheetDialogPresenterFactory_Impl(
      LeagueBottomSheetDialogPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Both strings have the same type, so swapping leagueId and leagueName here would still compile.
  // The order must match the delegate's get.
  @Override
  public LeagueBottomSheetDialogPresenter create(String leagueId, String leagueName,
      LeagueBottomSheetDialogContract.View view) {
    return delegateFactory.get(leagueId, leagueName, view);
  }

  public static Provider<LeagueBottomSheetDialogPresenter.LeagueBottomSheetDialogPresenterFactory> create(
      LeagueBottomSheetDialogPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new LeagueBottomSheetDialogPresenter_LeagueBottomSheetDialogPresenterFactory_Impl(delegateFactory));
  }
}
