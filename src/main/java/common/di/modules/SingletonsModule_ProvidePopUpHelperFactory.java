/*
 * Builds the pop-up helper from four dependencies: a network service controller, an action helper,
 * the current user helper and a controller. The component passes the four providers to create().
 * Each get() resolves all four from left to right and delegates to the static provide method,
 * which calls the module and fails on null. Nothing is cached here, so repeated get() calls
 * produce new helpers unless the component keeps the first.
 */
package common.di.modules;

import common.interfaces.UserHelperIf;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.helpers.ActionHelper;
import gr.valdelor.sportsbook.helpers.PopUpHelper;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.signalR.SignalRController;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SingletonsModule_ProvidePopUpHelperFactory implements Factory<PopUpHelper> {
  /**
   * Each provider is asked for its value only inside get(), not at construction.
   */
  private final Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider;

  private final Provider<ActionHelper> actionHelperProvider;

  /**
   * Typed as the UserHelperIf interface, so the pop-up helper receives whichever implementation
   * the component binds to it.
   */
  private final Provider<UserHelperIf> currentUserProvider;

  private final Provider<SignalRController> controllerProvider;

  public SingletonsModule_ProvidePopUpHelperFactory(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
      Provider<ActionHelper> actionHelperProvider,
      Provider<UserHelperIf> currentUserProvider,
      Provider<SignalRController> controllerProvider) {
    this.networkServiceControllerIfProvider = networkServiceControllerIfProvider;
    this.actionHelperProvider = actionHelperProvider;
    this.currentUserProvider = currentUserProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public PopUpHelper get() {
    return providePopUpHelper(networkServiceControllerIfProvider.get(), actionHelperProvider.get(), currentUserProvider.get(), controllerProvider.get());
  }

  public static SingletonsModule_ProvidePopUpHelperFactory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
      Provider<ActionHelper> actionHelperProvider,
      Provider<UserHelperIf> currentUserProvider,
      Provider<SignalRController> controllerProvider) {
    return new SingletonsModule_ProvidePopUpHelperFactory(networkServiceControllerIfProvider, actionHelperProvider, currentUserProvider, controllerProvider);
  }

  /**
   * Static, so callers that hold resolved values can build the helper without a factory. A null
   * from the module throws NullPointerException.
   */
  public static PopUpHelper providePopUpHelper(NetworkServiceControllerIf nsci,
      ActionHelper actionHelper, UserHelperIf currentUser, SignalRController controller) {
    return Preconditions.checkNotNullFromProvides(SingletonsModule.providePopUpHelper(nsci, actionHelper, currentUser, controller));
  }
}
