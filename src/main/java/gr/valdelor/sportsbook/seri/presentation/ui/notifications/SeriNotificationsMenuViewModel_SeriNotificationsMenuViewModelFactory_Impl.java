/*
 * Implements SeriNotificationsMenuViewModelFactory by forwarding create(campaignId,
 * campaignNotifications) to SeriNotificationsMenuViewModel_Factory.get, which adds the injected
 * use case. The static create wraps one new instance in an InstanceFactory, so every get() on the
 * returned provider yields that same forwarding object.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignNotifications;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SeriNotificationsMenuViewModel_SeriNotificationsMenuViewModelFactory_Impl implements SeriNotificationsMenuViewModel.SeriNotificationsMenuViewModelFactory {
  private final SeriNotificationsMenuViewModel_Factory delegateFactory;

  SeriNotificationsMenuViewModel_SeriNotificationsMenuViewModelFactory_Impl(
      SeriNotificationsMenuViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SeriNotificationsMenuViewModel create(int campaignId,
      CampaignNotifications campaignNotifications) {
    // No checks or changes happen here. Both arguments reach the view-model constructor exactly as
    // passed.
    return delegateFactory.get(campaignId, campaignNotifications);
  }

  public static Provider<SeriNotificationsMenuViewModel.SeriNotificationsMenuViewModelFactory> create(
      SeriNotificationsMenuViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SeriNotificationsMenuViewModel_SeriNotificationsMenuViewModelFactory_Impl(delegateFactory));
  }
}
