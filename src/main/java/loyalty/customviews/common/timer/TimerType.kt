/*
 * Timer kinds; get maps an out-of-range ordinal to ENDS_IN.
 */
package loyalty.customviews.common.timer

enum class TimerType {
    STARTS_IN, ENDS_IN;

    companion object {
        fun get(ordinal: Int): TimerType {
            return values().getOrNull(ordinal) ?: ENDS_IN
        }
    }
}
