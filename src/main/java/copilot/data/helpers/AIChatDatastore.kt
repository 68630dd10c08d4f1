/*
 * Declares a Preferences DataStore on Context, saved under the MODELS_KEY name, with one instance
 * per process.
 */
package copilot.data.helpers

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

const val MODELS_KEY = "AI_MODELS"

val Context.modelDataStore: DataStore<Preferences> by preferencesDataStore(name = MODELS_KEY)
