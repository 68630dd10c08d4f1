package io.melsator.common.extensions

import io.grpc.Status
import io.grpc.StatusException
import io.grpc.StatusRuntimeException

/** The text to show for a failed request: the server's description of a gRPC error, else the error's message. */
fun Throwable.toErrorMessage(): String {
    val status: Status? = when (this) {
        is StatusException -> status
        is StatusRuntimeException -> status
        else -> null
    }
    return status?.description?.takeIf { it.isNotBlank() }
        ?: status?.code?.name
        ?: message?.takeIf { it.isNotBlank() }
        ?: javaClass.simpleName
}
