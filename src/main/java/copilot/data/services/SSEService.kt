/*
 * Declares streaming typed events from a URL, given a request body.
 */
package copilot.data.services

import copilot.data.helpers.SSEEvent
import kotlinx.coroutines.flow.Flow

interface SSEService {

    fun <T> connect(url: String, clazz: Class<T>, requestBody: String): Flow<SSEEvent<T, Throwable>>
}
