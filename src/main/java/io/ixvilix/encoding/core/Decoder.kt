package io.ixvilix.encoding.core

import io.ixvilix.encoding.core.util.DecoderInput

/** Decodes encoded text back to the bytes it stands for. */
abstract class Decoder {

    @Throws(EncodingException::class)
    abstract fun decode(input: DecoderInput): ByteArray

    companion object {
        /** The decoded bytes, or null when the text is not valid for the decoder. */
        fun CharSequence.decodeToByteArrayOrNull(decoder: Decoder): ByteArray? =
            try {
                decoder.decode(DecoderInput(this))
            } catch (e: EncodingException) {
                null
            }
    }
}
