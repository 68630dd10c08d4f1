/*
 * Supplies SeriNotificationsMenuViewModel.Factory objects whose three constructor inputs all come
 * from providers: the assisted view-model factory, a campaign id and its CampaignNotifications.
 * Each get() reads all three providers afresh and passes the values to newInstance, which calls
 * the constructor directly. No result is cached.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignNotifications;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeriNotificationsMenuViewModel_Factory_Factory implements Factory<SeriNotificationsMenuViewModel.Factory> {
  private final Provider<SeriNotificationsMenuViewModel.SeriNotificationsMenuViewModelFactory> viewModelFactoryProvider;

  // This holds a boxed Integer that is unboxed into newInstance's int parameter. A provider that
  // returns null therefore makes get() throw NullPointerException.
  private final Provider<Integer> campaignIdProvider;

  private final Provider<CampaignNotifications> campaignNotificationsProvider;

  public SeriNotificationsMenuViewModel_Factory_Factory(
      Provider<SeriNotificationsMenuViewModel.SeriNotificationsMenuViewModelFactory> viewModelFactoryProvider,
      Provider<Integer> campaignIdProvider,
      Provider<CampaignNotifications> campaignNotificationsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.campaignIdProvider = campaignIdProvider;
    this.campaignNotificationsProvider = campaignNotificationsProvider;
  }

  @Override
  public SeriNotificationsMenuViewModel.Factory get() {
    // Providers are read in constructor order: view-model factory, then campaign id, then
    // notifications. Two get() calls build two distinct Factory objects, even when the providers
    // return the same values.
    return newInstance(viewModelFactoryProvider.get(), campaignIdProvider.get(), campaignNotificationsProvider.get());
  }

  public static SeriNotificationsMenuViewModel_Factory_Factory create(
      Provider<SeriNotificationsMenuViewModel.SeriNotificationsMenuViewModelFactory> viewModelFactoryProvider,
      Provider<Integer> campaignIdProvider,
      Provider<CampaignNotifications> campaignNotificationsProvider) {
    return new SeriNotificationsMenuViewModel_Factory_Factory(viewModelFactoryProvider, campaignIdProvider, campaignNotificationsProvider);
  }

  public static SeriNotificationsMenuViewModel.Factory newInstance(
      SeriNotificationsMenuViewModel.SeriNotificationsMenuViewModelFactory viewModelFactory, int campaignId,
      CampaignNotifications campaignNotifications) {
    return new SeriNotificationsMenuViewModel.Factory(viewModelFactory, campaignId, campaignNotifications);
  }
}
