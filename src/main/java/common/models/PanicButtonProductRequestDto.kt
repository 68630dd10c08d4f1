/*
 * Carries a single integer product value as a request payload.
 */
package common.models

data class PanicButtonProductRequestDto(
    val product: Int,
)
