/*
 * Collects error-report context in one process-wide object: a domain string plus a map of string
 * keys to string values. Callers choose a domain through one of the get…Error or get…Event
 * methods, which set the shared domain and return this same object via apply. The captcha and
 * authentication variants also write map entries. Detail is then added through the set… methods,
 * and getException builds an exception whose message is the current domain. The domain is only
 * ever replaced, never cleared, and map entries stay until they are overwritten or blanked by
 * clearCustomValues, so a report carries whatever earlier callers left.
 */
package common.helpers

import com.android.volley.VolleyError
import gr.valdelor.sportsbook.models.LiveStreamDto

object ErrorEventHelper {

    /**
     * Holds the last domain chosen; getException reads it, and it keeps that value until another
     * get… call replaces it.
     */
    private var domain = ""
    private const val CAPTCHA_DOMAIN = "CaptchaError"
    private const val CAPTCHA_ERROR_CODE_KEY = "captcha_error_code"
    private const val CAPTCHA_ERROR_TYPE_KEY = "captcha_error_type"
    private const val CAPTCHA_ERROR_OTHER_KEY = "captcha_error_other"
    private const val CAPTCHA_SERVER_HEADER_KEY = "captcha_server_header_code"
    private const val CAPTCHA_CONTENT_TYPE_HEADER_KEY = "captcha_content_type_header_code"

    /**
     * getCaptchaError copies errorCode, isCaptchaVolleyError, other and the Content-Type and
     * Server headers into the map, storing null fields as EMPTY; data is not copied there.
     */
    data class Captcha(
        val errorCode: String? = "",
        val headers: Map<String, String>,
        val data: String? = "",
        val isCaptchaVolleyError: String? = "",
        val other: String? = ""
    )

    /**
     * Key names and codes for stream and replay reports; setErrorCode, setNetworkErrorData,
     * setServerData and clearCustomValues write the same key strings as literals, so renaming a
     * constant here does not change what they write.
     */
    object Streams {
        const val DOMAIN = "StreamsError"
        const val DOMAIN_REPLAY = "ReplayError"
        const val ERROR_KEY_CODE = "code"
        const val ERROR_KEY_PROVIDER_ID = "pId"
        const val ERROR_KEY_EVENT_ID = "eventId"
        const val ERROR_KEY_DESCRIPTION = "errorDescription"
        const val ERROR_KEY_NETWORK_CODE = "networkCode"
        const val ERROR_KEY_IS_IPV6 = "isIpv6"
        const val ERROR_KEY_USER_IP = "userIp"
        const val ERROR_KEY_TOKEN = "token"
        const val ERROR_KEY_SOURCE_URL = "sourceUrl"
        const val ERROR_KEY_RESPONSE_STRING = "response"

        /**
         * Negative codes mark unavailability; the others are grouped by thousand: 1xxx URL and
         * info fetch, 2xxx IP resolution, 3xxx auth URL, 4xxx provider ids and parsing, 5xxx
         * player failures, and 6000 a retry that succeeded.
         */
        const val ERROR_CODE_UNAVAILABLE = -1
        const val ERROR_CODE_UNAVAILABLE_SUBSCRIPTION = -2
        const val ERROR_CODE_URL_FETCH = 1001
        const val ERROR_CODE_URL_FETCH_INVALID = 1003
        const val ERROR_CODE_INFO_FETCH = 1012
        const val ERROR_CODE_INFO_FETCH_WITH_IP = 1013

        //Resolve IP
        const val ERROR_CODE_RESOLVE_IP_STREAM_CONFIG = 2001
        const val ERROR_CODE_RESOLVE_IP_UNKNOWN_PROVIDER = 2002
        const val ERROR_CODE_RESOLVE_IP_INVALID_URL = 2003
        const val ERROR_CODE_RESOLVE_IP_FETCH = 2004
        const val ERROR_CODE_RESOLVE_IP_FETCH_INVALID = 2005

        //Auth URL
        const val ERROR_CODE_AUTH_URL_FETCH = 3001
        const val ERROR_CODE_AUTH_URL_FETCH_INVALID = 3002
        const val ERROR_CODE_AUTH_URL_PARSE = 3003

        const val ERROR_CODE_BET_GENIUS_FIXTURE_ID_INVALID = 4001
        const val ERROR_CODE_BET_RADAR_IP_XML_DESERIALIZATION = 4002
        const val ERROR_CODE_YOUTUBE_URL_INVALID = 4003
        const val ERROR_CODE_YOUTUBE_ID_INVALID = 4004

        //Exo Player
        const val ERROR_CODE_PLAYER_EXO = 5001
        const val ERROR_CODE_PLAYER_EXO_RENDER = 5003
        const val ERROR_CODE_PLAYER_EXO_OTHER = 5004
        const val ERROR_CODE_PLAYER_EXO_FAILED_RESPONSE = 5005
        const val ERROR_CODE_PLAYER_EXO_MAX_ERRORS = 5006

        const val ERROR_CODE_PLAYER_EXO_RETRY_SUCCESS = 6000
    }

    object BetsHelper {
        const val DOMAIN = "BetsHelperError"
    }

    object Authentication {
        const val DOMAIN = "AuthenticationError"
        const val KEY_UID = "UID"
    }

    /**
     * Public and mutable, so any holder of the object can read or change entries; every value is
     * stored as a string.
     */
    val keysAndValues = mutableMapOf<String, String>()

    fun setErrorCode(code: Int) {
        setCustomValue("code", code)
    }

    /**
     * Volley leaves networkResponse null when no HTTP response arrived, for instance on a timeout,
     * and networkCode is then stored as an empty string by setCustomValue.
     */
    fun setNetworkErrorData(volleyError: VolleyError) {
        setCustomValue("errorDescription", volleyError.message)
        setCustomValue("networkCode", volleyError.networkResponse?.statusCode)
    }

    /**
     * A null dto writes nothing, so any earlier pId, userIp, isIpv6, token and sourceUrl values
     * stay in the map.
     */
    fun setServerData(streamDto: LiveStreamDto?) {
        if (streamDto == null) return
        setCustomValue("pId", streamDto.streamProvider)
        setCustomValue("userIp", streamDto.usedIpAddress)
        setCustomValue("isIpv6", streamDto.isIpv6)
        setCustomValue("token", streamDto.token)
        setCustomValue("sourceUrl", streamDto.sourceUrl)
    }

    /**
     * apply returns ErrorEventHelper itself, which lets callers chain, for example
     * getStreamErrorEvent().getException().
     */
    fun getStreamErrorEvent() = apply {
        domain = Streams.DOMAIN
    }

    fun getReplayErrorEvent() = apply {
        domain = Streams.DOMAIN_REPLAY
    }

    /**
     * UID is written only for a non-null uid; a null uid keeps any UID left by an earlier call.
     */
    fun getAuthenticationError(uid: String?) = apply {
        domain = Authentication.DOMAIN
        uid?.let { keysAndValues[Authentication.KEY_UID] = uid }
    }

    fun getBetsHelperError() = apply {
        domain = BetsHelper.DOMAIN
    }

    fun getCaptchaError(error: Captcha, uid: String?) = apply {
        domain = CAPTCHA_DOMAIN
        keysAndValues[CAPTCHA_ERROR_CODE_KEY] = error.errorCode ?: "EMPTY"
        // Header entries are written only when the header is present, so a missing header leaves
        // that key as an earlier call set it.
        if (error.headers.containsKey("Content-Type")) {
            keysAndValues[CAPTCHA_CONTENT_TYPE_HEADER_KEY] = error.headers["Content-Type"] ?: "EMPTY"
        }
        if (error.headers.containsKey("Server")) {
            keysAndValues[CAPTCHA_SERVER_HEADER_KEY] = error.headers["Server"] ?: "EMPTY"
        }
        keysAndValues[CAPTCHA_ERROR_TYPE_KEY] = error.isCaptchaVolleyError ?: "EMPTY"
        keysAndValues[CAPTCHA_ERROR_OTHER_KEY] = error.other ?: "EMPTY"
        uid?.let { keysAndValues[Authentication.KEY_UID] = uid }
    }

    /**
     * Example: setCustomValue("isIpv6", true) stores "true", while a null value stores "" instead
     * of removing the key.
     */
    fun setCustomValue(key: String, value: Any?) {
        keysAndValues[key] = value?.toString() ?: ""
    }

    /**
     * Blanks the stream keys rather than removing them; code, UID, the captcha keys and domain are
     * left unchanged.
     */
    fun clearCustomValues() {
        keysAndValues["eventId"] = ""
        keysAndValues["pId"] = ""
        keysAndValues["userIp"] = ""
        keysAndValues["isIpv6"] = ""
        keysAndValues["errorDescription"] = ""
        keysAndValues["networkCode"] = ""
        keysAndValues["sourceUrl"] = ""
        keysAndValues["response"] = ""
        keysAndValues["token"] = ""
    }

    fun getException(): Exception = Exception(domain)
}
