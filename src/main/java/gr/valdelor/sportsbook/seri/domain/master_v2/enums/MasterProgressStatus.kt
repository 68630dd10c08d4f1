/*
 * Maps the integer submission codes onto progress states. fromInt returns NONE only for -2, and
 * any other unknown code, such as -1, gives NOT_SUBMITTED.
 */
package gr.valdelor.sportsbook.seri.domain.master_v2.enums

enum class MasterProgressStatus(val value: Int) {
    NONE(-2),
    NOT_SUBMITTED(0),
    SUBMITTED(1),
    WON(2),
    LOST(3);

    companion object {
        private val map = entries.associateBy(MasterProgressStatus::value)

        fun fromInt(type: Int) = map[type] ?: NOT_SUBMITTED
    }
}
