package com.syvavia.ekosdk.internal.util

import android.content.Context

/**
 * The application context, kept when the SDK is initialized, for code that has no context of its
 * own (uploads read files through its content resolver).
 */
object AppContext {

    @Volatile
    private var context: Context? = null

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun get(): Context = context ?: throw IllegalStateException("AppContext is not initialized")
}
