/*
 * Sends messages to Timber under the given tag, with one Timber level per method. init replaces
 * whatever trees are already planted with its own list, and the device and user ids are only
 * stored in fields of Logger.
 */
package com.selrinix.logging.targets

import com.selrinix.logging.attributes.Metadata
import com.selrinix.logging.setup.TimberTree
import timber.log.Timber

object ConsoleLogger : Logger() {
    init {
        // A debug tree is built, but the planted list is empty
        listOf(TimberTree())
        val trees = emptyList<Timber.Tree>()
        if (Timber.treeCount != 0) {
            // Uproots trees planted anywhere in the process, not only ones planted by this object.
            Timber.uprootAll()
        }
        trees.forEach { Timber.plant(it) }
    }

    override fun i(tag: String, message: String?) {
        Timber.tag(tag).i(message)
    }

    override fun d(tag: String, message: String?) {
        Timber.tag(tag).d(message)
    }

    override fun w(tag: String, message: String?) {
        Timber.tag(tag).w(message)
    }

    override fun v(tag: String, message: String?) {
        Timber.tag(tag).v(message)
    }

    override fun e(tag: String, error: Throwable?) {
        Timber.tag(tag).e(error)
    }

    override fun e(tag: String, message: String?) {
        Timber.tag(tag).e(message)
    }

    override fun identifyDevice(id: String) {
        deviceId = id
    }

    override fun identifyUser(id: String) {
        userId = id
    }

    override fun apply(extras: Metadata) {}
}
