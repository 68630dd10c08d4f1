/*
 * Declares what each logger offers: one method per level, error in message and Throwable forms,
 * plus device and user ids and metadata.
 */
package com.selrinix.logging.targets

import com.selrinix.logging.attributes.Metadata

sealed interface LoggerContract {
    fun i(tag: String, message: String?)
    fun d(tag: String, message: String?)
    fun w(tag: String, message: String?)
    fun v(tag: String, message: String?)
    fun e(tag: String, error: Throwable?)
    fun e(tag: String, message: String?)

    fun identifyDevice(id: String)
    fun identifyUser(id: String)
    fun apply(extras: Metadata)
}
