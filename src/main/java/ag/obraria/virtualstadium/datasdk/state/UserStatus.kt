/*
 * Only TimedOut carries data, so it alone is a class rather than an object.
 */
package ag.obraria.virtualstadium.datasdk.state

sealed class UserStatus {
    object Initial : UserStatus()
    object Valid : UserStatus()
    object Banned : UserStatus()
    class TimedOut(val remainingSeconds: Long) : UserStatus()
}
