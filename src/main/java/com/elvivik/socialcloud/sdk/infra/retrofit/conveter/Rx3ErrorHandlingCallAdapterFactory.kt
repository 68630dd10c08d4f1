/*
 * Wraps Retrofit's RxJava3 call adapters so that errors from an API call reach subscribers as
 * AmityException. get() asks the stock RxJava3CallAdapterFactory for an adapter and, if one
 * exists, wraps it. The wrapper adapts the call as usual, then attaches onErrorResumeNext to swap
 * the throwable. The mapping reads code and message from an HTTP error body's JSON, turns
 * IOExceptions into connection errors, and turns everything else into unknown errors.
 */
package com.elvivik.socialcloud.sdk.infra.retrofit.conveter

import com.elvivik.socialcloud.sdk.core.error.AmityError
import com.elvivik.socialcloud.sdk.core.error.AmityException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import java.lang.reflect.Type
import org.json.JSONObject
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

class Rx3ErrorHandlingCallAdapterFactory private constructor() : CallAdapter.Factory() {

    private val original: RxJava3CallAdapterFactory = RxJava3CallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null when the stock factory cannot handle the return type lets Retrofit try
        // the next registered factory.
        val callAdapter = original.get(returnType, annotations, retrofit) ?: return null

        @Suppress("UNCHECKED_CAST")
        return RxCallAdapterWrapper(callAdapter as CallAdapter<Any, Any>)
    }

    private class RxCallAdapterWrapper<R>(private val wrapped: CallAdapter<R, Any>) : CallAdapter<R, Any> {
        override fun responseType(): Type = wrapped.responseType()
        /**
         * Only Single, Observable and Completable get mapped errors; any other type, such as Maybe
         * or Flowable, passes through untouched.
         */
        override fun adapt(call: Call<R>): Any = when (val rx3 = wrapped.adapt(call)) {
            is Single<*> -> @Suppress("UNCHECKED_CAST") (rx3 as Single<Any>).onErrorResumeNext { e -> Single.error(asAmityException(e)) }
            is Observable<*> -> @Suppress("UNCHECKED_CAST") (rx3 as Observable<Any>).onErrorResumeNext { e: Throwable -> Observable.error(asAmityException(e)) }
            is Completable -> rx3.onErrorResumeNext { e -> Completable.error(asAmityException(e)) }
            else -> rx3
        }

        private fun asAmityException(throwable: Throwable): AmityException {
            if (throwable is HttpException) {
                // string() reads and closes the error body, so it can be consumed only once.
                val body = throwable.response()?.errorBody()?.string()
                if (body != null) {
                    return try {
                        val errorResponse = JSONObject(body)
                        // For example, a body of {"code":400,"message":"x"} yields message "x"
                        // with AmityError.from(400); a missing field or non-JSON text throws into
                        // the catch.
                        val code = errorResponse.getInt("code")
                        val message = errorResponse.getString("message")
                        AmityException.create(message, null, AmityError.from(code))
                    } catch (exception: Exception) {
                        AmityException.create("corrupted error format", null, AmityError.UNKNOWN)
                    }
                }
            }
            // An HttpException with no error body is not an IOException, so it falls through to
            // the unknown error below.
            if (throwable is IOException) {
                return AmityException.create("network error", null, AmityError.CONNECTION_ERROR)
            }
            return AmityException.create("unknown error", null, AmityError.UNKNOWN)
        }
    }

    companion object {
        fun create(): CallAdapter.Factory {
            return Rx3ErrorHandlingCallAdapterFactory()
        }
    }
}
