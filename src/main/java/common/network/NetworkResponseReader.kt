/*
 * Turns a Volley response body into a String by trying gzip first, only when enabled and the
 * headers mark it gzipped, then falling back to UTF-8 decoding. The four-argument overload reads
 * the same way, then logs method, URL, status and body. LZ4 decompression is a separate step on
 * text that has already been read.
 */
package common.network

import com.android.volley.NetworkResponse
import common.helpers.GzipHelperIf
import common.helpers.H
import common.helpers.LZ4HelperIf
import javax.inject.Inject
import kotlin.text.Charsets

class NetworkResponseReader
@Inject constructor(
    private val gzipHelper: GzipHelperIf,
    private val lZ4HelperIf: LZ4HelperIf? = null,
) : NetworkResponseReaderIf {
    override fun readResponse(gzipEnabled: Boolean, response: NetworkResponse): String? {
        var responseData: String? = null

        try {
            // Any exception here is logged and swallowed, leaving responseData null so the
            // raw-bytes fallback below still runs.
            if (gzipEnabled && response.data != null && gzipHelper.isGzipped(response.headers)) {
                responseData = gzipHelper.decompressResponse(response.data, Charsets.UTF_8)
            }
        } catch (e: Exception) {
            H.Log(e.message)
        }

        if (responseData == null) {
            response.data?.let { responseData = String(it, Charsets.UTF_8) }
        }

        return responseData
    }

    override fun readResponse(
        gzipEnabled: Boolean,
        response: NetworkResponse,
        method: String,
        url: String,
    ): String? {
        val responseString = this.readResponse(gzipEnabled, response)
        this.logIncoming(response, method, url, responseString)
        return responseString
    }

    override fun readResponseLZ4Compressed(response: String?): String? {
        return response?.let {
            // With no LZ4 helper, or a null result, the input is returned unchanged; null input
            // gives null.
            lZ4HelperIf?.decompress(it) ?: response
        }
    }

    private fun logIncoming(response: NetworkResponse, method: String, url: String, responseString: String?) {
        if (responseString != null) {
            H.Log("Incoming", "$method: url:$url status:${response.statusCode} $responseString")
        } else {
            H.Log("Incoming", "$method: url:$url status:${response.statusCode} Data was null")
        }
    }
}
