package ag.obraria.virtualstadium.datasdk.utils

import android.app.Application

import androidx.core.content.edit

/** The SDK's key-value storage is reached through the Application on Android. */
typealias LocalStorage = Application

/**
 * Null if nothing was saved under this key.
 */
internal fun Application.fetchString(key: String): String? =
    with(EncryptedSharedPrefs) { getSharedPrefs() }.getString(key, null)

internal fun Application.saveString(key: String, value: String) {
    // Uses apply, so the write reaches disk asynchronously.
    with(EncryptedSharedPrefs) { getSharedPrefs() }.edit { putString(key, value) }
}
