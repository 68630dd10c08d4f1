package io.ixvilix.encoding.core

/** Thrown when input cannot be encoded or decoded. */
open class EncodingException(message: String, cause: Throwable? = null) : Exception(message, cause)
