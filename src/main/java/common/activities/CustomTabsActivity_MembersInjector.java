/*
 * Injects the single networkServiceController field of CustomTabsActivity from one provider.
 * create and the constructor only store that provider. injectMembers calls get() once per
 * injection and passes the result to the static setter, which assigns the package-visible field
 * directly. That must happen before getApproveUrl reads the field.
 */
package common.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CustomTabsActivity_MembersInjector implements MembersInjector<CustomTabsActivity> {
  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  public CustomTabsActivity_MembersInjector(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
  }

  public static MembersInjector<CustomTabsActivity> create(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider) {
    return new CustomTabsActivity_MembersInjector(networkServiceControllerProvider);
  }

  @Override
  public void injectMembers(CustomTabsActivity instance) {
    injectNetworkServiceController(instance, networkServiceControllerProvider.get());
  }

  @InjectedFieldSignature("common.activities.CustomTabsActivity.networkServiceController")
  public static void injectNetworkServiceController(CustomTabsActivity instance,
      NetworkServiceControllerIf networkServiceController) {
    instance.networkServiceController = networkServiceController;
  }
}
