/*
 * Fills the two injectable fields of a SeriNotificationsMenuBottomSheet, its view-model factory
 * and its SbCasinoUserHelper, from providers handed in at construction. injectMembers pulls one
 * value from each provider and writes it through the static setters. Other code can also call
 * those setters directly to set a single field. Fields are set by plain assignment, so the target
 * fields must be reachable from this package, and the sheet should be injected before it reads
 * either field.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.notifications;

import common.helpers.SbCasinoUserHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SeriNotificationsMenuBottomSheet_MembersInjector implements MembersInjector<SeriNotificationsMenuBottomSheet> {
  private final Provider<SeriNotificationsMenuViewModel.SeriNotificationsMenuViewModelFactory> viewModelFactoryProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  /**
   * Providers are stored and not called here, so nothing is resolved until injectMembers runs.
   */
  public SeriNotificationsMenuBottomSheet_MembersInjector(
      Provider<SeriNotificationsMenuViewModel.SeriNotificationsMenuViewModelFactory> viewModelFactoryProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
  }

  public static MembersInjector<SeriNotificationsMenuBottomSheet> create(
      Provider<SeriNotificationsMenuViewModel.SeriNotificationsMenuViewModelFactory> viewModelFactoryProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider) {
    return new SeriNotificationsMenuBottomSheet_MembersInjector(viewModelFactoryProvider, sbCasinoUserHelperProvider);
  }

  @Override
  public void injectMembers(SeriNotificationsMenuBottomSheet instance) {
    // Each injectMembers call takes a fresh get() from both providers. Whether two sheets share
    // one factory or helper depends on how each provider scopes its value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSbCasinoUserHelper(instance, sbCasinoUserHelperProvider.get());
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.seri.presentation.ui.notifications.SeriNotificationsMenuBottomSheet.viewModelFactory")
  public static void injectViewModelFactory(SeriNotificationsMenuBottomSheet instance,
      SeriNotificationsMenuViewModel.SeriNotificationsMenuViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.seri.presentation.ui.notifications.SeriNotificationsMenuBottomSheet.sbCasinoUserHelper")
  public static void injectSbCasinoUserHelper(SeriNotificationsMenuBottomSheet instance,
      SbCasinoUserHelper sbCasinoUserHelper) {
    instance.sbCasinoUserHelper = sbCasinoUserHelper;
  }
}
