/*
 * Builds analytics events for clicks in the free to play incentive games. The init block sets the
 * shared event name and category. Each companion factory then creates an instance and writes the
 * action, label, casino type and page type into its metadata. getActionEvent resolves the action
 * from a FreeToPlayGameAnalyticsEvent through Action.get, while getExitActionEvent always uses
 * EXIT. DepositAnalytics reads CASINO_TYPE_KEY from here.
 */
package common.helpers.analytics.freeToPlayGames

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.models.FreeToPlayGameAnalyticsMetadataDto

/**
 * free to play incentive games analytics
 */
class FreeToPlayGameAnalytics : AnalyticsEvent(
        LocalConfiguration.getInstance(),
        SbCasinoUserHelper.getInstance()
) {

    init {
        name = "IncentiveGamesFreetoPlay"
        metadata.putString("event_category", "IncentiveGamesFreetoPlay")
    }

    enum class Action(val value: String, val label: String) {
        HOME("HomeCTA", "homeAction"),
        TRY_AGAIN("Try Again CTA - Error Page", "TryAgainAction"),
        TERMS("Terms & Conditions Click", "TermsAction"),
        KYC("KYC CTA - Error Page", "KYCAction"),
        EXIT("Exit Button - Error Page", "ExitAction"),
        UNDEFINED("", "");

        companion object {
            /**
             * The when is used as an expression over an enum, so it must stay exhaustive: adding
             * an entry to FreeToPlayGameAnalyticsEvent breaks compilation until a branch is added
             * here. Deposit clicks, game clicks and unknown ids have no action of their own and
             * map to UNDEFINED.
             */
            fun get(eventType: FreeToPlayGameAnalyticsEvent): Action {
                return when (eventType) {
                    FreeToPlayGameAnalyticsEvent.HOME_CLICK -> HOME
                    FreeToPlayGameAnalyticsEvent.TERMS_CLICK -> TERMS
                    FreeToPlayGameAnalyticsEvent.TRY_AGAIN_CLICK -> TRY_AGAIN
                    FreeToPlayGameAnalyticsEvent.KYC_CLICK -> KYC
                    FreeToPlayGameAnalyticsEvent.DEPOSIT_CLICK -> UNDEFINED
                    FreeToPlayGameAnalyticsEvent.GAME_CLICK -> UNDEFINED
                    FreeToPlayGameAnalyticsEvent.UNDEFINED -> UNDEFINED
                }
            }
        }
    }

    companion object {
        const val CASINO_TYPE_KEY = "casinoType"

        fun getExitActionEvent(analyticsInfoGame: FreeToPlayAnalyticsGame): FreeToPlayGameAnalytics {
            val freeToPlayGameAnalytics = FreeToPlayGameAnalytics()
            val action = Action.EXIT

            freeToPlayGameAnalytics.metadata.putString("event_action", action.value)
            freeToPlayGameAnalytics.metadata.putString("event_label", action.label)
            freeToPlayGameAnalytics.metadata.putString("pageType", analyticsInfoGame.pageType)
            freeToPlayGameAnalytics.metadata.putString(CASINO_TYPE_KEY, analyticsInfoGame.casinoType)

            return freeToPlayGameAnalytics
        }

        /**
         * The page type and casino type come from the dto's analyticsGame, not from a direct
         * argument. EXIT is reachable only through getExitActionEvent, because Action.get never
         * returns it.
         */
        fun getActionEvent(eventType: FreeToPlayGameAnalyticsEvent, dto: FreeToPlayGameAnalyticsMetadataDto): FreeToPlayGameAnalytics {
            val freeToPlayGameAnalytics = FreeToPlayGameAnalytics()
            val action = Action.get(eventType)

            freeToPlayGameAnalytics.metadata.putString("event_action", action.value)
            freeToPlayGameAnalytics.metadata.putString("event_label", action.label)
            freeToPlayGameAnalytics.metadata.putString(CASINO_TYPE_KEY, dto.analyticsGame.casinoType)
            freeToPlayGameAnalytics.metadata.putString("pageType", dto.analyticsGame.pageType)

            return freeToPlayGameAnalytics
        }
    }
}
