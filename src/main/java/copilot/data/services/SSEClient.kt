/*
 * Streams server-sent events from a URL for an encoded request body.
 */
package copilot.data.services

import copilot.data.helpers.SSEEvent
import java.net.URL
import kotlinx.coroutines.flow.Flow

interface SSEClient {
    fun getResponseFlow(url: URL, encodedBody: String): Flow<SSEEvent<String, Throwable>>
}
