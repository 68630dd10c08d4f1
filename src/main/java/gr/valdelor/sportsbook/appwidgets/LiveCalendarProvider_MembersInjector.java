/*
 * Fills the two injected fields of LiveCalendarProvider. injectMembers asks each Provider for a
 * value on every call and hands it to a static setter. The setters assign the package-visible
 * fields directly, which works because this class is in the provider's package.
 */
package gr.valdelor.sportsbook.appwidgets;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.helpers.ActionHelper;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class LiveCalendarProvider_MembersInjector implements MembersInjector<LiveCalendarProvider> {
  private final Provider<ActionHelper> actionHelperProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  public LiveCalendarProvider_MembersInjector(Provider<ActionHelper> actionHelperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider) {
    this.actionHelperProvider = actionHelperProvider;
    this.networkServiceControllerProvider = networkServiceControllerProvider;
  }

  // create takes providers rather than values, so each injectMembers call fetches its dependencies
  // at the time it runs.
  public static MembersInjector<LiveCalendarProvider> create(
      Provider<ActionHelper> actionHelperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider) {
    return new LiveCalendarProvider_MembersInjector(actionHelperProvider, networkServiceControllerProvider);
  }

  @Override
  public void injectMembers(LiveCalendarProvider instance) {
    injectActionHelper(instance, actionHelperProvider.get());
    injectNetworkServiceController(instance, networkServiceControllerProvider.get());
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.appwidgets.LiveCalendarProvider.actionHelper")
  public static void injectActionHelper(LiveCalendarProvider instance, ActionHelper actionHelper) {
    instance.actionHelper = actionHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.appwidgets.LiveCalendarProvider.networkServiceController")
  public static void injectNetworkServiceController(LiveCalendarProvider instance,
      NetworkServiceControllerIf networkServiceController) {
    instance.networkServiceController = networkServiceController;
  }
}
