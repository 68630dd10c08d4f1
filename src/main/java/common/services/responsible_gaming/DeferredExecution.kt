/*
 * Contract for running an action after a delay in seconds, or cancelling it.
 */
package common.services.responsible_gaming

interface DeferredExecution {
    fun cancel()
    fun run(scheduleInSeconds: Int, action: () -> Unit)
}
