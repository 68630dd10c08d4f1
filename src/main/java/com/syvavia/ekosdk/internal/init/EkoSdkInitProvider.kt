/*
 * Runs the core SDK initializer when Android creates this provider at process start, then records
 * that it ran so other code can ask isInitialized. The data methods are empty: they return null or
 * 0 and touch nothing.
 */
package com.syvavia.ekosdk.internal.init

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

/**
 * Initializes the core SDK when the application process starts (a content provider is created
 * before Application.onCreate). It serves no data.
 */
class EkoSdkInitProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        // With no context the initializer cannot run, so the flag stays false and onCreate reports
        // failure.
        val context = context ?: return false
        AmityCoreSDKInitializer.init(context)
        initialized = true
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0

    companion object {
        /**
         * Volatile so that a thread other than the one that ran onCreate sees the updated flag.
         */
        @Volatile
        private var initialized = false

        @JvmStatic
        fun isInitialized(): Boolean = initialized
    }
}
