/*
 * Represents what to resume after login and carries it through a Bundle: each variant's toBundle
 * writes at most one key (None writes an empty bundle), and fromBundle reads those keys back to
 * rebuild the variant.
 */
package calendar.common.enums

import android.os.Bundle
import androidx.core.os.bundleOf

sealed class CalendarPostLoginAction {
    object None : CalendarPostLoginAction()
    object CalendarEventOptIn : CalendarPostLoginAction() {
        override fun toBundle() = bundleOf(CALENDAR_EVENT_OPT_IN to true)
    }

    data class EnterStage(val stageId: String) : CalendarPostLoginAction() {
        override fun toBundle() = bundleOf(STAGE_ID to stageId)
    }

    open fun toBundle() = bundleOf()

    companion object {
        private const val STAGE_ID = "stageId"
        private const val CALENDAR_EVENT_OPT_IN = "calendarEventOptIn"

        fun fromBundle(bundle: Bundle?): CalendarPostLoginAction {
            return if(bundle == null) None
            else when {
                // The stage key is checked before the opt-in flag, so it wins if both are present;
                // a missing or null string value yields EnterStage with an empty id.
                bundle.containsKey(STAGE_ID) -> EnterStage(bundle.getString(STAGE_ID, ""))
                bundle.getBoolean(CALENDAR_EVENT_OPT_IN, false) -> CalendarEventOptIn
                else -> None
            }
        }
    }
}
