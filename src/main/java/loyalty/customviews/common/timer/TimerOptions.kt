package loyalty.customviews.common.timer

/*
 * Display options of a timer
 * (size, number of time entities and leading zeros).
 */
data class TimerOptions(
    val size: TimerSize,
    val timeEntities: Int = 2,
    val withLeadingZeros: Boolean = true
)
