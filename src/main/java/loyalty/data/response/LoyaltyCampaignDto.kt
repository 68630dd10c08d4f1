/*
 * Maps a loyalty campaign JSON response with Gson and exposes it as non-null values. Each JSON
 * field goes into a private nullable property, and a public getter of the same meaning replaces
 * null with a fallback: 0, an empty string, an empty list or a default-constructed nested DTO.
 * Callers read only the getters and never need null checks.
 */
package loyalty.data.response

import com.google.gson.annotations.SerializedName
import loyalty.domain.model.LoyaltyPhaseType

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * so fields absent from the JSON keep these defaults. An explicit JSON null still overwrites them,
 * which is why every getter repeats the fallback.
 */
data class LoyaltyCampaignDto(
    @SerializedName("id")
    private val _id: Int? = 0,

    @SerializedName("activeRecurringPhaseId")
    private val _activeRecurringPhaseId: Int? = 0,

    @SerializedName("common")
    private val _common: LoyaltyCommonInfoDto? = null,

    @SerializedName("loyaltyHowToPlay")
    private val _howToPlay: LoyaltyHowToPlayDto? = null,

    @SerializedName("backgroundImageMediumUrl")
    private val _backgroundImageMedium: String? = "",

    @SerializedName("backgroundImageSmallUrl")
    private val _backgroundImageSmall: String? = "",

    @SerializedName("unlockRecurringTitle")
    private val _unlockRecurringTitle: String? = "",

    @SerializedName("unlockRecurringSubTitle")
    private val _unlockRecurringSubTitle: String? = "",

    @SerializedName("completedPhaseBackgroundIconWonUrl")
    private val _completedPhaseBackgroundIconWon: String? = "",

    @SerializedName("completedPhaseBackgroundIconLostUrl")
    private val _completedPhaseBackgroundIconLost: String? = "",

    @SerializedName("lockedRecurringImageUrl")
    private val _lockedRecurringImage: String? = "",

    @SerializedName("securedRewardTitleText")
    private val _securedRewardTooltipTitle: String? = "",

    @SerializedName("securedRewardSubtitleText")
    private val _securedRewardTooltipSubtitle: String? = "",

    @SerializedName("expiredRecurringPhase")
    private val _expiredPhaseInfo: LoyaltyExpiredRecurringPhaseDto? =
        LoyaltyExpiredRecurringPhaseDto(),

    @SerializedName("phases")
    private val _phases: List<LoyaltyPhaseDto>? = emptyList(),

    @SerializedName("playBtnRedirectUrl")
    private val _playButtonRedirectUrl: String? = "",
) {
    // Getters are recomputed on every read and cache nothing.
    val id: Int get() = _id ?: 0
    val activeRecurringPhaseId: Int get() = _activeRecurringPhaseId ?: 0
    // When the field is null, each read builds a new LoyaltyCommonInfoDto, so two reads do not
    // return the same instance.
    val common: LoyaltyCommonInfoDto get() = _common ?: LoyaltyCommonInfoDto()
    val howToPlay: LoyaltyHowToPlayDto get() = _howToPlay ?: LoyaltyHowToPlayDto()
    val backgroundImageMedium: String get() = _backgroundImageMedium ?: ""
    val backgroundImageSmall: String get() = _backgroundImageSmall ?: ""
    val unlockRecurringTitle: String get() = _unlockRecurringTitle ?: ""
    val unlockRecurringSubTitle: String get() = _unlockRecurringSubTitle ?: ""
    val expiredPhaseInfo: LoyaltyExpiredRecurringPhaseDto
        get() = _expiredPhaseInfo ?: LoyaltyExpiredRecurringPhaseDto()
    val completedPhaseBackgroundIconLost: String get() = _completedPhaseBackgroundIconLost ?: ""
    val completedPhaseBackgroundIconWon: String get() = _completedPhaseBackgroundIconWon ?: ""
    val lockedRecurringImage: String get() = _lockedRecurringImage ?: ""
    val securedRewardTooltipTitle: String get() = _securedRewardTooltipTitle ?: ""
    val securedRewardTooltipSubtitle: String get() = _securedRewardTooltipSubtitle ?: ""
    val playButtonRedirectUrl: String get() = _playButtonRedirectUrl ?: ""
    // Downstream lookups such as recurringPhaseIcon rely on this never being null.
    val phases: List<LoyaltyPhaseDto> get() = _phases ?: emptyList()
    // Returns the logo of the first phase whose phaseType equals LoyaltyPhaseType.RECURRING.id, or
    // "" if none matches. For example, if the second and third phases are recurring, the second
    // one's logo is used.
    val recurringPhaseIcon: String
        get() = phases.firstOrNull { it.phaseType == LoyaltyPhaseType.RECURRING.id }?.logo ?: ""
}
