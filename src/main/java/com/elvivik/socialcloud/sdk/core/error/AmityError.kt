package com.elvivik.socialcloud.sdk.core.error

import timber.log.Timber

/**
 * The Amity error object.
 */
enum class AmityError constructor(code: Int) {

    //  400-599: Regular Errors from server
    BUSINESS_ERROR(500000),
    /**
     * from() matches codes exactly and returns the first match in declaration order, so each code
     * must stay unique.
     */
    UNAUTHORIZED_ERROR(400100),
    ITEM_NOT_FOUND(400400),
    BAD_REQUEST_ERROR(400000),
    INVALID_REGULAR_EXPRESSION(400001),
    VIDEO_FORMAT_INVALID(400002),
    CONFLICT(400900),
    FORBIDDEN_ERROR(400300),
    PERMISSION_DENIED(400301),
    USER_IS_MUTED(400302),
    CHANNEL_IS_MUTED(400303),
    USER_IS_BANNED(400304),
    NUMBER_OF_MEMBER_EXCEED(400305),
    EXEMPT_FROM_BAN(400306),
    MAX_REPETITION_EXCEED(400307),
    BAN_WORD_FOUND(400308),
    LINK_NOT_ALLOWED(400309),
    TOO_MANY_MEMBER_ERROR(400310),
    RPC_RATE_LIMIT_ERROR(400311),
    USER_IS_GLOBAL_BANNED(400312),
    USER_IS_LAST_MODERATOR(400317),
    USER_IS_LAST_MEMBER(400318),
    NETWORK_NOTIFICATION_IS_OFF(400319),

    // 700-899: Canonical Errors from Amity server
    INVALID_PARAMETER(800110),
    MALFORMED_DATA(800130),
    FILE_SIZE_EXCEEDED(800140),
    CONNECTION_ERROR(800210),

    UNKNOWN_USER(810000),
    MISSING_API_KEY(810100),
    /**
     * Fallback returned by both from() overloads when nothing matches; removing it breaks that
     * contract.
     */
    UNKNOWN(800000)
    ;

    private val code: Int = code
    fun getCode(): Int {
        return code
    }

    /**
     * Check if this error is equal to other specified error to avoid code repetition
     * @param error to be compared on
     * @return true if this error equals to that of that error
     */
    fun  `is`(error: AmityError?): Boolean{
        // Enum entries are singletons, so identity equality is enough; a null argument gives
        // false.
        return this == error
    }

    companion object {

        private val TAG: String = AmityError::class.java.name

        /**
         * Get the Im error with corresponding error code. If not matching, it will come as unknown.
         *
         * @param t the throwable
         * @return the error
         */
        @JvmStatic
        fun from(t: Throwable?): AmityError {
            // Null and any throwable that is not an AmityException map to UNKNOWN without logging.
            if(t !is AmityException){
                return UNKNOWN
            }
            val errorCode : Int = t.code
            // Linear scan over values(), which allocates a fresh array on every call.
            for (error in values()) {
                if (error.getCode() == errorCode) {
                    return error
                }
            }
            // Only an AmityException carrying an unlisted code is logged; from(Int) returns
            // UNKNOWN silently.
            Timber.tag(TAG).e("Unknown error code from server: %s", errorCode)
            return UNKNOWN
        }

        /**
         * Get the Im error with corresponding error code. If not matching, it will come as unknown.
         *
         * @param errorCode the error code
         * @return the error
         */
        fun from(errorCode: Int): AmityError {
            for (error in values()) {
                if (error.getCode() == errorCode) {
                    return error
                }
            }
            return UNKNOWN
        }
    }
}
