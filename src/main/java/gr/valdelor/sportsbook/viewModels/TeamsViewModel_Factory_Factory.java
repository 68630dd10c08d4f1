/*
 * Builds TeamsViewModel.Factory objects for Dagger from three providers: a network service
 * controller, a push notification helper and a date format helper. Either the public constructor
 * or create stores the providers. Each call to get then pulls one value from every provider and
 * passes them to newInstance, which calls the TeamsViewModel.Factory constructor. newInstance can
 * also be called directly when the three dependencies are already at hand.
 */
package gr.valdelor.sportsbook.viewModels;

import common.helpers.DateFormatHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TeamsViewModel_Factory_Factory implements Factory<TeamsViewModel.Factory> {
  /**
   * Providers are stored rather than their values, so no dependency is resolved until get runs.
   */
  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  public TeamsViewModel_Factory_Factory(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
  }

  @Override
  public TeamsViewModel.Factory get() {
    // Each call builds a new TeamsViewModel.Factory, and the argument order here must match the
    // newInstance parameters. A null provider field throws NullPointerException here, because the
    // constructor stores its arguments without checking them.
    return newInstance(networkServiceControllerProvider.get(), pushNotificationHelperProvider.get(), dateFormatHelperProvider.get());
  }

  public static TeamsViewModel_Factory_Factory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider) {
    return new TeamsViewModel_Factory_Factory(networkServiceControllerProvider, pushNotificationHelperProvider, dateFormatHelperProvider);
  }

  public static TeamsViewModel.Factory newInstance(
      NetworkServiceControllerIf networkServiceController,
      PushNotificationHelper pushNotificationHelper, DateFormatHelper dateFormatHelper) {
    return new TeamsViewModel.Factory(networkServiceController, pushNotificationHelper, dateFormatHelper);
  }
}
