/*
 * Contract for reading a Volley response as text, with a logging overload and a separate LZ4 step.
 */
package common.network

import com.android.volley.NetworkResponse

interface NetworkResponseReaderIf {
    fun readResponse(gzipEnabled: Boolean, response: NetworkResponse): String?
    fun readResponse(gzipEnabled: Boolean, response: NetworkResponse, method: String, url: String): String?
    fun readResponseLZ4Compressed(response: String?): String?
}
