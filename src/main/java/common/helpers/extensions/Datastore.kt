/*
 * Wraps preference DataStore access: writes go through one edit transaction per key, and reads map
 * the stored data to a single key's value, emitting only when that value changes.
 */
package common.helpers.extensions

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

suspend fun<T> DataStore<Preferences>.set(key: Preferences.Key<T>, value: T?, deleteIfNull: Boolean = true) {
    edit {
        // A null value with deleteIfNull false leaves the stored entry untouched.
        if (value != null)
            it[key] = value
        else if (deleteIfNull)
            it.remove(key)
    }
}

suspend fun<T> DataStore<Preferences>.set(key: Preferences.Key<T>, value: T) {
    set(key, value, false)
}

fun<T> DataStore<Preferences>.get(key: Preferences.Key<T>, default: T): Flow<T> = data.map {
    it[key] ?: default
}.distinctUntilChanged()

fun<T> DataStore<Preferences>.get(key: Preferences.Key<T>) = data.map {
    it[key]
}.distinctUntilChanged()
