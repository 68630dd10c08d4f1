/*
 * Sets the two dependency fields of a MaintenanceSorryAppFragment from two providers.
 * injectMembers resolves each provider once, the network controller first, and hands the result to
 * a static setter that writes the field directly.
 */
package common.fragments;

import common.helpers.ExternalActionHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MaintenanceSorryAppFragment_MembersInjector implements MembersInjector<MaintenanceSorryAppFragment> {
  /**
   * The field name has no "If" suffix, unlike the NetworkServiceControllerIf provider in
   * MaintenanceActivity_MembersInjector. The name must match the setter and the annotation below.
   */
  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<ExternalActionHelper> externalActionHelperProvider;

  public MaintenanceSorryAppFragment_MembersInjector(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<ExternalActionHelper> externalActionHelperProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.externalActionHelperProvider = externalActionHelperProvider;
  }

  public static MembersInjector<MaintenanceSorryAppFragment> create(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<ExternalActionHelper> externalActionHelperProvider) {
    return new MaintenanceSorryAppFragment_MembersInjector(networkServiceControllerProvider, externalActionHelperProvider);
  }

  @Override
  public void injectMembers(MaintenanceSorryAppFragment instance) {
    // If the first get() throws, externalActionHelper stays unset.
    injectNetworkServiceController(instance, networkServiceControllerProvider.get());
    injectExternalActionHelper(instance, externalActionHelperProvider.get());
  }

  /**
   * This is a plain field write with no null check. The annotation names the target field.
   */
  @InjectedFieldSignature("common.fragments.MaintenanceSorryAppFragment.networkServiceController")
  public static void injectNetworkServiceController(MaintenanceSorryAppFragment instance,
      NetworkServiceControllerIf networkServiceController) {
    instance.networkServiceController = networkServiceController;
  }

  @InjectedFieldSignature("common.fragments.MaintenanceSorryAppFragment.externalActionHelper")
  public static void injectExternalActionHelper(MaintenanceSorryAppFragment instance,
      ExternalActionHelper externalActionHelper) {
    instance.externalActionHelper = externalActionHelper;
  }
}
