/*
 * Holds an Android Application as localStorage, compared by value.
 */
package app.di

import android.app.Application

data class NativeLocalStorageWrapper(
        val localStorage: Application
)
