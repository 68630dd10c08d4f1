/*
 * A base push listener whose unknownMessage hook ignores the message by default.
 */
package common.listeners.pushservice.common

interface PushCustomerListener {
    fun unknownMessage(message: Any) {}
}
