/*
 * Pairs a numeric error code with its message text. Both are declared non-null.
 */
package common.models

data class PanicButtonErrorDto(
    val ercd: Int,
    val err: String,
)
