// Stand-in for io.getstream.result.call.Call (not in the served stream-result 1.1.0): a request of the chat client, run at once on this machine and answered with a stream-result Result.
package io.getstream.result.call

import io.getstream.result.Error
import io.getstream.result.Result

class Call<T : Any> internal constructor(private val work: () -> T) {

    fun execute(): Result<T> = try {
        Result.Success(work())
    } catch (e: Exception) {
        Result.Failure(Error.ThrowableError(e.message ?: e.toString(), e))
    }

    fun enqueue(callback: (Result<T>) -> Unit = {}) {
        callback(execute())
    }

    suspend fun await(): Result<T> = execute()

    companion object {
        /** A call that runs [work] when executed. */
        fun <T : Any> of(work: () -> T): Call<T> = Call(work)
    }
}
