/*
 * Builds SeriNotificationsMenuViewModel instances from three inputs. The campaign id and its
 * CampaignNotifications are given per call, and a SetNotificationPreferenceUseCase comes from an
 * injected provider. get gathers these values and newInstance does the construction, so both
 * routes end in the same constructor call.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignNotifications;
import gr.valdelor.sportsbook.seri.usecases.SetNotificationPreferenceUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeriNotificationsMenuViewModel_Factory {
  private final Provider<SetNotificationPreferenceUseCase> setNotificationPreferenceUseCaseProvider;

  public SeriNotificationsMenuViewModel_Factory(
      Provider<SetNotificationPreferenceUseCase> setNotificationPreferenceUseCaseProvider) {
    this.setNotificationPreferenceUseCaseProvider = setNotificationPreferenceUseCaseProvider;
  }

  public SeriNotificationsMenuViewModel get(int campaignId,
      CampaignNotifications campaignNotifications) {
    // The use case is fetched from the provider on every call, so each view model gets whatever
    // instance the provider returns at that moment. campaignId and campaignNotifications pass
    // through unchanged.
    return newInstance(campaignId, campaignNotifications, setNotificationPreferenceUseCaseProvider.get());
  }

  public static SeriNotificationsMenuViewModel_Factory create(
      Provider<SetNotificationPreferenceUseCase> setNotificationPreferenceUseCaseProvider) {
    return new SeriNotificationsMenuViewModel_Factory(setNotificationPreferenceUseCaseProvider);
  }

  public static SeriNotificationsMenuViewModel newInstance(int campaignId,
      CampaignNotifications campaignNotifications,
      SetNotificationPreferenceUseCase setNotificationPreferenceUseCase) {
    return new SeriNotificationsMenuViewModel(campaignId, campaignNotifications, setNotificationPreferenceUseCase);
  }
}
