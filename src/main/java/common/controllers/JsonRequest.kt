/*
 * Describes one typed JSON request to be sent over Volley. Instances can only come from the nested
 * builder, because the constructor is private. The builder starts from defaults (GET, no body, no
 * auth, no cache, retries on, both validations on), and each setter returns the builder through
 * apply so calls can be chained. build then groups the auth, cache, file, retry, tag, duplicate
 * and blocked flags into ExtraConfigs and the two callbacks into Callbacks.
 */
package common.controllers

import com.android.volley.Request
import com.android.volley.VolleyError
import common.helpers.ExtraHeader
import common.helpers.RunnableWithObject
import common.helpers.ServiceExtraHeaders
import common.helpers.UserInstanceHelper
import common.interfaces.UserHelperIf
import common.models.BaseResponse
import java.lang.reflect.Type

class JsonRequest<T>
private constructor(
    val userHelperIf: UserHelperIf,
    val url: String,
    val method: Int,
    val responseType: Type,
    val extraHeaders: Map<String, String>,
    val postData: String?,
    val extraConfigs: ExtraConfigs,
    val validateBaseResponse: Boolean,
    val validateDataResponse: Boolean,
    val callbacks: Callbacks<T>,
) {
    /**
     * Both callbacks default to null, so a request built without calling callbacks() carries
     * neither.
     */
    class Callbacks<T>(val successCallback: RunnableWithObject<BaseResponse<T>>? = null, val failureCallback: RunnableWithObject<VolleyError>? = null)

    /**
     * Only the per-request behaviour flags go here, while the two validation flags stay on
     * JsonRequest itself.
     */
    class ExtraConfigs(
        val requestAuth: Boolean,
        val useCacheMinutes: Long,
        val isFile: Boolean,
        val useRetryPolicy: Boolean,
        val contextToTag: String,
        val allowDuplicate: Boolean,
        val ignoreAppIsBlocked: Boolean,
    )

    class JsonRequestBuilder<T>
    /**
     * The URL and response type are fixed when the builder is created, and every other field
     * starts at the defaults below.
     */
    internal constructor(val url: String, val responseType: Type) {
        /**
         * The default is read when the builder is constructed, not at build time.
         */
        private var userHelper: UserHelperIf = UserInstanceHelper.getUserHelper()
        /**
         * Volley defines 0 as Request.Method.GET, so a builder whose method is never set sends a
         * GET.
         */
        private var method: Int = 0
        private var extraHeaders: MutableMap<String, String> = mutableMapOf()
        private var body: String? = null
        private var requestAuth = false
        private var cacheMinutes = 0L
        private var isFile = false
        private var useRetryPolicy = true
        private var ignoreAppIsBlocked = false
        private var validateBaseResponse = true
        private var validateDataResponse = true
        private var contextToTag: String = ""
        private var allowDuplicate = false
        private var successCallback: RunnableWithObject<BaseResponse<T>>? = null
        private var failureCallback: RunnableWithObject<VolleyError>? = null

        companion object {
            /**
             * Used only by the no-argument useCache(), while the field default of 0 means no
             * caching was asked for.
             */
            private const val DEFAULT_CACHE_MINUTES = 2L
        }

        fun userHelper(userHelper: UserHelperIf) = apply {
            this.userHelper = userHelper
        }

        fun get() = apply { this.method = Request.Method.GET }

        /**
         * Calling post() with no argument resolves to this overload rather than post(body = null),
         * so a body set earlier by body() is kept, whereas post(null) clears it. The same holds
         * for delete, put and patch.
         */
        fun post() = apply { this.method = Request.Method.POST }

        fun post(body: String? = null) = apply {
            this.method = Request.Method.POST
            this.body = body
        }

        fun delete() = apply { this.method = Request.Method.DELETE }

        fun delete(body: String? = null) = apply {
            this.method = Request.Method.DELETE
            this.body = body
        }

        fun put() = apply { this.method = Request.Method.PUT }

        fun put(body: String? = null) = apply {
            this.method = Request.Method.PUT
            this.body = body
        }

        fun patch() = apply { this.method = Request.Method.PATCH }

        fun patch(body: String? = null) = apply {
            this.method = Request.Method.PATCH
            this.body = body
        }

        fun head() = apply { this.method = Request.Method.HEAD }

        fun options() = apply { this.method = Request.Method.OPTIONS }

        fun trace() = apply { this.method = Request.Method.TRACE }

        /**
         * Volley's legacy method, which sends POST when the request has a post body and GET
         * otherwise.
         */
        fun deprecatedGetOrPost() = apply { this.method = Request.Method.DEPRECATED_GET_OR_POST }

        /**
         * Merges on top of headers already added, so a header with the same name replaces the
         * earlier value, as extraHeader also does.
         */
        fun extraHeaders(extraHeaders: ServiceExtraHeaders) = apply { this.extraHeaders.putAll(extraHeaders.toMap()) }

        fun extraHeader(extraHeader: ExtraHeader) = apply { this.extraHeaders[extraHeader.name] = extraHeader.value }

        fun body(body: String?) = apply { this.body = body }

        fun requestAuth() = apply { this.requestAuth = true }

        /**
         * Any value is accepted as is, including 0 or a negative number.
         */
        fun useCache(cacheMinutes: Long) = apply { this.cacheMinutes = cacheMinutes }

        fun useCache() = apply { this.cacheMinutes = DEFAULT_CACHE_MINUTES }

        fun isFile() = apply { this.isFile = true }

        fun noRetryPolicy() = apply { this.useRetryPolicy = false }

        fun ignoreAppIsBlocked() = apply { this.ignoreAppIsBlocked = true }

        /**
         * Clears both validations, while the next two clear one each, and no setter turns either
         * back on.
         */
        fun noResponseValidation() =
            apply {
                this.validateBaseResponse = false
                this.validateDataResponse = false
            }

        fun noBaseResponseDataValidation() = apply { this.validateDataResponse = false }

        fun noBaseResponseValidation() = apply { this.validateBaseResponse = false }

        fun contextToTag(contextToTag: String) = apply { this.contextToTag = contextToTag }

        fun allowDuplicate() = apply { this.allowDuplicate = true }

        /**
         * Both callbacks are replaced together, so passing null for one removes a callback set
         * earlier.
         */
        fun callbacks(
            successCallback: RunnableWithObject<BaseResponse<T>>?,
            failureCallback: RunnableWithObject<VolleyError>?,
        ) = apply {
            this.successCallback = successCallback
            this.failureCallback = failureCallback
        }

        /**
         * Each call creates a new JsonRequest. ExtraConfigs takes its arguments by position in the
         * order it declares, so reordering them would silently swap Boolean flags of the same
         * type.
         */
        fun build(): JsonRequest<T> =
            JsonRequest(
                userHelper,
                url,
                method,
                responseType,
                extraHeaders,
                body,
                ExtraConfigs(
                    requestAuth,
                    cacheMinutes,
                    isFile,
                    useRetryPolicy,
                    contextToTag,
                    allowDuplicate,
                    ignoreAppIsBlocked,
                ),
                validateBaseResponse,
                validateDataResponse,
                Callbacks(successCallback, failureCallback),
            )
    }
}
