/*
 * Holds campaign-list settings as non-null values; the secondary constructor builds them from the
 * nullable SettingsDataDto, replacing each null with the matching primary-constructor default.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.list

import gr.valdelor.sportsbook.seri.data.campaigns.list.SettingsDataDto

data class SettingsData(
        val descriptionArticleId: Int = 0,
        val descriptionArticleUrl: String = "",
        var termsAndConditionsArticleId: Int = 0,
        var termsAndConditionsArticleUrl: String = "",
        val isPushNotificationsOn: Boolean = true,
        val pastCampaignsUrl: String = "") {

  /**
   * A null push flag maps to true, so notifications count as on unless the DTO sends false; null
   * ids become 0 and null strings become empty.
   */
  constructor(settingsDataDto: SettingsDataDto): this(
          descriptionArticleId = settingsDataDto.descriptionArticleId ?: 0,
          descriptionArticleUrl = settingsDataDto.descriptionArticleUrl ?: "",
          termsAndConditionsArticleId = settingsDataDto.termsAndConditionsArticleId ?: 0,
          termsAndConditionsArticleUrl = settingsDataDto.termsAndConditionsArticleUrl ?: "",
          isPushNotificationsOn = settingsDataDto.isPushNotificationsOn ?: true,
          pastCampaignsUrl = settingsDataDto.pastCampaignsUrl ?: ""
  )
}
