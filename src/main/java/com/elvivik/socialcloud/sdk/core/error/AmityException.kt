/*
 * Exception that carries a numeric error code and is built only through the companion's create
 * overloads. The AmityError overload passes that error's getCode() value on.
 */
package com.elvivik.socialcloud.sdk.core.error

/**
 *
 * The Amity exception.
 */
open class AmityException   //! INTERNAL ONLY
protected constructor(message: String?, cause: Throwable?, val code: Int) : Exception(message, cause){

    companion object{
        fun create(message: String?, cause: Throwable?, error: AmityError): AmityException{
            return create(message, cause, error.getCode())
        }

        @JvmStatic
        fun create(message: String?, cause: Throwable?, code: Int): AmityException{
            return AmityException(message, cause, code)
        }
    }
}
