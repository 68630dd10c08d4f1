/*
 * Stores the chosen avatar string in a Preferences DataStore under one fixed key, using get and
 * set extension helpers.
 */
package copilot.data.services

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import common.helpers.extensions.get
import common.helpers.extensions.set
import copilot.data.helpers.DataStoreKeys
import copilot.data.helpers.ModelDataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

class AvatarStorageImpl @Inject constructor(
    @ModelDataStore private val datastore: DataStore<Preferences>
) : AvatarStorage {

    override suspend fun getAvatar(): String? {
        // Takes only the first emitted value, giving null if that value is null or the flow
        // completes without emitting.
        return datastore.get(key = DataStoreKeys.SAVED_MODEL_KEY).firstOrNull()
    }

    override suspend fun setAvatar(avatar: String) {
        datastore.set(
            key = DataStoreKeys.SAVED_MODEL_KEY,
            value = avatar
        )
    }
}
