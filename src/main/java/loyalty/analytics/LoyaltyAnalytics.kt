/*
 * Builds analytics events for the casino loyalty feature. Every event is a new LoyaltyAnalytics
 * whose init sets the event name and category. A companion factory then adds an event_action taken
 * from Action, plus metadata specific to that event. The nested enums turn domain state (phase
 * type, opt-in result, page, widget flag, login and opt-in status) into the fixed strings written
 * as values, so callers convert with each enum's create before calling a factory.
 */
package loyalty.analytics

import arch.states.NetworkState
import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import loyalty.data.response.LoyaltyOptInDto
import loyalty.domain.model.LoyaltyOptInErrorCode
import loyalty.domain.model.LoyaltyOptInStatus
import loyalty.domain.model.LoyaltyPage
import loyalty.domain.model.LoyaltyPhaseType

class LoyaltyAnalytics : AnalyticsEvent(LocalConfiguration.getInstance(), SbCasinoUserHelper.getInstance()) {
    /**
     * The value strings are the exact text written under event_action, so changing one changes
     * what reporting receives, not just a label in code.
     */
    enum class Action constructor(val value: String) {
        PARTICIPATE("Participate"),
        CLOSE_HOW_TO_PLAY("Close How to Play"),
        TERMS_CONDITIONS_EXPAND("Terms and Conditions Expand Click"),
        HOW_TO_PLAY_PAGE_USER_SLIDE("How to Play Steps - user slide"),
        HOW_TO_PLAY_ICON_CLICK("How to Play icon click"),
        PLAY_BUTTON_CLICK("Play Button Click"),
        VIEW_PRIZES_COMPLETED_MAIN_PHASE("Expired Main League - View Prizes"),
        SECURED_REWARD_TOOLTIP_CLICK("Secured Reward Tooltip");
    }

    /**
     * Metadata key names for user-state fields shared by several events; the click location key
     * clickOption is written as a literal in the factories instead.
     */
    enum class CustomKey constructor(val value: String) {
        USER_OPT_IN_STATUS("userOptinStatus"),
        OPT_IN_SOURCE("optinSource"),
        ACTIVE_PHASE("userActivePhase");
    }

    enum class ActivePhase constructor(val value: String) {
        MAIN_PHASE("Phase 1"),
        RECURRING_PHASE("Phase 2"),
        UNDEFINED("Undefined");

        companion object {
            /**
             * The when has no else branch, so it compiles only while LoyaltyPhaseType has exactly
             * MAIN and RECURRING, and adding a phase type forces a new branch here. A null phase
             * reports Undefined.
             */
            fun create(activePhaseType: LoyaltyPhaseType?): ActivePhase {
                return when (activePhaseType) {
                    null -> UNDEFINED
                    LoyaltyPhaseType.MAIN -> MAIN_PHASE
                    LoyaltyPhaseType.RECURRING -> RECURRING_PHASE
                }
            }
        }
    }

    enum class OptInResponse constructor(val value: String) {
        SUCCESS("Success"),
        BLACKLIST("Blacklist"),
        SELF_EXCLUDED("Self-excluded"),
        BE_SYSTEM_ERROR("BE System error");

        companion object {
            /**
             * Only a Success state can give anything other than BE_SYSTEM_ERROR. Its errorStatus
             * is looked up in LoyaltyOptInErrorCode, and missing data falls back to -1 before the
             * lookup. Any code other than the three mapped ones is reported as a backend system
             * error, as is every non-success state.
             */
            fun create(optInResult: NetworkState<LoyaltyOptInDto?>): OptInResponse {
                return if (optInResult is NetworkState.Success) {
                    when (LoyaltyOptInErrorCode.get(optInResult.data?.errorStatus ?: -1)) {
                        LoyaltyOptInErrorCode.SUCCESS -> SUCCESS
                        LoyaltyOptInErrorCode.BLACKLIST -> BLACKLIST
                        LoyaltyOptInErrorCode.SELF_EXCLUDED -> SELF_EXCLUDED
                        else -> BE_SYSTEM_ERROR
                    }
                } else {
                    BE_SYSTEM_ERROR
                }
            }
        }
    }

    enum class OptInSource constructor(val value: String) {
        HOW_TO_PLAY_PAGE("How to Play page"),
        MAIN_PAGE("Main page");

        companion object {
            /**
             * Only the how-to-play page is singled out; every other LoyaltyPage is attributed to
             * the main page.
             */
            fun create(page: LoyaltyPage): OptInSource {
                return when (page) {
                    LoyaltyPage.HOW_TO_PLAY -> HOW_TO_PLAY_PAGE
                    else -> MAIN_PAGE
                }
            }
        }
    }

    enum class HostLocation constructor(val value: String) {
        WIDGET("Widget"),
        NOT_WIDGET("notWidget");

        companion object {
            fun create(isWidget: Boolean): HostLocation {
                return if (isWidget) {
                    WIDGET
                } else {
                    NOT_WIDGET
                }
            }
        }
    }

    enum class OptInStatus constructor(val value: String) {
        OPTED_IN("TRUE"),
        NOT_OPTED_IN("FALSE"),
        UNDEFINED("Undefined");

        companion object {
            /**
             * Login is checked first, so a logged-out user reports Undefined even if optInStatus
             * is OPTED_IN. A logged-in user whose status is neither OPTED_IN nor NOT_OPTED_IN also
             * reports Undefined. TRUE and FALSE are strings, not booleans.
             */
            fun create(loggedIn: Boolean, optInStatus: LoyaltyOptInStatus): OptInStatus {
                return if (!loggedIn) {
                    UNDEFINED
                } else when (optInStatus) {
                    LoyaltyOptInStatus.OPTED_IN -> OPTED_IN
                    LoyaltyOptInStatus.NOT_OPTED_IN -> NOT_OPTED_IN
                    else -> UNDEFINED
                }
            }
        }
    }

    /**
     * Runs for every instance, so each factory below starts from an event that already carries
     * this name and category and only adds its own keys.
     */
    init {
        name = "Casino_Loyalty"
        metadata.putString("event_category", "Casino Loyalty")
    }

    enum class CloseHowToPlayAction constructor(val value: String) {
        GOT_IT_BUTTON("Got it Button"),
        BACK_BUTTON("Back Button"),
        HARD_BACK_BUTTON("Hard Back Button");
    }

    companion object {
        /**
         * event_label carries the opt-in outcome. For example, a blacklisted user clicking from
         * the widget gives label Blacklist with clickOption Widget.
         */
        fun getOptInButtonClickEvent(
            optInResponse: OptInResponse,
            optInSource: OptInSource,
            hostLocation: HostLocation,
        ): LoyaltyAnalytics {
            val event = LoyaltyAnalytics()
            event.metadata.run {
                putString("event_action", Action.PARTICIPATE.value)
                putString("event_label", optInResponse.value)
                putString(CustomKey.OPT_IN_SOURCE.value, optInSource.value)
                putString("clickOption", hostLocation.value)
            }
            return event
        }

        fun getCloseHowToPlayEvent(closeHowToPlayAction: CloseHowToPlayAction): LoyaltyAnalytics {
            val event = LoyaltyAnalytics()
            event.metadata.run {
                putString("event_action", Action.CLOSE_HOW_TO_PLAY.value)
                putString("event_label", closeHowToPlayAction.value)
            }
            return event
        }

        fun getTermsExpandEvent(optInStatus: OptInStatus): LoyaltyAnalytics {
            val event = LoyaltyAnalytics()
            event.metadata.run {
                putString("event_action", Action.TERMS_CONDITIONS_EXPAND.value)
                putString(CustomKey.USER_OPT_IN_STATUS.value, optInStatus.value)
            }
            return event
        }

        fun getHowToPlayCarouselSlideEvent(optInStatus: OptInStatus, activePhase: ActivePhase): LoyaltyAnalytics {
            val event = LoyaltyAnalytics()
            event.metadata.run {
                putString("event_action", Action.HOW_TO_PLAY_PAGE_USER_SLIDE.value)
                putString(CustomKey.USER_OPT_IN_STATUS.value, optInStatus.value)
                putString(CustomKey.ACTIVE_PHASE.value, activePhase.value)
            }
            return event
        }

        fun getHowToPlayIconClickEvent(
            optInStatus: OptInStatus,
            activePhase: ActivePhase,
            hostLocation: HostLocation,
        ): LoyaltyAnalytics {
            val event = LoyaltyAnalytics()
            event.metadata.run {
                putString("event_action", Action.HOW_TO_PLAY_ICON_CLICK.value)
                putString(CustomKey.USER_OPT_IN_STATUS.value, optInStatus.value)
                putString(CustomKey.ACTIVE_PHASE.value, activePhase.value)
                putString("clickOption", hostLocation.value)
            }
            return event
        }

        fun getPlayButtonClickEvent(activePhase: ActivePhase, hostLocation: HostLocation): LoyaltyAnalytics {
            val event = LoyaltyAnalytics()
            event.metadata.run {
                putString("event_action", Action.PLAY_BUTTON_CLICK.value)
                putString(CustomKey.ACTIVE_PHASE.value, activePhase.value)
                putString("clickOption", hostLocation.value)
            }
            return event
        }

        /**
         * A getter rather than a stored value, so each read builds a new event and callers never
         * share or mutate one instance. It carries only the action, with no label or user state.
         */
        val completedMainPhaseViewPrizesEvent: LoyaltyAnalytics
            get() {
                val event = LoyaltyAnalytics()
                event.metadata.run {
                    putString("event_action", Action.VIEW_PRIZES_COMPLETED_MAIN_PHASE.value)
                }
                return event
            }

        fun getSecuredRewardTooltipClickEvent(hostLocation: HostLocation): LoyaltyAnalytics {
            val event = LoyaltyAnalytics()
            event.metadata.run {
                putString("event_action", Action.SECURED_REWARD_TOOLTIP_CLICK.value)
                putString("clickOption", hostLocation.value)
            }
            return event
        }
    }
}
