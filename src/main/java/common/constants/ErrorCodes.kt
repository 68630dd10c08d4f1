/*
 * Ties named error causes to finish codes; its only entry maps MalformedJsonException to CODE_28.
 */
package common.constants

enum class ErrorCodes(val code: String) {
    MalformedJsonException(FinishErrorCodes.CODE_28)
}
