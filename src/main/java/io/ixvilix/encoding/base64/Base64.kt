package io.ixvilix.encoding.base64

import io.ixvilix.encoding.core.Decoder
import io.ixvilix.encoding.core.EncodingException
import io.ixvilix.encoding.core.util.DecoderInput

/**
 * Base64 (RFC 4648) decoder. Both the standard and the URL-safe alphabet are read, so JWT parts
 * decode too; padding may be left out. A lenient config skips white space.
 */
class Base64(private val config: Config) : Decoder() {

    class Config(val isLenient: Boolean)

    override fun decode(input: DecoderInput): ByteArray {
        val out = ArrayList<Byte>(input.size * 3 / 4)
        var buffer = 0
        var bits = 0
        var count = 0
        for (i in 0 until input.size) {
            val c = input.get(i)
            if (c == '=') break
            if (c.isWhitespace()) {
                if (config.isLenient) continue
                throw EncodingException("White space at index $i")
            }
            val value = valueOf(c) ?: throw EncodingException("Character '$c' at index $i is not Base64")
            buffer = (buffer shl 6) or value
            bits += 6
            count++
            if (bits >= 8) {
                bits -= 8
                out.add((buffer shr bits and 0xFF).toByte())
            }
        }
        // A last group of a single character cannot hold a whole byte.
        if (count % 4 == 1) throw EncodingException("Truncated input")
        return out.toByteArray()
    }

    private fun valueOf(c: Char): Int? = when (c) {
        in 'A'..'Z' -> c - 'A'
        in 'a'..'z' -> c - 'a' + 26
        in '0'..'9' -> c - '0' + 52
        '+', '-' -> 62
        '/', '_' -> 63
        else -> null
    }
}
