/*
 * Wraps a nullable Android flag, and isEnabled reads null as disabled.
 */
package common.models

data class HomeNativeConfig(
    private val androidEnabled: Boolean?,
) {
    val isEnabled: Boolean
        get() = androidEnabled ?: false
}
