package casino.enums

/**
 * The parts of a countdown clock, the keys of its value map.
 */
enum class TimeSegments {
    DAYS,
    HOURS,
    MINUTES,
    SECONDS
}
