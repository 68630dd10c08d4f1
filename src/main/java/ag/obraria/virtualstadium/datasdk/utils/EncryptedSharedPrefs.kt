/*
 * Gives the SDK one SharedPreferences store whose keys and values are encrypted under a master key
 * built with the AES256_GCM scheme. The store is created on the first request and cached for the
 * life of the process. Callers reach it through the Application extension inside a
 * with(EncryptedSharedPrefs) block.
 */
package ag.obraria.virtualstadium.datasdk.utils

import android.app.Application
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

internal object EncryptedSharedPrefs {
    private var cachedPrefs: SharedPreferences? = null

    @Suppress("DEPRECATION")
    private fun createEncryptedPrefs(application: Application): SharedPreferences {
        // Keys use AES256_SIV, which encrypts deterministically, so the same key name always maps
        // to the same stored entry and lookups work.
        val key = MasterKey.Builder(application)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
        return EncryptedSharedPreferences.create(
            application,
            "secret_shared_prefs",
            key,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    fun Application.getSharedPrefs(): SharedPreferences {
        // Only the first call builds the store; later calls get back the same instance, even when
        // they pass a different Application.
        if (cachedPrefs ==  null) {
            cachedPrefs = createEncryptedPrefs(this)
        }
        return cachedPrefs!!
    }
}
