/*
 * Holds the string preference key under which a selected model value is saved.
 */
package copilot.data.helpers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

object DataStoreKeys {
    val SAVED_MODEL_KEY: Preferences.Key<String> = stringPreferencesKey("STORED_MODEL")
}
