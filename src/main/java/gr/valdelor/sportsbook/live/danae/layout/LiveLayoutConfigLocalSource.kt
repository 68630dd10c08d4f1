/*
 * Caches a single live layout config as a serialized string under one shared-preferences key. Both
 * reading and writing switch to the IO dispatcher, so callers can suspend from any thread.
 */
package gr.valdelor.sportsbook.live.danae.layout

import common.helpers.coroutines.DispatcherProvider
import common.helpers.serializers.SerializerHelperIf
import common.interfaces.SelfDestructingSharedPrefsIf
import gr.valdelor.sportsbook.models.danae.DanaeLayoutDto
import javax.inject.Inject
import kotlinx.coroutines.withContext

class LiveLayoutConfigLocalSource @Inject constructor(
    private val sharedPrefs: SelfDestructingSharedPrefsIf,
    private val serializerHelper: SerializerHelperIf,
    private val dispatcherProvider: DispatcherProvider
) {

    companion object {
        /**
         * Load and store both use this key, so changing it leaves configs already saved
         * unreachable.
         */
        private const val SHARED_PREF_KEY = "danae.live.layout"
    }

    /**
     * Any null from the deserializer becomes a failure carrying a bare Exception with no message,
     * so callers get no cause.
     */
    suspend fun loadLayoutConfig(): Result<DanaeLayoutDto> {
        return withContext(dispatcherProvider.ioDispatcher) {
            serializerHelper.deserialize<DanaeLayoutDto>(
                sharedPrefs.getString(SHARED_PREF_KEY, null),
                DanaeLayoutDto::class.java
            )?.let {
                Result.success(it)
            } ?: Result.failure(Exception())
        }
    }

    /**
     * Writes under the same key as load, replacing the previously stored layout.
     */
    suspend fun storeLayoutConfig(danaeLayoutDto: DanaeLayoutDto) {
        withContext(dispatcherProvider.ioDispatcher) {
            sharedPrefs.setString(
                SHARED_PREF_KEY,
                serializerHelper.serialize(
                    danaeLayoutDto,
                ),
                0L
            )
        }
    }
}
