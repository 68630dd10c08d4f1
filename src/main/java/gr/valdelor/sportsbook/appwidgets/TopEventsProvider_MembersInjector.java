/*
 * Fills the two injected fields of a TopEventsProvider from Dagger providers. injectMembers asks
 * each provider for a value once per call, first ActionHelper and then NetworkServiceControllerIf,
 * and hands the values to the static setters. The setters assign the package-private fields
 * directly, which is why this class sits in the provider's package and why those fields cannot be
 * private.
 */
package gr.valdelor.sportsbook.appwidgets;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.helpers.ActionHelper;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TopEventsProvider_MembersInjector implements MembersInjector<TopEventsProvider> {
  private final Provider<ActionHelper> actionHelperProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  public TopEventsProvider_MembersInjector(Provider<ActionHelper> actionHelperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider) {
    this.actionHelperProvider = actionHelperProvider;
    this.networkServiceControllerProvider = networkServiceControllerProvider;
  }

  /**
   * Static factory equivalent to the constructor; it stores the providers without calling them, so
   * no dependency is built until injectMembers runs.
   */
  public static MembersInjector<TopEventsProvider> create(
      Provider<ActionHelper> actionHelperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider) {
    return new TopEventsProvider_MembersInjector(actionHelperProvider, networkServiceControllerProvider);
  }

  /**
   * Each call draws fresh values from the providers, so one TopEventsProvider injected on every
   * broadcast asks for its dependencies each time.
   */
  @Override
  public void injectMembers(TopEventsProvider instance) {
    injectActionHelper(instance, actionHelperProvider.get());
    injectNetworkServiceController(instance, networkServiceControllerProvider.get());
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.appwidgets.TopEventsProvider.actionHelper")
  public static void injectActionHelper(TopEventsProvider instance, ActionHelper actionHelper) {
    instance.actionHelper = actionHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.appwidgets.TopEventsProvider.networkServiceController")
  public static void injectNetworkServiceController(TopEventsProvider instance,
      NetworkServiceControllerIf networkServiceController) {
    instance.networkServiceController = networkServiceController;
  }
}
