package io.ixvilix.encoding.builders

import io.ixvilix.encoding.base64.Base64

/** Builds a Base64 config; by default the decoder is lenient about white space. */
class Base64ConfigBuilder {
    var isLenient: Boolean = true

    fun build(): Base64.Config = Base64.Config(isLenient = isLenient)
}
