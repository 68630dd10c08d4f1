/*
 * Reports whether updateEntrantTime last ran within the configured interval, and keeps that time
 * in shared preferences under the configuration key.
 */
package common.helpers

class ReentrantTimeChecker constructor(private val config: Configuration) {

    private val previousTimeOpened get() = SharedPreferencesHelper.getLong(
        config.key,
        0L
    )

    /**
     * A time that was never stored falls back to 0L, so this is false until updateEntrantTime
     * runs; the interval is in milliseconds.
     */
    val isBeforeInterval: Boolean
        get() = System.currentTimeMillis() - previousTimeOpened <= config.interval

    fun updateEntrantTime() {
        SharedPreferencesHelper.addPreference(config.key, System.currentTimeMillis())
    }

    enum class Configuration(val key: String, val interval: Int) {
        APPLICATION(
            "APPLICATION_REENTRANT_KEY",
            30000
        )
    }
}
