package gr.valdelor.sportsbook.helpers

/**
 * Reads Android system properties (the values `getprop` prints) through the platform's
 * android.os.SystemProperties; a property that cannot be read gives null.
 */
internal object SystemProperties {
    fun getProp(key: String): String? = try {
        Class.forName("android.os.SystemProperties")
            .getMethod("get", String::class.java)
            .invoke(null, key) as? String
    } catch (e: Exception) {
        null
    }
}
