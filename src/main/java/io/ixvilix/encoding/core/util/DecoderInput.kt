/*
 * Gives decoders one indexed Char view over text, char arrays or raw bytes, and fixes size from
 * the source when built so callers can bound their reads before calling get.
 */
package io.ixvilix.encoding.core.util

import io.ixvilix.encoding.core.EncodingException

/**
 * Input to be decoded, backed by a [CharSequence], [CharArray] or [ByteArray].
 *
 * [get] wraps any [IndexOutOfBoundsException] into an
 * [EncodingException].
 * */
class DecoderInput private constructor(private val input: Any, internal val size: Int) {
    constructor(input: CharSequence): this(input, input.length)
    constructor(input: CharArray): this(input, input.size)
    constructor(input: ByteArray): this(input, input.size)

    @Throws(EncodingException::class)
    fun get(index: Int): Char {
        return try {
            when (input) {
                is CharSequence -> input[index]
                is CharArray -> input[index]
                is ByteArray -> input[index].toInt().toChar()
                else -> throw EncodingException("DecoderInput type not known")
            }
        } catch (e: IndexOutOfBoundsException) {
            throw EncodingException("Index out of bounds", e)
        }
    }
}
