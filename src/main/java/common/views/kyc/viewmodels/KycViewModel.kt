/*
 * Turns a KycStateDto and caller-supplied texts into warning banners on the inherited banner
 * state. It marks the user logged in and publishes the result through _warningBanners.
 */
package common.views.kyc.viewmodels

import common.models.KycStateDto
import common.views.limits.viewmodels.BaseBannerViewModel
import gr.valdelor.sportsbook.models.NotificationViewDto
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class KycViewModel @Inject constructor() : BaseBannerViewModel() {

    fun setKycState(
        state: KycStateDto,
        mainText: String,
        actionText: String,
        isAfter: Boolean
    ) {
        isLoggedIn = true

        timeIndication = state.daysToExpire
        mainMessage = mainText
        actionMessage = actionText

        // The stage code is KYC_SECOND_STAGE when isAfter is true and KYC otherwise. The list
        // built here replaces any banners published before.
        val notificationViewDto: List<NotificationViewDto> = getNotificationView(
            state.daysToExpire,
            mainText,
            actionText,
            if (isAfter) KYC_SECOND_STAGE else KYC
        )

        myAccountPath = state.myAccountPath
        _warningBanners.value = notificationViewDto
    }

    /**
     * A badge is due only after the banner was dismissed and setKycState has marked the user
     * logged in.
     */
    fun shouldAddBadge(): Boolean = isBannerDismissed && isLoggedIn

    companion object {
        private const val KYC: Int = 5
        private const val KYC_SECOND_STAGE: Int = 7
    }
}
